/*
 * Runs the older registration and login screens end to end under Robolectric, each screen built
 * from the intent the previous one started. The first test walks RegisterActivity,
 * FillInfoActivity with its EditBirthdayActivity picker, MyInfoActivity, ResetPasswordActivity,
 * LoginActivity and FlowersNameActivity in that order. Those steps share one phone's backend
 * account and the LoginResponse session kept by SPUtil, so the order matters: the reset needs the
 * registered account and the final login needs the reset password. The second test only follows
 * the links between the login, register and reset screens. The helpers next and session wait for
 * the next started screen and read the stored session.
 */
package com.vellevia.module.login.ui.activity;

import static com.vellevia.module.login.SignInSupport.backend;
import static com.vellevia.module.login.SignInSupport.newPhone;
import static com.vellevia.module.login.SignInSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityMyInfoBinding;
import com.vellevia.mazi.MaziSession;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.ui.FlowersNameActivity;
import com.vellevia.module.persondata.activity.MyInfoActivity;
import com.vellevia.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;
import backend.Ui;
import info.smemo.android.widget.MDatePicker;

/**
 * social-44 (older version): register with a phone and an SMS code, fill in nickname, password, sex and birthday,
 * reset the password by SMS, then sign in on the old LoginActivity with the new password, typed into its
 * account and password fields and sent with its login button; the 花名 screen then names the flower name it holds.
 */
@RunWith(RobolectricTestRunner.class)
public class OldLoginActivityTest {

