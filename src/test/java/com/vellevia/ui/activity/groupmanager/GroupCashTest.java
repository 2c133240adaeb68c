/*
 * Robolectric tests of a community creator's tip income and withdrawal screens against the test
 * backend. Each test seeds a community through tippedCommunity, where a second member tips 15000
 * coins. Screens are reached either through next, from the intent an earlier screen started, or
 * built straight from an Intent carrying communityid. The main test walks through the tip record,
 * card binding, the cash form and the withdrawal result and records. Other tests cover an amount
 * above the tips, a failed network request and a creator who is not certified.
 */
package com.vellevia.ui.activity.groupmanager;

import static com.vellevia.mazi.MaziSession.findText;
import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.other;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.ui.activity.BDActivity;
import com.vellevia.ui.activity.TXActivivty;
import com.vellevia.ui.activity.TxjActivity;
import com.vellevia.util.MoneyKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.Map;

import backend.Accounts;
import backend.Backend;
import backend.Ui;
import backend.UiOld;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** UI-46: a community's tip income, binding a bank card and withdrawing from the tips. */
@RunWith(RobolectricTestRunner.class)
public class GroupCashTest {

    /**
     * These card, ID number and phone values feed both the binding form and the direct
     * boundbankcard call; the card's last four digits, 0128, reappear in the result screen's bank
     * label.
     */
    static final String CARD = "6222021234567890128", ID = "110105199003071239", PHONE = "13800001234";

    /** A call of the older API as this user. */
    public static void call(Backend b, Accounts.Account a, String route) {
        // The URL is the backend host, /api.php?r=, the route with any parameters it carries, then
        // the user's id and token; the answer is closed unread, so only the server-side effect
        // counts, and an IOException is rethrown unchecked.
        try {
            new OkHttpClient().newCall(new Request.Builder().url(b.url() + "/api.php?r=" + route + "&userid=" + a.uid + "&token=" + a.token).build()).execute().close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A community of boss that fan tipped 15000 coins. */
    static int tippedCommunity(Backend b, Accounts.Account boss) {
        int club = UiOld.newCommunity(b, boss, "打赏社");
        Accounts.Account fan = other(b, "fan");
        UiOld.join(b, club, fan);
        // Gives the fan 20000 coins by writing into the backend's coins map by reflection, enough
        // for the 15000 tip with 5000 to spare.
        ReflectionHelpers.<Map<Integer, Integer>>getField(b.ui, "coins").put(fan.uid, 20000);
        // The tip amount goes through MoneyKey.encode and is trimmed before it becomes
        // rewardmoney; the route already holds communityid, and call appends userid and token.
        call(b, fan, "user/userreward&communityid=" + club + "&rewardmoney=" + MoneyKey.encode(15000.0).trim());
        return club;
    }

    /**
     * Unlike the next in MemberManagerActivityTest, this keeps polling through waitFor, taking one
     * started intent per try and skipping those of other classes, until one for type appears; that
     * screen is then built and brought up with setup.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] intent = new Intent[1];
        waitFor(() -> {
            intent[0] = shadowOf(from).getNextStartedActivity(); // passes over the home screen the sign-in opened
            return intent[0] != null && type.getName().equals(intent[0].getComponent().getClassName());
        });
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }


    /**
     * Reads the text of the TextView with this id as a String.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** UI-46: the certified creator sees the tips, binds a card on the way to withdrawing, withdraws 10000 of 15000 coins. */
    @Test
    public void ui46_bindCardAndWithdrawTips() {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "boss");
        // Certification is set on the backend because the withdrawal path refuses uncertified
        // creators, as ui46_uncertifiedCreatorIsBounced shows.
        b.accounts.certify(me.uid, "张三");
        int club = tippedCommunity(b, me);

        GroupManagerActivity_1 manage = Robolectric.buildActivity(GroupManagerActivity_1.class, new Intent().putExtra("communityid", club)).setup().get();
        // Waits for the manager screen's isMoneyAction flag, read by reflection, before looking
        // for 资产管理.
        waitFor(() -> ReflectionHelpers.<Boolean>getField(manage, "isMoneyAction"));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // the bar is laid out before a finger finds its word
        com.vellevia.module.home.SocialSupport.tapWord(manage.getWindow().getDecorView(), "资产管理");
        GroupDashangRecord record = next(manage, GroupDashangRecord.class);
        // The single 15000 tip made in this test shows both as the total, 15000橙瓜币, and as today's
        // 15000.
        waitFor(() -> "15000橙瓜币".equals(text(record, R.id.dashang_total_tv)));
        assertEquals("15000", text(record, R.id.tv_record_today));
        // The query uses the current year and month, so the tip just made falls inside it.
        java.time.LocalDate today = java.time.LocalDate.now();
        Intent query = new Intent().putExtra("communityid", club).putExtra("year", today.getYear() + "")
                .putExtra("month", today.getMonthValue() + "").putExtra("day", "0"); // as QueryRewardRecordAct hands on a year and month
        GroupQueryRecordListAct found = Robolectric.buildActivity(GroupQueryRecordListAct.class, query).setup().get();
        // The query screen must hide its no-record view and show the 15000 tip.
        waitFor(() -> found.findViewById(R.id.norecord).getVisibility() == View.GONE && "15000".equals(text(found, R.id.tv_record_money)));

        // With no card bound yet, 申请提现 leads to BDActivity rather than the cash form.
        findText(record.getWindow().getDecorView(), "申请提现").performClick();
        BDActivity unbound = next(record, BDActivity.class);
        unbound.findViewById(R.id.btn_next).performClick();
        // BDActivity starts the binding form for a result, so its intent is taken from the
        // for-result queue, not from the plain started queue.
        BindCradAct bind = Robolectric.buildActivity(BindCradAct.class, shadowOf(unbound).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) bind.findViewById(R.id.name)).setText("张三");
        ((EditText) bind.findViewById(R.id.et_card)).setText(CARD);
        ((EditText) bind.findViewById(R.id.et_openaccount)).setText("中国工商银行");
        ((EditText) bind.findViewById(R.id.idnumber)).setText(ID);
        ((EditText) bind.findViewById(R.id.phone)).setText(PHONE);
        // Asks for a verification code; the test then reads back the code the backend recorded for
        // PHONE.
        bind.findViewById(R.id.btn_send_again).performClick();
        waitFor(() -> Ui.lastCode(PHONE) != null);
        ((EditText) bind.findViewById(R.id.et_code)).setText(Ui.lastCode(PHONE));
        // filling the form takes longer than the 6 s the screens keep a GET answer
        ReflectionHelpers.<Map<?, ?>>getStaticField(com.lidroid.xutils.HttpUtils.class, "GET_CACHE").clear();
        bind.findViewById(R.id.btn_next).performClick();
        // The binding form finishes once the backend accepts the card.
        waitFor(bind::isFinishing);

        GroupCash cash = next(bind, GroupCash.class);
        // The cash form is ready once it shows the bound CARD.
        waitFor(() -> CARD.equals(text(cash, R.id.card_tv)));
        assertEquals("15000橙瓜币", text(cash, R.id.dashang_total_tv));
        ((EditText) cash.findViewById(R.id.et_cash)).setText("10000");
        cash.findViewById(R.id.btn_next).performClick();
        // A withdrawal of 10000 within the 15000 tipped is accepted and left for review.
        waitFor(() -> "操作成功，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        TXActivivty done = next(cash, TXActivivty.class);
        // The result screen shows the 10000 coins withdrawn as ¥100.00.
        waitFor(() -> "¥100.00".equals(text(done, R.id.t2)));
        // The bank label is the bank name typed into the form plus the last four digits of CARD.
        assertEquals("中国工商银行(0128)", text(done, R.id.t1));
        done.findViewById(R.id.jilu).performClick();
        TxjActivity records = next(done, TxjActivity.class);
        // The records screen shows 5000, which is 15000 tipped less the 10000 withdrawn.
        waitFor(() -> "5000蓝莓币".equals(text(records, R.id.dashang_total_tv)));
    }

    /** UI-46: asking for more than the community has is refused, and nothing is taken. */
    @Test
    public void ui46_withdrawingMoreThanTheTipsIsRefused() {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "boss");
        b.accounts.certify(me.uid, "n");
        int club = tippedCommunity(b, me);
        // The card is bound directly through the older API, skipping the form.
        call(b, me, "user/boundbankcard&boundBankCard=" + CARD + "&openanaccount=bank&name=n&idNumber=" + ID + "&phone=" + PHONE);

        GroupCash cash = Robolectric.buildActivity(GroupCash.class, new Intent().putExtra("communityid", club)).setup().get();
        waitFor(() -> CARD.equals(text(cash, R.id.card_tv)));
        ((EditText) cash.findViewById(R.id.et_cash)).setText("20000");
        cash.findViewById(R.id.btn_next).performClick();
        // 20000 is more than the 15000 tipped, so the request is refused with this toast.
        waitFor(() -> "余额不足，请填写有效额度".equals(ShadowToast.getTextOfLatestToast()));
        // A fresh record screen reloads from the backend; still seeing 15000 shows that nothing
        // was taken.
        GroupDashangRecord record = Robolectric.buildActivity(GroupDashangRecord.class, new Intent().putExtra("communityid", club)).setup().get();
        waitFor(() -> "15000橙瓜币".equals(text(record, R.id.dashang_total_tv)));
    }

