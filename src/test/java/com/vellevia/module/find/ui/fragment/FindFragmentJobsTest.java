package com.vellevia.module.find.ui.fragment;

import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.host;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.prirara.entertainment.activity.LiveActivity;
import com.vellevia.R;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.module.communitys.bean.net.CommunitysApiService;
import com.vellevia.module.communitys.bean.net.request.CommunityDianZanRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.Accounts;
import backend.Backend;

/**
 * The older Find tab (FindFragment), which nothing in this version starts: it is hosted here as its
 * home tab would host it. books-52.
 */
@RunWith(RobolectricTestRunner.class)
public class FindFragmentJobsTest {

    /** Joins the Find tab's community through the app's CommunitysApiService. */
    private static void join(Accounts.Account a) {
        CommunityDianZanRequest r = new CommunityDianZanRequest();
        r.communityid = "10450";
        r.token = a.token;
        r.userid = String.valueOf(a.uid);
        HttpUtil.getApiService(CommunitysApiService.class).getCommunityJoin(r).toBlocking().first();
    }

    /**
     * books-52: an outsider's tap on the community rank row opens nothing (no contribution level, below the
     * room's); once joined, the tap opens LiveActivity for that community.
     */
    @Test
    public void books52_enterJoinedCommunityLiveRoom() {
        Backend backend = backend();
        Accounts.Account me = signIn(backend, "finder");
        FindFragment f = host(new FindFragment());
        shadowOf(Looper.getMainLooper()).idle();
        f.getView().findViewById(R.id.find_item_community_rank).performClick();
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertNull(shadowOf(f.getActivity()).getNextStartedActivity());

        join(me);
        f.getView().findViewById(R.id.find_item_community_rank).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(f.getActivity()).getNextStartedActivity()) != null);
        assertEquals(LiveActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("10450", next[0].getStringExtra("communityid"));
        assertEquals("chatroom10450", next[0].getStringExtra("groupId"));
        assertEquals(me.nickname, next[0].getStringExtra("username"));
    }
}
