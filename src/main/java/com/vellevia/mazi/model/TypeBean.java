/*
 * Holds a server reply as a list of menu entries, each pairing an int type with a display name.
 * Callers read the entries back through getMenus and read each entry's type and name from its
 * getters.
 */
package com.vellevia.mazi.model;

import java.util.List;

/**
 * Result of integral/rank/menubar (getIntegralRankMenubar), combatteam/rank/menubar
 * (getCombatteamRankMenubar) on MaZiApiService; the fields are named as the JSON.
 */
public class TypeBean {
    /**
     * Stays null until setMenus is called, so callers must check it before iterating.
     */
    private List<MenusBean> menus;

    public List<MenusBean> getMenus() {
        return menus;
    }

    public void setMenus(List<MenusBean> menus) {
        this.menus = menus;
    }

    public static class MenusBean {
        /**
         * Starts at 0 until set, so an entry never given a type cannot be told apart from one
         * whose type is 0.
         */
        private int type;
        private String name;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
