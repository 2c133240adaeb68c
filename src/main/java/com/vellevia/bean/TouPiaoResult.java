/*
 * One row of vote results: option name, voted work, whether it is the user's own, vote count,
 * progress percent and an animation start flag.
 */
package com.vellevia.bean;

public class TouPiaoResult {

    public String name;//投票名称
    public String works;//投本人的作品
    public boolean isMyself;//是否自己的
    public int count;//票数
    public int percent;//进度
    public boolean start;//是否在开始做动画

    /**
     * Takes every field in declaration order; nothing is checked or derived.
     */
    public TouPiaoResult(String name, String works, boolean isMyself, int count,
            int percent, boolean start) {
        this.name = name;
        this.works = works;
        this.isMyself = isMyself;
        this.count = count;
        this.percent = percent;
        this.start = start;
    }



}
