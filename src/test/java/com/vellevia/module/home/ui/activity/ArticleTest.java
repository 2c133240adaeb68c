/*
 * Checks that a headline article can be reposted to the post circle and then shows in the feed and
 * in the article's repost list. The article is added to the backend directly and its page is
 * opened. The share payload the web page would pass is handed to initShare by hand. The share
 * popup's post-circle entry leads to HomeAddTopicActivity, and sending there starts PostService,
 * which the test creates and runs itself. After polling the API for the repost, the test checks
 * the WangWenQuanFragment feed and the interactions screen's repost tab.
 */
package com.vellevia.module.home.ui.activity;

import static com.vellevia.module.home.SocialSupport.api;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.host;
import static com.vellevia.module.home.SocialSupport.shown;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.vellevia.R;
import com.vellevia.mazi.MaziSession;
import com.vellevia.module.home.model.ArticleRepeatBean;
import com.vellevia.module.home.ui.fragment.InteractionForwardFragment;
import com.vellevia.module.home.ui.fragment.WangWenQuanFragment;
import com.vellevia.module.service.PostService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import backend.Accounts;
import backend.Backend;
import backend.Find;

/** A headline article (social-21): shared to the post circle from its page, the repost listed on the article's interactions. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    /** social-21: the page's share, sent as a repost, shows under the article's reposts. */
    @Test
    public void social21_repostArticleAndSeeReposts() throws Exception {
        Backend backend = backend();
        Accounts.Account me = signIn(backend, "reader");
        // Find.of(backend).addArticle creates the article on the backend for this user; its
        // numeric id travels as text in the feedId extra and in the share payload.
        String id = String.valueOf(Find.of(backend).addArticle(me.uid, 1, "头条").id);
        ArticleActivity article = Robolectric.buildActivity(ArticleActivity.class,
                new Intent().putExtra("feedId", id)).setup().get();
        // the page is loaded from the backend; it hands the screen the article's share
        String url = shadowOf((WebView) article.mWebView.getView()).getLastLoadedUrl();
        // The loaded url doubles as the assertion message, so a failure shows what the page
        // actually loaded.
        assertTrue(url, url.startsWith(backend.url() + "/sns/article/views?"));
        // article_id in this JSON must equal the article's id, because it is what ties the repost
        // to the article.
        article.initShare("{\"title\":\"头条\",\"content\":\"正文\",\"image\":\"\",\"shareUrl\":\"http://share.example/a/" + id + "\","
                + "\"article_id\":\"" + id + "\",\"nickname\":\"编辑\",\"praise_count\":\"0\",\"reply_count\":\"0\",\"repost_count\":\"0\"}");
        // Idling the main looper lets any work initShare posts there run before the popup is read.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow share = ReflectionHelpers.getField(article, "popshare");
        share.getContentView().findViewById(R.id.tv_wangwenquan).performClick();
        // Under Robolectric the click only records the intent, so the test checks its target and
        // builds that activity itself from the same intent.
        Intent write = shadowOf(article).getNextStartedActivity();
        assertEquals(HomeAddTopicActivity.class.getName(), write.getComponent().getClassName());

        HomeAddTopicActivity activity = Robolectric.buildActivity(HomeAddTopicActivity.class, write).setup().get();
        ((EditText) activity.findViewById(R.id.comment_edit)).setText("推荐一读");
        activity.findViewById(R.id.tv_add).performClick();
        Intent service = shadowOf(activity).getNextStartedService();
        // Robolectric records the started service without running it, so the service is created
        // here and given one start command with flags 0 and start id 1.
        Robolectric.buildService(PostService.class, service).create().startCommand(0, 1);
        java.util.Map<String, String> query = new java.util.HashMap<>();
        query.put("article_id", id);
        // Polling getRepeatList until exactly one repost is listed for this article waits out the
        // service's asynchronous upload.
        waitFor(() -> api().getRepeatList(query).toBlocking().first().getResult().getFeeds().size() == 1);
        // 动态 lists the repost with the article it cites (its title), not 该内容已被删除！
        RecyclerView feed = host(new WangWenQuanFragment()).getView().findViewById(R.id.recycler_list);
        // Either text counts as the row being loaded; the next assertion then fails if the repost
        // is shown without its cited article's title.
        waitFor(() -> MaziSession.listed(feed, "推荐一读") || MaziSession.listed(feed, "该内容已被删除！"));
        assertTrue(MaziSession.listed(feed, "头条"));

        ParticipatingInteractionActivity interactions = Robolectric.buildActivity(ParticipatingInteractionActivity.class,
                new Intent().putExtra("article_id", id)).setup().get();
        // The loop keeps the last InteractionForwardFragment among the manager's fragments; if
        // there is none, forwards stays null and the reflective call below fails.
        InteractionForwardFragment forwards = null;
        for (Fragment f : interactions.getSupportFragmentManager().getFragments()) {
            forwards = f instanceof InteractionForwardFragment ? (InteractionForwardFragment) f : forwards;
        }
        // getPresenter is called by reflection, and shown then reads that presenter's adapter
        // items.
        Object presenter = ReflectionHelpers.callInstanceMethod(forwards, "getPresenter");
        waitFor(() -> !shown(presenter).isEmpty());
        ArticleRepeatBean.FeedsBean repost = (ArticleRepeatBean.FeedsBean) shown(presenter).get(0);
        assertEquals("推荐一读", repost.getContent());
        // The repost must belong to the signed-in reader, who made it through the app.
        assertEquals(me.uid, repost.getUid());
    }
}
