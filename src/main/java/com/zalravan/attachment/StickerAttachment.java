/*
 * Custom attachment naming a sticker by two strings, its category and its item. It is built either
 * empty and filled by parseData from the JSON keys, or directly with both values for sending.
 * packData writes the same two keys back.
 */
package com.zalravan.attachment;

import com.alibaba.fastjson.JSONObject;
import com.zalravan.extentsion.CustomAttachment;
import com.zalravan.extentsion.CustomAttachmentType;

/**
 * 贴图表情 消息类型：3, the sticker's category and item name.
 */
public class StickerAttachment extends CustomAttachment {

    private String category;
    private String item;

    public StickerAttachment() {
        super(CustomAttachmentType.Sticker);
    }

    public StickerAttachment(String category, String item) {
        // Chaining to the no-argument constructor sets the sticker type before the two fields are
        // assigned.
        this();
        this.category = category;
        this.item = item;
    }

    @Override
    protected void parseData(JSONObject data) {
        category = data.getString("category");
        item = data.getString("item");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("category", category);
        data.put("item", item);
        return data;
    }

    public String getCategory() {
        return category;
    }

    public String getItem() {
        return item;
    }
}
