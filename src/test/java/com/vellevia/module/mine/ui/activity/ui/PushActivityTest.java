package com.vellevia.module.mine.ui.activity.ui;

import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.vellevia.R;
import com.vellevia.databinding.ActivityBindingPhoneBinding;
import com.vellevia.module.login.SignInSupport;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.module.mine.ui.activity.mvp.model.MySetting;
import com.vellevia.module.mine.ui.net.MineApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

import backend.Accounts;
import backend.Ui;

/** (old) The push switches (social-42). */
@RunWith(RobolectricTestRunner.class)
public class PushActivityTest {

    /** social-42: a push switch (on by default) turned off on the push screen is saved with the user's settings; a new phone is bound with the code sent to it, not with a wrong one. */
    @Test
    public void social42_switchFriendPush() {
        Accounts.Account me = signIn(backend(), "me");
        MySetting setting = settings(me);
        assertEquals("0", setting.getResult().getFriendspush());
        PushActivity activity = Robolectric.buildActivity(PushActivity.class, new Intent().putExtra("push", setting)).setup().get();
        CheckBox friends = activity.findViewById(R.id.messagepush1);
        assertTrue(friends.isChecked());

        friends.performClick();
        assertFalse(friends.isChecked());
        waitFor(() -> "1".equals(settings(me).getResult().getFriendspush()));
        assertEquals("0", settings(me).getResult().getSendpush());

        // binding a new phone: the code sent to it, then the phone is the account's
        String phone = SignInSupport.newPhone();
        BindingPhoneActivity bind = Robolectric.buildActivity(BindingPhoneActivity.class).setup().get();
        ActivityBindingPhoneBinding views = ReflectionHelpers.getField(bind, "mBinding");
        views.executePendingBindings();
        views.etPhoneNum.setText(phone);
        views.executePendingBindings();
        views.btnSendAgain.performClick();
        waitFor(() -> views.getRequest().is_send_code());
        String old = me.phone;
        views.etCode.setText("000000"); // the codes sent are 100000 to 999999: a wrong one binds nothing
        views.executePendingBindings();
        views.btnNext.performClick();
        waitFor(() -> bind.getString(R.string.verify_code_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(old, me.phone);
        assertFalse(bind.isFinishing());
        views.etCode.setText(Ui.lastCode(phone));
        views.executePendingBindings();
        views.btnNext.performClick();
        waitFor(bind::isFinishing);
        assertEquals(phone, me.phone);
    }

    private static MySetting settings(Accounts.Account me) {
        Map<String, String> map = new HashMap<>();
        map.put("token", me.token);
        map.put("userid", me.uid + "");
        return HttpUtil.getApiService(MineApiService.class).getMySet(map).toBlocking().first();
    }
}
