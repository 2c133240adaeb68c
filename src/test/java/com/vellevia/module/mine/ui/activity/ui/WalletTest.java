/*
 * Tests withdrawing coins from the account screen that the Mine tab opens. Each test seeds the
 * backend: a certified name through accounts.certify, a balance through the private "coins" map
 * read by reflection, and for two of them a bank card through postBanckCard. accountFromMineTab
 * then hosts MineFragment and taps the coin entry. It builds MyAccountActivity from the started
 * intent and waits for the presenter's withdraw info. Three cases follow: enough coins, too many,
 * and no card, where a card is bound first.
 */
package com.vellevia.module.mine.ui.activity.ui;

import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.databinding.FragmentMineBinding;
import com.vellevia.module.home.SocialSupport;
import com.vellevia.module.mine.ui.fragment.MineFragment;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.module.mine.ui.activity.mvp.model.UserBankCard;
import com.vellevia.module.mine.ui.net.MineApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import backend.Accounts;
import backend.Backend;

/** social-43: (old) my wallet, withdrawing my own coins to my bank card. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /** My account screen as the Mine tab opens it for me, certified under 张三 (the withdraw entry shows). */
    private static MyAccountActivity accountFromMineTab() {
        // Hosts the fragment and waits for its bound user data before tapping tvChenguabi, the
        // entry that starts the account screen.
        MineFragment mine = SocialSupport.host(new MineFragment());
        FragmentMineBinding tab = ReflectionHelpers.getField(mine, "mBinding");
        waitFor(() -> tab.getResultBean() != null);
        tab.tvChenguabi.performClick();
        Intent open = shadowOf(mine.getActivity()).getNextStartedActivity();
        // The intent carries the certified name as "certifiedname", equal to the one certify
        // stored.
        assertEquals("张三", open.getStringExtra("certifiedname"));
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class, open).setup().get();
        Object presenter = ReflectionHelpers.getField(account, "mPersenter");
        // Returns only once the presenter's withInfos is non-null.
        waitFor(() -> ReflectionHelpers.getField(presenter, "withInfos") != null);
        return account;
    }

    /** social-43: certified and with a card bound, I open my account from the Mine tab and withdraw 10000 of my 20000 coins; they leave my balance. */
    @Test
    public void social43_withdrawMyCoins() {
        Backend b = backend();
        Accounts.Account me = signIn(b, "wallet");
        b.accounts.certify(me.uid, "张三");
        // getField returns the backend's own map object, so this put seeds the balance and later
        // reads see what the withdrawal took.
        Map<Integer, Integer> coins = ReflectionHelpers.getField(b.ui, "coins");
        coins.put(me.uid, 20000);
        UserBankCard card = new UserBankCard();
        card.setToken(me.token);
        card.setUserid(me.uid + "");
        card.setBoundBankCard("6222021234567890128");
        card.setOpenanaccount("中国工商银行");
        card.setName("张三");
        card.setIdNumber("110105199003071239");
        card.setPhone("13800001234");
        // With a card bound, imageView4 starts the withdraw form for a result; without one it
        // starts NoBindingBankActivity instead.
        assertEquals(200, HttpUtil.getApiService(MineApiService.class).postBanckCard(card).toBlocking().first().getStatus());

        MyAccountActivity account = accountFromMineTab();
        ReflectionHelpers.<com.vellevia.databinding.ActivityMyAccountBinding>getField(account, "mBinding").imageView4.performClick();
        Intent next = shadowOf(account).getNextStartedActivityForResult().intent;
        assertEquals(WithdrawCashActivity.class.getName(), next.getComponent().getClassName());

        WithdrawCashActivity cash = Robolectric.buildActivity(WithdrawCashActivity.class, next).setup().get();
        Object form = ReflectionHelpers.getField(cash, "mPersenter");
        // Both the card number on card_tv and the presenter's yueE of 20000 must have loaded, so
        // the amount is checked against the real balance.
        waitFor(() -> "6222021234567890128".equals(((TextView) cash.findViewById(R.id.card_tv)).getText().toString())
                && ReflectionHelpers.<Integer>getField(form, "yueE") == 20000);
        ((TextView) cash.findViewById(R.id.et_cash)).setText("10000");
        cash.findViewById(R.id.btn_next).performClick();
        waitFor(cash::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(cash).getResultCode());
        // 20000 minus the 10000 withdrawn leaves 10000, and the form returned RESULT_OK to the
        // account screen.
        assertEquals(Integer.valueOf(10000), coins.get(me.uid));
    }

    /** social-43: asking to withdraw 50000 of my 20000 coins is refused on the form; my balance stays whole. */
    @Test
    public void social43_withdrawMoreThanIHave() {
        Backend b = backend();
        Accounts.Account me = signIn(b, "short");
        b.accounts.certify(me.uid, "张三");
        Map<Integer, Integer> coins = ReflectionHelpers.getField(b.ui, "coins");
        coins.put(me.uid, 20000);
        UserBankCard card = new UserBankCard();
        card.setToken(me.token);
        card.setUserid(me.uid + "");
        card.setBoundBankCard("6222021234567890128");
        card.setOpenanaccount("中国工商银行");
        card.setName("张三");
        card.setIdNumber("110105199003071239");
        card.setPhone("13800001234");
        assertEquals(200, HttpUtil.getApiService(MineApiService.class).postBanckCard(card).toBlocking().first().getStatus());

        MyAccountActivity account = accountFromMineTab();
        ReflectionHelpers.<com.vellevia.databinding.ActivityMyAccountBinding>getField(account, "mBinding").imageView4.performClick();
        WithdrawCashActivity cash = Robolectric.buildActivity(WithdrawCashActivity.class, shadowOf(account).getNextStartedActivityForResult().intent).setup().get();
        Object form = ReflectionHelpers.getField(cash, "mPersenter");
        waitFor(() -> ReflectionHelpers.<Integer>getField(form, "yueE") == 20000);
        ((TextView) cash.findViewById(R.id.et_cash)).setText("50000");
        cash.findViewById(R.id.btn_next).performClick();
        // Nothing finishes on refusal, so the main looper is idled once instead of waiting.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("橙瓜币不足", ShadowToast.getTextOfLatestToast());
        assertEquals(false, cash.isFinishing());
        // 50000 exceeds 20000: the toast "橙瓜币不足" shows, the form stays open and the balance is
        // unchanged.
        assertEquals(Integer.valueOf(20000), coins.get(me.uid));
    }

    /** social-43: certified but without a card, withdrawing from my account leads to binding one (SMS code checked); the card is read back. */
    @Test
    public void social43_bindCardFirst() {
        Backend b = backend();
        Accounts.Account me = signIn(b, "nocard");
        b.accounts.certify(me.uid, "张三");
        MyAccountActivity account = accountFromMineTab();
        ReflectionHelpers.<com.vellevia.databinding.ActivityMyAccountBinding>getField(account, "mBinding").imageView4.performClick();
        // With no card the account screen uses a plain start, not a start for result;
        // NoBindingBankActivity's btn_next leads on to BindingBankActivity.
        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(NoBindingBankActivity.class.getName(), next.getComponent().getClassName());
        NoBindingBankActivity none = Robolectric.buildActivity(NoBindingBankActivity.class, next).setup().get();
        none.findViewById(R.id.btn_next).performClick();

        BindingBankActivity bind = Robolectric.buildActivity(BindingBankActivity.class, shadowOf(none).getNextStartedActivity()).setup().get();
        com.vellevia.databinding.ActivityBingBankBinding form = ReflectionHelpers.getField(bind, "mBinding");
        // Waits for the form's withInfo to load with status 200 before typing.
        waitFor(() -> form.getWithInfo().getStatus() == 200);
        form.name.setText("张三");
        form.etCard.setText("6222021234567890128");
        form.etOpenaccount.setText("中国工商银行");
        // The branch field has no id name in the binding, so its generated view mboundView5 is set
        // by reflection.
        ReflectionHelpers.<TextView>getField(form, "mboundView5").setText("朝阳支行");
        form.idnumber.setText("110105199003071239");
        form.phone.setText("13800001234");
        // Idling lets the typed values reach the bound request before the code is sent.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        form.btnSendAgain.performClick();
        // The code must be sent to the typed phone first; the same code is then entered so the
        // check passes.
        waitFor(() -> backend.Ui.lastCode("13800001234") != null);
        form.etCode.setText(backend.Ui.lastCode("13800001234"));
        form.btnNext.performClick();
        waitFor(bind::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());

        Map<String, String> q = new java.util.HashMap<>();
        q.put("token", me.token);
        q.put("userid", me.uid + "");
        q.put("communityid", "1");
        // Reading the withdraw info back with communityid "1", the branch must be the one typed,
        // "朝阳支行".
        assertEquals("朝阳支行", HttpUtil.getApiService(MineApiService.class).getWithdrawCash(q).toBlocking().first().getBranch());
    }
}
