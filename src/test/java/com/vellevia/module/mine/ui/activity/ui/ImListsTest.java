package com.vellevia.module.mine.ui.activity.ui;

import static com.vellevia.module.home.SocialSupport.shown;
import static com.vellevia.module.home.SocialSupport.tapRow;
import static com.vellevia.ui.UiSupport.NIM_TOKEN;
import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.other;
import static com.vellevia.ui.UiSupport.signIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.server.NimServer;
import com.vellevia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Accounts;
import backend.Backend;

/** My IM lists over the IM stand-in: recent chats and my teams (social-40). */
@RunWith(RobolectricTestRunner.class)
public class ImListsTest {

    /** social-40: a chat someone started with me is listed; a tap opens it. */
    @Test
    public void social40_recentChatOpens() {
        Backend backend = backend();
        Accounts.Account me = signIn(backend, "me");
        Accounts.Account friend = other(backend, "friend");
        // The message has to come from the friend, so the test logs in as the friend first and
        // sends it to my uid as a one-to-one session.
        NimServer.login(new LoginInfo(String.valueOf(friend.uid), NIM_TOKEN));
        NIMClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createTextMessage(String.valueOf(me.uid), SessionTypeEnum.P2P, "在吗"), false);
        // Switching the login to me must happen before the activity starts, or the screen would
        // load the friend's recent contacts.
        NimServer.login(new LoginInfo(String.valueOf(me.uid), NIM_TOKEN));

        RecentContactActivity activity = Robolectric.buildActivity(RecentContactActivity.class).setup().get();
        Object presenter = activity.getPresenter();
        // The recent list loads asynchronously, so the test polls until exactly one chat is shown
        // before it reads it.
        waitFor(() -> shown(presenter).size() == 1);
        RecentContact chat = (RecentContact) shown(presenter).get(0);
        assertEquals(String.valueOf(friend.uid), chat.getContactId());
        assertEquals("在吗", chat.getContent());

        // This empties the queue of intents the screen started during setup, so the next intent
        // taken after the tap is the one the tap started.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the chat the screen opens by itself
        }
        tapRow(presenter, 0);
        Intent open = shadowOf(activity).getNextStartedActivity();
        // The opened chat is checked only by the account extra, which must equal the friend's uid
        // as a string.
        assertEquals(String.valueOf(friend.uid), open.getExtras().getString("account"));
    }

    /** social-40: my teams are listed; I dismiss the one I created and quit the other. */
    @Test
    public void social40_dismissOwnTeamQuitOther() {
        Backend backend = backend();
        Accounts.Account me = signIn(backend, "me");
        Accounts.Account owner = other(backend, "owner");
        // Both team ids are built from the owner's uid. For example, uid 7 gives "t7", so teams
        // from different sign-ins do not clash.
        String mine = "t" + me.uid, theirs = "t" + owner.uid;
        NimServer.createTeam(mine, "我的群", String.valueOf(me.uid), TeamTypeEnum.Advanced, 20);
        NimServer.createTeam(theirs, "别人的群", String.valueOf(owner.uid), TeamTypeEnum.Advanced, 20);
        NimServer.login(new LoginInfo(String.valueOf(me.uid), NIM_TOKEN));
        NimServer.join(theirs);

        TeamListActivity activity = Robolectric.buildActivity(TeamListActivity.class).setup().get();
        Object presenter = activity.getPresenter();
        waitFor(() -> shown(presenter).size() == 2);
        RecyclerView list = activity.findViewById(R.id.recycler_list);
        TextView button = row(list, "别人的群");
        assertEquals("退出", button.getText().toString());
        button.performClick();
        // Quitting goes through the server, so the test waits for the success toast instead of
        // asserting at once.
        waitFor(() -> "退群成功".equals(ShadowToast.getTextOfLatestToast()));
        button = row(list, "我的群");
        assertEquals("解散", button.getText().toString());
        button.performClick();
        waitFor(() -> "解散群成功".equals(ShadowToast.getTextOfLatestToast()));
        // Both removals must also empty the list already on screen.
        assertEquals(0, shown(presenter).size());
        TeamListActivity again = Robolectric.buildActivity(TeamListActivity.class).setup().get();
        // Idling the main looper lets the new screen's pending load run and deliver its rows
        // before the count is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, shown(again.getPresenter()).size());
    }

    /** The delete button of the listed team with this name. */
    private static TextView row(RecyclerView list, String name) {
        // The list is measured and laid out by hand into a 1000 by 2000 box. Without this it may
        // have no child views, and the search would find no row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shownName = list.getChildAt(i).findViewById(R.id.tv_name);
            // Rows without a tv_name view are skipped, and the name must match the whole shown
            // text.
            if (shownName != null && name.contentEquals(shownName.getText())) {
                return list.getChildAt(i).findViewById(R.id.tv_delete);
            }
        }
        // The search only covers rows that are currently laid out, so a team scrolled out of the
        // box also ends up here.
        throw new AssertionError("no row for " + name);
    }
}
