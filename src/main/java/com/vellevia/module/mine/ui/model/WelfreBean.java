/*
 * Models the welfare menu response that getUserMenus receives. It holds day and week summary
 * entries, a list of today's entries and a list of activity entries, each a plain getter/setter
 * bean. The presenter reads only the activitys list: it passes that list to the adapter and hands
 * each tapped ActivitysBean to TiaoZhuan. The three nested classes share most fields but differ in
 * the type of redirect_id and in whether device and rurl exist. No field is checked or defaulted,
 * so missing numbers read as 0 and missing strings and lists as null.
 */
package com.vellevia.module.mine.ui.model;

import java.util.List;

public class WelfreBean {

    /**
     * The day and week summaries share SumBean; either one is null when the payload omits it.
     */
    private SumBean day_sum;
    private SumBean week_sum;
    /**
     * Null when absent, so callers must check it before iterating.
     */
    private List<TodaysBean> todays;
    /**
     * getUserMenus treats null and empty the same way: neither replaces the adapter's data.
     */
    private List<ActivitysBean> activitys;

    public SumBean getDay_sum() {
        return day_sum;
    }

    public void setDay_sum(SumBean day_sum) {
        this.day_sum = day_sum;
    }

    public SumBean getWeek_sum() {
        return week_sum;
    }

    public void setWeek_sum(SumBean week_sum) {
        this.week_sum = week_sum;
    }

    public List<TodaysBean> getTodays() {
        return todays;
    }

    public void setTodays(List<TodaysBean> todays) {
        this.todays = todays;
    }

    public List<ActivitysBean> getActivitys() {
        return activitys;
    }

    public void setActivitys(List<ActivitysBean> activitys) {
        this.activitys = activitys;
    }

    /**
     * A summary entry shaped like the list entries, but without device or rurl and with an int
     * redirect_id. It cannot go through TiaoZhuan's String switch as it stands.
     */
    public static class SumBean {

        private int rid;
        private int id;
        private int type;
        private String title;
        private int mess_type;
        /**
         * An int here but a String in TodaysBean and ActivitysBean; a missing value reads as 0.
         */
        private int redirect_id;
        private String redirect_info;
        private int achieve_count;
        private int oper_count;
        private String oper_uuid;
        private int reward_type;
        private int reward_count;
        private String reward_info;
        /**
         * An int with no range enforced here; a missing value reads as 0.
         */
        private int status;

        public int getRid() {
            return rid;
        }

