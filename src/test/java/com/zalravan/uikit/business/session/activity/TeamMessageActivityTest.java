/*
 * Robolectric test walks a member through a 拼字 team room. NimServer creates the team and its
 * server extension; the member then joins and sets a member extension, and SessionHelper opens
 * TeamMessageActivity. The room's header, the ready toggle and the message box are checked in
 * turn. The ready state is read back from NimServer's member record, and the sent text is checked
 * by logging in as the owner and finding the team in the recent contacts. idle drains the main
 * looper before each check so that queued callbacks and view updates have run.
 */
package com.zalravan.uikit.business.session.activity;

import static com.vellevia.ui.UiSupport.NIM_TOKEN;
import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.other;
import static com.vellevia.ui.UiSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.server.NimServer;
import com.vellevia.R;
import com.vellevia.module.home.SocialSupport;
import com.zalravan.SessionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Accounts;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class TeamMessageActivityTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** UI-8: a member enters a 拼字 room, sees the room, gets ready and chats with the team. */
    @Test
    public void ui8_memberEntersRoomGetsReadyAndChats() {
        Backend backend = backend();
        Accounts.Account owner = other(backend, "owner");
        Accounts.Account me = signIn(backend, "member");
        String ownerId = String.valueOf(owner.uid), myId = String.valueOf(me.uid);
        // The team id is derived from the owner's uid; for example, uid 7 gives "room7".
        String tid = "room" + owner.uid;
        NimServer.createTeam(tid, "拼字一号", ownerId, TeamTypeEnum.Advanced, 20);
        // The room screen reads this server extension: room_name and parameter 1000 become the
        // header values 拼字一号 and 1000字 checked below.
        NimServer.setTeamField(tid, TeamFieldEnum.Ext_Server,
                "{\"room_uuid\":\"" + tid + "\",\"room_num\":\"8801\",\"room_type\":101,\"room_name\":\"拼字一号\",\"parameter\":1000,\"people_count\":20,\"room_status\":0}");

        // Entering as TeamUtils.StartTeam does once the server accepts the room: join, member extension, open.
        NimServer.login(new LoginInfo(myId, NIM_TOKEN));
        // Joins as the member, who was just logged in, and then stores a member extension with
        // status 0; tapping ready later changes it to 1.
        NIMClient.getService(TeamService.class).applyJoinTeam(tid, null);
        Map<String, Object> extension = new HashMap<>();
        extension.put("action", 1);
        extension.put("status", 0);
        extension.put("people_count", 20);
        extension.put("device", 2);
        extension.put("joinTime", new Date().getTime());
        extension.put("speed", "0");
        NIMClient.getService(TeamService.class).updateMyMemberExtension(tid, extension);
        idle();
        SocialSupport.Host host = Robolectric.buildActivity(SocialSupport.Host.class).setup().get();
        // startTeamSession only records an intent on the host, and the room activity is built from
        // that intent.
        SessionHelper.startTeamSession(host, tid);
        Intent open = shadowOf(host).getNextStartedActivity();
        TeamMessageActivity room = Robolectric.buildActivity(TeamMessageActivity.class, open).setup().get();
        idle();
        assertEquals("拼字一号", ((TextView) room.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1000字", ((TextView) room.findViewById(R.id.tv_number)).getText().toString());
        assertFalse(room.findViewById(R.id.invalid_team_text).isShown()); // a member's room is no dissolved team

        // Tapping rl_read marks the member ready: the button then reads 取消准备, and the member's
        // extension status in NimServer becomes 1.
        room.findViewById(R.id.rl_read).performClick();
        idle();
        assertEquals("取消准备", ((TextView) room.findViewById(R.id.tv_read)).getText().toString());
        List<TeamMember> mine = new ArrayList<>();
        NimServer.queryMember(tid, myId).setCallback(new RequestCallbackWrapper<TeamMember>() {
            @Override
            public void onResult(int code, TeamMember member, Throwable e) {
                mine.add(member);
            }
        });
        idle();
        // Compared through String.valueOf, so the check does not depend on which boxed number type
        // the extension holds.
        assertEquals("1", String.valueOf(mine.get(0).getExtension().get("status")));

        ((EditText) room.findViewById(R.id.editTextMessage)).setText("准备好了");
        room.findViewById(R.id.buttonSendMessage).performClick();
        idle();
        // Logging in as the owner makes recentContacts answer from the owner's side, where the
        // member's text should arrive.
        NimServer.login(new LoginInfo(ownerId, NIM_TOKEN));
        List<RecentContact> recents = new ArrayList<>();
        NimServer.recentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable e) {
                recents.addAll(result);
            }
        });
        idle();
        RecentContact team = null;
        // The owner may have other recent contacts, so the team's entry is chosen by contact id;
        // if none matches, team stays null and the final check throws.
        for (RecentContact r : recents) {
            if (tid.equals(r.getContactId())) {
                team = r;
            }
        }
        assertEquals("准备好了", team.getContent());
    }
}
