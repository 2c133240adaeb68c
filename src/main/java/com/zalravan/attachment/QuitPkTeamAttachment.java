/*
 * Custom attachment of type 1011 carrying only a message string. parseData reads the "msg" key and
 * packData writes it back under the same key. A missing key leaves the text null.
 */
package com.zalravan.attachment;

import com.alibaba.fastjson.JSONObject;
import com.zalravan.extentsion.CustomAttachment;

/**
 * 退出PK队伍 消息类型：1011
 */
public class QuitPkTeamAttachment extends CustomAttachment {

    private String msg;

    public QuitPkTeamAttachment() {
        super(1011);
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
