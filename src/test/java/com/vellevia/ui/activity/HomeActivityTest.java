/*
 * Drives HomeActivity through its startup work. It covers the privacy dialog, IM login, the update
 * check, the daily sign-in reward, deep links and being kicked from the IM. Tests set the
 * preference "is_xieyi" to true to mark the agreement accepted. The update tests set "twenty" to
 * true and then watch whether it is cleared. openHome builds the activity with optional extras and
 * runs it through setup. Since Home starts several activities, the tests drain
 * getNextStartedActivity in loops that skip intents with no component or the wrong class.
 */
package com.vellevia.ui.activity;

import static com.vellevia.ui.UiSupport.NIM_TOKEN;
import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.signIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.server.NimServer;
import com.prirara.DemoCache;
import com.vellevia.R;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.home.ui.activity.FeedDetailsNewActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.ui.WelfareCenterActvity;
import com.vellevia.module.webview.activity.WebViewActivity;
import com.vellevia.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import backend.Accounts;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Null extras leave the intent bare. setup runs create, start and resume before the activity
     * is returned.
     */
    private HomeActivity openHome(Bundle extras) {
        Intent intent = new Intent(app, HomeActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /** UI-1: the main screen opens on the 码字 tab, logs in to the IM in the background, and switches tabs. */
    @Test
    public void ui1_homeOpensOnWritingTabAndLogsInToIm() {
        Accounts.Account me = signIn(backend(), "home");
        // Stores the agreement as accepted, as tapping tv_agree does in ui2.
        SpUtil.putBoolean(app, "is_xieyi", true);

        HomeActivity home = openHome(null);
        ViewPager pager = home.findViewById(R.id.viewpager);
        // The pager opens on page 2. Child 4 of the bottom bar is expected to select page 4.
        assertEquals(2, pager.getCurrentItem());

        waitFor(() -> NIMClient.getStatus() == StatusCode.LOGINED);
        // The IM account is the backend uid written as a string.
        assertEquals(String.valueOf(me.uid), DemoCache.getAccount());

        ((ViewGroup) home.findViewById(R.id.main_bottom)).getChildAt(4).performClick();
        assertEquals(4, pager.getCurrentItem());
    }

    /** UI-2: on first launch the privacy agreement is shown; declining closes the app, agreeing is kept. */
    @Test
    public void ui2_privacyAgreementDeclineClosesAgreeIsKept() {
        // No agreement flag is stored in this test, so opening Home shows the dialog.
        HomeActivity home = openHome(null);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertTrue(home.isFinishing());
        // Declining leaves the flag unset: the default false is returned.
        assertFalse(SpUtil.getBoolean(app, "is_xieyi", false));

        openHome(null);
        // The second openHome shows a new dialog, and getLatestDialog returns it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        assertTrue(SpUtil.getBoolean(app, "is_xieyi", false));
    }

    /** UI-3: with the newest version installed, the update check goes on to the event popup (none running). */
    @Test
    public void ui3_upToDateGoesOnToEventPopup() {
        signIn(backend(), "upd");
        SpUtil.putBoolean(app, "is_xieyi", true);
        SpUtil.putBoolean(app, "twenty", true);
        openHome(null);
        // The default true means a missing key also keeps the wait going, so only a stored false
        // ends it.
        waitFor(() -> !SpUtil.getBoolean(app, "twenty", true));
    }

    /** UI-3: when a newer release is out, the update dialog offers it instead of the event popup; it can be put off. */
    @Test
    public void ui3_newerReleaseShowsUpdateDialog() {
        Backend backend = backend();
        signIn(backend, "upd2");
        SpUtil.putBoolean(app, "is_xieyi", true);
        SpUtil.putBoolean(app, "twenty", true);
        // Raises the backend's release above the installed one. The finally block puts back 5.2.3
        // and empty content so that tests run afterwards see the usual release.
        backend.accounts.release.put("version", "5.3.0");
        backend.accounts.release.put("content", "新的书架");
        try {
            openHome(null);
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("新的书架", shadowOf(dialog).getMessage().toString());
            // The dialog title is 发现新版本 followed by the release's version.
            assertEquals("发现新版本 5.3.0", shadowOf(dialog).getTitle().toString());
            dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
            // Idles the main looper so the negative button's dismissal runs before isShowing is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            // The default false means only a stored true passes, so putting the update off keeps
            // "twenty" set.
            assertTrue(SpUtil.getBoolean(app, "twenty", false));
        } finally {
            backend.accounts.release.put("version", "5.2.3");
            backend.accounts.release.put("content", "");
        }
    }

    /** UI-5: the first opening of a day after yesterday's grants the next day in a row's coins in a popup that leads to the welfare centre. */
    @Test
    public void ui5_dailySignInRewardPopupLeadsToWelfareCentre() {
        Accounts.Account me = signIn(backend(), "qiandao");
        // Last sign-in yesterday with 2 days in a row gives day 3, which the popup shows as
        // 已连续登录3天 with +15. The backend records that grant on this account, which is read back as
        // signInCoins 15.
        me.lastSignIn = java.time.LocalDate.now().minusDays(1).toString();
        me.signInDays = 2;
        SpUtil.putBoolean(app, "is_xieyi", true);
        HomeActivity home = openHome(null);
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != null
                && shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_qd) != null);
        android.view.View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals("已连续登录3天", ((android.widget.TextView) pop.findViewById(R.id.tv_qd)).getText().toString());
        assertEquals("+15", ((android.widget.TextView) pop.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(15, me.signInCoins);

        pop.findViewById(R.id.tv_lingqu).performClick();
        // Drains started intents until the welfare centre appears. If none appears, next ends null
        // and the assert throws a NullPointerException.
        Intent next;
        do {
            next = shadowOf(home).getNextStartedActivity();
        } while (next != null && (next.getComponent() == null
                || !next.getComponent().getClassName().equals(WelfareCenterActvity.class.getName())));
        assertEquals(WelfareCenterActvity.class.getName(), next.getComponent().getClassName());
        // Coins are still 15 after tapping 领取, so claiming adds nothing beyond the grant.
        assertEquals(15, me.signInCoins);
    }

    /** UI-4: a link that opens the app on a feed shows that feed over Home. */
    @Test
    public void ui4_linkOpensFeedOverHome() {
        signIn(backend(), "link");
        SpUtil.putBoolean(app, "is_xieyi", true);
        Bundle extras = new Bundle();
        // topicid and mType are strings. With mType 2, the feed opens with topicid passed on as
        // feedId.
        extras.putString("topicid", "42");
        extras.putString("mType", "2");
        HomeActivity home = openHome(extras);
        Intent next;
        do {
            next = shadowOf(home).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        assertEquals(FeedDetailsNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("42", next.getStringExtra("feedId"));
    }

    /** UI-4: a lottery link, as a push's extras (type 5) or as a shared scene, opens the lottery page over https. */
    @Test
    public void ui4_lotteryLinksOpenTheLotteryPageOverHttps() {
        signIn(backend(), "lottery");
        SpUtil.putBoolean(app, "is_xieyi", true);
        Bundle extras = new Bundle();
        extras.putString("topicid", "1");
        extras.putString("mType", "5");
        // Push-style extras with mType 5 lead to the choujiang page.
        assertTrue(startedWebPage(openHome(extras)).startsWith("https://www.site.example/html5/choujiang/index.html?"));

        // The same lottery sent as a link URI with type=5 and a lotteryid leads to the
        // choujiang-mazi page instead. The looper is idled before that intent is read.
        Intent link = new Intent(app, HomeActivity.class).setData(android.net.Uri.parse("https://www.site.example/home?type=5&topicid=1&lotteryid=3"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(startedWebPage(home).startsWith("https://www.site.example/html5/choujiang-mazi/index.html?"));
    }

    /** The address handed to the web page that home started last. */
    private static String startedWebPage(HomeActivity home) {
        Intent next;
        do {
            next = shadowOf(home).getNextStartedActivity();
        } while (next != null && (next.getComponent() == null
                || !next.getComponent().getClassName().equals(WebViewActivity.class.getName())));
        return next.getStringExtra("outer_chain_url");
    }

    /** UI-6: when the IM server no longer takes the account (used elsewhere), the app signs out. */
    @Test
    public void ui6_kickedFromImSignsOut() {
        Accounts.Account me = signIn(backend(), "kick");
        SpUtil.putBoolean(app, "is_xieyi", true);
        openHome(null);
        waitFor(() -> NIMClient.getStatus() == StatusCode.LOGINED);

        // Registers another token for the same uid on the NIM server, then logs in as that uid
        // again. The session stored on the device is then expected to be cleared.
        NimServer.addAccount(String.valueOf(me.uid), "token-of-another-device");
        NimServer.login(new LoginInfo(String.valueOf(me.uid), NIM_TOKEN));
        shadowOf(Looper.getMainLooper()).idle();

        LoginResponse session = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // Sign-out shows as an empty token, flage false, an empty cached account and a LOGOUT
        // status.
        assertEquals("", session.getToken());
        assertFalse(session.isFlage());
        assertEquals("", DemoCache.getAccount());
        assertEquals(StatusCode.LOGOUT, NIMClient.getStatus());
    }
}
