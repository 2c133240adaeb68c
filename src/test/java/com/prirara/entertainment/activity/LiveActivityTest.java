package com.prirara.entertainment.activity;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.goOnAir;
import static com.vellevia.ui.UiSupport.other;
import static com.vellevia.ui.UiSupport.signIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.SpUtil;
import com.netease.nimlib.server.NimServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;

import backend.Accounts;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {

    /** UI-7: while another user is on air, a viewer opens the community live room from Home, sees who broadcasts, opens the queue and gives him a gift from his coins; the queue names him. */
    @Test
    public void ui7_viewerWatchesWhoIsOnAir() {
        Backend backend = backend();
        Accounts.Account anchor = other(backend, "anchor");
        goOnAir(anchor);

        Accounts.Account viewer = signIn(backend, "viewer");
        Map<Integer, Integer> coins = ReflectionHelpers.getField(backend.ui, "coins");
        coins.put(viewer.uid, 50);
        Intent open = fromHome();
        assertEquals(String.valueOf(anchor.uid), open.getStringExtra("live_user"));

        LiveActivity room = Robolectric.buildActivity(LiveActivity.class, open).setup().get();
        TextView master = room.findViewById(R.id.master_name);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the room binds its anchor after 1 s
        waitFor(() -> anchor.nickname.contentEquals(master.getText()));
        assertTrue(open.getStringExtra("roomid").length() > 0);

        room.findViewById(R.id.zhibo_maixu).performClick(); // 麦序: the queue
        Intent queue;
        while ((queue = shadowOf(room).getNextStartedActivity()) != null && !LiveList.class.getName().equals(queue.getComponent().getClassName())) {
        }
        assertEquals(open.getStringExtra("roomid"), queue.getStringExtra("roomid"));

        // a gift of 10 from the gift panel goes to the one on air
        com.vellevia.module.home.SocialSupport.tapWord(room.getWindow().getDecorView(), "礼物");
        waitFor(() -> ReflectionHelpers.<Integer>getField(room, "moneys") == 50);
        android.widget.AdapterView<?> gifts = ReflectionHelpers.getField(room, "giftView1");
        gifts.performItemClick(null, 1, 1);
        room.findViewById(R.id.send_gift_btn).performClick();
        waitFor(() -> Integer.valueOf(10).equals(coins.get(anchor.uid)));
        assertEquals(Integer.valueOf(40), coins.get(viewer.uid));

        // the queue screen names the one on air, with his wealth level from his IM profile (level 1: no badge)
        android.widget.ListView rows = Robolectric.buildActivity(LiveList.class, queue).setup().get().findViewById(R.id.list_qiangbo);
        waitFor(() -> rows.getChildCount() > 0 && anchor.nickname.contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.list_text)).getText()));
        assertEquals(android.view.View.GONE, rows.getChildAt(0).findViewById(R.id.list_grade).getVisibility());
    }

    /** UI-7: the queue names the one on air also when his IM profile carries no extension. */
    @Test
    public void ui7_queueNamesOneOnAirWithoutProfileExtension() {
        Backend backend = backend();
        Accounts.Account anchor = other(backend, "anchor");
        goOnAir(anchor);
        Accounts.Account viewer = signIn(backend, "viewer");
        java.util.function.Function<String, String> given = NimServer.extensions;
        NimServer.extensions = account -> account.equals(String.valueOf(anchor.uid)) ? null : given.apply(account);
        try {
            Intent queue = new Intent(RuntimeEnvironment.getApplication(), LiveList.class).putExtra("communityid", "10007")
                    .putExtra("roomid", "chatroom10007").putExtra("rolename", "普通成员").putExtra("userid", String.valueOf(viewer.uid));
            android.widget.ListView rows = Robolectric.buildActivity(LiveList.class, queue).setup().get().findViewById(R.id.list_qiangbo);
            waitFor(() -> rows.getChildCount() > 0 && anchor.nickname.contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.list_text)).getText()));
        } finally { // the stand-in keeps one on air: off air, as LiveActivity ends a broadcast (site/liveroom/downlive)
            NimServer.extensions = given;
            Map<String, String> off = new java.util.HashMap<>();
            off.put("communityid", "10007");
            off.put("userid", "" + anchor.uid);
            off.put("token", anchor.token);
            com.vellevia.base.net.HttpRequest.getHttpRequest().getApiService(com.prirara.net.LiveApiService.class, "http://test.readhub.example/")
                    .getLiveroomDownlive(off).toBlocking().first();
        }
    }

    /** The signed-in user, past the agreement, opens the community live room from Home: the intent that starts LiveActivity. */
    public static Intent fromHome() {
        Application app = RuntimeEnvironment.getApplication();
        SpUtil.putBoolean(app, "is_xieyi", true);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Object presenter = home.getPresenter();
        waitFor(() -> ReflectionHelpers.getField(presenter, "ujComm") != null);
        home.startRoom(false);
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
