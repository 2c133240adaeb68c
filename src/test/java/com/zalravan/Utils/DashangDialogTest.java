/*
 * Robolectric test gives a signed-in tipper 150 coins in the backend's coin map and opens
 * DashangDialog on a host activity. It checks that the shown balance is 150 and that a typed count
 * of 2 prices the tip above that balance.
 */
package com.zalravan.Utils;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.signIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.home.SocialSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashangDialogTest {

    /** UI-10: the tip dialog shows the tipper's coin balance; a tip of 200 coins is more than the 150 held. */
    @Test
    public void ui10_tipDialogShowsBalanceAndPricesTheTip() {
        // Reads the backend's private coins map, keyed by user id, from its ui object by
        // reflection.
        java.util.Map<Integer, Integer> coins = org.robolectric.util.ReflectionHelpers.getField(backend().ui, "coins");
        coins.put(signIn(backend(), "tipper").uid, 150);
        SocialSupport.Host host = Robolectric.buildActivity(SocialSupport.Host.class).setup().get();
        DashangDialog dialog = new DashangDialog(host, R.style.popupDialog, 0);
        dialog.show();
        TextView balance = dialog.findViewById(R.id.tv_dashang_yu_e);
        // The balance is filled in after the dialog shows, so the test polls until the view reads
        // 150.
        waitFor(() -> "150".contentEquals(balance.getText()));

        dialog.findViewById(R.id.rl_dashang_some).performClick();
        ((EditText) dialog.findViewById(R.id.et_dashang_number)).setText("2");
        // Typing 2 after choosing rl_dashang_some gives a tip of 200, which exceeds the balance of
        // 150.
        assertEquals(200, dialog.getDashangNumber());
        assertEquals(150, dialog.getYuE());
        assertTrue(dialog.getYuE() < dialog.getDashangNumber());
    }
}
