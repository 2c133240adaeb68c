package com.vellevia.ui.my;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertFalse;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.vellevia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MySettingInfoActTest {

    /** UI-52: the settings screen shows my settings from the server, and a change is kept there. */
    @Test
    public void ui52_settingChangeIsKept() {
        oldSignIn(backend(), "set");
        MySettingInfoAct settings = Robolectric.buildActivity(MySettingInfoAct.class).setup().get();
        CompoundButton openTopic = settings.findViewById(R.id.opentopic);
        TextView addFriends = settings.findViewById(R.id.addfriends);
        waitFor(() -> "需要验证".contentEquals(addFriends.getText()) && openTopic.isChecked());

        openTopic.setChecked(false);
        waitFor(() -> {
            MySettingInfoAct again = Robolectric.buildActivity(MySettingInfoAct.class).setup().get();
            TextView shown = again.findViewById(R.id.addfriends);
            long end = System.currentTimeMillis() + 3000;
            while (shown.getText().length() == 0 && System.currentTimeMillis() < end) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            return !((CompoundButton) again.findViewById(R.id.opentopic)).isChecked();
        });
        assertFalse(openTopic.isChecked());
    }
}
