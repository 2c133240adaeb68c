/*
 * Drives the forgotten-password flow end to end against the backend from SignInSupport. A
 * registered phone requests an SMS code on VerificationPhoneActivity, enters the code the backend
 * recorded and is sent on to UpdatePassWordActivity. The new password is then checked by logging
 * in through the app's own API client. A second test checks that an unregistered phone gets the
 * refusal toast and no stored code, and each test takes a fresh phone from newPhone so accounts
 * from different tests do not collide.
 */
package com.vellevia.module.login.ui.activity;

import static com.vellevia.module.login.SignInSupport.backend;
import static com.vellevia.module.login.SignInSupport.newPhone;
import static com.vellevia.module.login.SignInSupport.register;
import static com.vellevia.module.login.SignInSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.vellevia.R;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.module.login.bean.net.LoginApiService;
import com.vellevia.module.login.bean.net.request.PostLoginBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * social-9: reset a forgotten password by SMS (VerificationPhoneActivity, opened from the password
 * login, then UpdatePassWordActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class VerificationPhoneActivityTest {

    private Backend backend;

    @Before
    public void setUp() {
        // A new backend for each test; its accounts object is where the sent codes are read back
        // from.
        backend = backend();
    }

    /**
     * Logs in through the same API service the app uses, blocks on the RxJava observable for the
     * first response and returns only its status. Long.valueOf needs the phone to be all digits,
     * otherwise it throws NumberFormatException.
     */
    private static String login(String phone, String password) {
        PostLoginBean bean = new PostLoginBean();
        bean.setUsername(Long.valueOf(phone));
        bean.setPassword(password);
        return HttpRequest.getHttpRequest().getApiService(LoginApiService.class).postLogins(bean).toBlocking().first().getStatus();
    }

    @Test
    public void smsCodeLetsTheUserSetANewPassword() {
        String phone = newPhone();
        register(backend, phone, "reset" + phone, "secret1");
        VerificationPhoneActivity verify = Robolectric.buildActivity(VerificationPhoneActivity.class).setup().get();
        ((EditText) verify.findViewById(R.id.et_phone)).setText(phone);
        verify.findViewById(R.id.tv_code).performClick();
        // The code is read from the backend rather than typed, so the request from the tv_code
        // click must have reached the backend first.
        waitFor(() -> backend.accounts.lastCode(phone) != null);
        ((EditText) verify.findViewById(R.id.ed_code)).setText(backend.accounts.lastCode(phone));
        verify.findViewById(R.id.tv_next).performClick();

        // The activity must both start UpdatePassWordActivity and finish itself, so back does not
        // return to the code screen.
        waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);
        Intent next = shadowOf(verify).getNextStartedActivity();
        assertEquals(UpdatePassWordActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(verify.isFinishing());

        // Building the update screen from the started intent hands it whatever extras the verify
        // screen put there.
        UpdatePassWordActivity update = Robolectric.buildActivity(UpdatePassWordActivity.class, next).setup().get();
        ((EditText) update.findViewById(R.id.edit_password)).setText("secret2");
        ((EditText) update.findViewById(R.id.ed_qu)).setText("secret2");
        update.findViewById(R.id.tv_next).performClick();

        waitFor(update::isFinishing);
        // After the reset the old password yields status "201" and the new one "200".
        assertEquals("201", login(phone, "secret1"));
        assertEquals("200", login(phone, "secret2"));
    }

    @Test
    public void unregisteredPhoneGetsNoCode() {
        String phone = newPhone();
        VerificationPhoneActivity verify = Robolectric.buildActivity(VerificationPhoneActivity.class).setup().get();
        ((EditText) verify.findViewById(R.id.et_phone)).setText(phone);
        verify.findViewById(R.id.tv_code).performClick();

        waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        // The toast alone is not enough: no code may have been stored for the unregistered phone.
        assertNull(backend.accounts.lastCode(phone));
    }
}
