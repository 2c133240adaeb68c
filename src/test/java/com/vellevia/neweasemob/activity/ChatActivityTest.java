/*
 * Tests the old community chat room (UI-56) in Robolectric, on the Easemob chat manager and a
 * backend shared within each test. Each test has a leader create a community through UiOld, then
 * signs members in with oldSignIn and joins them. The home helper opens GroupMainActivity_1 and
 * waits for its figures. Clicking the chat-room entry starts ChatActivity, whose messages live in
 * the Easemob conversation "chatroom" plus the club id. The tests cover sending a message and
 * seeing it again, a file, a red packet and its grabs, a tip, the room's level gate, and
 * GroupsActivity's room list.
 */
package com.vellevia.neweasemob.activity;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.other;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.NormalFileMessageBody;
import com.vellevia.R;
import com.vellevia.bean.Community;
import com.vellevia.ui.activity.GroupMainActivity_1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import backend.Accounts;
import backend.Backend;
import backend.UiOld;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /** A member's community home, its figures loaded. */
    private static GroupMainActivity_1 home(int club, Accounts.Account me) {
        // Only the id and isJoin are set on the Community extra; the member's nickname on the home
        // comes from the backend, and the helper waits for it.
        Community comm = new Community();
        comm.communityid = club;
        comm.isJoin = 1;
        GroupMainActivity_1 home = Robolectric.buildActivity(GroupMainActivity_1.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupMainActivity_1.class).putExtra("comm", comm)).setup().get();
        TextView nick = home.findViewById(R.id.tv_groupmain_mynick);
        // contentEquals compares the expected String with the TextView's CharSequence; once it
        // matches, the backend's reply has reached the screen, so later clicks act on a loaded
        // home.
        waitFor(() -> me.nickname.contentEquals(nick.getText()));
        return home;
    }

    /** UI-56: a member opens the community's chat room from its home, sends a message, and finds it in the room's history. */
    @Test
    public void ui56_memberChatsInCommunityRoom() {
        Backend b = backend();
        Accounts.Account leader = other(b, "chatlead");
        int club = UiOld.newCommunity(b, leader, "聊天社");
        Accounts.Account me = oldSignIn(b, "chatter");
        UiOld.join(b, club, me);

        GroupMainActivity_1 home = home(club, me);
        home.findViewById(R.id.ll_groupmain_chatroom).performClick();
        // The chat-room entry must start ChatActivity rather than act in place; its intent is
        // reused to open the room a second time.
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        assertEquals("聊天社", ((TextView) chat.findViewById(R.id.chat_title)).getText().toString());
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("大家好");
        chat.findViewById(R.id.btn_send).performClick();

        // The sent message is kept in the room's Easemob conversation, with the sender's uid as
        // from and the nickName and userid attributes that rows display.
        List<EMMessage> kept = EMChatManager.getInstance().getConversation("chatroom" + club).getAllMessages();
        assertEquals(1, kept.size());
        assertEquals(String.valueOf(me.uid), kept.get(0).getFrom());
        assertEquals(me.nickname, kept.get(0).getStringAttribute("nickName", null));
        assertEquals(String.valueOf(me.uid), kept.get(0).getStringAttribute("userid", null));

        // A second ChatActivity from the same intent must rebuild its list from the conversation:
        // one row, nickname in text1 and the message in text2.
        ChatActivity again = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        ListView list = again.findViewById(R.id.chat_list);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(me.nickname, ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("大家好", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
    }

    /**
     * UI-56: a file the president sent to the room opens on a member's device; the member sends a red packet of 100
     * coins in 2, grabs a share of it from its row, and tips the community 2 coins from 打赏; a second member grabs the
     * other share. Neither member has set a head picture.
     */
    @Test
    public void ui56_roomRedPacketTipAndFile() throws Exception {
        Backend b = backend();
        Accounts.Account leader = other(b, "filelead");
        int club = UiOld.newCommunity(b, leader, "红包社");
        File notes = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        Files.write(notes.toPath(), "社规".getBytes("UTF-8"));
        // Any IM error fails the test at once; success and progress need no action.
        EMCallBack done = new EMCallBack() {
            public void onSuccess() {
            }

            public void onError(int code, String message) {
                throw new AssertionError(message);
            }

            public void onProgress(int progress, String status) {
            }
        };
        // The leader gets an IM account and logs in before sending, so the file message goes from
        // him to the room's conversation ahead of the member's arrival.
        EMChatManager.getInstance().addAccount(String.valueOf(leader.uid), "pw");
        EMChatManager.getInstance().login(String.valueOf(leader.uid), "pw", done);
        EMMessage file = EMMessage.createSendMessage(EMMessage.Type.FILE);
        file.setChatType(EMMessage.ChatType.ChatRoom);
        file.setReceipt("chatroom" + club);
        file.addBody(new NormalFileMessageBody(notes));
        EMChatManager.getInstance().sendMessage(file, done);
        // With the file gone locally, its content can only reappear by download when the member
        // opens it; the assertions below need it back at the same path with the same bytes.
        notes.delete(); // it was on the president's device
        Accounts.Account me = oldSignIn(b, "redder");
        UiOld.join(b, club, me);
        // The backend's coin balances are read by reflection and the member starts with 500.
        Map<Integer, Integer> coins = ReflectionHelpers.getField(b.ui, "coins");
        coins.put(me.uid, 500);
        GroupMainActivity_1 home = home(club, me);
        home.findViewById(R.id.ll_groupmain_chatroom).performClick();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ListView list = chat.findViewById(R.id.chat_list);

        // the file's row downloads it and opens it
        assertEquals("[文件] notes.txt", ((TextView) list.getAdapter().getView(0, null, list).findViewById(android.R.id.text2)).getText().toString());
        // A click on row 0, the file, must start ShowNormalFileActivity, which in turn starts a
        // view intent for the file's Uri.
        list.performItemClick(null, 0, 0);
        ShowNormalFileActivity show = Robolectric.buildActivity(ShowNormalFileActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        Intent view = shadowOf(show).getNextStartedActivity();
        assertEquals(Uri.fromFile(notes), view.getData());
        assertEquals("社规", new String(Files.readAllBytes(notes.toPath()), "UTF-8"));

        // 红包: a packet of 100 in 2 goes to the room; its row grabs a share and shows the record
        chat.findViewById(R.id.chat_hongbao).performClick();
        // The red-packet screen is started for a result; feeding its result intent back through
        // receiveResult is what adds the packet's row at position 1.
        ShadowActivity.IntentForResult red = shadowOf(chat).getNextStartedActivityForResult();
        HongbaoActivity packet = Robolectric.buildActivity(HongbaoActivity.class, red.intent).setup().get();
        ((EditText) packet.findViewById(R.id.edit_count)).setText("100");
        ((EditText) packet.findViewById(R.id.edit_count1)).setText("2");
        packet.findViewById(R.id.hongbao_send).performClick();
        // Sending is asynchronous, and the screen finishes only after it completes, so its result
        // intent is ready only after this wait.
        waitFor(packet::isFinishing);
        shadowOf(chat).receiveResult(red.intent, Activity.RESULT_OK, shadowOf(packet).getResultIntent());
        assertEquals("[红包] 恭喜发财，大吉大利!", ((TextView) list.getAdapter().getView(1, null, list).findViewById(android.R.id.text2)).getText().toString());
        // Clearing the queue ensures that the activity read next was started by the row click.
        shadowOf(chat).clearNextStartedActivities();
        list.performItemClick(null, 1, 0);
        // A one-element array lets the polling lambda store the intent it finds, since a lambda
        // cannot assign a local variable.
        Intent[] open = new Intent[1];
        waitFor(() -> (open[0] = shadowOf(chat).getNextStartedActivity()) != null);
        HongbaoDetail detail = Robolectric.buildActivity(HongbaoDetail.class, open[0]).setup().get();
        TextView count = detail.findViewById(R.id.hong_count);
        waitFor(() -> "2个红包,共100橙瓜币".contentEquals(count.getText()));
        assertEquals(me.nickname, ((TextView) detail.findViewById(R.id.hongbao_user)).getText().toString());
        // After sending, the balance is 500 - 100 = 400, so what lies above 400 is the grabbed
        // share: a balance of 437 would show a share of 37.
        assertEquals(String.valueOf(coins.get(me.uid) - 400), ((TextView) detail.findViewById(R.id.hongbao_vellevia)).getText().toString());

        // 打赏: 2 coins to the community, told in the room
        int before = coins.get(me.uid);
        chat.findViewById(R.id.chat_dashang).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        ((EditText) tip.findViewById(R.id.et_dashang_number)).setText("2");
        tip.findViewById(R.id.bt_dashang).performClick();
        // The tip's notice is the room's third row, after the file and the packet.
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals("打赏2橙瓜币", ((TextView) list.getAdapter().getView(2, null, list).findViewById(android.R.id.text2)).getText().toString());
        // The tip must take exactly 2 coins from the balance read just before it.
        assertEquals(Integer.valueOf(before - 2), coins.get(me.uid));

        // a second member grabs the other share from the packet's row in his room; its record lists both shares
        Accounts.Account second = oldSignIn(b, "grabber");
        UiOld.join(b, club, second);
        // The second member never had a balance seeded, so the amount on his row must equal his
        // whole balance in the coin map.
        GroupMainActivity_1 his = home(club, second);
        his.findViewById(R.id.ll_groupmain_chatroom).performClick();
        ChatActivity room = Robolectric.buildActivity(ChatActivity.class, shadowOf(his).getNextStartedActivity()).setup().get();
        ((ListView) room.findViewById(R.id.chat_list)).performItemClick(null, 1, 0);
        waitFor(() -> (open[0] = shadowOf(room).getNextStartedActivity()) != null);
        HongbaoDetail grabbed = Robolectric.buildActivity(HongbaoDetail.class, open[0]).setup().get();
        ListView shares = grabbed.findViewById(R.id.hongbao_list);
        // The detail's share list fills asynchronously; two entries mean both shares of the 2-way
        // packet are taken.
        waitFor(() -> shares.getAdapter() != null && shares.getAdapter().getCount() == 2);
        assertEquals(me.nickname, ((TextView) grabbed.findViewById(R.id.hongbao_user)).getText().toString());
        View row = shares.getAdapter().getView(1, null, shares);
        assertEquals(second.nickname, ((TextView) row.findViewById(R.id.image_name)).getText().toString());
        assertEquals(coins.get(second.uid) + "橙瓜币", ((TextView) row.findViewById(R.id.image_vellevia)).getText().toString());
        // the record scrolls in scr: scrolled to the list's end, its last share lies in the window
        ((ScrollView) grabbed.findViewById(R.id.scr)).scrollTo(0, shares.getBottom());
        View last = shares.getChildAt(shares.getChildCount() - 1);
        int[] at = new int[2];
        last.getLocationInWindow(at);
        assertEquals(second.nickname, ((TextView) last.findViewById(R.id.image_name)).getText().toString());
        assertTrue(at[1] >= 0 && at[1] + last.getHeight() <= grabbed.getWindow().getDecorView().getHeight());
    }

    /** UI-56: a member below the room's level set by the president is kept out of the chat room. */
    @Test
    public void ui56_memberBelowRoomLevelStaysOut() throws Exception {
        Backend b = backend();
        Accounts.Account leader = other(b, "stricthead");
        int club = UiOld.newCommunity(b, leader, "门槛社");
        // The leader raises chatroomlevel to 3 through a direct HTTP call to the backend, and the
        // reply must carry status 200 before the member joins.
        String set = new OkHttpClient().newCall(new Request.Builder().url(b.url() + "/group/oldfound/communitysetting?communityid=" + club
                + "&attrname=chatroomlevel&content=3&token=" + leader.token).build()).execute().body().string();
        assertEquals(true, set.contains("\"status\":200"));
        Accounts.Account me = oldSignIn(b, "newbie");
        UiOld.join(b, club, me);

        GroupMainActivity_1 home = home(club, me);
        // Emptying the started-activity queue lets the null check after the click mean only one
        // thing: the click started nothing.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what the sign-in opened
        }
        home.findViewById(R.id.ll_groupmain_chatroom).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        // The refusal is shown as a toast in place of opening the room.
        assertEquals("您还未获得进入聊天室的资格，请提升贡献值", ShadowToast.getTextOfLatestToast());
    }

    /** UI-56: the old community home's 群聊 lists my communities' chat rooms; a tap opens that room's chat. */
    @Test
    public void ui56_groupsListOpensRoom() {
        Backend b = backend();
        Accounts.Account leader = other(b, "grouplead");
        int club = UiOld.newCommunity(b, leader, "群聊社");
        Accounts.Account me = oldSignIn(b, "grouper");
        UiOld.join(b, club, me);

        // as GroupMainActivity's 群聊 module opens it
        GroupsActivity groups = Robolectric.buildActivity(GroupsActivity.class).setup().get();
        ListView list = groups.findViewById(R.id.groups_list);
        // The list fills from the backend, so rows are awaited before searching them.
        waitFor(() -> list.getAdapter().getCount() > 0);
        int at = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The loop keeps the last row whose item equals the community's name.
            at = "群聊社".equals(list.getAdapter().getItem(i)) ? i : at;
        }
        list.performItemClick(null, at, 0);
        Intent open = shadowOf(groups).getNextStartedActivity();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        assertEquals("群聊社", ((TextView) chat.findViewById(R.id.chat_title)).getText().toString());
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("新人报到");
        chat.findViewById(R.id.btn_send).performClick();
        // The message sent from a room opened through the list lands in the same "chatroom" plus
        // club conversation.
        assertEquals(1, EMChatManager.getInstance().getConversation("chatroom" + club).getAllMessages().size());
    }
}
