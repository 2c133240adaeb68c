/*
 * Tests the wallet screen's two tabs: topping up through Alipay and buying VIP with stones. setUp
 * gives every test a fresh backend and a signed-in user. The tests seed and read the backend's
 * social orders and stones directly. fragment() finds each tab's fragment by class.
 * PayTask.setPaidForTest decides whether the Alipay step answers paid.
 */
package com.vellevia.module.mine.ui.activity.ui;

import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.shown;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.tapRow;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.vellevia.R;
import com.vellevia.module.ailpay.ui.PayDemoActivity;
import com.vellevia.module.mine.ui.fragment.MyWalletPayFragment;
import com.vellevia.module.mine.ui.fragment.MyWalletPayVipFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.Accounts;
import backend.Backend;

/** The wallet MyFragment opens: top-up with Alipay and VIP bought with stones (social-30). */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {

    /**
     * Both fields are set anew in setUp before each test.
     */
    private Backend backend;
    private Accounts.Account me;

    @Before
    public void setUp() {
        backend = backend();
        me = signIn(backend, "payer");
    }

    /** social-30: a chosen amount becomes an Alipay order; it stays unpaid unless Alipay answers paid, then the wallet shows its stones. */
    @Test
    public void social30_topUpMakesAlipayOrder() {
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        MyWalletPayFragment pay = fragment(wallet, MyWalletPayFragment.class);
        // Four amount rows must load before one is tapped; a new user's balance reads "0".
        waitFor(() -> shown(pay).size() == 4);
        assertEquals("0", ((TextView) pay.getView().findViewById(R.id.tv_ls)).getText().toString());

        // Row 1 becomes "30元" in the intent and 3000 cents in the backend's order, which is the
        // last one in orders.
        tapRow(pay, 1);
        pay.getView().findViewById(R.id.tv_pay).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(wallet).getNextStartedActivity()) != null);
        assertEquals(PayDemoActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("30元", next[0].getStringExtra("money"));
        Map<String, Object> order = backend.social.orders.get(backend.social.orders.size() - 1);
        assertEquals(me.uid, order.get("uid"));
        assertEquals(3000, order.get("cents"));
        // The Alipay url must carry the out_trade_no of that same order.
        assertTrue(next[0].getStringExtra("url").contains("out_trade_no=" + order.get("out_trade_no")));

        PayDemoActivity alipay = Robolectric.buildActivity(PayDemoActivity.class, next[0]).setup().get();
        alipay.findViewById(R.id.btn_pay).performClick();
        // The first tap is not answered as paid, so "支付未完成" shows; only after setPaidForTest(true)
        // does the second tap give "支付成功" and finish the screen.
        waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        PayTask.setPaidForTest(true);
        alipay.findViewById(R.id.btn_pay).performClick();
        waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(alipay.isFinishing());

        // A new wallet is built so the balance is loaded after payment: 3000 cents show as 3000
        // stones, and the order is marked paid.
        MyWalletActivity again = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        TextView stones = fragment(again, MyWalletPayFragment.class).getView().findViewById(R.id.tv_ls);
        waitFor(() -> "3000".equals(stones.getText().toString()));
        assertEquals(true, order.get("paid"));
    }

    /** social-30: stones buy the preselected VIP package; the header then shows the VIP end date. */
    @Test
    public void social30_buyVipWithStones() {
        // Seeds 1000 stones.
        backend.social.stones.put(me.uid, 1000);
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        ((android.support.design.widget.TabLayout) wallet.findViewById(R.id.tab)).getTabAt(1).select();
        MyWalletPayVipFragment vip = fragment(wallet, MyWalletPayVipFragment.class);
        // Selecting tab 1 shows the VIP fragment; its three packages must load before buying.
        waitFor(() -> shown(vip).size() == 3);
        TextView end = vip.getView().findViewById(R.id.tv_vip_jf);

        vip.getView().findViewById(R.id.tv_ls).performClick();
        waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        // After "兑换成功" the balance falls from 1000 to 700, so the preselected package cost 300
        // stones.
        assertEquals(700, (int) backend.social.stones.get(me.uid));
        waitFor(() -> end.getText().toString().startsWith("VIP截止日"));
    }

    /**
     * Scans the fragments the support manager holds now and returns the first of the given type;
     * none found throws AssertionError, so a tab not yet added fails the test instead of returning
     * null.
     */
    private static <F> F fragment(android.support.v4.app.FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
