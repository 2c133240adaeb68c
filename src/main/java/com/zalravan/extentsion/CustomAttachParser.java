/*
 * Turns a custom-message JSON string of the form {"type": n, "data": {...}} into an attachment
 * object, and builds such strings for sending. parse reads the integer type, chooses a subclass of
 * CustomAttachment for it, then fills that object from the "data" object through fromJson. The
 * packData overloads build the outgoing strings that CustomAttachment.toJson, toJson1 and toJson2
 * return. The last string handed to parse is kept in a static field shared by every instance, and
 * packData1 hands it back.
 */
package com.zalravan.extentsion;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.zalravan.attachment.BookAuditAttachment;
import com.zalravan.attachment.ChangeTheNumberAttachment;
import com.zalravan.attachment.ChapterAuditAttachment;
import com.zalravan.attachment.DashangAttachment;
import com.zalravan.attachment.EndTaskAttachment;
import com.zalravan.attachment.HongBaoAttachment;
import com.zalravan.attachment.JoinPkTeamAttachment;
import com.zalravan.attachment.KickOutAttachment;
import com.zalravan.attachment.NotificationAttachments;
import com.zalravan.attachment.PenNameAuditAttachment;
import com.zalravan.attachment.QuitPkTeamAttachment;
import com.zalravan.attachment.ReadyAttachment;
import com.zalravan.attachment.SendBookFileAttachment;
import com.zalravan.attachment.SpellingOngoingAttachment;
import com.zalravan.attachment.StartTaskAttachment;
import com.zalravan.attachment.StickerAttachment;
import com.zalravan.attachment.TAttachment;
import com.zalravan.attachment.VolumeAuditAttachment;
import com.zalravan.attachment.ZAttachment;
import com.prirara.entertainment.module.LikeAttachment;

public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";
    /**
     * Holds the "data" object from the latest parse on this instance, and is overwritten on each
     * call except when type is 8.
     */
    JSONObject data;
    Gson gson;
    /**
     * Static, so it holds the last JSON parsed by any parser instance, and is null until parse
     * first runs.
     */
    static String lastJson;

    @Override
    public MsgAttachment parse(String json) {
        Log.i("wangyitsb", json);
        lastJson = json;
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(json);
            // getInteger gives an Integer; a missing "type" unboxes null and throws, which sends
            // control to the catch below.
            int type = object.getInteger(KEY_TYPE);
            JSONObject jsonObject = object.getJSONObject("data");
            Log.i("wangyitsb", json);
            // For type 8 the field keeps the value from this instance's previous call, which is
            // null on the first call.
            if (type != 8) {
                data = object.getJSONObject(KEY_DATA);
            }
            // Some types map to the same class: QIANZHI and STOP both give EndTaskAttachment, and
            // SHENGJI and QUITPKTEAM both give QuitPkTeamAttachment.
            switch (type) {
                case 1:
                    attachment = new NotificationAttachments();
                    break;
                case CustomAttachmentType.ZHIBO:
                    attachment = new ZAttachment();
                    break;
                case CustomAttachmentType.Sticker:
                    attachment = new StickerAttachment();
                    break;
                case CustomAttachmentType.DS:
                    // A "dashangType" of "6" gives a HongBaoAttachment and any other value gives a
                    // DashangAttachment. A missing key or missing data object throws here and ends
                    // in the catch.
                    if ((jsonObject.getString("dashangType")).equals("6")) {
                        attachment = new HongBaoAttachment();
                    } else {
                        attachment = new DashangAttachment();
                    }
                    break;
                case CustomAttachmentType.T2T:
                    attachment = new TAttachment();
                    break;
                case 6:
                    attachment = new LikeAttachment();
                    break;
                case CustomAttachmentType.SENDBOOK:
                    // Returns at once: SendBookFileAttachment gets data through its constructor
                    // and skips the fromJson step below.
                    return new SendBookFileAttachment(data);
                case CustomAttachmentType.BOOK:
                    attachment = new BookAuditAttachment();
                    break;
                case CustomAttachmentType.VOLUME:
                    attachment = new VolumeAuditAttachment();
                    break;
                case CustomAttachmentType.CHAPTER:
                    attachment = new ChapterAuditAttachment();
                    break;
                case CustomAttachmentType.PENNAME:
                    attachment = new PenNameAuditAttachment();
                    break;
                case CustomAttachmentType.Guess:
                    attachment = new GuessAttachment();
                    break;
                case CustomAttachmentType.READY:
                    attachment = new ReadyAttachment();
                    break;
                case CustomAttachmentType.START:
                    attachment = new StartTaskAttachment();
                    break;
                case CustomAttachmentType.STOP:
                    attachment = new EndTaskAttachment();
                    break;
                case CustomAttachmentType.JOINPKTEAM:
                    attachment = new JoinPkTeamAttachment();
                    break;
                case CustomAttachmentType.KICKOUT:
                    attachment = new KickOutAttachment();
                    break;
                case CustomAttachmentType.QUITPKTEAM:
                    attachment = new QuitPkTeamAttachment();
                    break;
                case CustomAttachmentType.ONGOING:
                    attachment = new SpellingOngoingAttachment();
                    break;
                case CustomAttachmentType.QIANZHI:
                    attachment = new EndTaskAttachment();
                    break;
                case CustomAttachmentType.NUMBER:
                    attachment = new ChangeTheNumberAttachment();
                    break;
                case CustomAttachmentType.SHENGJI:
                    attachment = new QuitPkTeamAttachment();
                    break;
                // Unknown types give null, which parse returns to its caller.
                default:
                    attachment = null;
                    break;
            }

            // Both checks are needed: a type with no "data" leaves the attachment with only what
            // its constructor set.
            if (attachment != null && data != null) {
                attachment.fromJson(data);
            }
        } catch (Exception e) {
            // Any failure, such as malformed JSON, a missing type or a missing dashangType,
            // becomes a ZAttachment. Passing null to fromJson makes CustomAttachment's version
            // skip parseData.
            attachment = new ZAttachment();
            if (attachment != null) {
                attachment.fromJson(null);
            }
        }


        return attachment;
    }

    /**
     * Example: type 1021 with {"bookName":"A"} gives {"type":1021,"data":{"bookName":"A"}}, which
     * parse reads back. When data is null, the "data" key is left out.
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
     * The fields sit at the top level and not under "data", so parse finds no data object in
     * strings built here.
     */
    public static String packData(int type, int operation, String live_user, String push_url, String imestamp) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        object.put("operation", operation);
        object.put("live_user", live_user);
        object.put("push_url", push_url);
        object.put("imestamp", imestamp);
        return object.toJSONString();
    }


    /**
     * Returns whatever string parse saw last, from any instance, not one built from an attachment.
     */
    public static String packData1() {
        return lastJson;
    }


}
