/*
 * Checks PassWordLoginActivity against the test backend: setUp registers a fresh phone with
 * password "secret1" and opens the screen, and signIn fills the phone and password fields by id
 * and taps tv_login. A right password must start HomeActivity and store a session with the
 * account's name and token. A wrong one must show the "账号或密码错误" toast, start nothing and leave
 * isFlage false.
 */
package com.vellevia.module.login.ui.activity;

import static com.vellevia.module.login.SignInSupport.backend;
import static com.vellevia.module.login.SignInSupport.newPhone;
import static com.vellevia.module.login.SignInSupport.register;
import static com.vellevia.module.login.SignInSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.vellevia.R;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.ui.activity.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * social-8: sign in with phone and password on PassWordLoginActivity; a wrong password is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PassWordLoginActivityTest {

    private Backend backend;
    private String phone;
    private PassWordLoginActivity activity;

    @Before
    public void setUp() {
        backend = backend();
        phone = newPhone();
        // A new phone per test keeps accounts made by other tests out of the way.
        register(backend, phone, "pw" + phone, "secret1");
        activity = Robolectric.buildActivity(PassWordLoginActivity.class).setup().get();
    }

    /**
     * Both fields are filled before the click, since the click is what sends them.
     */
    private void signIn(String password) {
        ((EditText) activity.findViewById(R.id.edit_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.edit_password)).setText(password);
        activity.findViewById(R.id.tv_login).performClick();
    }

    @Test
    public void rightPasswordSignsIn() {
        signIn("secret1");

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        LoginResponse session = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        assertTrue(session.isFlage());
        assertEquals("pw" + phone, session.getName());
        assertEquals(backend.accounts.byPhone(phone).token, session.getToken());
    }

    @Test
    public void wrongPasswordIsRefused() {
        // "secret2" differs from the registered "secret1", so the backend must refuse it.
        signIn("secret2");

        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(SPUtil.get(LoginResponse.class, LoginResponse.class.getName()).isFlage());
    }
}
