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


    /** mazi-38: the reader opens the partner's book with a reading ticket from the server and renews it when the page asks. */
    @Test
    public void mazi38_readBookInWebReader() throws Exception {
        MaziSession.signIn();
        // as BookDetailsPersenter opens it for a partner book (partner_rs 99)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReaderActivity.class)
                .putExtra("partner_id", "7781").putExtra("user_id", "55");
        ReaderActivity activity = Robolectric.buildActivity(ReaderActivity.class, intent).setup().get();
        WebView page = MaziSession.webView(activity.getWindow().getDecorView());
        await(() -> shadowOf(page).getLastLoadedUrl() != null && shadowOf(page).getLastLoadedUrl().startsWith("https://"));
        String url = shadowOf(page).getLastLoadedUrl();
        Matcher m = Pattern.compile("^https://miniappweb\\.sqreader\\.com/reader/7781\\?platform=111&token=(\\w+)&deta=\\d+$").matcher(url);
        assertTrue(url, m.matches());

        Object bridge = shadowOf(page).getJavascriptInterface("ShuqiJSBridge");
        java.lang.reflect.Method update = bridge.getClass().getMethod("updateToken", String.class);
        update.setAccessible(true);
        update.invoke(bridge, "{\"successCallback\":\"onTicket\"}");
        await(() -> shadowOf(page).getLastLoadedUrl().startsWith("javascript:onTicket("));
        String renewed = shadowOf(page).getLastLoadedUrl();
        assertTrue(renewed, renewed.matches("^javascript:onTicket\\('\\{\"token\":\"\\w+\"\\}'\\)$"));
        assertNotEquals(m.group(1), renewed.replaceAll("^.*\"token\":\"(\\w+)\".*$", "$1"));
    }
}
