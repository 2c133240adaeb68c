/*
 * Runs the room invitation flow across two signed-in users. The owner follows the friend through
 * user/friend/add and creates a room with a direct OkHttp POST. The owner then opens the room's
 * TeamMessageActivity, logged into the NIM client with the owner's userid. A tap on the word 邀请
 * starts InvitationUserActivity, whose AttentionUserFragment lists followed users, and clicking
 * tv_yaoqing in the friend's row sends the invitation. Success is checked by a repeat invitation
 * through invite(), which must answer 100404, and by the row's 已邀请 views.
 */
package com.vellevia.mazi.activity;

import static com.vellevia.mazi.MaziSession.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.vellevia.R;
import com.vellevia.mazi.MaziSession;
import com.vellevia.mazi.fragment.AttentionUserFragment;
import com.vellevia.module.home.SocialSupport;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.ui.UiSupport;
import com.zalravan.uikit.business.session.activity.TeamMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Inviting writers to a writing room. */
@RunWith(RobolectricTestRunner.class)
public class InvitationUserActivityTest {

    /** mazi-44: the room owner opens 邀请 in the room and invites a writer they follow (online) from the "关注" page; the row shows 已邀请 and the server keeps the invitation. */
    @Test
    public void mazi44_inviteFollowedWriterToRoom() throws Exception {
        LoginResponse friend = MaziSession.signIn();
        LoginResponse owner = MaziSession.signIn();
        JsonObject follow = new JsonObject();
        // friend_uid goes as a number, so the friend's userid string must parse as an int, or
        // Integer.parseInt throws NumberFormatException.
        follow.addProperty("friend_uid", Integer.parseInt(friend.getUserid()));
        assertEquals("200", MaziSession.post("user/friend/add", owner, follow));
        JsonObject body = new JsonObject();
        body.addProperty("room_type", 101);
        body.addProperty("parameter", 500);
        body.addProperty("people_count", 5);
        body.addProperty("room_name", "邀请拼字");
        // The room is created against the backend URL with the owner's mazi token in the "token"
        // header. The answer's result.room.room_uuid becomes tid.
        Request request = new Request.Builder().url(MaziSession.backend.url() + "/spellmodule/v3/user/room/create")
                .header("token", owner.getMazi_token())
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        JsonObject room;
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            room = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("result").getAsJsonObject("room");
        }
        String tid = room.get("room_uuid").getAsString();

        // the owner, in the room, opens the invitation by a finger on the member strip's 邀请
        NIMClient.getService(AuthService.class).login(new LoginInfo(owner.getUserid(), UiSupport.NIM_TOKEN));
        // The room uuid is passed to the team screen as its "account" extra.
        TeamMessageActivity inRoom = Robolectric.buildActivity(TeamMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeamMessageActivity.class).putExtra("account", tid)).setup().get();
        // Idling the main looper runs the work the screen posted during setup, before tapWord
        // searches the window for 邀请.
        shadowOf(Looper.getMainLooper()).idle();
        SocialSupport.tapWord(inRoom.getWindow().getDecorView(), "邀请");
        Intent intent = shadowOf(inRoom).getNextStartedActivity();
        // When no activity was started, the comparison is against null. A missing start then fails
        // as an assertion instead of a NullPointerException.
        assertEquals(InvitationUserActivity.class.getName(), intent == null ? null : intent.getComponent().getClassName());
        InvitationUserActivity activity = Robolectric.buildActivity(InvitationUserActivity.class, intent).setup().get();
        View page = null;
        // Keeps the view of the last AttentionUserFragment among the activity's fragments and
        // ignores the other pages.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            page = f instanceof AttentionUserFragment ? f.getView() : page;
        }
        RecyclerView users = page.findViewById(R.id.recycler_list);
        await(() -> MaziSession.listed(users, friend.getName()));
        MaziSession.row(users, friend.getName()).findViewById(R.id.tv_yaoqing).performClick();

        MaziSession.later();
        // A second invitation answering 100404 shows that the first one reached the server.
        assertEquals("already invited", "100404", invite(owner, friend, tid));
        assertEquals(View.VISIBLE, MaziSession.row(users, friend.getName()).findViewById(R.id.tv_yiyaoqing).getVisibility());
        assertEquals(View.VISIBLE, MaziSession.row(users, friend.getName()).findViewById(R.id.ll_layout).getVisibility());
    }

    /** The answer to inviting the writer again (100404: already invited). */
    private static String invite(LoginResponse owner, LoginResponse friend, String tid) {
        // Builds the request from to_uid, the friend's userid parsed as an int, and the room uuid.
        // It returns the code string that MaziSession.post gives back.
        JsonObject again = new JsonObject();
        again.addProperty("to_uid", Integer.parseInt(friend.getUserid()));
        again.addProperty("room_uuid", tid);
        return MaziSession.post("spellmodule/v3/user/invitation", owner, again);
    }
}
