/*
 * Marks a type 1004 event that carries no data, so parsing reads nothing and packData returns null
 * rather than an empty object.
 */
package com.zalravan.attachment;

import com.alibaba.fastjson.JSONObject;
import com.zalravan.extentsion.CustomAttachment;

/**
 * 停止任务 消息类型：1004
 */

public class StopTaskAttachment extends CustomAttachment {

    public StopTaskAttachment() {
        super(1004);
    }

    @Override
    protected void parseData(JSONObject data) {

    }

    @Override
    protected JSONObject packData() {
        return null;
    }
}
