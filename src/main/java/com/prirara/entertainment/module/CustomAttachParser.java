/*
 * Turns the JSON of incoming custom NIM messages into attachment objects chosen by their integer
 * "type", and builds outgoing JSON. parse reads "type", and for every type but 8 also the "data"
 * object and its "dashangType"; it then picks a class and hands it that data. Any exception during
 * this falls back to a ZAttachment. The raw string of the latest parse is kept in a static field
 * that packDataz returns.
 */
package com.prirara.entertainment.module;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.zalravan.attachment.BookAuditAttachment;
import com.zalravan.attachment.ChapterAuditAttachment;
import com.zalravan.attachment.DashangAttachment;
import com.zalravan.attachment.HongBaoAttachment;
import com.zalravan.attachment.NotificationAttachments;
import com.zalravan.attachment.PenNameAuditAttachment;
import com.zalravan.attachment.StickerAttachment;
import com.zalravan.attachment.TAttachment;
import com.zalravan.attachment.VolumeAuditAttachment;
import com.zalravan.attachment.ZAttachment;
import com.zalravan.extentsion.GuessAttachment;

public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";
    Gson gson;
    /**
     * Holds the data object from the last non-type-8 parse; a type 8 message leaves it unchanged,
     * which is why the fromJson step also checks the type.
     */
    JSONObject data;
    /**
     * Shared across all instances; null until the first parse call.
     */
    static String lastJson;

    @Override
    public MsgAttachment parse(String json) {
        lastJson=json;
        com.zalravan.extentsion.CustomAttachment attachment = null;
        String dashangType = "100";
        try {
            JSONObject object = JSON.parseObject(json);
            // A missing "type" makes the unboxing throw, so the message ends in the catch branch.
            int type = object.getInteger(KEY_TYPE);
            Log.i("wangyitsb",json);
            if(type!=8){
                // For a type other than 8 with no "data" object this throws, which yields a
                // ZAttachment.
                dashangType = object.getJSONObject(KEY_DATA).getString("dashangType");
                 data = object.getJSONObject(KEY_DATA);
            }

            switch (type) {
                case 1:
                    attachment = new NotificationAttachments();
                    break;
                case CustomAttachmentType.gift:
                    // Gifts split on dashangType: "6" gives a HongBaoAttachment and any other
                    // value a DashangAttachment, e.g. {"type":2,"data":{"dashangType":"6"}} yields
                    // a HongBaoAttachment.
                    if(dashangType.equals("6")){
                        attachment=new HongBaoAttachment();
                    }else{
                        attachment = new DashangAttachment();
                    }
                    break;
                case 3:
                    attachment = new StickerAttachment();
                    break;
                case 5:
                    attachment = new TAttachment();
                    break;
                case 8:
                    attachment = new ZAttachment();
                    break;
                case 10:
                    attachment = new GuessAttachment();
                    break;
                case 1029:
                    attachment = new BookAuditAttachment();
                    break;
                case 1030:
                    attachment = new VolumeAuditAttachment();
                    break;
                case 1031:
                    attachment = new ChapterAuditAttachment();
                    break;
                case 1032:
                    attachment = new PenNameAuditAttachment();
                    break;

                // Unknown types leave attachment null, so parse returns null.
                default:
                    break;
            }

            if (attachment != null && data!=null&&type!=8) {
                attachment.fromJson(data);
            }

        } catch (Exception e) {
            // Malformed or incomplete messages fall back to a ZAttachment
            attachment = new ZAttachment();
            if(attachment!=null){
                JSONObject emptyData = null;
                attachment.fromJson(emptyData);}

        }


        return attachment;
    }

    /**
     * Wraps a payload as {"type":..,"data":..}; with null data only the type key is written.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        if (data != null) {
            object.put(KEY_DATA, data);
        }

        return object.toJSONString();
    }

    /**
     * Writes the live-stream fields flat beside the type, with no "data" wrapper.
     */
    public static String packData(int type, int operation,String live_user,String push_url,String timestamp) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        object.put("operation", operation);
        object.put("live_user", live_user);
        object.put("push_url", push_url);
        object.put("imestamp", timestamp);
        return object.toJSONString();
    }
    public  static String packDataz() {
        return lastJson;
    }
}
