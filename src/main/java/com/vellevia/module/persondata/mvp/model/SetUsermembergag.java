/*
 * Plain request holder for muting in a community: mute type and time, target and acting user ids,
 * and a token.
 */
package com.vellevia.module.persondata.mvp.model;

public class SetUsermembergag {

    /*
    社群id
    */
    public int communityid;
    /*
    禁言类型
    */
    public String gagtype;
    /*
    禁言时间
    */
    public int gagtime;
    public int to_uid;
    /*
    主动操作者用户id
    */
    public String userid;
    public String token;
}
