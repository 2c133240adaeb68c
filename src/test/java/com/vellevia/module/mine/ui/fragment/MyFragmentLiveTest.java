package com.vellevia.module.mine.ui.fragment;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.signIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.prirara.entertainment.activity.LiveActivity;
import com.vellevia.R;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import backend.Accounts;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentLiveTest {

    /** social-23: the live button of the Mine tab (a finger on its word 直播) opens the community room as broadcaster, and "开始直播" takes the air; the home tab then shows the live entry, whose word 直播 opens the room to watch. */
    @Test
    public void social23_startBroadcastFromMineTab() {
        Backend backend = backend();
        Accounts.Account me = signIn(backend, "anchor");
        Application app = RuntimeEnvironment.getApplication();
        SpUtil.putBoolean(app, "is_xieyi", true);
        SpUtil.putBoolean(app, "mazi_home_yindao1", false); // the writing tool's guide seen
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Object presenter = home.getPresenter();
        waitFor(() -> ReflectionHelpers.getField(presenter, "ujComm") != null);
        ((android.support.v4.view.ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(4, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        MyFragment mine = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                mine = (MyFragment) f;
            }
        }
        com.vellevia.module.home.SocialSupport.tapWord(mine.getView(), "直播");
        Intent open = room(home);
        assertTrue(open.getBooleanExtra("liveflag", false));

        LiveActivity room = Robolectric.buildActivity(LiveActivity.class, open).setup().get();
        waitFor(() -> { // the button answers once the room has measured the network
            room.findViewById(R.id.tv_play).performClick();
            return String.valueOf(me.uid).equals(ReflectionHelpers.getField(backend.ui, "liveUser"));
        });
        // the home tab opens on 动态, shows 直播, and a finger on its word (not on the page's own button) opens the room to watch
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> ReflectionHelpers.getField(again.getPresenter(), "ujComm") != null);
        ((android.support.v4.view.ViewPager) again.findViewById(R.id.viewpager)).setCurrentItem(0, false);
        Fragment first = null;
        for (Fragment f : again.getSupportFragmentManager().getFragments()) {
            first = f instanceof com.vellevia.module.home.ui.fragment.NewHomeFragment ? f : first;
        }
        android.view.View homeTab = first.getView();
        waitFor(() -> homeTab.findViewById(R.id.im_live).getVisibility() == android.view.View.VISIBLE);
        com.vellevia.module.home.SocialSupport.tapWord(homeTab, "直播");
        assertFalse(room(again).getBooleanExtra("liveflag", true));
    }

    /** The community room that home opens next (LiveActivity), waited for. */
    private static Intent room(HomeActivity home) {
        Intent[] open = new Intent[1];
        waitFor(() -> {
            Intent next;
            while ((next = shadowOf(home).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && LiveActivity.class.getName().equals(next.getComponent().getClassName())) {
                    open[0] = next;
                }
            }
            return open[0] != null;
        });
        return open[0];
    }
}
