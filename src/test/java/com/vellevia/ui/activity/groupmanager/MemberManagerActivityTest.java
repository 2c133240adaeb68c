/*
 * Robolectric tests of community member management against the test backend. The first test walks
 * from the community home through the manager screen to the member list. There it appoints, mutes
 * and removes members through each row's operation menu, then invites a friend, checking toasts
 * and the backend's state. The second sets up roles directly through the management API and checks
 * that a 堂主 sees the operation button only on the row below his rank, and that the server refuses
 * his mute of a 副会长. Private fields of the screens are reached with ReflectionHelpers.
 */
package com.vellevia.ui.activity.groupmanager;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.bean.Community;
import com.vellevia.mazi.MaziSession;
import com.vellevia.module.home.SocialSupport;
import com.vellevia.ui.activity.GroupMainActivity_1;
import com.vellevia.util.SpUtil;
import com.vellevia.view.PositionPopupwindow2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import backend.Accounts;
import backend.Backend;
import backend.UiManage;
import backend.UiOld;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class MemberManagerActivityTest {

    /**
     * Sends a GET to a path relative to the backend's host and returns the answer body as text.
     */
    private static String get(Backend b, String path) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(b.url() + "/" + path).build()).execute().body().string();
    }

    /** The next screen started, as the app asked for it (earlier starts of other screens skipped). */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes started intents one by one without waiting, skipping other classes, so the wanted
        // screen must already have been started when this is called.
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && !type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static GroupMemberView memberPage(MemberManagerActivity act) {
        // The member list is the first page held in the activity's pages field.
        return ReflectionHelpers.<List<GroupMemberView>>getField(act, "pages").get(0);
    }

    /** The row of the member named name in the role's group of the member list, or null. */
    private static View memberRow(GroupMemberView page, String role, String name) {
        // The group adapter is read by reflection and may be null before the list has loaded, in
        // which case no group is searched and null is returned.
        BaseAdapter groups = ReflectionHelpers.getField(page, "adapter");
        // A detached parent lets the adapter inflate each group view off screen.
        FrameLayout parent = new FrameLayout(page.context);
        for (int i = 0; groups != null && i < groups.getCount(); i++) {
            View group = groups.getView(i, null, parent);
            ListView members = group.findViewById(R.id.listviewforscollview);
            // The role check sits in the loop condition, so a group whose zhiwei label differs
            // from role is skipped without reading its members.
            for (int j = 0; role.contentEquals(((TextView) group.findViewById(R.id.zhiwei)).getText()) && j < members.getAdapter().getCount(); j++) {
                View row = members.getAdapter().getView(j, null, members);
                if (name.contentEquals(((TextView) row.findViewById(R.id.my_name)).getText())) {
                    return row;
                }
            }
        }
        return null;
    }

    /**
     * Taps the operation button of the member's row as the list shows it (scrolled down to it, as a finger does), by a
     * finger on its word 操作, and then the menu entry (tv_1 appoint ... tv_7 remove) of the menu that opens.
     */
    private static void operate(GroupMemberView page, String name, int entry) {
        // The popup held before the tap, kept so the wait below can tell when a new one has been
        // made.
        PopupWindow before = ReflectionHelpers.getField(page, "popOper");
        ListView list = ReflectionHelpers.getField(ReflectionHelpers.getField(page, "mListView"), "refreshableView");
        // Starts from the top and scrolls half a list height at a time, idling the looper after
        // each move, for at most 40 steps until the name is on screen.
        list.setSelection(0);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        for (int i = 0; i < 40 && MaziSession.findText(list, name) == null; i++) {
            list.scrollListBy(list.getHeight() / 2);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        // The tap lands on the word 操作 inside the row that holds the name's text view.
        SocialSupport.tapWord((View) MaziSession.findText(list, name).getParent(), "操作");
        waitFor(() -> ReflectionHelpers.getField(page, "popOper") != before);
        ReflectionHelpers.<PopupWindow>getField(page, "popOper").getContentView().findViewById(entry).performClick();
    }

    /**
     * UI-40: the president opens member management from the community home, appoints a member 堂主, mutes one for a
     * day, removes one, and invites a friend from the president's row.
     */
    @Test
    public void ui40_appointMuteRemoveInvite() throws Exception {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "president");
        Accounts.Account chosen = SocialSupport.newUser(b, "chosen");
        Accounts.Account noisy = SocialSupport.newUser(b, "noisy");
        Accounts.Account gone = SocialSupport.newUser(b, "gone");
        Accounts.Account pal = SocialSupport.newUser(b, "pal");
        int club = UiOld.newCommunity(b, me, "管理社");
        UiOld.join(b, club, chosen);
        UiOld.join(b, club, noisy);
        UiOld.join(b, club, gone);
        // Friendship is stored in both directions so pal appears among the president's friends
        // when inviting.
        b.social.friends.computeIfAbsent(me.uid, k -> ConcurrentHashMap.newKeySet()).add(pal.uid);
        b.social.friends.computeIfAbsent(pal.uid, k -> ConcurrentHashMap.newKeySet()).add(me.uid);

        Community comm = new Community();
        comm.communityid = club;
        comm.isJoin = 1;
        GroupMainActivity_1 home = Robolectric.buildActivity(GroupMainActivity_1.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupMainActivity_1.class).putExtra("comm", comm)).setup().get();
        // Waits until the home screen has saved the president's role name before tapping 社团管理.
        waitFor(() -> "会长".equals(SpUtil.getString(home, "my_role_name", "")));
        SocialSupport.tapWord(home.getWindow().getDecorView(), "社团管理");
        GroupManagerActivity_1 manager = next(home, GroupManagerActivity_1.class);
        waitFor(() -> ReflectionHelpers.<Boolean>getField(manager, "isMemberAction"));
        // The member button sits two levels down, in the mainView of the manager's mainView field.
        Object mainView = ReflectionHelpers.getField(ReflectionHelpers.getField(manager, "mainView"), "mainView");
        ReflectionHelpers.<View>getField(mainView, "iv_member").performClick();
        MemberManagerActivity members = next(manager, MemberManagerActivity.class);
        GroupMemberView page = memberPage(members);
        // The chosen member must first be listed among the ordinary members.
        waitFor(() -> memberRow(page, "普通成员", chosen.nickname) != null);

        operate(page, chosen.nickname, R.id.tv_1);
        // The role picker opened by the appoint entry is read from the page, and its list is
        // filled before a role is tapped.
        PositionPopupwindow2 roles = ReflectionHelpers.getField(page, "lableWindow");
        waitFor(() -> roles.listView.getChildCount() > 0);
        SocialSupport.tapWord(roles.getContentView(), "堂主");
        waitFor(() -> "任命成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("堂主", UiManage.roleOf(b, club, chosen));
        // After the appointment the list reloads and shows chosen under 堂主.
        waitFor(() -> memberRow(page, "堂主", chosen.nickname) != null);

        operate(page, noisy.nickname, R.id.tv_2);
        waitFor(() -> "禁言成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(UiManage.muted(b, club, noisy));

        waitFor(() -> memberRow(page, "普通成员", gone.nickname) != null);
        operate(page, gone.nickname, R.id.tv_7);
        // Removal asks for confirmation in a dialog before it is sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> "移除社团成功".equals(ShadowToast.getTextOfLatestToast()));
        // Having no role in the community afterwards shows the member is gone.
        assertNull(UiManage.roleOf(b, club, gone));

        waitFor(() -> memberRow(page, "会长", me.nickname) != null);
        // The invite button is on the president's own row.
        memberRow(page, "会长", me.nickname).findViewById(R.id.yaoqing).performClick();
        InviteMemberAct invite = next(members, InviteMemberAct.class);
        // The friend list is expected to hold a single group before pal is looked for.
        waitFor(() -> invite.adapter != null && invite.adapter.getGroupCount() == 1);
        ExpandableListView friends = invite.findViewById(R.id.elist);
        waitFor(() -> SocialSupport.rowWith(friends, R.id.my_name, pal.nickname) != null);
        SocialSupport.tapAt(SocialSupport.rowWith(friends, R.id.my_name, pal.nickname));
        // Tapping pal's row selects him alone, held as his uid in string form.
        assertEquals(Collections.singletonList(String.valueOf(pal.uid)), invite.adapter.getSelectUser());
        LinearLayout right = invite.titleView.getLayRight();
        // The last child of the title's right-hand layout is the button that sends the invitation.
        right.getChildAt(right.getChildCount() - 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_config).performClick();
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // Pal's messages, fetched with his token, must carry the invitation text naming the
        // community.
        String notices = get(b, "api.php?r=user/messageinthenpage&communityid=" + club + "&token=" + pal.token);
        assertTrue(notices, notices.contains("我创建了管理社社团，一起来玩玩吧"));
    }

    /** UI-40: a 堂主 may act on ordinary members only; the server refuses his muting of the 副会长 above him. */
    @Test
    public void ui40_managerActsOnlyBelowHisRank() throws Exception {
        Backend b = backend();
        Accounts.Account boss = SocialSupport.newUser(b, "boss");
        Accounts.Account me = oldSignIn(b, "tangzhu");
        Accounts.Account vice = SocialSupport.newUser(b, "vice");
        Accounts.Account plain = SocialSupport.newUser(b, "plain");
        int club = UiOld.newCommunity(b, boss, "等级社");
        for (Accounts.Account a : new Accounts.Account[]{me, vice, plain}) {
            UiOld.join(b, club, a);
        }
        // Appointments are made with the boss's token; the roleid values put me under 堂主 and vice
        // under 副会长, as the rows checked below show.
        String appoint = "api.php?r=communitymanage/positionappointment&communityid=" + club + "&token=" + boss.token;
        get(b, appoint + "&userid=" + me.uid + "&roleid=3");
        get(b, appoint + "&userid=" + vice.uid + "&roleid=2");
        // No home screen is opened here, so the viewer's role name is written directly, as the
        // home screen would save it.
        SpUtil.putString(RuntimeEnvironment.getApplication(), "my_role_name", "堂主");

        MemberManagerActivity members = Robolectric.buildActivity(MemberManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberManagerActivity.class).putExtra("flag", true)
                        .putExtra("communityid", club).putExtra("communityname", "等级社")).setup().get();
        GroupMemberView page = memberPage(members);
        waitFor(() -> memberRow(page, "副会长", vice.nickname) != null);
        // Vice ranks above 堂主, so his row has no operation button.
        assertEquals(View.GONE, memberRow(page, "副会长", vice.nickname).findViewById(R.id.my_operator).getVisibility());
        // An ordinary member's row does show the operation button.
        assertEquals(View.VISIBLE, memberRow(page, "普通成员", plain.nickname).findViewById(R.id.my_operator).getVisibility());

        // The mute is sent straight to the API as me, bypassing the hidden button, to test the
        // server's own check.
        String gag = get(b, "api.php?r=communitymanage/membergag&communityid=" + club + "&token=" + me.token + "&userid=" + vice.uid + "&gagtime=1");
        // The answer carries status 202, which this test takes as the refusal, and vice stays
        // unmuted.
        assertTrue(gag, gag.contains("\"status\":202"));
        assertFalse(UiManage.muted(b, club, vice));
    }
}
