// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk); the chat server is replaced by the in-process NimServer.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.server.NimServer;

import java.util.List;

public class MsgService {
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        return NimServer.send((NimServer.Message) message);
    }

    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        return NimServer.saveLocal((NimServer.Message) message);
    }

    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        return NimServer.notify(notification);
    }

    /** The history next to the anchor (a message, or MessageBuilder.createEmptyMessage's mark). */
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        return NimServer.messages((NimServer.Message) anchor, direction == QueryDirectionEnum.QUERY_OLD, limit, asc);
    }

    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return NimServer.recentContacts();
    }

    public void clearChattingHistory(String sessionId, SessionTypeEnum type) {
        NimServer.clearHistory(sessionId, type);
    }

    /** Attachments are files on this machine already, so there is nothing to fetch. */
    public InvocationFuture<Void> downloadAttachment(IMMessage message, boolean thumb) {
        return NimServer.answer(message.getAttachment() == null ? NimServer.NOT_FOUND : NimServer.OK, null);
    }

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        NimServer.parser = parser;
    }

    public void registerIMMessageFilter(IMMessageFilter filter) {
        NimServer.filter = filter;
    }

    /** No sensitive-word list is configured on this machine, so every text may be sent as it is. */
    public LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
        return new LocalAntiSpamResult(0, content);
    }
}
