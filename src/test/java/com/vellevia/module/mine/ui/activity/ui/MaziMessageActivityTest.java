/*
 * Tests the event message screen: a prize notice put on the backend shows as the first row, and
 * tapping it opens a web page that receives the prize code. The code travels from the backend,
 * through the listed message, into the started intent's "reply_content" extra, and then into the
 * web page's script interface. The test then starts the web activity from that same intent and
 * checks both the loaded URL and the value the script can read.
 */
package com.vellevia.module.mine.ui.activity.ui;

import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.shown;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.tapRow;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.vellevia.mazi.model.MessageActivityBean;
import com.vellevia.module.webview.activity.MaziWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MaziMessageActivityTest {

    /** social-25: an event's prize message is listed; tapping it opens the exchange page with the prize code. */
    @Test
    public void social25_claimEventPrize() throws Exception {
        Backend backend = backend();
        signIn(backend, "winner");
        // Adding nanoTime gives each run a distinct code, so a match cannot come from an earlier
        // notice.
        String code = "DJ" + System.nanoTime();
        // The third argument ties the notice to type id "88". The screen below is opened with the
        // same "88" as its type_id extra.
        backend.mazi.prizeNotice(3, "征文活动获奖通知", "88", code);

        MaziMessageActivity activity = Robolectric.buildActivity(MaziMessageActivity.class,
                new Intent().putExtra("type", "710").putExtra("type_id", "88")).setup().get();
        Object presenter = activity.getPresenter();
        // The polling stops once any row is shown, and the first row is taken as the prize
        // message.
        waitFor(() -> !shown(presenter).isEmpty());
        MessageActivityBean.MessagesBean prize = (MessageActivityBean.MessagesBean) shown(presenter).get(0);
        assertEquals("征文活动获奖通知", prize.getTitle());

        tapRow(presenter, 0);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(MaziWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(code, page.getExtras().getString("reply_content"));
        // the exchange page comes from the backend and gets the code from the screen
        MaziWebViewActivity exchange = Robolectric.buildActivity(MaziWebViewActivity.class, page).setup().get();
        // The page's view is kept in the private field mWebView. getView unwraps it to the
        // platform WebView, which Robolectric can shadow.
        android.webkit.WebView web = (android.webkit.WebView) ReflectionHelpers.<com.tencent.smtt.sdk.WebView>getField(exchange, "mWebView").getView();
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(backend.url() + "/mazi_activity/exchange.html", url);
        // The object registered under "messageHandlers" is called by reflection, just as the
        // page's script would call getReplyContent, and it must return the prize code.
        assertEquals(code, ReflectionHelpers.callInstanceMethod(shadowOf(web).getJavascriptInterface("messageHandlers"), "getReplyContent"));
    }
}
