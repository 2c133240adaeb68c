/*
 * Keeps a map of teams by id and forwards the SDK's team notices to NimUIKit's team-changed
 * observable. registerObservers hooks its three observers into TeamServiceObserver once. Team
 * updates are stored before being passed on, while member updates and removals are only forwarded.
 * fetchTeamById asks TeamService and caches a found team. getTeamById only reads the map, so it
 * returns null until a team has arrived by a notice or a fetch.
 */
package com.zalravan.uikit.impl.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.zalravan.uikit.api.NimUIKit;
import com.zalravan.uikit.api.model.SimpleCallback;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The teams the app has seen, kept up to date from the SDK's team notices; changes are passed on
 * to the screens' observers (NimUIKit.getTeamChangedObservable()).
 */
public class TeamDataCache {
    private static final TeamDataCache instance = new TeamDataCache();

    /**
     * ConcurrentHashMap lets observer and fetch callbacks write while other callers read without
     * further locking; it refuses null keys.
     */
    private final Map<String, Team> teams = new ConcurrentHashMap<>();
    /**
     * Read and set only inside the synchronized registerObservers, so a second call adds no second
     * set of observers.
     */
    private boolean observing;

    public static TeamDataCache getInstance() {
        return instance;
    }

    private final Observer<List<Team>> teamUpdateObserver = new Observer<List<Team>>() {
        @Override
        public void onEvent(List<Team> list) {
            // Each team replaces any older entry with its id before observers are told, so a
            // listener that calls getTeamById already sees the new data.
            for (Team t : list) {
                teams.put(t.getId(), t);
            }
            NimUIKit.getTeamChangedObservable().notifyTeamDataUpdate(list);
        }
    };

    private final Observer<List<TeamMember>> memberUpdateObserver = new Observer<List<TeamMember>>() {
        @Override
        public void onEvent(List<TeamMember> members) {
            NimUIKit.getTeamChangedObservable().notifyTeamMemberDataUpdate(members);
        }
    };

    private final Observer<List<TeamMember>> memberRemoveObserver = new Observer<List<TeamMember>>() {
        @Override
        public void onEvent(List<TeamMember> members) {
            NimUIKit.getTeamChangedObservable().notifyTeamMemberRemove(members);
        }
    };

    /** Starts listening to the SDK once; NimUIKit does it on first use. */
    public synchronized void registerObservers() {
        if (observing) {
            return;
        }
        // The true arguments below register the observers; passing false to these calls would
        // remove them.
        observing = true;
        TeamServiceObserver service = NIMClient.getService(TeamServiceObserver.class);
        service.observeTeamUpdate(teamUpdateObserver, true);
        service.observeMemberUpdate(memberUpdateObserver, true);
        service.observeMemberRemove(memberRemoveObserver, true);
    }

    public Team getTeamById(String tid) {
        // ConcurrentHashMap.get throws on a null key, so a null tid returns null here instead.
        return tid == null ? null : teams.get(tid);
    }

    public void fetchTeamById(final String tid, final SimpleCallback<Team> callback) {
        NIMClient.getService(TeamService.class).queryTeam(tid).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team team, Throwable exception) {
                // Success means code 200 with a team. On anything else nothing is cached, but the
                // callback still gets the code and whatever team came back.
                boolean success = code == 200 && team != null;
                if (success) {
                    teams.put(team.getId(), team);
                }
                // A null callback is allowed; the cache update above happens anyway.
                if (callback != null) {
                    callback.onResult(success, team, code);
                }
            }
        });
    }

    public void fetchTeamMemberList(String tid, final SimpleCallback<List<TeamMember>> callback) {
        NIMClient.getService(TeamService.class).queryMemberList(tid).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
            @Override
            public void onResult(int code, List<TeamMember> members, Throwable exception) {
                if (callback != null) {
                    // Members are not cached; success is code 200 alone, and the list is passed on
                    // as the SDK gave it.
                    callback.onResult(code == 200, members, code);
                }
            }
        });
    }

    /** The member's name in the team: its nickname in the profile, else its account. */
    public String getTeamMemberDisplayName(String tid, String account) {
        // The team id plays no part: the name is NimUIKit.getUserDisplayName(account), the same in
        // every team.
        return NimUIKit.getUserDisplayName(account);
    }
}
