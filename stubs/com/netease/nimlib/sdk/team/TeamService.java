// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk); the chat server is replaced by the in-process NimServer.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.server.NimServer;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Each call runs at once on NimServer's in-process records, so results and failure codes come from
 * NimServer's checks rather than a remote server.
 */
public class TeamService {
    public InvocationFuture<Team> queryTeam(String tid) {
        return NimServer.queryTeam(tid);
    }

    public InvocationFuture<List<Team>> queryTeamList() {
        return NimServer.myTeams(null);
    }

    public InvocationFuture<List<Team>> queryTeamListByType(TeamTypeEnum type) {
        return NimServer.myTeams(type);
    }

    public InvocationFuture<List<TeamMember>> queryMemberList(String tid) {
        return NimServer.members(tid);
    }

    public InvocationFuture<TeamMember> queryTeamMember(String tid, String account) {
        return NimServer.queryMember(tid, account);
    }

    /**
     * The postscript is ignored here, while the SDK sends it along with the join request.
     */
    public InvocationFuture<Team> applyJoinTeam(String tid, String postscript) {
        return NimServer.join(tid);
    }

    /**
     * The message and custom info are ignored here, and NimServer.invite adds no one and sends
     * nothing, while the SDK sends the invitations.
     */
    public InvocationFuture<List<String>> addMembersEx(String tid, List<String> accounts, String msg, String customInfo) {
        return NimServer.invite(tid, accounts);
    }

    public InvocationFuture<Void> quitTeam(String tid) {
        return NimServer.quit(tid);
    }

    public InvocationFuture<Void> removeMember(String tid, String account) {
        return NimServer.remove(tid, account);
    }

    public InvocationFuture<Void> dismissTeam(String tid) {
        return NimServer.dismiss(tid);
    }

    public InvocationFuture<List<TeamMember>> transferTeam(String tid, String account, boolean quit) {
        return NimServer.transfer(tid, account, quit);
    }

    public InvocationFuture<Void> updateMyMemberExtension(String tid, Map<String, Object> extension) {
        return NimServer.updateMyExtension(tid, extension);
    }

    public InvocationFuture<Void> updateTeam(String tid, TeamFieldEnum field, Serializable value) {
        return updateTeamFields(tid, Collections.singletonMap(field, value));
    }

    public InvocationFuture<Void> updateTeamFields(String tid, Map<TeamFieldEnum, Serializable> fields) {
        return NimServer.updateTeam(tid, fields);
    }
}
