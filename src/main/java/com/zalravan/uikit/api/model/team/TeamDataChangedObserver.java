package com.zalravan.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

/**
 * Hears changes of teams' data and the removal of a team.
 */
public interface TeamDataChangedObserver {
    void onUpdateTeams(List<Team> teams);

    void onRemoveTeam(Team team);
}
