package com.zalravan.uikit.business.team.helper;

import com.zalravan.uikit.impl.cache.TeamDataCache;

/**
 * Team display helpers of the chat screens.
 */
public class TeamHelper {
    public static String getTeamMemberDisplayName(String tid, String account) {
        return TeamDataCache.getInstance().getTeamMemberDisplayName(tid, account);
    }
}
