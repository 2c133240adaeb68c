/*
 * Pairs an option name with an int index, both set by the constructor but left public and mutable.
 */
package com.vellevia.module.Grouptopic.bean.net.response;

public class TouPiaoItem {
    /**
     * 选项
     */
    public String name;
    /**
     * 投票的id
     */
    public int index;

    public TouPiaoItem(String name, int index) {
        this.name = name;
        this.index = index;
    }
}