        public void setRid(int rid) {
            this.rid = rid;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getMess_type() {
            return mess_type;
        }

        public void setMess_type(int mess_type) {
            this.mess_type = mess_type;
        }

        public int getRedirect_id() {
            return redirect_id;
        }

        public void setRedirect_id(int redirect_id) {
            this.redirect_id = redirect_id;
        }

        public String getRedirect_info() {
            return redirect_info;
        }

        public void setRedirect_info(String redirect_info) {
            this.redirect_info = redirect_info;
        }

        public int getAchieve_count() {
            return achieve_count;
        }

        public void setAchieve_count(int achieve_count) {
            this.achieve_count = achieve_count;
        }

        public int getOper_count() {
            return oper_count;
        }

        public void setOper_count(int oper_count) {
            this.oper_count = oper_count;
        }

        public String getOper_uuid() {
            return oper_uuid;
        }

        public void setOper_uuid(String oper_uuid) {
            this.oper_uuid = oper_uuid;
        }

        public int getReward_type() {
            return reward_type;
        }

        public void setReward_type(int reward_type) {
            this.reward_type = reward_type;
        }

        public int getReward_count() {
            return reward_count;
        }

        public void setReward_count(int reward_count) {
            this.reward_count = reward_count;
        }

        public String getReward_info() {
            return reward_info;
        }

        public void setReward_info(String reward_info) {
            this.reward_info = reward_info;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Has the same field set as ActivitysBean, including device and rurl, with redirect_id as a
     * String; the presenter never reads this list.
     */
    public static class TodaysBean {

        private int device;
        private int rid;
        private String rurl;
        private int id;
        private int type;
        private String title;
        private int mess_type;
        /**
         * A String, so it could be matched against case labels like those in TiaoZhuan; null when
         * absent.
         */
        private String redirect_id;
        private String redirect_info;
        private int achieve_count;
        private int oper_count;
        private String oper_uuid;
        private int reward_type;
        private int reward_count;
        private String reward_info;
        private int status;

        public int getDevice() {
            return device;
        }

        public void setDevice(int device) {
            this.device = device;
        }

        public int getRid() {
            return rid;
        }

        public void setRid(int rid) {
            this.rid = rid;
        }

        public String getRurl() {
            return rurl;
        }

        public void setRurl(String rurl) {
            this.rurl = rurl;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getMess_type() {
            return mess_type;
        }

        public void setMess_type(int mess_type) {
            this.mess_type = mess_type;
        }

        public String getRedirect_id() {
            return redirect_id;
        }

        public void setRedirect_id(String redirect_id) {
            this.redirect_id = redirect_id;
        }

        public String getRedirect_info() {
            return redirect_info;
        }

        public void setRedirect_info(String redirect_info) {
            this.redirect_info = redirect_info;
        }

        public int getAchieve_count() {
            return achieve_count;
        }

        public void setAchieve_count(int achieve_count) {
            this.achieve_count = achieve_count;
        }

        public int getOper_count() {
            return oper_count;
        }

        public void setOper_count(int oper_count) {
            this.oper_count = oper_count;
        }

        public String getOper_uuid() {
            return oper_uuid;
        }

        public void setOper_uuid(String oper_uuid) {
            this.oper_uuid = oper_uuid;
        }

        public int getReward_type() {
            return reward_type;
        }

        public void setReward_type(int reward_type) {
            this.reward_type = reward_type;
        }

        public int getReward_count() {
            return reward_count;
        }

        public void setReward_count(int reward_count) {
            this.reward_count = reward_count;
        }

        public String getReward_info() {
            return reward_info;
        }

        public void setReward_info(String reward_info) {
            this.reward_info = reward_info;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * The entry type that the presenter's adapter lists and that TiaoZhuan receives on a tap.
     */
    public static class ActivitysBean {

        private int device;
        /**
         * id and rid are the two values copied into FuliRewardBean when a status 1 entry is
         * claimed.
         */
        private int rid;
        private int id;
        private int type;
        private String title;
        /**
         * Sent as the int "type" extra when redirect_id is "727".
         */
        private int mess_type;
        /**
         * TiaoZhuan matches this String against labels such as "110" or "1206". A null value
         * throws when switched on, and an unmatched value does nothing.
         */
        private String redirect_id;
        private String redirect_info;
        private int achieve_count;
        private int oper_count;
        /**
         * For 242 it opens an article directly. For 342 and 442, an empty or null value selects
         * the event-bus fallback instead of a detail screen.
         */
        private String oper_uuid;
        private int reward_type;
        private int reward_count;
        private String reward_info;
        /**
         * TiaoZhuan routes 0 by redirect_id, claims a reward for 1 and ignores every other value.
         */
        private int status;
        /**
         * Sent as the "url" extra for redirect 727; null when the payload omits it.
         */
        private String rurl;

        public int getDevice() {
            return device;
        }

        public void setDevice(int device) {
            this.device = device;
        }

        public int getRid() {
            return rid;
        }

        public void setRid(int rid) {
            this.rid = rid;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getMess_type() {
            return mess_type;
        }

        public void setMess_type(int mess_type) {
            this.mess_type = mess_type;
        }

        public String getRedirect_id() {
            return redirect_id;
        }

        public void setRedirect_id(String redirect_id) {
            this.redirect_id = redirect_id;
        }

        public String getRedirect_info() {
            return redirect_info;
        }

        public void setRedirect_info(String redirect_info) {
            this.redirect_info = redirect_info;
        }

        public int getAchieve_count() {
            return achieve_count;
        }

        public void setAchieve_count(int achieve_count) {
            this.achieve_count = achieve_count;
        }

        public int getOper_count() {
            return oper_count;
        }

        public void setOper_count(int oper_count) {
            this.oper_count = oper_count;
        }

        public String getOper_uuid() {
            return oper_uuid;
        }

        public void setOper_uuid(String oper_uuid) {
            this.oper_uuid = oper_uuid;
        }

        public int getReward_type() {
            return reward_type;
        }

        public void setReward_type(int reward_type) {
            this.reward_type = reward_type;
        }

        public int getReward_count() {
            return reward_count;
        }

        public void setReward_count(int reward_count) {
            this.reward_count = reward_count;
        }

        public String getReward_info() {
            return reward_info;
        }

        public void setReward_info(String reward_info) {
            this.reward_info = reward_info;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRurl() {
            return rurl;
        }

        public void setRurl(String rurl) {
            this.rurl = rurl;
        }
    }
}
