/*
 * Exercises the settings screen against the backend. It loads the signed-in user's settings,
 * writes a changed switch back and sends feedback. It also sets the friend-request rule that
 * another user's request then runs into, and the push-notification switch kept in preferences.
 * Server state is checked through fresh activities, through the backend's fields or through the
 * app's own MineApiService, so each check reads what the server stored rather than what the open
 * screen shows.
 */
package com.vellevia.ui.my;

import static com.vellevia.mazi.MaziSession.findText;
import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.module.home.SocialSupport;
import com.vellevia.module.mine.ui.net.MineApiService;
import com.vellevia.module.persondata.activity.GroupMemberFilterActivity;
import com.vellevia.module.persondata.activity.GroupMemberFilterActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import backend.Accounts;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MySettingInfoActTest {

    /** UI-52: the settings screen shows my settings from the server, and a change is kept there; feedback sent from it reaches the server. */
    @Test
    public void ui52_settingChangeIsKept() {
        Accounts.Account me = oldSignIn(backend(), "set");
        MySettingInfoAct settings = Robolectric.buildActivity(MySettingInfoAct.class).setup().get();
        CompoundButton openTopic = settings.findViewById(R.id.opentopic);
        TextView addFriends = settings.findViewById(R.id.addfriends);
        // Waiting on both the label and the switch confirms the settings have loaded before
        // anything is changed.
        waitFor(() -> "需要验证".contentEquals(addFriends.getText()) && openTopic.isChecked());

        // setChecked runs the switch's change listener, which must carry the change to the server
        // for the fresh screens below to show it.
        openTopic.setChecked(false);
        // Each poll builds a new settings screen, so the switch state it reads comes from the
        // server and not from the first screen.
        waitFor(() -> {
            MySettingInfoAct again = Robolectric.buildActivity(MySettingInfoAct.class).setup().get();
            TextView shown = again.findViewById(R.id.addfriends);
            long end = System.currentTimeMillis() + 3000;
            // Idles the main looper for up to 3000 ms until the add-friends label has text, which
            // marks the load as finished; reading the switch earlier could see the layout's state
            // instead of the server's.
            while (shown.getText().length() == 0 && System.currentTimeMillis() < end) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            return !((CompoundButton) again.findViewById(R.id.opentopic)).isChecked();
        });
        assertFalse(openTopic.isChecked());

        settings.findViewById(R.id.lyt_feedback).performClick();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class,
                org.robolectric.Shadows.shadowOf(settings).getNextStartedActivity()).setup().get();
        ((EditText) feedback.findViewById(R.id.edit_feedback)).setText("希望能夜间模式");
        feedback.findViewById(R.id.btn_send_feedback).performClick();
        waitFor(feedback::isFinishing);
        // The backend keeps feedback per uid as a list; it must hold exactly this one message.
        assertEquals(List.of("希望能夜间模式"), backend().social.feedback.get(me.uid));
    }

    /**
     * UI-52 with social-48: friend requests switched off (拒绝添加好友) on this screen are refused when another
     * user asks from a member card.
     */
    @Test
    public void ui52_refusedFriendRequests() {
        Backend b = backend();
        Accounts.Account shy = oldSignIn(b, "shy");
        MySettingInfoAct settings = Robolectric.buildActivity(MySettingInfoAct.class).setup().get();
        TextView addFriends = settings.findViewById(R.id.addfriends);
        waitFor(() -> "需要验证".contentEquals(addFriends.getText()));
        // Opens the popup kept in field "popSex"; the wait below proves that its tv_cancel choice
        // stores the refusing rule on the server.
        settings.findViewById(R.id.lyt_addfriends).performClick();
        ReflectionHelpers.<PopupWindow>getField(settings, "popSex").getContentView().findViewById(R.id.tv_cancel).performClick();
        // The uid is turned into a String by + "" because the parameter map is String to String.
        Map<String, String> token = Map.of("userid", shy.uid + "", "token", shy.token);
        // Calls the settings API synchronously through toBlocking().first(), polling until the
        // server reports the refusing value.
        waitFor(() -> "拒绝添加".equals(HttpUtil.getApiService(MineApiService.class).getMySet(token).toBlocking().first().getResult().getAddfriends()));

        // Signing in as "asker" replaces the session, so the next request goes out from that user.
        SocialSupport.signIn(b, "asker");
        GroupMemberFilterActivity members = Robolectric.buildActivity(GroupMemberFilterActivity.class,
                new Intent().putExtra("communityid", 10007).putExtra("isCreate", 0)).setup().get();
        // The activity only serves as a host and context for the request to befriend shy.
        members.requestjudgeaddFriend(shy.uid, members);
        // Passes once a dialog shows the refusal text returned for shy's setting.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "对方拒绝添加好友。") != null);
    }

    /** UI-52: switching off 接收推送通知 on the push screen keeps that choice on the device (is_receiver_jpush), not another switch's. */
    @Test
    public void ui52_pushNotificationsSwitchedOff() {
        oldSignIn(backend(), "quiet");
        MySettingInfoAct settings = Robolectric.buildActivity(MySettingInfoAct.class).setup().get();
        // This row opens PushActivity; the started Intent is then built by hand.
        settings.findViewById(R.id.my_msg_info).performClick();
        PushActivity push = Robolectric.buildActivity(PushActivity.class,
                org.robolectric.Shadows.shadowOf(settings).getNextStartedActivity()).setup().get();
        CompoundButton friends = push.findViewById(R.id.messagepush1);
        CompoundButton notices = push.findViewById(R.id.messagepush8);
        // Waits for the private "hasLoadData" flag and both switches on, so the click below acts
        // on the loaded state.
        waitFor(() -> ReflectionHelpers.<Boolean>getField(push, "hasLoadData") && friends.isChecked() && notices.isChecked());

        notices.performClick();
        assertFalse(notices.isChecked());
        // The default is true, so a false result proves the click wrote false under
        // is_receiver_jpush.
        assertFalse(com.vellevia.util.SpUtil.getBoolean(push, "is_receiver_jpush", true));
    }
}
