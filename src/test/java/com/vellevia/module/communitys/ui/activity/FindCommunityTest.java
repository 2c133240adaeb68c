package com.vellevia.module.communitys.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.vellevia.R;
import com.vellevia.module.communitys.bean.net.response.CommunityHomePageResponse;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean;
import com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter;
import com.vellevia.module.communitys.mvp.presenter.MoreCommunityPresenter;
import com.vellevia.module.home.SocialSupport;
import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.Accounts;
import backend.Backend;
import backend.UiOld;

@RunWith(RobolectricTestRunner.class)
public class FindCommunityTest {

    /** social-53: the president posts a notice with 公告 on the community's home; a reader searches the community by name in
     *  "more communities", opens its home page and joins it; the home opened again shows the notice to both, the notice pen
     *  to the president only; after leaving, the home shows its topic once. */
    @Test
    public void social53_searchOpenAndJoinACommunity() {
        Backend backend = SocialSupport.backend();
        Accounts.Account boss = SocialSupport.signIn(backend, "boss");
        String name = "墨香阁" + boss.uid;
        int id = SocialSupport.community(boss, name);
        SocialSupport.topic(boss, id, "开张");
        GroupMainAcivity bossHome = SocialSupport.home(id);
        // the pen lies below the first screen of the home's list: tapWord scrolls it up
        SocialSupport.tapWord(bossHome.getWindow().getDecorView(), "编辑公告");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.community_gonggao)).setText("周五停更");
        SocialSupport.tapAt(dialog.findViewById(R.id.btn_confirm));
        SocialSupport.waitFor(() -> "公告发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotice(SocialSupport.home(id), View.VISIBLE);
        SocialSupport.signIn(backend, "reader");

        MoreCommunity more = Robolectric.buildActivity(MoreCommunity.class).setup().get();
        EditText search = more.findViewById(R.id.input_search);
        search.setText(name);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MoreCommunityPresenter presenter = (MoreCommunityPresenter) more.getPresenter();
        CommonRecyclerViewAdapter<CommunitysBean, ?> found = ReflectionHelpers.getField(presenter, "mAdapter1");
        SocialSupport.waitFor(() -> found.getDataList() != null && found.getDataList().size() == 1);
        assertEquals(id, found.getDataList().get(0).getCommunityid());

        presenter.onItemClick(null, found.getDataList().get(0));
        Intent open = shadowOf(more).getNextStartedActivity();
        GroupMainAcivity home = Robolectric.buildActivity(GroupMainAcivity.class, open).setup().get();
        GroupMainActivityPresenter homePresenter = (GroupMainActivityPresenter) home.getPresenter();
        SocialSupport.waitFor(() -> ReflectionHelpers.getField(homePresenter, "mCommunityHomePageResponse") != null);
        CommunityHomePageResponse page = ReflectionHelpers.getField(homePresenter, "mCommunityHomePageResponse");
        assertEquals(name, page.getCommunityname());
        assertEquals(0, page.getIsJon());

        SocialSupport.openDrawer(home);
        SocialSupport.tapWord(home.findViewById(R.id.drawerlayout), "成为粉丝");
        SocialSupport.waitFor(() -> "加入社团成功".equals(ShadowToast.getTextOfLatestToast()));
        SocialSupport.waitFor(() -> ReflectionHelpers.<CommunityHomePageResponse>getField(homePresenter, "mCommunityHomePageResponse").getIsJon() == 1);
        assertEquals("2", ReflectionHelpers.<CommunityHomePageResponse>getField(homePresenter, "mCommunityHomePageResponse").getNumber());
        GroupMainAcivity joined = SocialSupport.home(id);
        assertNotice(joined, View.GONE);

        // the member leaves with the drawer's 取消关注 and the dialog's 确定
        SocialSupport.openDrawer(joined);
        SocialSupport.tapWord(joined.findViewById(R.id.drawerlayout), "取消关注");
        SocialSupport.tapAt(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.img_confirm));
        GroupMainActivityPresenter joinedPresenter = (GroupMainActivityPresenter) joined.getPresenter();
        SocialSupport.waitFor(() -> ReflectionHelpers.<CommunityHomePageResponse>getField(joinedPresenter, "mCommunityHomePageResponse").getIsJon() == 0);
        assertEquals("1", ReflectionHelpers.<CommunityHomePageResponse>getField(joinedPresenter, "mCommunityHomePageResponse").getNumber());
        // the home shows its one topic once, as before leaving
        assertEquals(1, ReflectionHelpers.<CommonRecyclerViewAdapter<?, ?>>getField(joinedPresenter, "mAdapter").getDataList().size());
    }

    /** social-53: the community page started without a community (CommunityDetailActivity.start(context)) closes instead of crashing. */
    @Test
    public void social53_communityPageWithoutCommunityCloses() {
        android.app.Activity host = Robolectric.setupActivity(android.app.Activity.class);
        com.vellevia.module.home.ui.activity.CommunityDetailActivity.start(host);
        Intent open = shadowOf(host).getNextStartedActivity();
        assertTrue(Robolectric.buildActivity(com.vellevia.module.home.ui.activity.CommunityDetailActivity.class, open).setup().get().isFinishing());
    }

    /** social-53: a reader scrolls to the end of a community's home with 21 topics, twice; the list brings the second page, then the third. */
    @Test
    public void social53_homeLoadsEachPageAtTheEnd() {
        Backend backend = SocialSupport.backend();
        Accounts.Account boss = SocialSupport.newUser(backend, "boss");
        int id = SocialSupport.community(boss, "长帖社" + boss.uid);
        for (int i = 1; i <= 21; i++) {
            SocialSupport.topic(boss, id, "帖" + i);
        }
        SocialSupport.signIn(backend, "reader");
        GroupMainAcivity home = SocialSupport.home(id);
        android.support.v7.widget.RecyclerView list = home.findViewById(R.id.communitys_recycler_listview);
        CommonRecyclerViewAdapter<?, ?> rows = ReflectionHelpers.getField(home.getPresenter(), "mAdapter");
        for (int want : new int[]{20, 21}) {
            list.scrollBy(0, 1000000);
            list.onScrollStateChanged(android.support.v7.widget.RecyclerView.SCROLL_STATE_IDLE); // the fling has come to rest
            SocialSupport.waitFor(() -> rows.getDataList().size() == want);
        }
    }

    /** social-54: a member taps 游戏 in the drawer of a community whose game the operator set; CommunitysGame loads the game's page for him. */
    @Test
    public void social54_drawerGameOpensTheGame() {
        Backend backend = SocialSupport.backend();
        Accounts.Account boss = SocialSupport.newUser(backend, "boss");
        int id = SocialSupport.community(boss, "游戏社" + boss.uid);
        String gameid = UiOld.setGame(backend, id, "http://game.example/play?x=1");
        Accounts.Account me = SocialSupport.signIn(backend, "player");
        GroupMainAcivity home = SocialSupport.home(id);
        SocialSupport.openDrawer(home);
        SocialSupport.tapWord(home.findViewById(R.id.drawerlayout), "游戏");
        Intent open = shadowOf(home).getNextStartedActivity();
        android.webkit.WebView web = Robolectric.buildActivity(CommunitysGame.class, open).setup().get().findViewById(R.id.webview);
        SocialSupport.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("http://game.example/play?x=1&gameid=" + gameid + "&userid=" + me.uid + "&nickname=" + me.nickname, shadowOf(web).getLastLoadedUrl());
        assertTrue(com.vellevia.mazi.MaziSession.page(com.vellevia.base.net.HttpRequest.route(shadowOf(web).getLastLoadedUrl())).contains("游戏社" + boss.uid + "的小游戏</h3><p>玩家：" + me.nickname));
    }

    /** social-54: on the home of a community whose lottery the operator opened, a finger on the title bar's 抽奖 opens the lottery; a home without one shows no 抽奖. */
    @Test
    public void social54_barLotteryByItsWord() {
        Backend backend = SocialSupport.backend();
        Accounts.Account boss = SocialSupport.newUser(backend, "boss");
        Accounts.Account other = SocialSupport.newUser(backend, "other");
        int plain = SocialSupport.community(other, "无奖社" + other.uid);
        int id = SocialSupport.community(boss, "抽奖社" + boss.uid);
        UiOld.openDraw(backend, id);
        SocialSupport.signIn(backend, "player");
        View plainBar = (View) SocialSupport.home(plain).findViewById(R.id.community_more).getParent().getParent();
        android.widget.TextView none = com.vellevia.mazi.MaziSession.findText(plainBar, "抽奖");
        assertTrue(none == null || !none.isShown());

        GroupMainAcivity home = SocialSupport.home(id);
        SocialSupport.tapWord((View) home.findViewById(R.id.community_more).getParent().getParent(), "抽奖");
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(com.vellevia.module.home.ui.activity.ChoujiangActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(id + "", open.getStringExtra("communityid"));
    }

    /** The home shows the notice 周五停更 and the notice pen as pen says. */
    private static void assertNotice(GroupMainAcivity home, int pen) {
        assertEquals("周五停更", ((android.widget.TextView) home.findViewById(R.id.community_notices)).getText().toString());
        assertEquals(pen, home.findViewById(R.id.edit_gonggao).getVisibility());
    }

    /** social-45/46: a plain member opens 成员 on the community's home, sees the plain members' rows together, each whole on the window with 查看资料, and opens another member's card. */
    @Test
    public void social46_memberOpensAMembersCardFromTheMemberList() {
        Backend backend = SocialSupport.backend();
        Accounts.Account boss = SocialSupport.newUser(backend, "boss");
        Accounts.Account other = SocialSupport.newUser(backend, "other");
        int id = SocialSupport.community(boss, "成员" + boss.uid);
        SocialSupport.join(other, id);
        Accounts.Account third = SocialSupport.newUser(backend, "third");
        SocialSupport.join(third, id);
        Accounts.Account me = SocialSupport.signIn(backend, "me");
        SocialSupport.join(me, id);

        CommunityFansActivity fans = members(id);
        android.support.v7.widget.RecyclerView list = fans.findViewById(R.id.recycleview_fans);
        // the president, a placeholder row for each empty role group, then the plain members at the list's end
        SocialSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 8);
        list.scrollToPosition(7);
        java.util.Map<String, android.view.View> rows = new java.util.HashMap<>();
        SocialSupport.waitFor(() -> {
            rows.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                android.view.View row = list.getChildAt(i);
                if (row.findViewById(R.id.fans_community) != null && row.findViewById(R.id.fans_community).isShown()
                        && row.getTop() >= 0 && row.getBottom() <= list.getHeight()) {
                    rows.put(((android.widget.TextView) row.findViewById(R.id.my_name)).getText().toString(), row);
                }
            }
            return rows.size() == 3;
        });
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(other.nickname, third.nickname, me.nickname)), rows.keySet());
        rows.get(other.nickname).findViewById(R.id.fans_community).performClick();
        Intent card = shadowOf(fans).getNextStartedActivity();
        com.vellevia.module.persondata.activity.UserInfoActivity page = Robolectric.buildActivity(com.vellevia.module.persondata.activity.UserInfoActivity.class, card).setup().get();
        android.widget.TextView name = page.findViewById(R.id.tv_name);
        SocialSupport.waitFor(() -> other.nickname.equals(name.getText().toString()));
    }

    /** social-56: a plain member opens 成员 on the community's home, taps 申请 on the 副会长 header, is asked for a reason
     *  in a box that spans the dialog, types one and sends it; the president finds the application. */
    @Test
    public void social56_memberAppliesForARoleFromTheMemberList() {
        Backend backend = SocialSupport.backend();
        Accounts.Account boss = SocialSupport.newUser(backend, "boss");
        int id = SocialSupport.community(boss, "职" + boss.uid);
        Accounts.Account me = SocialSupport.signIn(backend, "me");
        SocialSupport.join(me, id);

        CommunityFansActivity fans = members(id);
        android.support.v7.widget.RecyclerView list = fans.findViewById(R.id.recycleview_fans);
        // the president, a placeholder row for each of the four empty role groups, then me; and the roles I may apply for
        SocialSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6
                && ReflectionHelpers.<Boolean>getField(fans.getPresenter(), "isshenqing"));
        tapApply(list, 1);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        EditText reason = dialog.findViewById(R.id.community_gonggao);
        assertEquals("请输入内容", String.valueOf(reason.getHint()));
        // the box spans the dialog, which takes most of the screen's width
        int content = dialog.findViewById(android.R.id.content).getWidth();
        assertTrue(reason.getWidth() + " of " + content, reason.getWidth() > content * 4 / 5 && content > list.getWidth() * 2 / 3);

        SocialSupport.tapAt(dialog.findViewById(R.id.btn_confirm));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        reason.setText("我来管活动");
        assertEquals("5/50", ((android.widget.TextView) dialog.findViewById(R.id.community_text)).getText().toString());
        SocialSupport.tapAt(dialog.findViewById(R.id.btn_confirm));
        SocialSupport.waitFor(() -> "职位申请成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());

        java.util.Map<String, String> q = new java.util.HashMap<>();
        q.put("token", boss.token);
        q.put("userid", boss.uid + "");
        q.put("communityid", id + "");
        q.put("ordertype", "1");
        q.put("pagenum", "1");
        java.util.List<com.vellevia.module.communitys.bean.net.response.sub.ApplyPositionBean> applications = com.vellevia.cg.app.lib.net.HttpUtil
                .getApiService(com.vellevia.module.communitys.bean.net.CommunitysApiService.class).getCommunityApplyList(q).toBlocking().first().getPosition();
        assertEquals(1, applications.size());
        assertEquals(me.nickname + " 副会长 我来管活动", applications.get(0).getUserName() + " " + applications.get(0).getApplyrolename()
                + " " + applications.get(0).getMessagecontent());
    }

    /** Opens 成员 on the community's home page as the signed-in user. */
    private static CommunityFansActivity members(int id) {
        GroupMainAcivity home = SocialSupport.home(id);
        home.findViewById(R.id.community_fans).performClick();
        return Robolectric.buildActivity(CommunityFansActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Taps with a finger the 申请 mark of the role header drawn over the list above the row at position. */
    private static void tapApply(android.support.v7.widget.RecyclerView list, int position) {
        com.vellevia.lib.adapter.expand.StickyRecyclerHeadersDecoration headers = null;
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof com.vellevia.lib.adapter.expand.StickyRecyclerHeadersDecoration) {
                headers = (com.vellevia.lib.adapter.expand.StickyRecyclerHeadersDecoration) list.getItemDecorationAt(i);
            }
        }
        android.view.View header = headers.getHeaderView(list, position);
        android.widget.TextView mark = header.findViewById(R.id.shenqing);
        assertTrue("申请".equals(mark.getText().toString()) && mark.getVisibility() == android.view.View.VISIBLE && mark.getWidth() > 0);
        // the list's headers are drawn over it (Robolectric draws no frame of its own)
        list.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(list.getWidth(), list.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        android.view.View row = list.getLayoutManager().findViewByPosition(position);
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getPaddingLeft() + mark.getLeft() + mark.getWidth() / 2f;
        float y = at[1] + row.getTop() - header.getHeight() + mark.getTop() + mark.getHeight() / 2f;
        SocialSupport.tapAt(list.getRootView(), x, y);
    }
}
