/*
 * Tests the writing-room entrance and the rooms behind it. writerWithCoins signs a writer in, has
 * them post and claim reward task 1, and logs them into the IM. entrance opens
 * SpellingEntranceActivity and waits until it shows 10 coins. room has another signed-in writer
 * create a room by a direct HTTP call and returns the room object the server answers. member asks
 * NimServer whether an account is in a team. Each test gets a room, from room or through
 * CreateSpellingRoomActivity, then follows the started intents through the app's screens. It ends
 * by checking the intent's account and the writer's team membership.
 */
package com.vellevia.mazi.activity;

import static com.vellevia.mazi.MaziSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.server.NimServer;
import com.vellevia.R;
import com.vellevia.mazi.MaziSession;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.zalravan.uikit.business.session.activity.TeamMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The writing rooms' entrance: 10 coins (earned with a welfare task) open it. */
@RunWith(RobolectricTestRunner.class)
public class SpellingEntranceActivityTest {

    /** Signs a writer in on the app with 10 coins (a post and its task reward) and on the IM. */
    private static LoginResponse writerWithCoins() throws Exception {
        // The post comes before the reward claim; each must answer "200".
        LoginResponse login = MaziSession.signIn();
        JsonObject post = new JsonObject();
        post.addProperty("content", "今天码字三千");
        assertEquals("200", MaziSession.post("feed/post", login, post));
        JsonObject task = new JsonObject();
        task.addProperty("id", 1);
        assertEquals("200", MaziSession.post("user/reward", login, task));
        // The IM login uses the writer's userid as account, so member can later look that account
        // up in a team.
        NIMClient.getService(AuthService.class).login(new LoginInfo(login.getUserid(), "YOUR_NIM_TOKEN"));
        return login;
    }

    /**
     * Setup alone is not enough: the coin balance arrives later, and the test polls until tv_money
     * reads "10".
     */
    private static SpellingEntranceActivity entrance() {
        SpellingEntranceActivity activity = Robolectric.buildActivity(SpellingEntranceActivity.class).setup().get();
        TextView money = activity.findViewById(R.id.tv_money);
        await(() -> "10".equals(money.getText().toString()));
        return activity;
    }

    /**
     * The callback is the only writer to found; it adds m whatever the code, so a failed query
     * adds null and the method returns null.
     */
    private static TeamMember member(String tid, String account) {
        List<TeamMember> found = new ArrayList<>();
        NimServer.queryMember(tid, account).setCallback(new RequestCallbackWrapper<TeamMember>() {
            @Override
            public void onResult(int code, TeamMember m, Throwable e) {
                found.add(m);
            }
        });
        // Idling the main looper lets the callback run before found is read; if it still has not
        // run, found is empty and null is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return found.isEmpty() ? null : found.get(0);
    }

