/*
 * Drives the community member browser and its filter screen under Robolectric against the test
 * backend. The helpers read the swipe-card stack: cards() walks its children from last to first,
 * and names() maps each card to its name text, so the lists compare in top-first order. The first
 * test checks the initial cards and opening a profile. It then saves a filter to table saixuan,
 * checks that the filtered cards shrink, and sends a friend request. The second test swipes a full
 * page of ten cards away and expects a card from the next page.
 */
package com.vellevia.module.persondata.activity;

import static com.vellevia.mazi.MaziSession.findText;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.newUser;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.tapWord;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.db.DbOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Accounts;
import backend.Backend;
import backend.UiOld;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class GroupMemberFilterActivityTest {

    /** The member cards in the stack, top card first. */
    static List<View> cards(Activity screen) {
        // A ViewGroup draws its children in index order, so the last child is drawn over the
        // others and is the card on top.
        ViewGroup stack = screen.findViewById(R.id.iv_groupmember_swipecard);
        List<View> cards = new ArrayList<>();
        // Walking down from the last index yields the top card first. On an empty stack the loop
        // does not run and the list is empty.
        for (int i = stack.getChildCount() - 1; i >= 0; i--) {
            cards.add(stack.getChildAt(i));
        }
        return cards;
    }

    /**
     * The names are in top-first order, for example [star, fan, muse] for three cards, and the
     * tests' equality checks depend on that order.
     */
    static List<String> names(Activity screen) {
        List<String> names = new ArrayList<>();
        for (View card : cards(screen)) {
            names.add(((TextView) card.findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }


    /**
     * Each call builds a new activity for the community, with isCreate 0. The second open in the
     * first test therefore loads anew, after the filter has been saved.
     */
    static GroupMemberFilterActivity openMembers(int club) {
        return Robolectric.buildActivity(GroupMemberFilterActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GroupMemberFilterActivity.class).putExtra("communityid", club).putExtra("isCreate", 0)).setup().get();
    }

    /**
     * social-48: a member (sent as a woman: the screen passes the newer login's gender as the older sex)
     * opens the community's members and sees the men as cards; she filters them to men of contribution
     * 0-5, which is saved in table saixuan and narrows the cards the screen shows; a finger on
     * the top card's 加好友 sends him her friend request.
     */
    @Test
    public void social48_browseFilterAndAddFriend() throws Exception {
        Backend backend = backend();
        Accounts.Account me = signIn(backend, "seeker");
        Accounts.Account boss = newUser(backend, "boss");
        Accounts.Account star = newUser(backend, "star");
        Accounts.Account fan = newUser(backend, "fan");
        Accounts.Account muse = newUser(backend, "muse");
        int club = UiOld.newCommunity(backend, boss, "交友社");
        // Me, star, fan and muse join the boss's community, but the expected cards hold only star,
        // fan and muse, never me.
        for (Accounts.Account a : new Accounts.Account[]{me, star, fan, muse}) {
            UiOld.join(backend, club, a);
        }
        boss.gender = 0;
        // This is a direct call to community/charge with star's token, and close() releases the
        // response. The lists that follow put star on top, ahead of fan and muse, and drop him
        // once the contribution filter is capped at 5.
        new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "/api.php?r=community/charge&communityid=" + club
                + "&token=" + star.token).build()).execute().close();

        GroupMemberFilterActivity members = openMembers(club);
        // The check passes only when the stack shows exactly these three names, in this top-first
        // order.
        waitFor(() -> names(members).equals(List.of(star.nickname, fan.nickname, muse.nickname)));
        // the top card reads its member's name on the screen, and 查看资料 under it opens his profile
        View name = findText(members.getWindow().getDecorView(), star.nickname);
        int[] at = new int[2];
        // getLocationInWindow writes x into at[0] and y into at[1]. The name counts as readable
        // when it is shown, has height, and its bottom edge, at[1] plus its height, stays within
        // the decor view.
        name.getLocationInWindow(at);
        assertTrue(name.isShown() && name.getHeight() > 0 && at[1] + name.getHeight() <= members.getWindow().getDecorView().getHeight());
        tapWord(members.getWindow().getDecorView(), "查看资料");
        // 查看资料 starts the profile for a result. The friend extra carries the uid as a string,
        // which is why it is compared with star.uid + "".
        assertEquals(star.uid + "", org.robolectric.Shadows.shadowOf(members).getNextStartedActivityForResult().intent.getStringExtra("friend"));

        MemberFilterActivity filter = Robolectric.buildActivity(MemberFilterActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MemberFilterActivity.class).putExtra("communityid", club)).setup().get();
        filter.findViewById(R.id.sex_rl).performClick();
        // The sex popup is a private PopupWindow held by the presenter. Clicking its
        // oper_canceltop row is the choice that the saved sex column of 0 reflects.
        ReflectionHelpers.<PopupWindow>getField(filter.getPresenter(), "popsex").getContentView().findViewById(R.id.oper_canceltop).performClick();
        ((SeekBar) filter.findViewById(R.id.gongxian_seekbar)).setProgress(5);
        findText(filter.findViewById(R.id.titleView), "保存").performClick();
        // Reads the row saved for this community and closes the cursor afterwards. The test never
        // touches rangle or age, so 110 and 60 are what the screen stores when those are left
        // alone.
        try (Cursor saved = DbOpenHelper.getInstance(filter).getReadableDatabase().rawQuery(
                "select sex, contribute, rangle, age from saixuan where mCommunityid = ?", new String[]{String.valueOf(club)})) {
            saved.moveToFirst();
            assertEquals(0, saved.getInt(0));
            assertEquals(5, saved.getInt(1));
            assertEquals(110, saved.getInt(2));
            assertEquals(60, saved.getInt(3));
        }

        // A fresh browser must apply the saved filter, leaving fan on top and muse below, so 加好友
        // targets fan.
        GroupMemberFilterActivity filtered = openMembers(club);
        waitFor(() -> names(filtered).equals(List.of(fan.nickname, muse.nickname)));
        tapWord(filtered.getWindow().getDecorView(), "加好友");
        // The request dialog appears asynchronously, so the wait continues until the latest dialog
        // has its message field.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.edit_msg) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_msg)).setText("同社团的，加个好友");
        dialog.findViewById(R.id.ok_config).performClick();
        // The toast 发送成功 marks the server's answer, and only after it is the backend's list
        // checked.
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));

        // friendRequests is private state of the backend. The newest request is the last entry, so
        // size() - 1 picks the one just sent.
        List<Map<String, Object>> asked = ReflectionHelpers.getField(backend.social, "friendRequests");
        Map<String, Object> request = asked.get(asked.size() - 1);
        assertEquals(me.uid, request.get("from"));
        assertEquals(fan.uid, request.get("to"));
        assertEquals("同社团的，加个好友", request.get("message"));
    }

    /** social-48: a member swipes a page of ten men's cards away with a finger, the last two in quick succession; the next page's card comes. */
    @Test
    public void social48_quickSwipesBringTheNextPage() {
        Backend backend = backend();
        Accounts.Account me = signIn(backend, "seeker");
        Accounts.Account boss = newUser(backend, "boss");
        int club = UiOld.newCommunity(backend, boss, "翻牌社");
        boss.gender = 0;
        UiOld.join(backend, club, me);
        // Eleven men join, one more than the ten cards the first page is expected to hold. After
        // the page is swiped away, exactly one card from the next page should be left.
        for (int i = 0; i < 11; i++) {
            UiOld.join(backend, club, newUser(backend, "m" + i));
        }
        GroupMemberFilterActivity members = openMembers(club);
        waitFor(() -> names(members).size() == 10);
        List<String> first = names(members);
        ViewGroup stack = members.findViewById(R.id.iv_groupmember_swipecard);
        for (int n = 0; n < 10; n++) {
            // Each swipe presses at the centre of the stack and moves right by 60% of its width
            // within 40 ms. On a 1000-px stack, for example, the finger moves from x 500 to 1100.
            float x = stack.getWidth() / 2f, y = stack.getHeight() / 2f, to = x + stack.getWidth() * 0.6f;
            long t = android.os.SystemClock.uptimeMillis();
            stack.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            stack.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, to, y, 0));
            stack.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 40, android.view.MotionEvent.ACTION_UP, to, y, 0));
            // After each of the first eight swipes, the main looper idles for 400 ms so the card
            // can fly off. The last two swipes (n = 8 and 9) get no pause, which makes them the
            // quick succession under test.
            if (n < 8) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS); // the card flies off
            }
        }
        // The single card left must be new, with a name that is not among the first page's ten.
        waitFor(() -> names(members).size() == 1 && !first.contains(names(members).get(0)));
    }
}
