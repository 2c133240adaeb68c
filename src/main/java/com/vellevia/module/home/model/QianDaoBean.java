/*
 * Mirrors a nested record whose sample appears in the comment below: three int values at the top
 * level plus two nested objects. AuthBean holds one level value; ContinuityBean holds an image
 * name, a type id, a day count and a coin count. It is a plain getter and setter holder, with no
 * change notification and no checks on the values.
 */
package com.vellevia.module.home.model;

public class QianDaoBean {

    /**
     * task : 1
     * is_editor : 1
     * task_no_receive : -1
     * auth : {"privi_level":1}
     * continuity : {"image":"daily_sign.png","type_id":2,"days":2,"coins":10}
     */

    private int task;
    /**
     * Field names keep exactly the spelling of the keys in the sample, underscores included, as
     * with is_editor and task_no_receive.
     */
    private int is_editor;
    /**
     * An int left unset is 0, while the sample shows -1 for this key, so a stored 0 cannot be told
     * apart from a value that was never set.
     */
    private int task_no_receive;
    /**
     * auth and continuity are null until set, so callers must check them before reading
     * privi_level, days or coins through them.
     */
    private AuthBean auth;
    private ContinuityBean continuity;

    public int getTask() {
        return task;
    }

    public void setTask(int task) {
        this.task = task;
    }

    public int getIs_editor() {
        return is_editor;
    }

    public void setIs_editor(int is_editor) {
        this.is_editor = is_editor;
    }

    public int getTask_no_receive() {
        return task_no_receive;
    }

    public void setTask_no_receive(int task_no_receive) {
        this.task_no_receive = task_no_receive;
    }

    public AuthBean getAuth() {
        return auth;
    }

    public void setAuth(AuthBean auth) {
        this.auth = auth;
    }

    public ContinuityBean getContinuity() {
        return continuity;
    }

    public void setContinuity(ContinuityBean continuity) {
        this.continuity = continuity;
    }

    public static class AuthBean {
        /**
         * privi_level : 1
         */

        private int privi_level;

        public int getPrivi_level() {
            return privi_level;
        }

        public void setPrivi_level(int privi_level) {
            this.privi_level = privi_level;
        }
    }

    /**
     * The nested types are static, so they can be created on their own without a QianDaoBean
     * instance.
     */
    public static class ContinuityBean {
        /**
         * image : daily_sign.png
         * type_id : 2
         * days : 2
         * coins : 10
         */

        private String image;
        private int type_id;
        private int days;
        /**
         * No range is enforced on days or coins, so negative or zero values are stored exactly as
         * given.
         */
        private int coins;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public int getCoins() {
            return coins;
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }
    }
}