    /** A room made by another writer's device: the room as the server answers it. */
    private static JsonObject room(LoginResponse owner, String name, String secret) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("room_type", 101);
        body.addProperty("parameter", 1000);
        body.addProperty("people_count", 20);
        body.addProperty("ticker", 900);
        body.addProperty("room_name", name);
        // An empty secret sends is_exist_secret 0 and any other secret sends 1; the secret itself
        // is sent either way.
        body.addProperty("is_exist_secret", secret.isEmpty() ? 0 : 1);
        body.addProperty("secret", secret);
        // Sent with a plain OkHttpClient and the owner's token header, apart from the app's own
        // client, as a second device would send it.
        Request request = new Request.Builder().url(MaziSession.backend.url() + "/spellmodule/v3/user/room/create")
                .header("token", owner.getMazi_token())
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        // try-with-resources closes the response after the body is read; the room object sits
        // under result.room.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("result").getAsJsonObject("room");
        }
    }

    /** mazi-43: the room hall lists open rooms; a locked one opens only with its password. */
    @Test
    public void mazi43_joinRoomFromHall() throws Exception {
        LoginResponse owner = MaziSession.signIn();
        // The owner signs in and creates the room before the writer under test signs in.
        String tid = room(owner, "密室拼字", "secret88").get("room_uuid").getAsString();
        LoginResponse me = writerWithCoins();
        SpellingEntranceActivity activity = entrance();
        activity.findViewById(R.id.ll_list_room).performClick();
        RoomListActivity hall = Robolectric.buildActivity(RoomListActivity.class, shadowOf(activity).getNextStartedActivity())
                .setup().get();
        android.support.v7.widget.RecyclerView rooms = hall.findViewById(R.id.recycler_list);
        // The hall's list loads after setup, so the test polls until the locked room is listed.
        await(() -> MaziSession.listed(rooms, "密室拼字"));

        MaziSession.row(rooms, "密室拼字").performClick();
        // Clicking a locked room shows a password dialog; iv_cancel is the button that submits it.
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.et_name)).setText("wrong123");
        password.findViewById(R.id.iv_cancel).performClick();
        // A wrong password must show the 房间密码错误 toast and start no activity, which
        // getNextStartedActivity returning null confirms.
        await(() -> "房间密码错误".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(hall).getNextStartedActivity());

        ((EditText) password.findViewById(R.id.et_name)).setText("secret88");
        password.findViewById(R.id.iv_cancel).performClick();
        // peek waits for the room to start without consuming the intent, so the get that follows
        // still reads it.
        await(() -> shadowOf(hall).peekNextStartedActivity() != null);
        Intent room = shadowOf(hall).getNextStartedActivity();
        assertEquals(tid, room.getStringExtra("account"));
        // The account extra is the room_uuid, and the writer must now be a team member of it.
        assertTrue(member(tid, me.getUserid()) != null);
    }

    /** mazi-41: quick match puts the writer into the newest open word-count room. */
    @Test
    public void mazi41_quickMatchIntoRoom() throws Exception {
        LoginResponse owner = MaziSession.signIn();
        String tid = room(owner, "快速拼字", "").get("room_uuid").getAsString();
        LoginResponse me = writerWithCoins();
        SpellingEntranceActivity activity = entrance();
        // Quick match shows a dialog first; its iv_cancel confirms it, and then SpellWordActivity
        // starts with type "0".
        activity.findViewById(R.id.ll_quick_room).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_cancel).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals("0", open.getStringExtra("type"));
        SpellWordActivity match = Robolectric.buildActivity(SpellWordActivity.class, open).setup().get();

        // The match screen finishes once it has found a room, and only then is the room intent
        // read.
        await(match::isFinishing);
        Intent room = shadowOf(match).getNextStartedActivity();
        assertEquals(tid, room.getStringExtra("account"));
        assertTrue(member(tid, me.getUserid()) != null);
    }

    /** mazi-42: creating a word-count room makes its IM team with the writer as owner and opens the room. */
    @Test
    public void mazi42_createWritingRoom() throws Exception {
        LoginResponse login = writerWithCoins();
        SpellingEntranceActivity activity = entrance();
        activity.findViewById(R.id.ll_create_room).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        CreateSpellingRoomActivity create = Robolectric.buildActivity(CreateSpellingRoomActivity.class, open).setup().get();
        ((EditText) create.findViewById(R.id.et_room_name)).setText("夜行拼字");
        MaziSession.later();
        create.findViewById(R.id.toolbar_text).performClick();

        // Waiting for the create screen to finish orders the read of the started intent after the
        // room exists.
        await(create::isFinishing);
        Intent room = shadowOf(create).getNextStartedActivity();
        assertEquals(TeamMessageActivity.class.getName(), room.getComponent().getClassName());
        String tid = room.getStringExtra("account");
        TeamMember owner = member(tid, login.getUserid());
        assertNotNull(owner);
        // The creator must be in the new team as its Owner.
        assertEquals(TeamMemberType.Owner, owner.getType());
    }

    /** mazi-40: a writer joins another writer's room by its number, the room opens and its 准备 makes him ready. */
    @Test
    public void mazi40_joinRoomByNumber() throws Exception {
        LoginResponse owner = MaziSession.signIn();
        // The whole room object is kept because the search needs its room_num, while the checks
        // need its room_uuid.
        JsonObject created = room(owner, "晨间拼字", "");
        String tid = created.get("room_uuid").getAsString();

        LoginResponse me = writerWithCoins();
        SpellingEntranceActivity activity = entrance();
        activity.findViewById(R.id.ll_add_room).performClick();
        Dialog search = ShadowDialog.getLatestDialog();
        ((EditText) search.findViewById(R.id.et_id)).setText(created.get("room_num").getAsString());
        search.findViewById(R.id.iv_cancel).performClick();

        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent room = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeamMessageActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(tid, room.getStringExtra("account"));
        assertTrue(member(tid, me.getUserid()) != null);

        // in the room the writer taps 准备 and is ready
        TeamMessageActivity screen = Robolectric.buildActivity(TeamMessageActivity.class, room).setup().get();
        // Tapping the word 准备 in the room screen, then idling the main looper, must change tv_read
        // to 取消准备.
        com.vellevia.module.home.SocialSupport.tapWord(screen.getWindow().getDecorView(), "准备");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("取消准备", ((TextView) screen.findViewById(R.id.tv_read)).getText().toString());
    }

    /** mazi-40: searching again for a room the writer already joined opens that room's chat. */
    @Test
    public void mazi40_rejoinRoomByNumber() throws Exception {
        LoginResponse owner = MaziSession.signIn();
        JsonObject created = room(owner, "午后拼字", "");
        String tid = created.get("room_uuid").getAsString();

        writerWithCoins();
        SpellingEntranceActivity activity = entrance();
        // The same search runs twice; on the second pass the writer has already joined, and it
        // must still open the same room's chat.
        for (int i = 0; i < 2; i++) {
            activity.findViewById(R.id.ll_add_room).performClick();
            Dialog search = ShadowDialog.getLatestDialog();
            ((EditText) search.findViewById(R.id.et_id)).setText(created.get("room_num").getAsString());
            search.findViewById(R.id.iv_cancel).performClick();
            await(() -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent room = shadowOf(activity).getNextStartedActivity();
            assertEquals(TeamMessageActivity.class.getName(), room.getComponent().getClassName());
            assertEquals(tid, room.getStringExtra("account"));
        }
    }
}
