/*
 * Attachment with type code 6 that carries no payload: parsing ignores the data and packing
 * returns null.
 */
package com.prirara.entertainment.module;

import com.alibaba.fastjson.JSONObject;

public class LikeAttachment extends com.zalravan.extentsion.CustomAttachment{

    public  LikeAttachment(){
        super(CustomAttachmentType.like);
    }


    @Override
    protected void parseData(JSONObject data) {

    }

    @Override
    protected JSONObject packData() {
        return null;
    }

}
