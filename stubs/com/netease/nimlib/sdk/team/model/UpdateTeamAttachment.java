// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk); the chat server is replaced by the in-process NimServer.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;

import java.util.Map;

/** The notification written to a team's history when team fields change. */
public class UpdateTeamAttachment implements MsgAttachment {
    private final Map<TeamFieldEnum, Object> fields;

    public UpdateTeamAttachment(Map<TeamFieldEnum, Object> fields) {
        this.fields = fields;
    }

    public Map<TeamFieldEnum, Object> getUpdatedFields() {
        return fields;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"update\":\"" + fields.keySet() + "\"}";
    }
}
