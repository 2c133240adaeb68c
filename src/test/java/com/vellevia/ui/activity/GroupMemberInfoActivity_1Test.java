/*
 * Robolectric tests of browsing a community's members as a stack of swipe cards and filtering
 * them. Helpers read the cards still in the stack and open the member screen from the community
 * home. Another helper runs the filter page: it is built from the intent the member screen started
 * for a result, changed by the given steps and saved, and its result is handed back to the member
 * screen. The first test filters by contribution and checks that the filter is stored in table
 * saixuan and applied again on a second opening. It then swipes one card away and sends a friend
 * request from the next. The second test filters by position, then down to no match.
 */
package com.vellevia.ui.activity;

import static com.vellevia.mazi.MaziSession.findText;
import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.bean.Community;
import com.vellevia.bean.SelectInfo;
import com.vellevia.db.DbOpenHelper;
import com.vellevia.module.home.SocialSupport;
import com.vellevia.view.PositionPopupwindow2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import backend.Accounts;
import backend.Backend;
import backend.UiOld;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class GroupMemberInfoActivity_1Test {

    /** The member cards still in the stack, top card first. */
    private static List<View> cards(Activity screen) {
        ViewGroup stack = screen.findViewById(R.id.iv_groupmember_swipecard);
        List<View> cards = new ArrayList<>();
        // Children are walked from last to first because the last child is drawn on top, so the
        // list starts with the top card. Disabled children are not counted.
        for (int i = stack.getChildCount() - 1; i >= 0; i--) {
            if (stack.getChildAt(i).isEnabled()) {
                cards.add(stack.getChildAt(i));
            }
        }
        return cards;
    }

    private static List<String> names(Activity screen) {
        List<String> names = new ArrayList<>();
        for (View card : cards(screen)) {
            names.add(((TextView) card.findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /** The member screen as the community home's 成员 entry opens it. */
    private static GroupMemberInfoActivity_1 openMembers(GroupMainActivity_1 home) {
        home.findViewById(R.id.ll_groupmain_member).performClick();
        // The 成员 click starts the member screen, and its intent is taken from the home's shadow
        // and built into a running activity.
        return Robolectric.buildActivity(GroupMemberInfoActivity_1.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Opens the filter page from the member screen, takes the steps there, saves and hands the filter back. */
    private static void filter(GroupMemberInfoActivity_1 members, Consumer<GroupMemberShaiXuanActivity> steps) {
        findText(members.findViewById(R.id.titleView), "筛选").performClick();
        // This same intent is passed back with the result, so the member screen can match the
        // result to its request.
        Intent asked = shadowOf(members).getNextStartedActivityForResult().intent;
        GroupMemberShaiXuanActivity filter = Robolectric.buildActivity(GroupMemberShaiXuanActivity.class, asked).setup().get();
        steps.accept(filter);
        findText(filter.findViewById(R.id.titleView), "保存").performClick();
        // The filter page's result code and intent are handed to the member screen here, as on a
        // return from the page.
        shadowOf(members).receiveResult(asked, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }

    /**
     * UI-28: a member (a man, registered through the newer API with gender 1) opens the members from the
     * community home and sees the women as cards; he filters them to contribution 0-5, which is saved in
     * table saixuan and narrows the cards, also when he opens them again; he swipes one away and likes the
     * next: she gets his friend request.
     */
    @Test
    public void ui28_browseFilterAndAddFriend() throws Exception {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "seeker");
        Accounts.Account boss = SocialSupport.newUser(b, "boss");
        Accounts.Account star = SocialSupport.newUser(b, "star");
        Accounts.Account fan = SocialSupport.newUser(b, "fan");
        Accounts.Account muse = SocialSupport.newUser(b, "muse");
        int club = UiOld.newCommunity(b, boss, "交友社");
        for (Accounts.Account a : new Accounts.Account[]{me, star, fan, muse}) {
            UiOld.join(b, club, a);
        }
        // The three women get gender 0 after joining. boss keeps his default gender and, unlike
        // them, is not shown as a card.
        star.gender = fan.gender = muse.gender = 0;
        // Only star charges the community, which lifts her contribution above the 0-5 range used
        // below, so the filter drops her.
        new OkHttpClient().newCall(new Request.Builder().url(b.url() + "/api.php?r=community/charge&communityid=" + club
                + "&token=" + star.token).build()).execute().close();

        Community comm = new Community();
        comm.communityid = club;
        comm.isJoin = 1;
        GroupMainActivity_1 home = Robolectric.buildActivity(GroupMainActivity_1.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupMainActivity_1.class).putExtra("comm", comm)).setup().get();
        // The members are opened only after the home has set ujComm.
        waitFor(() -> ReflectionHelpers.getField(home, "ujComm") != null);
        GroupMemberInfoActivity_1 members = openMembers(home);
        // The cards are expected in the order star, fan, muse from the top.
        waitFor(() -> names(members).equals(List.of(star.nickname, fan.nickname, muse.nickname)));

        filter(members, f -> {
            assertEquals("女", ((TextView) f.findViewById(R.id.xingbie_tv)).getText().toString()); // the other sex than mine (男, gender 1)
            ((SeekBar) f.findViewById(R.id.gongxian_seekbar)).setProgress(5);
        });
        // Only fan and muse stay, because star's charge puts her above 5.
        waitFor(() -> names(members).equals(List.of(fan.nickname, muse.nickname)));
        // The saved row for this community holds sex 1 and contribute 5.
        try (Cursor saved = DbOpenHelper.getInstance(members).getReadableDatabase().rawQuery(
                "select sex, contribute from saixuan where mCommunityid = ?", new String[]{String.valueOf(club)})) {
            saved.moveToFirst();
            assertEquals(1, saved.getInt(0));
            assertEquals(5, saved.getInt(1));
        }

        // A second member screen opened from the same home applies the stored filter, so the same
        // two cards appear without filtering again.
        GroupMemberInfoActivity_1 again = openMembers(home);
        waitFor(() -> names(again).equals(List.of(fan.nickname, muse.nickname)));
        View stack = again.findViewById(R.id.iv_groupmember_swipecard);
        long t = SystemClock.uptimeMillis();
        // The move runs from x 1 to 100 pixels past the stack's width on the left, which throws
        // the top card off the screen.
        float far = -stack.getWidth() - 100;
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, far, 1, 0));
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, far, 1, 0));
        // The main looper is run 300 ms ahead so the swipe has played out before the stack is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // fan, the top card, is gone, and only muse is left.
        assertEquals(List.of(muse.nickname), names(again));

        cards(again).get(0).findViewById(R.id.iv_like).performClick();
        // The wait is for a dialog that has edit_msg, since an earlier dialog may still be the
        // latest one.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.edit_msg) != null);
        Dialog ask = ShadowDialog.getLatestDialog();
        EditText message = ask.findViewById(R.id.edit_msg);
        // The greeting is filled in with the sender's nickname, so the test waits until the field
        // holds that exact text.
        waitFor(() -> message.getText().toString().equals("我是" + me.nickname + "，加个好友吧~"));
        ask.findViewById(R.id.ok_config).performClick();
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));

        List<Map<String, Object>> requests = ReflectionHelpers.getField(b.social, "friendRequests");
        // The last entry in the backend's list is the request just sent.
        Map<String, Object> request = requests.get(requests.size() - 1);
        assertEquals(me.uid, request.get("from"));
        assertEquals(muse.uid, request.get("to"));
        assertEquals("我是" + me.nickname + "，加个好友吧~", request.get("message"));
    }

    /**
     * UI-28: a position picked from the community's positions keeps that position and those above it,
     * and the filter page shows it again; a filter that no member meets says so.
     */
    @Test
    public void ui28_filterByPositionAndNoMatch() {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "seeker");
        Accounts.Account boss = SocialSupport.newUser(b, "boss");
        Accounts.Account plain = SocialSupport.newUser(b, "plain");
        boss.gender = plain.gender = 0;
        int club = UiOld.newCommunity(b, boss, "职位社");
        UiOld.join(b, club, me);
        UiOld.join(b, club, plain);
        // The screen is opened directly with its extras. memberNumber 3 matches the three members:
        // boss, me and plain.
        GroupMemberInfoActivity_1 members = Robolectric.buildActivity(GroupMemberInfoActivity_1.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupMemberInfoActivity_1.class)
                        .putExtra("communityid", club).putExtra("isCreate", 0).putExtra("memberNumber", 3)).setup().get();
        // The two women, boss and plain, are shown, and the signed-in man is not.
        waitFor(() -> names(members).equals(List.of(boss.nickname, plain.nickname)));

        filter(members, f -> {
            f.findViewById(R.id.position_rl).performClick();
            ListView positions = ReflectionHelpers.<PositionPopupwindow2>getField(f, "lableWindow").listView;
            // The position list loads asynchronously, so the test waits for its 6 entries.
            waitFor(() -> positions.getAdapter().getCount() == 6);
            int pick = 0;
            // The entry is found by its text, so the test does not depend on its index among the
            // 6.
            while (!"堂主及以上".equals(((SelectInfo) positions.getAdapter().getItem(pick)).info)) {
                pick++;
            }
            positions.performItemClick(null, pick, pick);
        });
        // Only boss, the creator, is at that position or above, so plain is filtered out.
        waitFor(() -> names(members).equals(List.of(boss.nickname)));

        filter(members, f -> {
            // Reopening the filter page shows the stored position.
            assertEquals("堂主及以上", ((TextView) f.findViewById(R.id.zhiwei_tv)).getText().toString());
            f.findViewById(R.id.sex_rl).performClick();
            // The test picks the sex popup's oper_canceltop entry. Together with the kept
            // position, this leaves no member.
            ReflectionHelpers.<PopupWindow>getField(f, "popsex").getContentView().findViewById(R.id.oper_canceltop).performClick();
        });
        TextView noData = members.findViewById(R.id.tv_nodata);
        // The nomember view becomes visible once the empty result has loaded, and tv_nodata
        // carries the message.
        waitFor(() -> members.findViewById(R.id.nomember).getVisibility() == View.VISIBLE);
        assertEquals("找不到符合条件的用户，重新筛选下吧", noData.getText().toString());
    }
}
