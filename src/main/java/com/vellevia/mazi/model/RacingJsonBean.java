/*
 * Maps the racing reply as a list of races, each giving a help id, rank, info text, coin total and
 * coin cost.
 */
package com.vellevia.mazi.model;

import java.util.List;

/**
 * Result of racing/json (getRacingJson) on MaZiApiService; the fields are named as the JSON.
 */
public class RacingJsonBean {
    /**
     * Null when the reply has no races key.
     */
    private List<RacesBean> races;

    public List<RacesBean> getRaces() {
        return races;
    }

    public void setRaces(List<RacesBean> races) {
        this.races = races;
    }

    public static class RacesBean {
        private String help_id;
        /**
         * Every race field is a String, rank and coin counts included, so callers must parse rank,
         * sum_coins and cost_coins before comparing or adding them; Gson reads JSON numbers into
         * these fields as text.
         */
        private String rank;
        private String info;
        private String sum_coins;
        private String cost_coins;

        public String getHelp_id() {
            return help_id;
        }

        public void setHelp_id(String help_id) {
            this.help_id = help_id;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getSum_coins() {
            return sum_coins;
        }

        public void setSum_coins(String sum_coins) {
            this.sum_coins = sum_coins;
        }

        public String getCost_coins() {
            return cost_coins;
        }

        public void setCost_coins(String cost_coins) {
            this.cost_coins = cost_coins;
        }
    }
}
