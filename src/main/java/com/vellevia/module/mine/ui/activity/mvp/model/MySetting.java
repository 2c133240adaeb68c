/*
 * Data-binding model for a user's settings response, holding a single ResultBean of string codes.
 * Each setter stores the raw code and notifies its BR id. Three getters, for addfriends,
 * joinedcommunity and opentopic, turn the codes 0, 1 and 2 into Chinese labels for display; the
 * phone, mentionme and push values are returned exactly as stored. Because of that mapping, those
 * three getters don't return what their setters take.
 */
package com.vellevia.module.mine.ui.activity.mvp.model;

import android.databinding.Bindable;

import com.vellevia.BR;
import com.vellevia.cg.app.lib.net.BaseRequest;
import com.vellevia.util.BaseRequestCheck;

public class MySetting extends BaseRequestCheck{

    private ResultBean result;

    @Bindable
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
        notifyPropertyChanged(BR.result);
    }

    public static class ResultBean extends BaseRequest{

        /**
         * Raw codes from the server; only addfriends, joinedcommunity and opentopic are translated
         * on read, and the rest reach bindings unchanged.
         */
        private String addfriends;
        private String friendspush;
        private String grouppush;
        private String joinedcommunity;
        private String joinpush;
        private String longpush;
        private String mentionme;
        private String messagepush;
        private String opentopic;
        private String phone;
        private String replaypush;
        private String rewardpush;
        private String sendpush;
        private String systempush;

        @Bindable
        public String getPhone() {
            return phone;
        }

        /**
         * The phone number is bound as stored, with no formatting or masking.
         */
        public void setPhone(String phone) {
            this.phone = phone;
            notifyPropertyChanged(BR.phone);
        }

        /**
         * 0不需要验证 1需要验证 2拒绝添加
         */
        @Bindable
        public String getAddfriends() {
            // For example, after setAddfriends("1") this returns "需要验证", not "1"; a code outside 0
            // to 2, or null, is returned as stored.
            if ("0".equals(addfriends)){
                return "不需要验证";
            }else if ("1".equals(addfriends)){
                return "需要验证";
            }else if ("2".equals(addfriends)) {
                return "拒绝添加";
            }
            return addfriends;
        }

        /**
         * Expects the raw code, not the label from the getter. Passing "需要验证" back in would store
         * it as is, and the getter would return it unchanged since it matches none of the codes.
         */
        public void setAddfriends(String addfriends) {
            this.addfriends = addfriends;
            notifyPropertyChanged(BR.addfriends);
        }

        /**
         * Push values like this one are not mapped; bindings see the raw server string.
         */
        @Bindable
        public String getFriendspush() {
            return friendspush;
        }

        public void setFriendspush(String friendspush) {
            this.friendspush = friendspush;
            notifyPropertyChanged(BR.friendspush);
        }

        @Bindable
        public String getGrouppush() {
            return grouppush;
        }

        public void setGrouppush(String grouppush) {
            this.grouppush = grouppush;
            notifyPropertyChanged(BR.grouppush);
        }

        /**
         * 0所有人可见 1仅好友可见 2仅自己可见
         */
        @Bindable
        public String getJoinedcommunity() {
            // "0" gives "所有人可见", "1" gives "仅好友可见" and "2" gives "仅自己可见"; anything else, including
            // null, passes through.
            if ("0".equals(joinedcommunity)){
                return "所有人可见";
            }else if ("1".equals(joinedcommunity)){
                return "仅好友可见";
            }else if ("2".equals(joinedcommunity)){
                return "仅自己可见";
            }
            return joinedcommunity;
        }

        public void setJoinedcommunity(String joinedcommunity) {
            this.joinedcommunity = joinedcommunity;
            notifyPropertyChanged(BR.joinedcommunity);
        }

        @Bindable
        public String getJoinpush() {
            return joinpush;
        }

        public void setJoinpush(String joinpush) {
            this.joinpush = joinpush;
            notifyPropertyChanged(BR.joinpush);
        }

        @Bindable
        public String getLongpush() {
            return longpush;
        }

        public void setLongpush(String longpush) {
            this.longpush = longpush;
            notifyPropertyChanged(BR.longpush);
        }

        @Bindable
        public String getMentionme() {
            return mentionme;
        }

        public void setMentionme(String mentionme) {
            this.mentionme = mentionme;
            notifyPropertyChanged(BR.mentionme);
        }

        @Bindable
        public String getMessagepush() {
            return messagepush;
        }

        public void setMessagepush(String messagepush) {
            this.messagepush = messagepush;
            notifyPropertyChanged(BR.messagepush);
        }

        /**
         * 0所有人可见 1仅好友可见 2仅自己可见
         */
        @Bindable
        public String getOpentopic() {
            // Uses the same three labels as getJoinedcommunity. equals is called on the constant,
            // so a null code returns null rather than throwing.
            if ("0".equals(opentopic)){
                return "所有人可见";
            }else if ("1".equals(opentopic)){
                return "仅好友可见";
            }else if ("2".equals(opentopic)){
                return "仅自己可见";
            }
            return opentopic;
        }

        public void setOpentopic(String opentopic) {
            this.opentopic = opentopic;
            notifyPropertyChanged(BR.opentopic);
        }

        @Bindable
        public String getReplaypush() {
            return replaypush;
        }

        public void setReplaypush(String replaypush) {
            this.replaypush = replaypush;
            notifyPropertyChanged(BR.replaypush);
        }

        @Bindable
        public String getRewardpush() {
            return rewardpush;
        }

        public void setRewardpush(String rewardpush) {
            this.rewardpush = rewardpush;
            notifyPropertyChanged(BR.rewardpush);
        }

        @Bindable
        public String getSendpush() {
            return sendpush;
        }

        public void setSendpush(String sendpush) {
            this.sendpush = sendpush;
            notifyPropertyChanged(BR.sendpush);
        }

        @Bindable
        public String getSystempush() {
            return systempush;
        }

        public void setSystempush(String systempush) {
            this.systempush = systempush;
            notifyPropertyChanged(BR.systempush);
        }
    }
}
