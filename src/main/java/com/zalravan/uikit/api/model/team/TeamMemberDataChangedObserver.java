/*
 * Receives the member lists from the team observable's notify calls, with one method for each kind
 * of change.
 */
package com.zalravan.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/**
 * Hears changed and removed team members.
 */
public interface TeamMemberDataChangedObserver {
    void onUpdateTeamMember(List<TeamMember> members);

    void onRemoveTeamMember(List<TeamMember> members);
}
