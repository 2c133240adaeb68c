/*
 * Opens ReaderActivity for a book added to the test backend, with the partner_id and user_id
 * extras that a partner book gets. It waits for the WebView to load the backend's reader URL,
 * takes the ticket from its token parameter and fetches that page to check which ShuqiJSBridge
 * calls it makes. It then invokes the bridge the activity registered, through reflection, in the
 * same way the page script would. It checks the javascript: URLs the activity loads in reply, and
 * the last of these carries a renewed ticket that must differ from the first.
 */
package com.vellevia.mazi.activity;

import static com.vellevia.mazi.MaziSession.await;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.vellevia.mazi.MaziSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reading a partner's book in its web reader. */
@RunWith(RobolectricTestRunner.class)
public class ReaderActivityTest {


    /** mazi-38: the reader opens the partner's book on the Shuqi reader's page with a reading ticket from the server and renews it when the page asks. */
    @Test
    public void mazi38_readBookInWebReader() throws Exception {
        MaziSession.signIn();
        backend.Books.Book book = MaziSession.backend.books.addBook("书旗好书", "某作者", "玄幻", 90000);
        // as BookDetailsPersenter opens it for a partner book (partner_rs 99)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReaderActivity.class)
                .putExtra("partner_id", book.buid).putExtra("user_id", "55");
        ReaderActivity activity = Robolectric.buildActivity(ReaderActivity.class, intent).setup().get();
        WebView page = MaziSession.webView(activity.getWindow().getDecorView());
        String reader = MaziSession.backend.url() + "/reader/" + book.buid + "?";
        // The load can happen after setup returns, so the test polls until the last loaded URL
        // starts with the reader path for this book.
        await(() -> shadowOf(page).getLastLoadedUrl() != null && shadowOf(page).getLastLoadedUrl().startsWith(reader));
        String url = shadowOf(page).getLastLoadedUrl();
        // The whole URL must end in platform=111, a token of word characters captured as group 1,
        // and a numeric deta; any extra parameter fails the match.
        Matcher m = Pattern.compile("^.*\\?platform=111&token=(\\w+)&deta=\\d+$").matcher(url);
        assertTrue(url, m.matches());
        String html = com.vellevia.module.login.SignInSupport.page(url);
        // Each fragment is checked with a plain contains, so the JSON.stringify arguments must
        // match character for character.
        for (String call : new String[]{"书旗好书", "ShuqiJSBridge.hello(", "ShuqiJSBridge.sendMessage(", "ShuqiJSBridge.goToBack()",
                "ShuqiJSBridge.setNavigationBar(JSON.stringify({backgroundColor:'#ffffff',successCallback:'navigationSet'",
                "function navigationSet(", "ShuqiJSBridge.updateToken(JSON.stringify({successCallback:'onTicket'}))", "function onTicket("}) {
            assertTrue(call, html.contains(call));
        }

        Object bridge = shadowOf(page).getJavascriptInterface("ShuqiJSBridge");
        // getMethod finds only public methods; setAccessible lets invoke reach them even when the
        // bridge's class is not public.
        java.lang.reflect.Method bar = bridge.getClass().getMethod("setNavigationBar", String.class);
        bar.setAccessible(true);
        bar.invoke(bridge, "{\"backgroundColor\":\"#ffffff\",\"successCallback\":\"navigationSet\",\"failCallback\":\"navigationFailed\"}");
        // The reply must be exactly this string, including the space inside the parentheses.
        await(() -> "javascript:navigationSet( )".equals(shadowOf(page).getLastLoadedUrl()));
        java.lang.reflect.Method update = bridge.getClass().getMethod("updateToken", String.class);
        update.setAccessible(true);
        update.invoke(bridge, "{\"successCallback\":\"onTicket\"}");
        await(() -> shadowOf(page).getLastLoadedUrl().startsWith("javascript:onTicket("));
        String renewed = shadowOf(page).getLastLoadedUrl();
        assertTrue(renewed, renewed.matches("^javascript:onTicket\\('\\{\"token\":\"\\w+\"\\}'\\)$"));
        // replaceAll pulls the token out of the renewed callback so it can be compared with the
        // ticket from the first URL.
        assertNotEquals(m.group(1), renewed.replaceAll("^.*\"token\":\"(\\w+)\".*$", "$1"));
    }
}
