/*
 * Robolectric test of tipping a community. A member is given 500 coins directly in the backend's
 * coins map, then opens GroupDashang and waits for his contribution and balance to load. He enters
 * an amount and confirms in the dialog, and the test checks his server balance after the success
 * toast appears.
 */
package com.vellevia.ui.activity;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.home.SocialSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import backend.Accounts;
import backend.Backend;
import backend.UiOld;

@RunWith(RobolectricTestRunner.class)
public class GroupDashangTest {

    /** UI-37: a member tips his community 101 coins; the coins leave his balance on the server. */
    @Test
    public void ui37_tipCommunity() {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "patron");
        Accounts.Account boss = SocialSupport.newUser(b, "boss");
        int club = UiOld.newCommunity(b, boss, "打赏社");
        UiOld.join(b, club, me);
        // The map is read from the backend by reflection and is keyed by uid, so the put sets the
        // balance the screen loads and the final read sees the deduction.
        Map<Integer, Integer> coins = ReflectionHelpers.getField(b.ui, "coins");
        coins.put(me.uid, 500);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDashang.class)
                .putExtra("communityid", club).putExtra("iscreater", 0).putExtra("name", "打赏社").putExtra("createrSex", "0");
        GroupDashang act = Robolectric.buildActivity(GroupDashang.class, intent).setup().get();
        TextView info = act.findViewById(R.id.dashang_info_tv);
        // Both the shown contribution and the balance held in the screen's tag field must load
        // before submitting; tag reaching 500 shows that the balance has arrived.
        waitFor(() -> info.getText().toString().startsWith("目前贡献值0"));
        waitFor(() -> ReflectionHelpers.<Integer>getField(act, "tag") == 500);

        ((EditText) act.findViewById(R.id.dashang2_total)).setText("1");
        act.findViewById(R.id.btn_tijiao).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> "打赏成功".equals(ShadowToast.getTextOfLatestToast()));
        // 500 coins minus the 101 tipped leaves 399.
        assertEquals(Integer.valueOf(399), coins.get(me.uid));
    }
}
