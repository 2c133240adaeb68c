/*
 * Sends a single completion flag as a type 1005 attachment under the key "isComplete".
 */
package com.zalravan.attachment;

import com.alibaba.fastjson.JSONObject;
import com.zalravan.extentsion.CustomAttachment;

public class SpellingOngoingAttachment extends CustomAttachment{

    private boolean isComplete;

    public SpellingOngoingAttachment() {
        super(1005);
    }

    public SpellingOngoingAttachment(boolean isComplete){
        super(1005);
        this.isComplete=isComplete;
    }

    @Override
    protected void parseData(JSONObject data) {
        // The Boolean from getBoolean is unboxed, so a message without "isComplete" cannot be
        // parsed into this field.
        isComplete=data.getBoolean("isComplete");

    }

    @Override
    protected JSONObject packData() {
        JSONObject data=new JSONObject();

        data.put("isComplete",isComplete);

        return data;
    }
}
