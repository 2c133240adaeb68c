/*
 * Opens another user's profile (UserInfoAct) with friendid and friendname extras, then follows it
 * into the screens it starts: their topics, their communities, a community's page and the friend
 * settings screen. Seeded state is written straight into the backend and results are read back
 * from its fields. Started activities are built by hand from the shadow's next started Intent.
 * shownRow finds a community row among the views the list has actually laid out, since polling
 * must re-find the row after the list refreshes.
 */
package com.vellevia.ui.my;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.mazi.MaziSession;
import com.vellevia.module.home.SocialSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import backend.Accounts;
import backend.Backend;
import backend.UiOld;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActTest {

    /** UI-51: another user's profile shows their communities, the name they are certified under and their topics; asking to be friends leaves a request on the server and says it was sent. */
    @Test
    public void ui51_viewProfileAndAskFriend() {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "viewer");
        Accounts.Account other = SocialSupport.newUser(b, "author");
        int club = UiOld.newCommunity(b, other, "她的社团");
        UiOld.newTopic(b, club, other, "她的话题", "正文");
        // Gives the other user the certified name that the profile must show.
        b.accounts.certify(other.uid, "签约作家");

        // friendid is passed as a String, not an int.
        Intent open = new Intent().putExtra("friendid", String.valueOf(other.uid)).putExtra("friendname", other.nickname);
        UserInfoAct act = Robolectric.buildActivity(UserInfoAct.class, open).setup().get();
        TextView communities = act.findViewById(R.id.tv_comm_num);
        // The community label ends in 的社团（1） once the one seeded community is counted.
        waitFor(() -> communities.getText().toString().endsWith("的社团（1）"));
        assertEquals("签约作家", ((TextView) act.findViewById(R.id.tv_certifiedname)).getText().toString());
        act.findViewById(R.id.lyt_topic_num).performClick();
        UserTopicAct topics = Robolectric.buildActivity(UserTopicAct.class, shadowOf(act).getNextStartedActivity()).setup().get();
        waitFor(() -> MaziSession.findText(topics.getWindow().getDecorView(), "她的话题") != null);

        // Not yet friends, so the add-friend button is visible.
        assertEquals(View.VISIBLE, act.findViewById(R.id.btn_add_friend).getVisibility());
        SocialSupport.tapWord(act.getWindow().getDecorView(), "加好友");
        // The request dialog is prefilled with text that begins with 我是 followed by the signed-in
        // name "viewer".
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            EditText msg = d == null ? null : d.findViewById(R.id.edit_msg);
            return msg != null && msg.getText().toString().startsWith("我是viewer");
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_config).performClick();
        // Reads the backend's private request list; each entry carries "from" and "to" uids.
        List<Map<String, Object>> asked = ReflectionHelpers.getField(b.social, "friendRequests");
        waitFor(() -> asked.size() == 1);
        assertEquals(me.uid, asked.get(0).get("from"));
        assertEquals(other.uid, asked.get(0).get("to"));
        // The success toast comes after the request is stored.
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** UI-51: a community of another user's 的社团, joined from its page (加入), shows as joined in that list on return. */
    @Test
    public void ui51_joinFromTheirCommunities() {
        Backend b = backend();
        oldSignIn(b, "visitor");
        Accounts.Account other = SocialSupport.newUser(b, "founder");
        UiOld.newCommunity(b, other, "他的社团");

        Intent open = new Intent().putExtra("friendid", String.valueOf(other.uid)).putExtra("friendname", other.nickname);
        UserInfoAct act = Robolectric.buildActivity(UserInfoAct.class, open).setup().get();
        TextView communities = act.findViewById(R.id.tv_comm_num);
        waitFor(() -> communities.getText().toString().endsWith("的社团（1）"));
        act.findViewById(R.id.lyt_comm_num).performClick();
        UserCommunityAct clubs = Robolectric.buildActivity(UserCommunityAct.class, shadowOf(act).getNextStartedActivity()).setup().get();
        android.widget.ListView list = clubs.findViewById(R.id.mlistview);
        // A one-element array lets the lambda below hand the found row out, since captured locals
        // must be effectively final.
        View[] row = new View[1];
        waitFor(() -> (row[0] = shownRow(list, "[他的社团]")) != null);
        // No drawable on add_group means the row is not marked as joined.
        assertEquals(null, ((android.widget.ImageView) row[0].findViewById(R.id.add_group)).getDrawable());

        // Clicks through the list so its item listener opens the community's page for that row's
        // position.
        list.performItemClick(row[0], list.getPositionForView(row[0]), 0);
        com.vellevia.ui.activity.GroupInfoActivity_1 info = Robolectric.buildActivity(
                com.vellevia.ui.activity.GroupInfoActivity_1.class, shadowOf(clubs).getNextStartedActivity()).setup().get();
        waitFor(() -> "他的社团".contentEquals(((TextView) info.findViewById(R.id.community_name)).getText()));
        info.findViewById(R.id.activity_join).performClick();
        // The community page finishes after joining, and the list is expected to refresh.
        waitFor(info::isFinishing);
        // Re-finds the row on each poll because the list may rebuild its views, then checks that
        // the mark was created from R.drawable.myjoingroup.
        waitFor(() -> {
            View shown = shownRow(list, "[他的社团]");
            android.graphics.drawable.Drawable mark = shown == null ? null : ((android.widget.ImageView) shown.findViewById(R.id.add_group)).getDrawable();
            return mark != null && shadowOf(mark).getCreatedFromResId() == R.drawable.myjoingroup;
        });
    }

    /** The row of the list, as it stands on the screen, whose community line names this community. */
    private static View shownRow(android.widget.ListView list, String name) {
        // Scans only the children on screen, not every adapter item; returns the first whose
        // group_info text contains the name, or null when no row matches or none is laid out yet.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView info = list.getChildAt(i).findViewById(R.id.group_info);
            if (info != null && info.getText().toString().contains(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** UI-51: a friend's profile opens the friend settings (设置): a remark becomes the profile's title, then deleting the friend. */
    @Test
    public void ui51_friendSettings() {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "setter");
        Accounts.Account other = SocialSupport.newUser(b, "friend");
        // A two-way friendship, so the profile treats the other user as a friend.
        b.social.friends.computeIfAbsent(me.uid, k -> ConcurrentHashMap.newKeySet()).add(other.uid);
        b.social.friends.computeIfAbsent(other.uid, k -> ConcurrentHashMap.newKeySet()).add(me.uid);

        Intent open = new Intent().putExtra("friendid", String.valueOf(other.uid)).putExtra("friendname", other.nickname);
        UserInfoAct act = Robolectric.buildActivity(UserInfoAct.class, open).setup().get();
        View decor = act.getWindow().getDecorView();
        // The settings entry may appear only after the profile loads, so the test waits for it
        // before clicking.
        waitFor(() -> MaziSession.findText(decor, "设置") != null);
        MaziSession.findText(decor, "设置").performClick();
        // The Intent is kept so a second settings screen can be built from it below.
        Intent settings = shadowOf(act).getNextStartedActivity();
        UserSettingAct set = Robolectric.buildActivity(UserSettingAct.class, settings).setup().get();
        ((EditText) set.findViewById(R.id.edit_remark)).setText("老墨");
        set.findViewById(R.id.btn_save_remark).performClick();
        waitFor(set::isFinishing);
        // Remarks are stored under the key "<my uid> <their uid> remarks".
        assertEquals("老墨", b.social.friendSettings.get(me.uid + " " + other.uid + " remarks"));
        // The profile screen, still open, now shows the remark.
        assertNotNull(MaziSession.findText(decor, "老墨"));

        UserSettingAct again = Robolectric.buildActivity(UserSettingAct.class, settings).setup().get();
        again.findViewById(R.id.btn_delete_friend).performClick();
        waitFor(again::isFinishing);
        // Deleting removes the friend from the user's own set, and the add-friend button shows
        // again.
        assertFalse(b.social.friends.get(me.uid).contains(other.uid));
        assertEquals(View.VISIBLE, act.findViewById(R.id.btn_add_friend).getVisibility());
    }
}
