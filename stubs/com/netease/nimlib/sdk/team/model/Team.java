// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk); the chat server is replaced by the in-process NimServer.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;

public interface Team {
    String getId();

    String getName();

    TeamTypeEnum getType();

    String getCreator();

    String getAnnouncement();

    String getExtension();

    String getExtServer();

    int getMemberCount();

    boolean isMyTeam();
}
