/*
 * Tests the home tab's lottery and shop entries and a campaign page's vote bridge in Robolectric.
 * A NewHomeFragment is hosted against an empty backend and then again after the backend gains one
 * lottery and one shop item, and the entries' visibility is checked each time. Tapping the words
 * 兑换 and 抽奖 must start WebViewActivity with URLs on the app's own host; the shop page's loaded URL
 * shows that host replaced by the backend's. A vote page then calls sendVote twice through the
 * JavaScript interface named messageHandlers. The first call stores one vote and answers 200, and
 * the second answers 201 and leaves the count at 1.
 */
package com.vellevia.module.webview.activity;

import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.vellevia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;

/** social-22: the home tab shows the lottery and shop entries when there are some, and opens them; an H5 campaign page votes through the app's bridge, once a day. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void social22_voteFromTheCampaignPage() throws Exception {
        Backend backend = backend();
        backend.Accounts.Account me = signIn(backend, "voter");
        com.vellevia.module.home.ui.fragment.NewHomeFragment home = com.vellevia.module.home.SocialSupport.host(new com.vellevia.module.home.ui.fragment.NewHomeFragment());
        // With no lotteries or shop items on the backend, both entry icons are expected to end up
        // GONE; waiting on the lottery icon lets the reply arrive before the shop icon is checked.
        waitFor(() -> home.getView().findViewById(R.id.im_choujiang).getVisibility() == android.view.View.GONE);
        assertEquals(android.view.View.GONE, home.getView().findViewById(R.id.im_duihuan).getVisibility());
        backend.social.lotteries.put("1", "新春抽奖");
        backend.social.shopItems.put("1", "定制书签");
        // A new fragment is hosted after the backend gains one lottery and one shop item, and this
        // time both icons must become VISIBLE.
        com.vellevia.module.home.ui.fragment.NewHomeFragment again = com.vellevia.module.home.SocialSupport.host(new com.vellevia.module.home.ui.fragment.NewHomeFragment());
        waitFor(() -> again.getView().findViewById(R.id.im_choujiang).getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.VISIBLE, again.getView().findViewById(R.id.im_duihuan).getVisibility());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // the bar is laid out before a finger finds its word
        com.vellevia.module.home.SocialSupport.tapWord(again.getView(), "兑换"); // 商城: the shop's page from the app's host
        Intent toShop = shadowOf(again.getActivity()).getNextStartedActivity();
        // The intent's URL keeps the app's host and carries a token query.
        org.junit.Assert.assertTrue(toShop.getStringExtra("outer_chain_url").startsWith("https://www.app.example/html5/shopping/#/?token="));
        WebViewActivity shop = Robolectric.buildActivity(WebViewActivity.class, toShop).setup().get();
        // The com.tencent.smtt.sdk WebView wraps a platform WebView returned by getView(); the
        // shadow of that inner view records the URL actually loaded, which begins with
        // backend.url() and not the intent's host.
        org.junit.Assert.assertTrue(shadowOf((WebView) ((com.tencent.smtt.sdk.WebView) shop.findViewById(R.id.web_filechooser)).getView())
                .getLastLoadedUrl().startsWith(backend.url() + "/html5/shopping/#/?token="));
        // 抽奖 floats above the 花名 page's own 发动态 button: a finger on its word opens the lottery
        com.vellevia.module.home.SocialSupport.tapWord(((android.support.design.widget.TabLayout) again.getView().findViewById(R.id.tab)).getTabAt(3).getCustomView(), "花名");
        com.vellevia.module.home.SocialSupport.tapWord(again.getView(), "抽奖");
        // The lottery URL carries communityid 10007 and the signed-in user's token.
        org.junit.Assert.assertTrue(shadowOf(again.getActivity()).getNextStartedActivity().getStringExtra("outer_chain_url")
                .startsWith("https://www.app.example/html5/choujiang/index.html?communityid=10007&token=" + me.token));
        // The vote page is opened directly with type "toupiao"; the load must append ?token= with
        // the user's token and swap in the backend's host.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("outer_chain_url", "http://www.app.example/html5/vote/index.html").putExtra("type", "toupiao"))
                .setup().get();
        WebView page = (WebView) ((com.tencent.smtt.sdk.WebView) activity.findViewById(R.id.web_filechooser)).getView();
        assertEquals(backend.url() + "/html5/vote/index.html?token=" + me.token, shadowOf(page).getLastLoadedUrl());
        // The object registered under "messageHandlers" is what the page's script would call; the
        // test invokes its sendVote directly with the JSON body the page would send.
        Object bridge = shadowOf(page).getJavascriptInterface("messageHandlers");

        ReflectionHelpers.callInstanceMethod(bridge, "sendVote",
                ReflectionHelpers.ClassParameter.from(String.class, "{\"id\":\"7\",\"key\":\"item7\"}"));
        // The answer comes back as a javascript:voteComplete URL load. String.valueOf turns a
        // still-null last URL into "null", so polling before any load does not throw.
        waitFor(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).startsWith("javascript:voteComplete"));
        assertEquals(1, backend.social.votes("7"));
        // The first vote of the day is answered with status 200.
        assertEquals(true, shadowOf(page).getLastLoadedUrl().contains("200"));

        // The same vote again: the answer must contain 201, and the backend's count for id 7 must
        // stay at 1.
        ReflectionHelpers.callInstanceMethod(bridge, "sendVote",
                ReflectionHelpers.ClassParameter.from(String.class, "{\"id\":\"7\",\"key\":\"item7\"}"));
        waitFor(() -> shadowOf(page).getLastLoadedUrl().contains("201"));
        assertEquals(1, backend.social.votes("7"));
    }
}
