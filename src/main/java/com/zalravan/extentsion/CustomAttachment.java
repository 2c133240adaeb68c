/*
 * Base class for the app's custom message attachments. Subclasses supply packData and parseData.
 * toJson wraps packData under the type, toJson1 writes the flat live-stream fields, and toJson2
 * echoes the last JSON that CustomAttachParser parsed.
 */
package com.zalravan.extentsion;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public abstract class CustomAttachment implements MsgAttachment {

    protected int type;

    protected String live_user;

    protected String push_url;

    protected String timestamp;

    protected int operation;


    public CustomAttachment(int type) {
        this.type = type;
    }

    //透传

    public CustomAttachment(int type, int operation, String live_user, String push_url, String imestamp) {
        this.type = type;
        this.operation = operation;
        this.live_user = live_user;
        this.push_url = push_url;
        this.timestamp = imestamp;
    }

    /**
     * A null argument is ignored, so parseData always receives an object.
     */
    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        // The send flag is not used, and the output is the same either way.
        return CustomAttachParser.packData(type, packData());
    }

    public String toJson1(boolean send) {
        return CustomAttachParser.packData(type, operation, live_user, push_url, timestamp);
    }

    public String toJson2(boolean send) {
        return CustomAttachParser.packData1();
    }

    protected abstract JSONObject packData();

    protected abstract void parseData(JSONObject data);
}
