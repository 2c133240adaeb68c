/*
 * Report body for postTopicJubao: int userid, topicid and enumkey, plus the speak text and a
 * token.
 */
package com.vellevia.module.Grouptopic.bean.net.request;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class SaveReport extends BaseResponse {

    public int userid;
    public String speak;
    public int topicid;
    public String token;
    public int enumkey;



}
