/*
 * Wraps three strings in a custom attachment with type code 2, where the JSON keys differ from the
 * field names: type is stored as "hongBaoMessage" and money as "hongBaoId".
 */
package com.zalravan.attachment;

import com.alibaba.fastjson.JSONObject;
import com.zalravan.extentsion.CustomAttachment;

public class HongBaoAttachment extends CustomAttachment {



    private String type;
    private String money;
    String dashangType;
    public HongBaoAttachment() {
        super(2);
    }

    public HongBaoAttachment(String type, String money, String dashangType) {
        super(2);

        this.type = type;
        this.money = money;
        this.dashangType=dashangType;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Reads back exactly the keys packData writes, so a round trip restores all three fields
        // only while both methods keep this mapping in step.
        type=data.getString("hongBaoMessage");
        money=data.getString("hongBaoId");
        dashangType=data.getString("dashangType");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data=new JSONObject();
        data.put("hongBaoMessage", type);
        data.put("hongBaoId", money);
        data.put("dashangType", dashangType);
        return data;
    }
}
