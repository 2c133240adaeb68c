// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk); the chat server is replaced by the in-process NimServer.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.server.NimServer;

public class MessageBuilder {
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum type, String text) {
        NimServer.Message m = new NimServer.Message(sessionId, type);
        m.msgType = MsgTypeEnum.text;
        m.setContent(text);
        return m;
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum type, MsgAttachment attachment) {
        NimServer.Message m = new NimServer.Message(sessionId, type);
        m.msgType = MsgTypeEnum.custom;
        m.attachment = attachment;
        return m;
    }

    /** A tip carries its text in the remote extension that the caller sets. */
    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum type) {
        NimServer.Message m = new NimServer.Message(sessionId, type);
        m.msgType = MsgTypeEnum.tip;
        return m;
    }

    /** A message that only marks a session and a time, the anchor of a history query. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum type, long time) {
        NimServer.Message m = new NimServer.Message(sessionId, type);
        m.time = time;
        return m;
    }
}
