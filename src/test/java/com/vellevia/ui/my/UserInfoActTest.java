package com.vellevia.ui.my;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.home.SocialSupport;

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
import backend.UiOld;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActTest {

    /** UI-51: another user's profile shows their communities and the name they are certified under; asking to be friends leaves a request on the server. */
    @Test
    public void ui51_viewProfileAndAskFriend() {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "viewer");
        Accounts.Account other = SocialSupport.newUser(b, "author");
        UiOld.newCommunity(b, other, "她的社团");
        b.accounts.certify(other.uid, "签约作家");

        Intent open = new Intent().putExtra("friendid", String.valueOf(other.uid)).putExtra("friendname", other.nickname);
        UserInfoAct act = Robolectric.buildActivity(UserInfoAct.class, open).setup().get();
        TextView communities = act.findViewById(R.id.tv_comm_num);
        waitFor(() -> communities.getText().toString().endsWith("的社团（1）"));
        assertEquals("签约作家", ((TextView) act.findViewById(R.id.tv_certifiedname)).getText().toString());

        act.findViewById(R.id.btn_add_friend).performClick();
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            EditText msg = d == null ? null : d.findViewById(R.id.edit_msg);
            return msg != null && msg.getText().toString().startsWith("我是viewer");
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_config).performClick();
        List<Map<String, Object>> asked = ReflectionHelpers.getField(b.social, "friendRequests");
        waitFor(() -> asked.size() == 1);
        assertEquals(me.uid, asked.get(0).get("from"));
        assertEquals(other.uid, asked.get(0).get("to"));
    }
}
