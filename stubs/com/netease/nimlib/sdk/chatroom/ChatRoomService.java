// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk); the chat server is replaced by the in-process NimServer.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.server.NimServer;

public class ChatRoomService {
    public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        return NimServer.send((NimServer.Message) message);
    }

    public void exitChatRoom(String roomId) {
        NimServer.clearHistory(roomId, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.ChatRoom);
    }
}
