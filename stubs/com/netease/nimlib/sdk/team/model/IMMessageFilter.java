// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk); the chat server is replaced by the in-process NimServer.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Decides which incoming messages are left out of the local history. */
public interface IMMessageFilter {
    boolean shouldIgnore(IMMessage message);
}
