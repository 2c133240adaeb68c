package com.vellevia.module.home.ui.activity;

import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.newUser;
import static com.vellevia.module.home.SocialSupport.post;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.vellevia.R;
import com.vellevia.module.home.SocialSupport;
import com.vellevia.module.home.ui.fragment.HotLeableFragment;

import com.vellevia.module.home.bean.net.response.IndexBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.Accounts;
import backend.Backend;

/** social-59 (old): keyword search of posts on HotSearchActivity, the old post page it opens, and the hot keyword's tag. */
@RunWith(RobolectricTestRunner.class)
public class OldFeedJobsTest {

    @Test
    public void social59_searchPostsByKeyword() throws Exception {
        Backend backend = backend();
        signIn(backend, "searcher");
        Accounts.Account author = newUser(backend, "author");
        String hit = post(backend, author, "今天聊聊修仙小说的设定", false);
        post(backend, author, "都市文怎么写", false);

        HotSearchActivity activity = Robolectric.buildActivity(HotSearchActivity.class, new Intent().putExtra("key", "修仙")).setup().get();
        Object presenter = activity.getPresenter();
        Object adapter = ReflectionHelpers.getField(presenter, "mAdapter");
        waitFor(() -> {
            List<?> rows = ReflectionHelpers.callInstanceMethod(adapter, "getDatas");
            return rows != null && !rows.isEmpty();
        });
        List<IndexBean.ResultBean.ListBean> rows = ReflectionHelpers.callInstanceMethod(adapter, "getDatas");
        assertEquals(1, rows.size());
        assertEquals(hit, rows.get(0).getId());

        com.vellevia.base.BaseRecyclerAdapter.OnItemClickListener<Object> open = ReflectionHelpers.getField(adapter, "mListener");
        open.onItemClick(0, rows.get(0), null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedDetailsActivity.class.getName(), next.getComponent().getClassName());
        FeedDetailsActivity details = Robolectric.buildActivity(FeedDetailsActivity.class, next).setup().get();
        // the post's page comes from the backend
        String url = shadowOf(details.mWebView).getLastLoadedUrl();
        org.junit.Assert.assertTrue(url, url.startsWith(backend.url() + "/sns/feed/views?"));

        // the keyword searched is hot now: its tag on the hot-keyword page searches it again
        HotLeableFragment hot = SocialSupport.host(new HotLeableFragment());
        GridView tags = hot.getView().findViewById(R.id.tagloudview);
        waitFor(() -> tags.getAdapter() != null);
        tags.getAdapter().getView(0, null, tags).performClick();
        Intent again = shadowOf(hot.getActivity()).getNextStartedActivity();
        assertEquals(HotSearchActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("修仙", again.getStringExtra("key"));
    }
}
