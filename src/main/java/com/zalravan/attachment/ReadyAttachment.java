/*
 * Serializes a ready flag and a user id for a type 1001 attachment under the keys "isReady" and
 * "userid".
 */
package com.zalravan.attachment;

import com.alibaba.fastjson.JSONObject;
import com.zalravan.extentsion.CustomAttachment;

/**
 * 准备 消息类型：1001
 */

public class ReadyAttachment extends CustomAttachment {

    private boolean isReady;
    private String userid;

    public ReadyAttachment() {
        super(1001);
    }

    public ReadyAttachment(boolean isReady, String userid){
        super(1001);

        this.isReady=isReady;
        this.userid=userid;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getBoolean returns a Boolean that is unboxed into the primitive field, so the "isReady"
        // key must be present for parsing to succeed.
        isReady=data.getBoolean("isReady");
        userid=data.getString("userid");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data=new JSONObject();

        data.put("isReady",isReady);
        data.put("userid",userid);

        return data;
    }
}
