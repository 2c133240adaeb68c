// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk); the chat server is replaced by the in-process NimServer.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface RecentContact {
    String getContactId();

    SessionTypeEnum getSessionType();

    String getContent();

    int getUnreadCount();
}
