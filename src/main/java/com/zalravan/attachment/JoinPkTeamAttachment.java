/*
 * Custom attachment of type 1010 carrying only a message string. parseData reads the "msg" key and
 * packData writes it back under the same key. A missing key leaves the text null.
 */
package com.zalravan.attachment;

import com.alibaba.fastjson.JSONObject;
import com.zalravan.extentsion.CustomAttachment;

/**
 * 加入PK队伍 消息类型：1010
 */
public class JoinPkTeamAttachment extends CustomAttachment {

    private String msg;

    public JoinPkTeamAttachment() {
        super(1010);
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
