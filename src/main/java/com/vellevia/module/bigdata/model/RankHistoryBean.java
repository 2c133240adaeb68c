/*
 * Maps a ranking history answer into a result holding a list of RankBean entries. Each entry pairs
 * an int history_rank with an end_time string and the menu names menu_name, menu_one, menu_two and
 * menu_three. All fields are read-only here.
 */
package com.vellevia.module.bigdata.model;

import java.util.List;

/**
 * Answer of {@code data/rank/history}; the fields carry the JSON names.
 */
public class RankHistoryBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<RankBean> rank;

        public List<RankBean> getRank() {
            return rank;
        }

        public static class RankBean {

            private String end_time;
            /**
             * history_rank is an int, so an entry without it reads as 0; end_time stays a string
             * and is not parsed as a date here.
             */
            private int history_rank;
            private String menu_name;
            private String menu_one;
            private String menu_three;
            private String menu_two;

            public String getEnd_time() {
                return end_time;
            }

            public int getHistory_rank() {
                return history_rank;
            }

            public String getMenu_name() {
                return menu_name;
            }

            public String getMenu_one() {
                return menu_one;
            }

            public String getMenu_three() {
                return menu_three;
            }

            public String getMenu_two() {
                return menu_two;
            }
        }
    }
}
