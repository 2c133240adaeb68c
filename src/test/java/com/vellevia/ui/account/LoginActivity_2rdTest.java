/*
 * Robolectric tests of LoginActivity_2rd against a test backend, covering a good sign-in, what it
 * stores, a wrong password and the forgotten-password link. signIn fills the two boxes and clicks
 * login, and each test then polls for the result, because the work after the click finishes later.
 * The tests that expect success first register the uid on the chat manager with the MD5 of the
 * password, so the chat login made during sign-in can succeed.
 */
package com.vellevia.ui.account;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.easemob.chat.EMChatManager;
import com.vellevia.R;
import com.vellevia.module.home.SocialSupport;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.MD5;
import com.vellevia.util.PreferenceUtils;
import com.vellevia.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Accounts;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class LoginActivity_2rdTest {

    /**
     * Types the phone and the plaintext password, then clicks login; callers must wait afterwards,
     * since nothing is done when the click returns.
     */
    private static void signIn(LoginActivity_2rd login, String phone, String password) {
        ((EditText) login.findViewById(R.id.edit_name)).setText(phone);
        ((EditText) login.findViewById(R.id.edit_psd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    /** UI-18: sign in with phone and password on the old login screen, which also signs in to the chat. */
    @Test
    public void ui18_phonePasswordSignsInAndLogsInToChat() {
        Backend backend = backend();
        Accounts.Account a = SocialSupport.newUser(backend, "old");
        // the app's server registers each user on the chat server with the MD5 of the password
        EMChatManager.getInstance().addAccount(String.valueOf(a.uid), MD5.getMD5("secret1"));
        LoginActivity_2rd login = Robolectric.buildActivity(LoginActivity_2rd.class).setup().get();

        signIn(login, a.phone, "secret1");
        Intent[] home = new Intent[1];
        // The one-element array lets the lambda keep the Intent it took off the start list, so the
        // assertion can read that Intent.
        waitFor(() -> (home[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), home[0].getComponent().getClassName());
        // The uid is kept in the SpUtil store under ID, while the phone goes through
        // PreferenceUtils under mobile.
        assertEquals(String.valueOf(a.uid), SpUtil.getString(login, "ID", ""));
        assertEquals(a.phone, PreferenceUtils.getPrefString(login, "mobile", ""));
        assertTrue(EMChatManager.getInstance().isConnected());
        // The nickname is polled rather than asserted once, since it is written some time after
        // the home screen starts.
        waitFor(() -> a.nickname.equals(SpUtil.getString(login, "my_nick_name", "")));
    }

    /** UI-18: the sign-in keeps no plaintext password in the preferences, only the MD5 that the chat logins read. */
    @Test
    public void ui18_signInStoresNoPlaintextPassword() {
        Accounts.Account a = SocialSupport.newUser(backend(), "old");
        EMChatManager.getInstance().addAccount(String.valueOf(a.uid), MD5.getMD5("secret1"));
        LoginActivity_2rd login = Robolectric.buildActivity(LoginActivity_2rd.class).setup().get();
        signIn(login, a.phone, "secret1");
        // The screen finishing marks the end of the sign-in, so everything it stores is in place.
        waitFor(() -> login.isFinishing());
        assertEquals(MD5.getMD5("secret1"), PreferenceUtils.getPrefString(login, "password", ""));
        // toString of each preference map includes every key and value, so these two checks find
        // the plaintext anywhere in the default preferences or in the MyApplication file.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(login).getAll().toString().contains("secret1"));
        assertFalse(login.getSharedPreferences("MyApplication", 0).getAll().toString().contains("secret1"));
    }

    /** UI-18: a wrong password is refused and nothing is stored. */
    @Test
    public void ui18_wrongPasswordIsRefused() {
        Accounts.Account a = SocialSupport.newUser(backend(), "old");
        LoginActivity_2rd login = Robolectric.buildActivity(LoginActivity_2rd.class).setup().get();
        // secret2 is not the password the account has, so the server refuses it.
        signIn(login, a.phone, "secret2");
        waitFor(() -> "请求失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        // An empty ID shows that the refused sign-in wrote no user id.
        assertEquals("", SpUtil.getString(login, "ID", ""));
    }

    /** UI-21: 忘记密码 on the old login opens the password reset. */
    @Test
    public void ui21_forgotPasswordOpensReset() {
        // Only the setup backend() performs is needed here; its result is not used.
        backend();
        LoginActivity_2rd login = Robolectric.buildActivity(LoginActivity_2rd.class).setup().get();
        login.findViewById(R.id.btn_find_password).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        // A missing start gives null, so the check fails as a mismatch rather than a
        // NullPointerException.
        assertEquals(ResetPasswordActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }
}
