/*
 * Drives LoginNewActivity under Robolectric against the Backend returned by
 * SignInSupport.backend(). Each phone test types a phone, asks for an SMS code, reads that code
 * back from backend.accounts and taps tvLr. It then checks which activity was started next and
 * what session SPUtil holds. setUp gives every test a fresh backend handle and a fresh activity,
 * and askForCode must run before any step that reads lastCode. The 微信 test builds a second
 * LoginNewActivity so a repeat sign-in can be compared with the account made the first time.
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
import android.provider.Settings;
import android.widget.EditText;

import com.vellevia.R;

import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.mvp.model.LoginRequestBean;
import com.vellevia.ui.activity.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * social-6: sign in or up with a phone number and an SMS code, or with 微信, QQ or 微博, on LoginNewActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginNewActivityTest {

    /**
     * Handle on the test backend; its accounts store is read to learn the codes and tokens the app
     * should have received.
     */
    private Backend backend;
    private LoginNewActivity activity;

    @Before
    public void setUp() {
        backend = backend();
        // setup() takes the activity through create, start and resume, so the binding views exist
        // before any test touches mBinding.
        activity = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
    }

    /**
     * Types the phone and taps tvCode, then blocks in waitFor until the backend records a code for
     * that phone; callers rely on lastCode being non-null afterwards.
     */
    private void askForCode(String phone) {
        activity.mBinding.etPhone.setText(phone);
        activity.mBinding.tvCode.performClick();
        waitFor(() -> backend.accounts.lastCode(phone) != null);
    }

    @Test
    public void newPhoneWithItsCodeGoesOnToCompleteTheAccount() {
        String phone = newPhone();
        askForCode(phone);
        activity.mBinding.etCode.setText(backend.accounts.lastCode(phone));
        activity.mBinding.tvLr.performClick();

        // The start is asynchronous, so the test polls peekNextStartedActivity, which leaves the
        // intent queued, before getNextStartedActivity takes it off the queue.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PerfectDataActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0", next.getStringExtra("type"));
        LoginRequestBean request = (LoginRequestBean) next.getSerializableExtra("loginRequestBean");
        // The bean holds the phone as a Long, so the expected value is parsed the same way rather
        // than compared as text.
        assertEquals(Long.valueOf(phone), request.getPhone());
        // A correct code alone makes no account for an unknown phone; that is left to the
        // completion screen.
        assertNull(backend.accounts.byPhone(phone));
    }

    @Test
    public void knownPhoneWithItsCodeSignsIn() {
        String phone = newPhone();
        // The account exists before the code is asked for, so the same steps that led to
        // completion above now sign in directly.
        register(backend, phone, "quick" + phone, "secret1");
        askForCode(phone);
        activity.mBinding.etCode.setText(backend.accounts.lastCode(phone));
        activity.mBinding.tvLr.performClick();

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The session is read from SPUtil under the LoginResponse class name; its token must equal
        // the one the backend holds for this account.
        LoginResponse session = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        assertTrue(session.isFlage());
        assertEquals("quick" + phone, session.getName());
        assertEquals(backend.accounts.byPhone(phone).token, session.getToken());
    }

    @Test
    public void wrongCodeIsRefused() {
        String phone = newPhone();
        askForCode(phone);
        // Picks a code that surely differs from the issued one: if the backend sent "123456",
        // "654321" is typed, otherwise "123456".
        String wrong = backend.accounts.lastCode(phone).equals("123456") ? "654321" : "123456";
        activity.mBinding.etCode.setText(wrong);
        activity.mBinding.tvLr.performClick();

        // Refusal shows only as the toast, so the test polls for it, then checks that nothing was
        // started and that the stored session's isFlage stayed false.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(SPUtil.get(LoginResponse.class, LoginResponse.class.getName()).isFlage());
    }

    /** 微信 signs up with this device's WeChat account, its name kept, then signs in as that account. */
    @Test
    public void weChatSignsUpThenInAsThatAccount() {
        // A new ANDROID_ID per run, built from System.nanoTime, gives the device an identity no
        // earlier test used, so the first 微信 tap is expected to reach PerfectDataActivity.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device" + System.nanoTime());
        com.vellevia.module.home.SocialSupport.tapWord(activity.getWindow().getDecorView(), "微信");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent perfect = shadowOf(activity).getNextStartedActivity();
        assertEquals(PerfectDataActivity.class.getName(), perfect.getComponent().getClassName());
        // The started intent is replayed into a real PerfectDataActivity so the completion form
        // can be read and submitted.
        PerfectDataActivity data = Robolectric.buildActivity(PerfectDataActivity.class, perfect).setup().get();
        String name = ((EditText) data.findViewById(R.id.ed_three)).getText().toString();
        assertTrue(name, name.startsWith("微信用户"));
        // On this path ed_name stays hidden; the name prefilled in ed_three, starting with "微信用户",
        // is the one kept.
        assertFalse(data.findViewById(R.id.ed_name).isShown());
        data.findViewById(R.id.tv_next).performClick();
        waitFor(() -> shadowOf(data).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(data).getNextStartedActivity().getComponent().getClassName());
        // The user id of the new account is kept to compare with the second sign-in.
        String signedUp = SPUtil.get(LoginResponse.class, LoginResponse.class.getName()).getUserid();

        // A second LoginNewActivity on the same device id must go straight to HomeActivity. The
        // session must carry the kept name, an image URL ending in .png, and a token the backend
        // maps back to the same uid.
        LoginNewActivity again = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        com.vellevia.module.home.SocialSupport.tapWord(again.getWindow().getDecorView(), "微信");
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        LoginResponse session = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        assertTrue(session.isFlage());
        assertEquals(name, session.getName());
        assertTrue(session.getImgurl(), session.getImgurl().endsWith(".png"));
        // String.valueOf turns the backend's uid into the text form the stored userid has.
        assertEquals(signedUp, String.valueOf(backend.accounts.byToken(session.getToken()).uid));
    }
}
