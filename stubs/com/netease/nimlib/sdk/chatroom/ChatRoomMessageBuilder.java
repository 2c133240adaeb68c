// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk); the chat server is replaced by the in-process NimServer.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.server.NimServer;

public class ChatRoomMessageBuilder {
    public static ChatRoomMessage createChatRoomCustomMessage(String roomId, MsgAttachment attachment) {
        NimServer.Message m = new NimServer.Message(roomId, SessionTypeEnum.ChatRoom);
        m.msgType = MsgTypeEnum.custom;
        m.attachment = attachment;
        return m;
    }
}
