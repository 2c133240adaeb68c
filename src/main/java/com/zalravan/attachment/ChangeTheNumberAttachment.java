/*
 * Carries a room type and a number as a custom attachment with type code 1002, converting them to
 * and from a JSON object under the keys "room_type" and "number".
 */
package com.zalravan.attachment;

import com.alibaba.fastjson.JSONObject;
import com.zalravan.extentsion.CustomAttachment;

/**
 * 更换房间号
 */

public class ChangeTheNumberAttachment extends CustomAttachment {

    private int room_type;
    private String number;

    public ChangeTheNumberAttachment() {
        super(1002);
    }

    public ChangeTheNumberAttachment(int room_type, String number){
        super(1002);

        this.room_type=room_type;
        this.number=number;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getIntValue yields 0 when "room_type" is absent, while getString leaves number null.
        room_type=data.getIntValue("room_type");
        number=data.getString("number");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data=new JSONObject();

        data.put("room_type",room_type);
        data.put("number",number);

        return data;
    }

    public int getRoom_type() {
        return room_type;
    }

    public String getNumber() {
        return number;
    }
}
