/*
 * Builds a type 8 attachment whose JSON text comes from CustomAttachParser.packData rather than
 * from this class's own packData.
 */
package com.zalravan.attachment;

import com.alibaba.fastjson.JSONObject;
import com.zalravan.extentsion.CustomAttachParser;
import com.zalravan.extentsion.CustomAttachment;

public class ZAttachment extends CustomAttachment {

    public ZAttachment(int type, int operation,String live_user,String push_url,String timestamp) {

        // The type argument is not forwarded: the base receives 8 and 1, and operation is then set
        // from its own argument.
        super(8, 1,live_user,push_url,timestamp);
        this.operation=operation;
        this.operation = operation;
        this.live_user = live_user;
        this.push_url = push_url;
        this.timestamp = timestamp;
    }
    public ZAttachment() {
        super(8);
    }

    @Override
    protected void parseData(JSONObject data) {
    }

    @Override
    protected JSONObject packData() {
        JSONObject data=new JSONObject();
        data.put("type",type);
        data.put("operation",operation);
        data.put("push_url",push_url);
        data.put("timestamp",timestamp);
        return data;
    }



    @Override
    public String toJson(boolean send) {
        // The send flag is not used; the five values are passed to the parser in this order.
        return CustomAttachParser.packData(type,operation,live_user,push_url,timestamp);
    }



}
