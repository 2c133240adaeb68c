// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk); the chat server is replaced by the in-process NimServer.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/** The notification written to a team's history when a member leaves. */
public class LeaveTeamAttachment implements MsgAttachment {
    private final String account;

    public LeaveTeamAttachment(String account) {
        this.account = account;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"leave\":\"" + account + "\"}";
    }
}
