/*
 * Runs one Robolectric test through the journey of a new user, screen by screen. The perfect-data
 * and home screens are built from the Intents their predecessors started, while the settings and
 * password screens are built fresh. Every step that waits on the backend goes through waitFor,
 * which idles the main looper until its condition holds or fails after 30 seconds.
 */
package com.vellevia.module.login;

import static com.vellevia.module.login.SignInSupport.backend;
import static com.vellevia.module.login.SignInSupport.newPhone;
import static com.vellevia.module.login.SignInSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import android.support.v4.app.Fragment;

import com.vellevia.R;
import com.vellevia.module.login.ui.activity.LoginNewActivity;
import com.vellevia.module.login.ui.activity.PassWordLoginActivity;
import com.vellevia.module.login.ui.activity.PerfectDataActivity;
import com.vellevia.module.mine.ui.activity.ui.MySettingActivity;
import com.vellevia.module.mine.ui.fragment.MyFragment;
import com.vellevia.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * social-6, 7, 11, 8 in a row: a new user registers with a phone number and an SMS code, signs
 * out, signs in again with the password and sees the nickname on the Mine tab.
 */
@RunWith(RobolectricTestRunner.class)
public class NewUserJourneyTest {

    private static Intent next(android.app.Activity activity) {
        // Peeking does not consume the started Intent. Only the get on the next line removes it
        // from the queue, so the next call sees the following start.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void registerSignOutSignInSeeNickname() {
        Backend backend = backend();
        String phone = newPhone();
        // Deriving the nickname from the fresh phone number, for example "journey13900001234",
        // keeps it distinct from earlier runs against the same backend.
        String nickname = "journey" + phone;

        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        login.mBinding.etPhone.setText(phone);
        login.mBinding.tvCode.performClick();
        // The code request answers asynchronously, so without this wait lastCode would still be
        // null when the field is filled.
        waitFor(() -> backend.accounts.lastCode(phone) != null);
        login.mBinding.etCode.setText(backend.accounts.lastCode(phone));
        login.mBinding.tvLr.performClick();
        Intent perfect = next(login);
        assertEquals(PerfectDataActivity.class.getName(), perfect.getComponent().getClassName());

        PerfectDataActivity data = Robolectric.buildActivity(PerfectDataActivity.class, perfect).setup().get();
        ((EditText) data.findViewById(R.id.ed_name)).setText(nickname);
        ((EditText) data.findViewById(R.id.edit_password)).setText("secret1");
        // The password set here is the one the later password sign-in must match.
        data.findViewById(R.id.tv_next).performClick();
        assertEquals(HomeActivity.class.getName(), next(data).getComponent().getClassName());

        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        // Signing out here means the following login can only succeed through the password path.
        settings.findViewById(R.id.exit).performClick();

        PassWordLoginActivity password = Robolectric.buildActivity(PassWordLoginActivity.class).setup().get();
        ((EditText) password.findViewById(R.id.edit_phone)).setText(phone);
        ((EditText) password.findViewById(R.id.edit_password)).setText("secret1");
        password.findViewById(R.id.tv_login).performClick();
        Intent home = next(password);

        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        homeActivity.findViewById(R.id.radio03).performClick();
        waitFor(() -> {
            for (Fragment f : homeActivity.getSupportFragmentManager().getFragments()) {
                // A MyFragment without a view yet is skipped. Once one has a view, the wait ends
                // only when its name field shows the nickname.
                if (f instanceof MyFragment && f.getView() != null) {
                    return nickname.equals(((TextView) f.getView().findViewById(R.id.tv_name)).getText().toString());
                }
            }
            // No MyFragment has a view yet, so waitFor idles the looper and asks again.
            return false;
        });
    }
}
