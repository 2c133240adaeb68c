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
}
