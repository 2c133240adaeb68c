/*
 * Custom attachment of type 1031 carrying an id and a message string. parseData reads the two keys
 * from the JSON data and packData writes the same keys back, so a packed attachment parses into
 * the same values. A missing key leaves its field null.
 */
package com.zalravan.attachment;

import com.alibaba.fastjson.JSONObject;
import com.zalravan.extentsion.CustomAttachment;

/**
 * 章审核结果 消息类型：1031
 */
public class ChapterAuditAttachment extends CustomAttachment {

    private String id;
    private String msg;

    public ChapterAuditAttachment() {
        super(1031);
    }

    @Override
    protected void parseData(JSONObject data) {
        id = data.getString("id");
        msg = data.getString("msg");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("id", id);
        data.put("msg", msg);
        return data;
    }

    public String getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }
}