    /** UI-46: 申请提现 without a network says the request failed; the tip screen stays open and opens nothing. */
    @Test
    public void ui46_withdrawWithoutNetworkKeepsScreen() {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "boss");
        int club = tippedCommunity(b, me);
        GroupDashangRecord record = Robolectric.buildActivity(GroupDashangRecord.class, new Intent().putExtra("communityid", club)).setup().get();
        waitFor(() -> "15000橙瓜币".equals(text(record, R.id.dashang_total_tv)));
        // Points the app at a local address where the request is expected to fail; the finally
        // block restores the backend address even if the wait fails.
        System.setProperty("vellevia.backend", "http://127.0.0.1:1");
        try {
            findText(record.getWindow().getDecorView(), "申请提现").performClick();
            waitFor(() -> "请求失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("vellevia.backend", b.url());
        }
        assertFalse(record.isFinishing());
        // No screen was started, so the failed request leaves the user where they were.
        assertNull(shadowOf(record).getNextStartedActivity());
    }

    /** UI-46: a bound card is not certification: the creator who is not certified is bounced before withdrawing. */
    @Test
    public void ui46_uncertifiedCreatorIsBounced() {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "boss");
        int club = tippedCommunity(b, me);
        // A card is bound but certify is never called, so only certification is missing.
        call(b, me, "user/boundbankcard&boundBankCard=" + CARD + "&openanaccount=bank&name=n&idNumber=" + ID + "&phone=" + PHONE);

        GroupCash cash = Robolectric.buildActivity(GroupCash.class, new Intent().putExtra("communityid", club)).setup().get();
        // Waits for a dialog that carries the uncertified message, checking its text rather than
        // just that some dialog exists.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您没有完成认证，无法提现") != null);
        // The withdraw button stays hidden for the uncertified creator.
        assertEquals(View.GONE, cash.findViewById(R.id.btn_next).getVisibility());
    }
}
