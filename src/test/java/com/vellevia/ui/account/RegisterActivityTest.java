/*
 * Drives registration from phone number to account. The test sends the SMS code and reads it back
 * from the backend with Ui.lastCode. The code opens FillInfoAct, whose birthday comes from
 * EditBirthdayActivity as an activity result; then nickname, password and sex are filled in and
 * the form is sent. It ends by reading the account the backend now holds. Each screen is built
 * from the Intent the previous one recorded as started.
 */
package com.vellevia.ui.account;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.vellevia.R;
import com.vellevia.module.login.SignInSupport;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.MD5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Accounts;
import backend.Backend;
import backend.Ui;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private static void setText(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** UI-19: a new phone gets an SMS code, the code opens the info screen, and nickname, sex, birthday and password make the account. */
    @Test
    public void ui19_registerWithSmsCodeThenFillInfo() {
        Backend b = backend();
        String phone = SignInSupport.newPhone();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        setText(register, R.id.et_phone_num, phone);
        register.findViewById(R.id.btn_send_again).performClick();
        // Only after this toast has the code been issued, so reading it earlier could find none.
        waitFor(() -> "验证码已经下发，请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        setText(register, R.id.et_code, Ui.lastCode(phone));
        register.findViewById(R.id.btn_next).performClick();
        Intent[] fill = new Intent[1];
        waitFor(() -> (fill[0] = shadowOf(register).getNextStartedActivity()) != null);

        FillInfoAct info = Robolectric.buildActivity(FillInfoAct.class, fill[0]).setup().get();
        info.findViewById(R.id.birthdayLayout).performClick();
        // taken off the list of starts, so that the wait below reads the next start, not this one again
        Intent ask = shadowOf(info).getNextStartedActivity();
        EditBirthdayActivity birthday = Robolectric.buildActivity(EditBirthdayActivity.class, ask).setup().get();
        birthday.findViewById(R.id.btn_birthday_save).performClick();
        // Hands EditBirthdayActivity's result Intent back to FillInfoAct for the request ask was
        // started with, using the result code that activity defines.
        shadowOf(info).receiveResult(ask, EditBirthdayActivity.RESPONSE_EDIT_BIRTHDAY, shadowOf(birthday).getResultIntent());
        // substring(7) keeps the characters from index 7 on; for an 11-digit number that is its
        // last four digits, so each new phone gives its own nickname.
        setText(info, R.id.edit_nickname, "新人" + phone.substring(7));
        setText(info, R.id.edit_password, "secret9");
        // Clicks the second sex option, which the check at the end expects to be 女.
        info.findViewById(R.id.activity_radiogroup_a2).performClick();
        info.findViewById(R.id.btn_wansha).performClick();
        Intent[] home = new Intent[1];
        waitFor(() -> (home[0] = shadowOf(info).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), home[0].getComponent().getClassName());

        // Looks the account up in the backend by the registered phone, so the check reads what the
        // server stored.
        Accounts.Account a = b.accounts.byPhone(phone);
        assertEquals("新人" + phone.substring(7), a.nickname);
        assertEquals(0, a.gender); // 女 (sex "1" here) is the newer API's gender 0
    }
}
