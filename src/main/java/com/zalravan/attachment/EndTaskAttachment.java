/*
 * Custom attachment of type 1004 carrying only a message string. parseData reads the "msg" key and
 * packData writes it back under the same key. A missing key leaves the text null.
 */
package com.zalravan.attachment;

import com.alibaba.fastjson.JSONObject;
import com.zalravan.extentsion.CustomAttachment;

/**
 * 拼字结束的提示 消息类型：1004
 */
public class EndTaskAttachment extends CustomAttachment {

    private String msg;

    public EndTaskAttachment() {
        super(1004);
    }

    @Override
    protected void parseData(JSONObject data) {
        msg = data.getString("msg");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("msg", msg);
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
