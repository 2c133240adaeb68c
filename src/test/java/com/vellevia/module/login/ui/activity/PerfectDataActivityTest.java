/*
 * Tests PerfectDataActivity as quick login opens it for a phone without an account. setUp asks the
 * backend for a real SMS code through LoginApiService and builds the screen from an intent with
 * type "0" and a LoginRequestBean holding the phone and that code. submit fills nickname and
 * password and taps tv_next. A fresh nickname must create the account with its password and sign
 * in, and an unknown invitation code must raise a toast yet still reach HomeActivity. A nickname
 * already in use must be refused with no account made and no session stored.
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

import android.content.Intent;
import android.widget.EditText;

import com.vellevia.R;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.login.bean.net.LoginApiService;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.mvp.model.CodeBean;
import com.vellevia.module.login.mvp.model.LoginRequestBean;
import com.vellevia.ui.activity.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * social-7: complete a new account (nickname, password) on PerfectDataActivity, opened by
 * LoginNewPersenter with the phone and the SMS code of the quick login.
 */
@RunWith(RobolectricTestRunner.class)
public class PerfectDataActivityTest {

    private Backend backend;
    private String phone;
    private PerfectDataActivity activity;

    @Before
    public void setUp() {
        backend = backend();
        phone = newPhone();
        CodeBean code = new CodeBean();
        code.setPhone(Long.valueOf(phone));
        // toBlocking().first() waits for the code request to finish, so lastCode is set before the
        // bean is filled in.
        HttpRequest.getHttpRequest().getApiService(LoginApiService.class).getCode(code).toBlocking().first();
        LoginRequestBean request = new LoginRequestBean();
        request.setPhone(Long.valueOf(phone));
        // The bean takes the code as an Integer parsed from the backend's text.
        request.setCode(Integer.valueOf(backend.accounts.lastCode(phone)));
        // The intent matches the one LoginNewActivity is shown to start for a new phone: type "0"
        // plus the serializable request bean.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PerfectDataActivity.class)
                .putExtra("type", "0")
                .putExtra("loginRequestBean", request);
        activity = Robolectric.buildActivity(PerfectDataActivity.class, intent).setup().get();
    }

    private void submit(String nickname, String password) {
        ((EditText) activity.findViewById(R.id.ed_name)).setText(nickname);
        ((EditText) activity.findViewById(R.id.edit_password)).setText(password);
        activity.findViewById(R.id.tv_next).performClick();
    }

    @Test
    public void nicknameAndPasswordCreateTheAccountAndSignIn() {
        submit("new" + phone, "secret1");

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        LoginResponse session = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        assertTrue(session.isFlage());
        assertEquals("new" + phone, session.getName());
        assertEquals(backend.accounts.byPhone(phone).token, session.getToken());
        // The backend keeps the password as given, so it is compared with the typed one directly.
        assertEquals("secret1", backend.accounts.byPhone(phone).password);
    }

    /** social-7: an invitation code the server does not know is refused with a toast, and the new account still goes home. */
    @Test
    public void social7_unknownInvitationCodeStillOpensHome() {
        ((EditText) activity.findViewById(R.id.ed_yq)).setText("ZZZZZZ");
        // ed_yq already holds a code the backend is not expected to know when the form is sent.
        submit("new" + phone, "secret1");

        // The toast and the start of HomeActivity both come from one submit; a missing intent is
        // mapped to null so the assert reports it instead of throwing.
        waitFor(() -> "邀请码无效".equals(ShadowToast.getTextOfLatestToast()));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home == null ? null : home.getComponent().getClassName());
        LoginResponse session = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        assertTrue(session.isFlage());
        assertEquals(backend.accounts.byPhone(phone).token, session.getToken());
    }

    @Test
    public void takenNicknameIsRefused() {
        String other = newPhone();
        // Another phone takes the nickname first, so submitting the same one here must clash.
        register(backend, other, "taken" + other, "secret1");
        submit("taken" + other, "secret1");

        waitFor(() -> "昵称已被占用".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The phone being completed must still have no account after the refusal.
        assertNull(backend.accounts.byPhone(phone));
        assertFalse(SPUtil.get(LoginResponse.class, LoginResponse.class.getName()).isFlage());
    }
}
