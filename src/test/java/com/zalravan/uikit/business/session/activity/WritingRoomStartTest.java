/*
 * Robolectric tests cover an owner starting a writing room. Each test creates the room over HTTP
 * with the owner's token and takes its room_uuid as the team id. A second account then joins and
 * reports ready through NimServer, and the test opens TeamMessageActivity as the owner and taps
 * rl_read to start. The first test lets the start run until SelectBookFragment appears, checks
 * that the backend records the room as started, and checks that picking a book opens
 * ChapterListActivity for the team. The second test leaves during the countdown, destroys the
 * activity, and checks that no book picker is added after the countdown's end.
 */
package com.zalravan.uikit.business.session.activity;

import static com.vellevia.mazi.MaziSession.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.server.NimServer;
import com.vellevia.R;
import com.vellevia.mazi.MaziSession;
import com.vellevia.mazi.activity.ChapterListActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Writing together in a writing room. */
@RunWith(RobolectricTestRunner.class)
public class WritingRoomStartTest {

    /** mazi-45: with every member ready the owner starts the room; after the countdown the owner picks the book to write in the room. */
    @Test
    public void mazi45_startRoomAndWriteTogether() throws Exception {
        // Two accounts are used: the member joins and gets ready, and the owner creates and starts
        // the room.
        LoginResponse member = MaziSession.signIn();
        LoginResponse owner = MaziSession.signIn();
        JsonObject body = new JsonObject();
        body.addProperty("room_type", 101);
        body.addProperty("parameter", 800);
        body.addProperty("people_count", 5);
        body.addProperty("room_name", "合写房");
        // Room creation posts the JSON body with the owner's Mazi token in the "token" header.
        Request request = new Request.Builder().url(MaziSession.backend.url() + "/spellmodule/v3/user/room/create")
                .header("token", owner.getMazi_token())
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        String tid;
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The new room's id is read from result.room.room_uuid in the response, and
            // try-with-resources closes the response.
            tid = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("result")
                    .getAsJsonObject("room").get("room_uuid").getAsString();
        }
        // the member joins and is ready (the room screen's "准备" on the member's device)
        NIMClient.getService(AuthService.class).login(new LoginInfo(member.getUserid(), "YOUR_NIM_TOKEN"));
        // join and updateMyExtension act for the account AuthService last logged in, so the
        // member's login must come first; status 1 marks the member ready.
        NimServer.join(tid);
        Map<String, Object> ready = new HashMap<>();
        ready.put("status", 1);
        NimServer.updateMyExtension(tid, ready);
        // The owner logs in last so the room screen opens as the owner; draftBook gives the owner
        // a book to offer in the picker.
        NIMClient.getService(AuthService.class).login(new LoginInfo(owner.getUserid(), "YOUR_NIM_TOKEN"));
        MaziSession.draftBook(owner, "合写之书");

        // The room's team id is passed in the "account" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamMessageActivity.class).putExtra("account", tid);
        TeamMessageActivity room = Robolectric.buildActivity(TeamMessageActivity.class, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        room.findViewById(R.id.rl_read).performClick();

        // The start ends with SelectBookFragment shown, so waiting for it also waits out the
        // countdown.
        await(() -> room.getSupportFragmentManager().findFragmentByTag("SelectBookFragment") != null);
        // room_status 1 from the backend's query shows the start was recorded.
        JsonObject started = MaziSession.get("spellmodule/v3/user/room/query?room_uuid=" + tid, owner).getAsJsonObject("room");
        assertEquals(1, started.get("room_status").getAsInt());
        DialogFragment pick = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("SelectBookFragment");
        RecyclerView books = pick.getView().findViewById(R.id.recycler_list);
        // The book list fills in after the fragment appears, so the test waits until 合写之书 is
        // listed before tapping its row.
        await(() -> MaziSession.listed(books, "合写之书"));
        MaziSession.row(books, "合写之书").performClick();
        // a book not written in yet opens at its catalogue, for this room
        Intent write = shadowOf(room).getNextStartedActivity();
        assertEquals(ChapterListActivity.class.getName(), write.getComponent().getClassName());
        // The chapter screen receives the room's id as teamId.
        assertEquals(tid, write.getStringExtra("teamId"));
    }

    /** mazi-45: the owner starts the room and leaves it (back, 确定) during the countdown; its end opens nothing on the closed room. */
    @Test
    public void mazi45_leaveDuringTheStartCountdown() throws Exception {
        LoginResponse member = MaziSession.signIn();
        LoginResponse owner = MaziSession.signIn();
        JsonObject body = new JsonObject();
        body.addProperty("room_type", 101);
        body.addProperty("parameter", 800);
        body.addProperty("people_count", 5);
        body.addProperty("room_name", "合写房");
        Request request = new Request.Builder().url(MaziSession.backend.url() + "/spellmodule/v3/user/room/create")
                .header("token", owner.getMazi_token())
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        String tid;
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            tid = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("result")
                    .getAsJsonObject("room").get("room_uuid").getAsString();
        }
        NIMClient.getService(AuthService.class).login(new LoginInfo(member.getUserid(), "YOUR_NIM_TOKEN"));
        NimServer.join(tid);
        Map<String, Object> ready = new HashMap<>();
        ready.put("status", 1);
        NimServer.updateMyExtension(tid, ready);
        NIMClient.getService(AuthService.class).login(new LoginInfo(owner.getUserid(), "YOUR_NIM_TOKEN"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamMessageActivity.class).putExtra("account", tid);
        // The controller is kept so the finished activity can be paused, stopped and destroyed
        // later.
        org.robolectric.android.controller.ActivityController<TeamMessageActivity> controller =
                Robolectric.buildActivity(TeamMessageActivity.class, intent).setup();
        TeamMessageActivity room = controller.get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // a start is taken only 10 s (wall clock) after the last one (FastCilckUtil.isFastClick2), also another test's
        org.robolectric.util.ReflectionHelpers.setStaticField(com.vellevia.util.FastCilckUtil.class, "lastClickTime2", 0L);
        room.findViewById(R.id.rl_read).performClick();
        android.widget.TextView read = room.findViewById(R.id.tv_read);
        // The button text turns into a seconds count such as "5s" while the countdown is running.
        await(() -> read.getText().toString().matches("\\d+s"));
        // Reset again after the start, so later taps are not measured against it.
        org.robolectric.util.ReflectionHelpers.setStaticField(com.vellevia.util.FastCilckUtil.class, "lastClickTime2", 0L);

        // Back raises ConfimDialog, and its tv_confim confirms leaving the room.
        room.onKeyDown(android.view.KeyEvent.KEYCODE_BACK,
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        com.widget.ConfimDialog.dialog.findViewById(R.id.tv_confim).performClick();
        // 300 ms of looper time lets the leave take effect, so the room is finishing.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        org.junit.Assert.assertTrue(room.isFinishing());
        // Destroys the room before the countdown ends, so its end finds a closed room.
        controller.pause().stop().destroy();
        // Runs the looper 12 s ahead, past the countdown; the destroyed room must not have added
        // SelectBookFragment.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(12));
        org.junit.Assert.assertNull(room.getSupportFragmentManager().findFragmentByTag("SelectBookFragment"));
    }
}
