/*
 * Drives the member-management screens against a test backend. Each test seeds a community,
 * members and applications over HTTP, then builds the activities with Robolectric and taps rows
 * inside them. It then checks both the lists on screen and the roles the backend holds. The first
 * test reaches MemberManagerActivitys through the intent MemberManagerActivity starts, so the
 * extras are the ones the app really passes; the second test builds that activity directly. Both
 * read the pages and adapters by reflection and wait for them, because the screens fill them only
 * after their network answers arrive.
 */
package com.vellevia.ui.activity.groupmanager;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.module.home.SocialSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.Accounts;
import backend.Backend;
import backend.UiManage;
import backend.UiOld;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class MemberManagerActivitysTest {

    /**
     * Runs one blocking GET on the backend's base URL plus the path and returns the raw body
     * without looking at the status, so callers judge success by asserting on the body text.
     */
    private static String get(Backend b, String path) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(b.url() + "/" + path).build()).execute().body().string();
    }

    /**
     * UI-41: the president sees the waiting position application marked on member management, opens the
     * applications, approves a member's application for 组长 and lets in one who asked to join.
     */
    @Test
    public void ui41_approvePositionAndJoin() throws Exception {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "reviewer");
        Accounts.Account member = SocialSupport.newUser(b, "hopeful");
        Accounts.Account asker = SocialSupport.newUser(b, "asker");
        int club = UiOld.newCommunity(b, me, "审核社");
        UiOld.join(b, club, member);
        get(b, "group/oldfound/communitysetting?communityid=" + club + "&attrname=communityFlag&content=1&token=" + me.token);
        // The response must report flag "0"; this request is the one the join page is later
        // expected to hold as its single entry.
        String asked = get(b, "api.php?r=community/joincommunity&communityid=" + club + "&token=" + asker.token);
        assertTrue(asked, asked.contains("\"flag\":\"0\""));
        get(b, "group/oldcommunity/applypositions?communityid=" + club + "&releid=4&content=我想当组长&token=" + member.token);

        MemberManagerActivity manage = Robolectric.buildActivity(MemberManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberManagerActivity.class).putExtra("flag", true)
                        .putExtra("communityid", club).putExtra("communityname", "审核社")).setup().get();
        // The test waits for tagleable to become visible, which is how it detects the mark for the
        // waiting position application.
        waitFor(() -> manage.findViewById(R.id.tagleable).getVisibility() == View.VISIBLE);
        LinearLayout right = manage.titleView.getLayRight();
        // The last child on the right of the title bar opens the applications. The intent it
        // starts is captured rather than rebuilt, so MemberManagerActivitys gets exactly the
        // extras the manager passes.
        right.getChildAt(right.getChildCount() - 1).performClick();
        Intent intent = shadowOf(manage).getNextStartedActivity();
        MemberManagerActivitys act = Robolectric.buildActivity(MemberManagerActivitys.class, intent).setup().get();
        // pages holds the pager's views in tab order: index 0 is cast to the position-application
        // view and index 1 to the join-request view.
        List<Object> pages = ReflectionHelpers.getField(act, "pages");

        GroupPositionApplyView positions = (GroupPositionApplyView) pages.get(0);
        // The adapter field stays null until the applications arrive, so reading it any earlier
        // would fail.
        waitFor(() -> ReflectionHelpers.getField(positions, "mAdapterPositon") != null);
        MyBaseAdapter<?> applications = ReflectionHelpers.getField(positions, "mAdapterPositon");
        ListView list = positions.getContentView().findViewById(R.id.mlistview);
        // getView with no recycled view inflates a fresh row for entry 0, with the list as parent;
        // its yes button sends the approval.
        applications.getView(0, null, list).findViewById(R.id.yes).performClick();
        // The toast is the sign that the approval call finished, so the backend role and the
        // emptied adapter are checked only after it.
        waitFor(() -> "任命成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("组长", UiManage.roleOf(b, club, member));
        // An approved application leaves the list, so the count falls from 1 to 0.
        assertEquals(0, applications.getCount());

        // Tapping rb_rutuan must move the pager to page 1, which holds the join requests.
        act.findViewById(R.id.rb_rutuan).performClick();
        assertEquals(1, ((android.support.v4.view.ViewPager) act.findViewById(R.id.viewPager)).getCurrentItem());
        GroupJoinApplyView joins = (GroupJoinApplyView) pages.get(1);
        MyBaseAdapter<?> requests = ReflectionHelpers.getField(joins, "mAdapterJoin");
        // The join page loads on its own, so the test waits until the asker's one request is in
        // its adapter.
        waitFor(() -> requests.getCount() == 1);
        View row = requests.getView(0, null, joins.getContentView().findViewById(R.id.mlistview));
        // the asker signed up through the newer API with gender 1 (男); the older list reads sex "0" as 男
        assertEquals("男", ((android.widget.TextView) row.findViewById(R.id.my_sex)).getText().toString());
        // my_ok lets the asker in; after the toast, the backend must list the asker as 普通成员 and
        // the request must be gone from the list.
        row.findViewById(R.id.my_ok).performClick();
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("普通成员", UiManage.roleOf(b, club, asker));
        assertEquals(0, requests.getCount());
    }

    /** UI-41: a search for a name no applicant has leaves no earlier application in the list, only 暂无申请. */
    @Test
    public void ui41_searchWithoutMatchClearsList() throws Exception {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "searcher");
        Accounts.Account member = SocialSupport.newUser(b, "climber");
        int club = UiOld.newCommunity(b, me, "搜索社");
        UiOld.join(b, club, member);
        get(b, "group/oldcommunity/applypositions?communityid=" + club + "&releid=4&content=我想当组长&token=" + member.token);

        MemberManagerActivitys act = Robolectric.buildActivity(MemberManagerActivitys.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberManagerActivitys.class).putExtra("communityid", club)
                        .putExtra("communityname", "搜索社")).setup().get();
        GroupPositionApplyView positions = (GroupPositionApplyView) ReflectionHelpers.<List<Object>>getField(act, "pages").get(0);
        ListView list = positions.getContentView().findViewById(R.id.mlistview);
        waitFor(() -> ReflectionHelpers.getField(positions, "mAdapterPositon") != null);
        assertEquals(1, ((MyBaseAdapter<?>) ReflectionHelpers.getField(positions, "mAdapterPositon")).getCount());

        android.widget.EditText search = positions.getContentView().findViewById(R.id.et_search);
        search.setText("无此人");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> positions.getContentView().findViewById(R.id.cancel_rl).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, positions.getContentView().findViewById(R.id.nomember).getVisibility());
        assertEquals(0, ((MyBaseAdapter<?>) ReflectionHelpers.getField(positions, "mAdapterPositon")).getCount());
        assertEquals(0, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }
}
