package com.vellevia.module.persondata.activity;

import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.newUser;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.vellevia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import backend.Accounts;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class GroupMemberFilterActivityTest {

    /** social-48: the like button on a member's card asks whether a request may go, then sends the typed one. */
    @Test
    public void social48_likeSendsFriendRequest() {
        Backend backend = backend();
        Accounts.Account me = signIn(backend, "me");
        Accounts.Account member = newUser(backend, "member");
        GroupMemberFilterActivity activity = Robolectric.buildActivity(GroupMemberFilterActivity.class,
                new Intent().putExtra("communityid", 10007).putExtra("isCreate", 0)).setup().get();

        activity.requestjudgeaddFriend(member.uid, activity); // what the card's like button calls
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_msg)).setText("同社团的，加个好友");
        dialog.findViewById(R.id.ok_config).performClick();
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));

        List<Map<String, Object>> asked = ReflectionHelpers.getField(backend.social, "friendRequests");
        Map<String, Object> request = asked.get(asked.size() - 1);
        assertEquals(me.uid, request.get("from"));
        assertEquals(member.uid, request.get("to"));
        assertEquals("同社团的，加个好友", request.get("message"));
    }
}
