package com.vellevia.module.home.ui.activity;

import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.newUser;
import static com.vellevia.module.home.SocialSupport.post;
import static com.vellevia.module.home.SocialSupport.rowWith;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.vellevia.R;
import com.vellevia.module.home.SocialSupport;
import com.vellevia.module.home.ui.fragment.HotLeableFragment;

import com.vellevia.module.home.bean.net.request.AddTopicNewBean;
import com.vellevia.module.home.bean.net.response.IndexBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import backend.Accounts;
import backend.Backend;

/** social-59 (old): keyword search of posts on HotSearchActivity, the old post page it opens, and the hot keyword's tag. */
@RunWith(RobolectricTestRunner.class)
public class OldFeedJobsTest {

    @Test
    public void social59_searchPostsByKeyword() throws Exception {
        Backend backend = backend();
        Accounts.Account me = signIn(backend, "searcher");
        Accounts.Account author = newUser(backend, "author");
        // Only this post contains the keyword 修仙; the second post must stay out of the results.
        String hit = post(backend, author, "今天聊聊修仙小说的设定", false);
        post(backend, author, "都市文怎么写", false);
        AddTopicNewBean repost = new AddTopicNewBean();
        repost.setToken(me.token);
        repost.setContent("修仙设定说得好");
        repost.setRepost_type("feed");
        // post returns the id as a string, and the repost bean takes it as an int.
        repost.setRepost_id(Integer.parseInt(hit));
        assertEquals(200, SocialSupport.api().postFeedRepost(repost).toBlocking().first().getStatus());

        HotSearchActivity activity = Robolectric.buildActivity(HotSearchActivity.class, new Intent().putExtra("key", "修仙")).setup().get();
        Object presenter = activity.getPresenter();
        // The adapter is reached reflectively through the presenter's mAdapter field, and getDatas
        // is polled because rows arrive asynchronously.
        Object adapter = ReflectionHelpers.getField(presenter, "mAdapter");
        waitFor(() -> {
            List<?> rows = ReflectionHelpers.callInstanceMethod(adapter, "getDatas");
            return rows != null && !rows.isEmpty();
        });
        List<IndexBean.ResultBean.ListBean> rows = ReflectionHelpers.callInstanceMethod(adapter, "getDatas");
        // The results are the user's repost (its text contains 修仙) and the hit post at index 1;
        // the 都市 post is excluded.
        assertEquals(2, rows.size());
        assertEquals(hit, rows.get(1).getId());
        // the repost's row shows the cited post: its writer's name and text
        ViewGroup list = activity.findViewById(R.id.recycler_list);
        ArrayList<View> cited = new ArrayList<>();
        waitFor(() -> {
            // findViewsWithText appends to cited on every poll, so the list is cleared before the
            // exact lookup below.
            list.findViewsWithText(cited, "修仙设定说得好", View.FIND_VIEWS_WITH_TEXT);
            return !cited.isEmpty();
        });
        cited.clear();
        // The cited post is drawn as one text: nickname, a full-width colon, then the original
        // content.
        list.findViewsWithText(cited, author.nickname + "：今天聊聊修仙小说的设定", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, cited.size());
        assertTrue(cited.get(0).isShown());
        // the text post's row spans the list
        assertEquals(list.getWidth(), rowWith(list, R.id.tv_content, "今天聊聊修仙小说的设定").getWidth());

        com.vellevia.base.BaseRecyclerAdapter.OnItemClickListener<Object> open = ReflectionHelpers.getField(adapter, "mListener");
        // Position 1 and rows.get(1) both refer to the hit post; no view is passed.
        open.onItemClick(1, rows.get(1), null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedDetailsActivity.class.getName(), next.getComponent().getClassName());
        FeedDetailsActivity details = Robolectric.buildActivity(FeedDetailsActivity.class, next).setup().get();
        // the post's page comes from the backend
        String url = shadowOf(details.mWebView).getLastLoadedUrl();
        // The URL is the failure message, so a mismatch prints what was loaded.
        org.junit.Assert.assertTrue(url, url.startsWith(backend.url() + "/sns/feed/views?"));
        org.junit.Assert.assertFalse(details.findViewById(R.id.et_content).isShown());
        // The input box stays hidden until the reply bar is tapped.
        SocialSupport.tapAt(details.findViewById(R.id.rl_reply));
        assertTrue(details.findViewById(R.id.et_content).isShown() && details.findViewById(R.id.tv_fabiao).isShown());
        // a reply with 同时转发 checked: the page's script (Robolectric's WebView runs none) reposts through the route it names
        ((android.widget.EditText) details.findViewById(R.id.et_content)).setText("顶一下");
        SocialSupport.tapAt(details.findViewById(R.id.cb_check));
        SocialSupport.tapAt(details.findViewById(R.id.tv_fabiao));
        String sent = shadowOf(details.mWebView).getLastLoadedUrl();
        // The regex strips the javascript call wrapper and keeps its single-quoted argument, for
        // example sendReplyContentFormMobile('{"isAddRepost":"1"}') becomes {"isAddRepost":"1"}.
        com.google.gson.JsonObject r = com.google.gson.JsonParser.parseString(sent.replaceAll("^javascript:sendReplyContentFormMobile\\('(.*)'\\)$", "$1")).getAsJsonObject();
        assertEquals("1", r.get("isAddRepost").getAsString());
        // The page HTML is fetched directly because the WebView executes no script.
        String script = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute().body().string();
        // A non-greedy match takes the first POST path after the isAddRepost check; group 1 is
        // that path, starting with a slash.
        java.util.regex.Matcher route = java.util.regex.Pattern.compile("isAddRepost!='1'.*?open\\('POST','(/[^']+)'").matcher(script);
        assertTrue(script, route.find());
        // A repos_typeStr of "1" is sent as "feed"; any other value is passed through unchanged.
        okhttp3.FormBody form = new okhttp3.FormBody.Builder().add("token", me.token).add("repost_type", "1".equals(r.get("repos_typeStr").getAsString()) ? "feed"
                : r.get("repos_typeStr").getAsString()).add("repost_id", r.get("Repost_id").getAsString()).add("content", r.get("content").getAsString()).build();
        // The response status is not checked here; the list and count assertions below show
        // whether the repost landed.
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(backend.url() + route.group(1)).post(form).build()).execute().close();
        java.util.Map<String, String> fid = java.util.Map.of("fid", hit, "token", me.token);
        // The newest repost comes first, and the count of 2 is the earlier API repost plus this
        // one.
        assertEquals("顶一下", SocialSupport.api().getFeedRepostList(fid).toBlocking().first().getResult().getList().get(0).getContent());
        assertEquals("2", SocialSupport.api().getfeedDetail(fid).toBlocking().first().getResult().getRepost_count());

        // the keyword searched is hot now: its tag on the hot-keyword page searches it again
        HotLeableFragment hot = SocialSupport.host(new HotLeableFragment());
        GridView tags = hot.getView().findViewById(R.id.tagloudview);
        waitFor(() -> tags.getAdapter() != null);
        // The tag at position 0 is expected to be the keyword searched above, now counted as hot.
        tags.getAdapter().getView(0, null, tags).performClick();
        Intent again = shadowOf(hot.getActivity()).getNextStartedActivity();
        assertEquals(HotSearchActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("修仙", again.getStringExtra("key"));
    }
}
