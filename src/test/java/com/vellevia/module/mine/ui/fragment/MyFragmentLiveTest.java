package com.vellevia.module.mine.ui.fragment;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.signIn;
import static com.vellevia.ui.UiSupport.waitFor;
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

    /** social-23: the live button of the Mine tab opens the community room as broadcaster, and "开始直播" takes the air; the home tab then shows the live entry. */
    @Test
    public void social23_startBroadcastFromMineTab() {
        Backend backend = backend();
        Accounts.Account me = signIn(backend, "anchor");
        Application app = RuntimeEnvironment.getApplication();
        SpUtil.putBoolean(app, "is_xieyi", true);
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
        mine.getView().findViewById(R.id.im_live).performClick();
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
        assertTrue(open[0].getBooleanExtra("liveflag", false));

        LiveActivity room = Robolectric.buildActivity(LiveActivity.class, open[0]).setup().get();
        waitFor(() -> { // the button answers once the room has measured the network
            room.findViewById(R.id.tv_play).performClick();
            return String.valueOf(me.uid).equals(ReflectionHelpers.getField(backend.ui, "liveUser"));
        });
        com.vellevia.module.home.ui.fragment.NewHomeFragment homeTab = com.vellevia.module.home.SocialSupport.host(new com.vellevia.module.home.ui.fragment.NewHomeFragment());
        waitFor(() -> homeTab.getView().findViewById(R.id.im_live).getVisibility() == android.view.View.VISIBLE);
    }
}
