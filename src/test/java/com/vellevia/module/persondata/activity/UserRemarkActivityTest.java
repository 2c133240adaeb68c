/*
 * Covers a member's page and the remark editor under Robolectric against the test backend. The
 * test opens UserInfoActivity for a member who is no friend yet and checks which buttons show. It
 * follows the communities link into FriendCommcityActivity and expects the empty-list message. It
 * then types a remark in UserRemarkActivity and checks both the setting stored on the backend and
 * the result handed back to the caller.
 */
package com.vellevia.module.persondata.activity;

import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.newUser;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.vellevia.R;
import com.vellevia.module.mine.ui.activity.ui.FriendCommcityActivity;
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

    /** social-46: the member's page shows the member (with 加为好友 for one who is no friend) and his communities (暂无社团 for none); the remark typed is saved for them and handed back to the caller. */
    @Test
    public void social46_setRemark() {
        Backend backend = backend();
        Accounts.Account me = signIn(backend, "me");
        Accounts.Account friend = newUser(backend, "friend");
        // The page takes the member's uid as a string extra named friend.
        UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class, new Intent().putExtra("friend", friend.uid + "")).setup().get();
        android.widget.TextView name = page.findViewById(R.id.tv_name);
        // The name is filled in after the page's load answers, so the test waits for it.
        waitFor(() -> friend.nickname.equals(name.getText().toString()));
        // no friend yet: 加为好友 shows, not 发消息, nor the member browser's 不感兴趣 and 加好友
        assertTrue(page.findViewById(R.id.button_add).isShown());
        assertFalse(page.findViewById(R.id.button_send).isShown() || page.findViewById(R.id.rl_configfriend).isShown()
                || page.findViewById(R.id.delete_friend_img).isShown() || page.findViewById(R.id.add_friend_img).isShown());
        // 社团 opens the member's communities, which, as he has none, say 暂无社团
        (page.findViewById(R.id.infomation_more).isShown() ? page.findViewById(R.id.infomation_more) : page.findViewById(R.id.infomation_mores)).performClick();
        Intent theirs = shadowOf(page).getNextStartedActivity();
        assertEquals(FriendCommcityActivity.class.getName(), theirs.getComponent().getClassName());
        // The empty view is looked up inside ll_friend. It shows only once the community list has
        // loaded, hence the wait that follows.
        android.view.View none = Robolectric.buildActivity(FriendCommcityActivity.class, theirs).setup().get().findViewById(R.id.ll_friend).findViewById(R.id.nodata);
        waitFor(none::isShown);
        assertEquals("暂无社团", ((android.widget.TextView) none.findViewById(R.id.tv_nodata)).getText().toString());
        // The editor gets the member's nickname as data and his uid as a string friendid.
        UserRemarkActivity activity = Robolectric.buildActivity(UserRemarkActivity.class,
                new Intent().putExtra("data", friend.nickname).putExtra("friendid", friend.uid + "")).setup().get();
        ((EditText) activity.findViewById(R.id.edit)).setText("老同学");
        TitleView title = activity.findViewById(R.id.titleView);
        // layRight is private in TitleView. Its last child is the button that saves the remark.
        ViewGroup right = ReflectionHelpers.getField(title, "layRight");
        right.getChildAt(right.getChildCount() - 1).performClick();

        // The editor finishes once the save is done, so the stored value is checked only after
        // that.
        waitFor(activity::isFinishing);
        // friendSettings keys join my uid, the member's uid and the setting name with spaces, for
        // example "7 9 remarks" for uids 7 and 9.
        assertEquals("老同学", backend.social.friendSettings.get(me.uid + " " + friend.uid + " remarks"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The typed remark also comes back to the caller as the data extra, alongside RESULT_OK.
        assertEquals("老同学", shadowOf(activity).getResultIntent().getStringExtra("data"));
    }
}
