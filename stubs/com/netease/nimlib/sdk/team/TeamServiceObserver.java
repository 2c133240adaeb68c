// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk); the chat server is replaced by the in-process NimServer.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.server.NimServer;

import java.util.List;

/**
 * Observers are kept in NimServer's lists, so only changes made in this process ever reach them.
 */
public class TeamServiceObserver {
    public void observeTeamUpdate(Observer<List<Team>> observer, boolean register) {
        NimServer.observe(NimServer.teamObservers, observer, register);
    }

    public void observeMemberUpdate(Observer<List<TeamMember>> observer, boolean register) {
        NimServer.observe(NimServer.memberUpdateObservers, observer, register);
    }

    public void observeMemberRemove(Observer<List<TeamMember>> observer, boolean register) {
        NimServer.observe(NimServer.memberRemoveObservers, observer, register);
    }
}
