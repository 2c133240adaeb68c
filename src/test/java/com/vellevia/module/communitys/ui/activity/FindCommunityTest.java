package com.vellevia.module.communitys.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

@RunWith(RobolectricTestRunner.class)
public class FindCommunityTest {

    /** social-53: search a community by name in "more communities", open its home page and join it. */
    @Test
    public void social53_searchOpenAndJoinACommunity() {
        Backend backend = SocialSupport.backend();
        Accounts.Account boss = SocialSupport.newUser(backend, "boss");
        String name = "墨香阁" + boss.uid;
        int id = SocialSupport.community(boss, name);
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

        home.findViewById(R.id.community_right_clear).performClick();
        SocialSupport.waitFor(() -> "加入社团成功".equals(ShadowToast.getTextOfLatestToast()));
        SocialSupport.waitFor(() -> ReflectionHelpers.<CommunityHomePageResponse>getField(homePresenter, "mCommunityHomePageResponse").getIsJon() == 1);
        assertEquals("2", ReflectionHelpers.<CommunityHomePageResponse>getField(homePresenter, "mCommunityHomePageResponse").getNumber());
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

        CommunitysBean bean = new CommunitysBean();
        bean.setCommunityid(id);
        GroupMainAcivity home = Robolectric.buildActivity(GroupMainAcivity.class,
                new Intent().putExtra(GroupMainAcivity.EXTRA_REQUEST, bean)).setup().get();
        GroupMainActivityPresenter homePresenter = (GroupMainActivityPresenter) home.getPresenter();
        SocialSupport.waitFor(() -> ReflectionHelpers.getField(homePresenter, "communityMainLock1") != null
                && ReflectionHelpers.getField(homePresenter, "mCommunityHomePageResponse") != null);
        home.findViewById(R.id.community_fans).performClick();
        CommunityFansActivity fans = Robolectric.buildActivity(CommunityFansActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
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
}
