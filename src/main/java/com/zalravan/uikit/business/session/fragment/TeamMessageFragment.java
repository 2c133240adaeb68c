package com.zalravan.uikit.business.session.fragment;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

/**
 * The chat of a team: messages go out only while I am a member of the team.
 */
public class TeamMessageFragment extends MessageFragment {
    private Team team;

    public void setTeam(Team team) {
        this.team = team;
    }

    @Override
    protected boolean isAllowSendMessage(IMMessage message) {
        return (team == null || team.isMyTeam()) && super.isAllowSendMessage(message);
    }
}
