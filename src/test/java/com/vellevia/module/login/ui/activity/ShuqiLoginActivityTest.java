/*
 * Runs the Shuqi sign-in end to end. The activity's WebView must load the backend's
 * /oauth/authorize URL with the example.com callback as redirect. The page and its grant link are
 * fetched with SignInSupport's page and grant helpers, and the grant URL is handed to the
 * WebView's client as if the page had gone there. That must end with HomeActivity started and a
 * session whose token the backend maps to the account named on the page.
 */
package com.vellevia.module.login.ui.activity;

import static com.vellevia.module.login.SignInSupport.backend;
import static com.vellevia.module.login.SignInSupport.grant;
import static com.vellevia.module.login.SignInSupport.page;
import static com.vellevia.module.login.SignInSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.Backend;

/**
 * social-10: sign in with a Shuqi account: the Shuqi sign-in page's 授权 leads to the callback with
 * a code, which ShuqiLoginPersenter hands to user/shuqi/login.
 */
@RunWith(RobolectricTestRunner.class)
public class ShuqiLoginActivityTest {

    @Test
    public void oauthCallbackCodeSignsIn() throws Exception {
        Backend backend = backend();
        ShuqiLoginActivity activity = Robolectric.buildActivity(ShuqiLoginActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.web_filechooser);
        String url = shadowOf(web).getLastLoadedUrl();
        // redirect_uri is checked in its URL-encoded form, as it appears in the query string.
        assertTrue(url, url.startsWith(backend.url() + "/oauth/authorize?") && url.contains("redirect_uri=http%3A%2F%2Fexample.com%2Fcallback"));
        String page = page(url);
        assertTrue(page, page.contains("messageHandlers.backButton("));
        String grant = grant(page);
        assertTrue(grant, grant.startsWith("http://example.com/callback?key=value&code="));

        // The client is called directly because Robolectric's WebView loads no pages; this call is
        // where the callback code reaches the app.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, grant);
        // Idling the main looper for 100 ms lets work posted by the client run before the wait for
        // a started activity.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(100));

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        LoginResponse session = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        assertTrue(session.isFlage());
        assertNotNull(backend.accounts.byToken(session.getToken()));
        // The page must name the same Shuqi account id the backend linked to the new token,
        // followed by "<".
        assertTrue(page, page.contains("书旗账号 " + backend.accounts.byToken(session.getToken()).shuqi + "<"));
    }
}
