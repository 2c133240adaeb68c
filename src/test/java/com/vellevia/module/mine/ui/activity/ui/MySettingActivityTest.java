/*
 * Signs in through the password screen, then signs out from the settings screen and checks both
 * the stored session and which screens start. Sign-in is confirmed by polling the stored
 * LoginResponse flag. The checks then read the settings activity's start queue and the
 * application's separately.
 */
package com.vellevia.module.mine.ui.activity.ui;

import static com.vellevia.module.login.SignInSupport.backend;
import static com.vellevia.module.login.SignInSupport.newPhone;
import static com.vellevia.module.login.SignInSupport.register;
import static com.vellevia.module.login.SignInSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.vellevia.R;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.ui.activity.LoginNewActivity;
import com.vellevia.module.login.ui.activity.PassWordLoginActivity;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.LoginContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/**
 * social-11: sign out from the settings screen: the stored session is blanked, and a gated tap
 * asks for a sign-in again.
 */
@RunWith(RobolectricTestRunner.class)
public class MySettingActivityTest {

    @Test
    public void signOutBlanksTheSession() {
        Backend backend = backend();
        String phone = newPhone();
        register(backend, phone, "out" + phone, "secret1");
        // The sign-in goes through the real screen: phone and password typed, then tv_login
        // clicked.
        PassWordLoginActivity login = Robolectric.buildActivity(PassWordLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.edit_password)).setText("secret1");
        login.findViewById(R.id.tv_login).performClick();
        // Polls until the stored LoginResponse has its flag set, which the sign-out below must
        // clear.
        waitFor(() -> SPUtil.get(LoginResponse.class, LoginResponse.class.getName()).isFlage());

        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        settings.findViewById(R.id.exit).performClick();

        // Tapping exit starts HomeActivity and finishes the settings screen.
        assertEquals(HomeActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        LoginResponse session = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // The stored session keeps its class but has an empty token and a false flag, and
        // LoginContext.isLogin then reports false.
        assertEquals("", session.getToken());
        assertFalse(session.isFlage());
        assertFalse(LoginContext.isLogin(RuntimeEnvironment.getApplication()));
        // This queue is read from the application, not from settings, whose own queue held
        // HomeActivity; its next entry must be LoginNewActivity.
        assertEquals(LoginNewActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
