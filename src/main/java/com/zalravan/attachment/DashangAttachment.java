/*
 * Holds two strings in a custom attachment of type code 2; packData writes them and parseData
 * reads them under keys that match the field names, so a packed object parses back to the same
 * values.
 */
package com.zalravan.attachment;

import com.alibaba.fastjson.JSONObject;
import com.zalravan.extentsion.CustomAttachment;

public class DashangAttachment extends CustomAttachment {


    private String daShangMessage;
    private String dashangType;
    public DashangAttachment() {
        super(2);
    }

    public DashangAttachment(String daShangMessage,String dashangType) {
        super(2);
        this.daShangMessage = daShangMessage;
        this.dashangType = dashangType;

    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing key sets the field to null rather than failing.
        daShangMessage=data.getString("daShangMessage");
        dashangType=data.getString("dashangType");

    }

    @Override
    protected JSONObject packData() {
        JSONObject data=new JSONObject();
        data.put("dashangType",dashangType);
        data.put("daShangMessage",daShangMessage);
        return data;
    }



}
