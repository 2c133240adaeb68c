package com.vellevia.module.login.ui.activity;

import static com.vellevia.module.login.SignInSupport.backend;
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
 * social-10: sign in with a Shuqi account: the OAuth page redirects to the callback with a code,
 * which ShuqiLoginPersenter hands to user/shuqi/login.
 */
@RunWith(RobolectricTestRunner.class)
public class ShuqiLoginActivityTest {

    @Test
    public void oauthCallbackCodeSignsIn() {
        Backend backend = backend();
        ShuqiLoginActivity activity = Robolectric.buildActivity(ShuqiLoginActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.web_filechooser);
        String code = "sq" + System.nanoTime();

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://example.com/callback?key=value&code=" + code);
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(100));

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        LoginResponse session = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        assertTrue(session.isFlage());
        assertNotNull(backend.accounts.byToken(session.getToken()));
        assertEquals(code, backend.accounts.byToken(session.getToken()).shuqi);
    }
}