    /**
     * Blocks until the activity has started something, then removes that intent from the queue and
     * returns it; a second call waits for a further start.
     */
    private static Intent next(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Reads the LoginResponse that SPUtil holds under the class name, the same key each sign-in
     * step is checked through.
     */
    private static LoginResponse session() {
        return SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
    }

    @Test
    public void social44_registerResetPasswordSignIn() {
        Backend backend = backend();
        String phone = newPhone();

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.mBinding.etPhoneNum.setText(phone);
        // executePendingBindings runs pending data-binding work at once, so the typed phone is
        // settled before the click.
        register.mBinding.executePendingBindings();
        register.mBinding.btnSendAgain.performClick();
        // Codes are read here through Ui.lastCode rather than backend.accounts; the wait ends once
        // one exists for this phone.
        waitFor(() -> Ui.lastCode(phone) != null);
        register.mBinding.etCode.setText(Ui.lastCode(phone));
        register.mBinding.executePendingBindings();
        register.mBinding.btnNext.performClick();
        Intent fill = next(register);
        assertEquals(FillInfoActivity.class.getName(), fill.getComponent().getClassName());

        // FillInfoActivity is built from the intent RegisterActivity started, so it gets whatever
        // extras the registration step put in.
        FillInfoActivity info = Robolectric.buildActivity(FillInfoActivity.class, fill).setup().get();
        info.mBinding.editNickname.setText("old" + phone);
        info.mBinding.editPassword.setText("secret1");
        // 男, then 女: one choice stays, the woman's
        info.mBinding.activityRadiogroupA1.performClick();
        info.mBinding.activityRadiogroupA2.performClick();
        assertFalse(info.mBinding.activityRadiogroupA1.isChecked());
        assertTrue(info.mBinding.activityRadiogroupA2.isChecked());
        // 生日: the picker's 保存 hands the date back to the form
        info.mBinding.birthdayLayout.performClick();
        Intent pick = next(info);
        EditBirthdayActivity birthday = Robolectric.buildActivity(EditBirthdayActivity.class, pick).setup().get();
        ((MDatePicker) birthday.findViewById(R.id.birthday_date)).setTime(1995, 6, 20);
        // The picker was set to 1995, 6, 20, and the form must then show "1995-06-20", so the
        // month argument is taken as it reads.
        birthday.findViewById(R.id.btn_birthday_save).performClick();
        assertTrue(birthday.isFinishing());
        // Robolectric does not pass results between activities by itself, so the picker's result
        // code and intent are fed back to FillInfoActivity against the original request intent.
        shadowOf(info).receiveResult(pick, shadowOf(birthday).getResultCode(), shadowOf(birthday).getResultIntent());
        info.mBinding.executePendingBindings();
        assertEquals("1995-06-20", info.mBinding.tvBirthday.getText().toString());
        // llWansha submits the form; afterwards the account's token must match the stored session.
        info.mBinding.llWansha.performClick();
        assertEquals(HomeActivity.class.getName(), next(info).getComponent().getClassName());
        assertEquals(backend.accounts.byPhone(phone).token, session().getToken());
        // the new account is a woman's (sex "1" in the older API), with her birthday on her profile card
        assertEquals("1", backend.accounts.byPhone(phone).sex());
        MyInfoActivity card = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        // The binding is taken by reflection from the field named mBinding; the profile fills in
        // later, hence the wait for the birthday to appear in getUserSelmedata.
        ActivityMyInfoBinding cb = ReflectionHelpers.getField(card, "mBinding");
        waitFor(() -> cb.getUserSelmedata() != null && "1995-06-20".equals(cb.getUserSelmedata().getBirthday()));

        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        reset.mBinding.etPhoneNum.setText(phone);
        reset.mBinding.executePendingBindings();
        // The toast history is cleared first so the wait below cannot match a toast left from
        // registration.
        ShadowToast.reset();
        reset.mBinding.btnSendAgain.performClick();
        String sent = reset.getString(R.string.send_verify_code_success);
        waitFor(() -> sent.equals(ShadowToast.getTextOfLatestToast()));
        reset.mBinding.etCode.setText(Ui.lastCode(phone));
        reset.mBinding.editPwd.setText("secret2");
        reset.mBinding.editPwd1.setText("secret2");
        reset.mBinding.btnNext.performClick();
        // Finishing is the only success sign the reset screen gives here; the new password is then
        // proven by the sign-in below.
        waitFor(reset::isFinishing);

        // An empty LoginResponse replaces the stored session, so the session values read later can
        // only come from this sign-in.
        SPUtil.put(new LoginResponse(), LoginResponse.class.getName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.mBinding.executePendingBindings();
        ViewGroup form = (ViewGroup) login.mBinding.getRoot();
        // The account field is found as the view just before editPsd in the root layout, which
        // takes the root as the direct parent of both.
        EditText name = (EditText) form.getChildAt(form.indexOfChild(login.mBinding.editPsd) - 1);
        // the screen clears the password once the account's head picture is looked up
        login.mBinding.editPsd.setText("secret2");
        name.setText(phone);
        waitFor(() -> login.mBinding.editPsd.getText().length() == 0);
        // The password is typed again only after the screen has cleared it, so the login click
        // sees it.
        login.mBinding.editPsd.setText("secret2");
        MaziSession.findText(form, "登录").performClick();
        assertEquals(HomeActivity.class.getName(), next(login).getComponent().getClassName());
        // The stored userid is compared with the backend uid as text.
        assertEquals(String.valueOf(backend.accounts.byPhone(phone).uid), session().getUserid());
        // the 花名 of the sign-in answer, as the app stored it
        String flower = session().getGuestname();
        // The flower name is the assertion message, so a null or empty value shows up in the
        // failure.
        assertTrue(flower, flower != null && !flower.isEmpty());
        FlowersNameActivity flowers = Robolectric.buildActivity(FlowersNameActivity.class).setup().get();
        // The 花名 screen must show that same stored name after the label "原花名：".
        assertEquals("原花名：" + flower, ((TextView) flowers.findViewById(R.id.tv_namey)).getText().toString());
    }

    /** social-44: the login screen, opened by the register screen's 已有账号，去登录, offers 忘记密码 and 注册. */
    @Test
    public void social44_loginOffersResetAndRegister() {
        // The session is reset to an empty LoginResponse before the screens open, so none of them
        // starts signed in.
        SPUtil.put(new LoginResponse(), LoginResponse.class.getName());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        MaziSession.findText(register.mBinding.getRoot(), "已有账号，去登录").performClick();
        // The link starts LoginActivity within the click, so the intent is taken at once without
        // waitFor.
        Intent open = shadowOf(register).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), open.getComponent().getClassName());

        // Each link's intent is taken off the queue before the next tap, so every assert sees only
        // the start caused by its own tap.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, open).setup().get();
        login.mBinding.executePendingBindings();
        MaziSession.findText(login.mBinding.getRoot(), "忘记密码").performClick();
        assertEquals(ResetPasswordActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        MaziSession.findText(login.mBinding.getRoot(), "注册").performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
