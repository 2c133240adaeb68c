/*
 * Checks under Robolectric that a pen name typed and saved on PenNameSettingActivity reaches the
 * server, and that a second instance of the screen shows it once the stored login carries it.
 */
package com.vellevia.mazi.activity;

import static com.vellevia.mazi.MaziSession.await;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.vellevia.R;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.mazi.MaziSession;
import com.vellevia.module.login.bean.net.response.LoginResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PenNameSettingActivityTest {

    /** mazi-14: the pen name saved on the screen is the one it shows (and stores) when opened again. */
    @Test
    public void mazi14_setPenName() throws Exception {
        LoginResponse login = MaziSession.signIn();
        PenNameSettingActivity first = Robolectric.buildActivity(PenNameSettingActivity.class).setup().get();
        ((EditText) first.findViewById(R.id.et_pen_name)).setText("墨白");
        first.findViewById(R.id.toolbar_text).performClick();
        // Saving is asynchronous, so the test waits on the server's author pen-name endpoint
        // rather than on the screen before opening the screen again.
        await(() -> MaziSession.get("contributionmodule/v3/shuqi/author/penname", login).get("pen_name").getAsString().equals("墨白"));

        PenNameSettingActivity again = Robolectric.buildActivity(PenNameSettingActivity.class).setup().get();
        // The field is checked only after the LoginResponse kept in SPUtil holds the new pen name.
        await(() -> "墨白".equals(SPUtil.get(LoginResponse.class, LoginResponse.class.getName()).getPenname()));
        assertEquals("墨白", ((EditText) again.findViewById(R.id.et_pen_name)).getText().toString());
    }
}
