package com.zalravan.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.zalravan.extentsion.CustomAttachParser;
import com.zalravan.extentsion.CustomAttachmentType;

/**
 * 投稿文件 消息类型：1021: the manuscript file of a submission; the book's details travel in the
 * message's remote extension.
 */
public class SendBookFileAttachment extends FileAttachment {

    public SendBookFileAttachment(String path) {
        super(path);
    }

    public SendBookFileAttachment(JSONObject data) {
        super(data == null ? "" : data.getString("path"));
    }

    @Override
    public String toJson(boolean send) {
        JSONObject data = new JSONObject();
        data.put("path", getPath());
        return CustomAttachParser.packData(CustomAttachmentType.SENDBOOK, data);
    }
}
