/*
 * Custom attachment of the guess type carrying one int. parseData reads "value" with getIntValue,
 * which gives 0 when the key is missing, and packData writes it back under the same key.
 */
package com.zalravan.extentsion;

import com.alibaba.fastjson.JSONObject;

/**
 * 猜拳 消息类型：10, with the value thrown.
 */
public class GuessAttachment extends CustomAttachment {

    private int value;

    public GuessAttachment() {
        super(CustomAttachmentType.Guess);
    }

    @Override
    protected void parseData(JSONObject data) {
        value = data.getIntValue("value");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("value", value);
        return data;
    }

    public int getValue() {
        return value;
    }
}
