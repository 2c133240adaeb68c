package com.vellevia.module.persondata.activity;

import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.newUser;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.vellevia.R;
import com.vellevia.util.TitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import backend.Accounts;
import backend.Backend;

/** (old) A member's remark (social-46). */
@RunWith(RobolectricTestRunner.class)
public class UserRemarkActivityTest {

    /** social-46: the member's page shows the member; the remark typed is saved for them and handed back to the caller. */
    @Test
    public void social46_setRemark() {
        Backend backend = backend();
        Accounts.Account me = signIn(backend, "me");
        Accounts.Account friend = newUser(backend, "friend");
        UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class, new Intent().putExtra("friend", friend.uid + "")).setup().get();
        android.widget.TextView name = page.findViewById(R.id.tv_name);
        waitFor(() -> friend.nickname.equals(name.getText().toString()));
        UserRemarkActivity activity = Robolectric.buildActivity(UserRemarkActivity.class,
                new Intent().putExtra("data", friend.nickname).putExtra("friendid", friend.uid + "")).setup().get();
        ((EditText) activity.findViewById(R.id.edit)).setText("老同学");
        TitleView title = activity.findViewById(R.id.titleView);
        ViewGroup right = ReflectionHelpers.getField(title, "layRight");
        right.getChildAt(right.getChildCount() - 1).performClick();

        waitFor(activity::isFinishing);
        assertEquals("老同学", backend.social.friendSettings.get(me.uid + " " + friend.uid + " remarks"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("老同学", shadowOf(activity).getResultIntent().getStringExtra("data"));
    }
}
