/*
 * Signals a type 1003 event with no payload: parseData ignores its input and packData returns null
 * instead of an object.
 */
package com.zalravan.attachment;

import com.alibaba.fastjson.JSONObject;
import com.zalravan.extentsion.CustomAttachment;

/**
 * 开始任务 消息类型：1003
 */

public class StartTaskAttachment extends CustomAttachment {

    public StartTaskAttachment() {
        super(1003);
    }

    @Override
    protected void parseData(JSONObject data) {

    }

    @Override
    protected JSONObject packData() {
        return null;
    }
}
