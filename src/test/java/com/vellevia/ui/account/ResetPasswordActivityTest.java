/*
 * Tests the password reset. The new password is sent together with the SMS code: first with a
 * wrong code, which is refused, then with the code the backend issued. Afterwards the old login
 * screen signs in with the new password. The setText helper here fails the test if the box it
 * types into is not shown.
 */
package com.vellevia.ui.account;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.easemob.chat.EMChatManager;
import com.vellevia.R;
import com.vellevia.module.home.SocialSupport;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.MD5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Accounts;
import backend.Ui;

@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    private static void setText(android.app.Activity a, int id, String text) {
        // The resource entry name becomes the failure message, so a hidden box is named when the
        // check fails.
        assertTrue(a.getResources().getResourceEntryName(id), a.findViewById(id).isShown());
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** UI-21: a forgotten password is reset with the SMS code in the boxes the screen shows (a wrong code is refused), and the old login takes the new one. */
    @Test
    public void ui21_resetPasswordBySmsThenSignInWithIt() {
        Accounts.Account a = SocialSupport.newUser(backend(), "reset");
        // Registering the chat account with the MD5 of the new password lets the sign-in at the
        // end complete its chat login.
        EMChatManager.getInstance().addAccount(String.valueOf(a.uid), MD5.getMD5("newpass1"));
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        // the new screen's password boxes of the shared layout are not this screen's
        assertFalse(reset.findViewById(R.id.edit_pwd).isShown() || reset.findViewById(R.id.edit_pwd1).isShown());
        setText(reset, R.id.et_phone_num, a.phone);
        reset.findViewById(R.id.btn_send_again).performClick();
        waitFor(() -> "验证码已经下发，请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        String code = Ui.lastCode(a.phone);

        // Uses whichever of two codes differs from the real one: if the backend issued 123456 it
        // types 654321, otherwise 123456.
        setText(reset, R.id.et_code, code.equals("123456") ? "654321" : "123456");
        setText(reset, R.id.edit_psd, "newpass1");
        setText(reset, R.id.edit_psd1, "newpass1");
        reset.findViewById(R.id.btn_next).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The screen staying open shows that the wrong code did not reset anything.
        assertFalse(reset.isFinishing());

        // Only the code is retyped; the two password boxes still hold newpass1 from before.
        setText(reset, R.id.et_code, code);
        reset.findViewById(R.id.btn_next).performClick();
        waitFor(reset::isFinishing);

        LoginActivity_2rd login = Robolectric.buildActivity(LoginActivity_2rd.class).setup().get();
        setText(login, R.id.edit_name, a.phone);
        setText(login, R.id.edit_psd, "newpass1");
        login.findViewById(R.id.btn_login).performClick();
        Intent[] home = new Intent[1];
        // Reaching the home screen shows that the backend accepted newpass1 as the account's
        // password.
        waitFor(() -> (home[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), home[0].getComponent().getClassName());
    }
}
