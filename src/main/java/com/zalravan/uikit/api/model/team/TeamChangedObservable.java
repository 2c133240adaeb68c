/*
 * Holds two separate observer lists, one for team data and one for team member data, and passes
 * each notify call to every observer of the matching list. All methods are synchronized on the
 * observable, so registering and notifying never interleave across threads. Each notify loops over
 * a copy of its list, so an observer that registers or unregisters from inside its callback does
 * not disturb the loop that is running.
 */
package com.zalravan.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the team observers of the open screens; the team cache tells them what the SDK reports.
 */
public class TeamChangedObservable {
    private final List<TeamDataChangedObserver> teamObservers = new ArrayList<>();
    private final List<TeamMemberDataChangedObserver> memberObservers = new ArrayList<>();

    /**
     * Removing first means registering the same observer twice keeps a single entry, and
     * unregistering one that is absent does nothing.
     */
    public synchronized void registerTeamDataChangedObserver(TeamDataChangedObserver observer, boolean register) {
        teamObservers.remove(observer);
        if (register) {
            teamObservers.add(observer);
        }
    }

    public synchronized void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver observer, boolean register) {
        memberObservers.remove(observer);
        if (register) {
            memberObservers.add(observer);
        }
    }

    public synchronized void notifyTeamDataUpdate(List<Team> teams) {
        for (TeamDataChangedObserver o : new ArrayList<>(teamObservers)) {
            o.onUpdateTeams(teams);
        }
    }

    public synchronized void notifyTeamDataRemove(Team team) {
        for (TeamDataChangedObserver o : new ArrayList<>(teamObservers)) {
            o.onRemoveTeam(team);
        }
    }

    /**
     * Member changes go only to the member list; team observers never hear of them.
     */
    public synchronized void notifyTeamMemberDataUpdate(List<TeamMember> members) {
        for (TeamMemberDataChangedObserver o : new ArrayList<>(memberObservers)) {
            o.onUpdateTeamMember(members);
        }
    }

    public synchronized void notifyTeamMemberRemove(List<TeamMember> members) {
        for (TeamMemberDataChangedObserver o : new ArrayList<>(memberObservers)) {
            o.onRemoveTeamMember(members);
        }
    }
}
