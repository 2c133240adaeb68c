/*
 * Holds a total count and a list of RanksBean entries, each naming a menu by three strings and
 * giving several int rank figures. Fields are plain storage with getters and setters; nothing here
 * sorts, filters or checks them.
 */
package com.vellevia.module.bigdata.model;

import java.util.List;

public class RankHistoryNewBean {

    /**
     * Stored apart from ranks, so it can differ from ranks.size(); nothing here links them.
     */
    private int total;
    private List<RanksBean> ranks;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RanksBean> getRanks() {
        return ranks;
    }

    public void setRanks(List<RanksBean> ranks) {
        this.ranks = ranks;
    }

    /**
     * One menu's ranking record: menu_one, menu_two and menu_name as Strings, then rank_count and
     * four rank ints.
     */
    public static class RanksBean {

        private String menu_one;
        private String menu_two;
        private String menu_name;
        private int rank_count;
        /**
         * Any rank left unset reads as 0, which cannot be told apart here from a rank actually set
         * to 0.
         */
        private int last_week_rank;
        private int last_month_rank;
        private int current_day_rank;
        private int history_rank;

        /**
         * history_rank's accessors come first but behave like the others: a plain read and write
         * of the int.
         */
        public int getHistory_rank() {
            return history_rank;
        }

        public void setHistory_rank(int history_rank) {
            this.history_rank = history_rank;
        }

        public String getMenu_one() {
            return menu_one;
        }

        public void setMenu_one(String menu_one) {
            this.menu_one = menu_one;
        }

        public String getMenu_two() {
            return menu_two;
        }

        public void setMenu_two(String menu_two) {
            this.menu_two = menu_two;
        }

        public String getMenu_name() {
            return menu_name;
        }

        public void setMenu_name(String menu_name) {
            this.menu_name = menu_name;
        }

        public int getRank_count() {
            return rank_count;
        }

        public void setRank_count(int rank_count) {
            this.rank_count = rank_count;
        }

        public int getLast_week_rank() {
            return last_week_rank;
        }

        public void setLast_week_rank(int last_week_rank) {
            this.last_week_rank = last_week_rank;
        }

        public int getLast_month_rank() {
            return last_month_rank;
        }

        public void setLast_month_rank(int last_month_rank) {
            this.last_month_rank = last_month_rank;
        }

        public int getCurrent_day_rank() {
            return current_day_rank;
        }

        public void setCurrent_day_rank(int current_day_rank) {
            this.current_day_rank = current_day_rank;
        }
    }
}
