package com.vellevia.module.login.ui.activity;

import static com.vellevia.ui.UiSupport.NIM_TOKEN;
import static com.vellevia.ui.UiSupport.other;
import static com.vellevia.ui.UiSupport.signIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.server.NimServer;
import com.prirara.DemoCache;
import com.vellevia.R;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.ui.UiSupport;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.SpUtil;
import com.widget.FromShQiDialog;
import com.widget.ProjectToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Comparator;

import backend.Accounts;
import backend.Backend;
import backend.Books;
import cn.jpush.android.api.JPushInterface;

/**
 * The start jobs after the launch: social-2 (a shared link opens the app onto its content),
 * social-3 (the agreement), social-4 (an app update) and social-5 (the session bootstrap).
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The next activity the given one started whose class is the given one. */
    private static Intent startedFrom(Activity from, Class<?> type) {
        for (Intent next = shadowOf(from).getNextStartedActivity(); next != null; next = shadowOf(from).getNextStartedActivity()) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        throw new AssertionError(from.getClass().getSimpleName() + " started no " + type.getSimpleName());
    }

    /** The launcher screen opened by the system for a link, as its intent filter takes it. */
    private SplashActivity openLink(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        view.setPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        view.setClassName(app, SplashActivity.class.getName());
        return Robolectric.buildActivity(SplashActivity.class, view).setup().get();
    }

    /** social-2: a shared book link opens the app through the launcher and Home onto the book's page. */
    @Test
    public void social2_bookLinkOpensBookDetails() {
        Backend backend = UiSupport.backend();
        signIn(backend, "link");
        SpUtil.putBoolean(app, "is_xieyi", true);
        Books.Book book = backend.books.addBook("分享的书", "作者甲", "都市", 30);

        SplashActivity splash = openLink("vellevia://open?type=bookdetails&topicid=" + book.buid);
        Intent toHome = startedFrom(splash, HomeActivity.class);
        assertTrue(splash.isFinishing());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
        Intent toBook = startedFrom(home, BookDetailsActivity.class);
        assertEquals(book.buid, toBook.getStringExtra("book_unique"));

        BookDetailsActivity details = Robolectric.buildActivity(BookDetailsActivity.class, toBook).setup().get();
        Object presenter = ReflectionHelpers.getField(details, "mPresrenter");
        waitFor(() -> "分享的书".equals(((TextView) ReflectionHelpers.getField(presenter, "tvBookName")).getText().toString()));

        // a shared scene's link (types 1-5; here type 1, an article): MobLink restores it on Home, which opens the article
        SplashActivity scene = openLink("vellevia://open?type=1&topicid=77");
        HomeActivity sceneHome = Robolectric.buildActivity(HomeActivity.class, startedFrom(scene, HomeActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("77", startedFrom(sceneHome, ArticleActivity.class).getSerializableExtra("feedId"));
    }

    /**
     * social-2, a Shuqi reader's link (type=mz): Home opens on the writing tab and welcomes the reader,
     * whose "confirm" opens the introduction article; the arrival is remembered.
     */
    @Test
    public void social2_shuqiLinkOpensWritingTabAndWelcome() {
        UiSupport.backend();
        SpUtil.putBoolean(app, "is_xieyi", true);
        SpUtil.putBoolean(app, "is_mazi_dakai", false);

        SplashActivity splash = openLink("vellevia://open?type=mz");
        assertTrue(SpUtil.getBoolean(app, "is_mazi_dakai", false));
        assertTrue(SpUtil.getBoolean(app, "from_shuqi", false));
        Intent toHome = startedFrom(splash, HomeActivity.class);
        assertEquals("6", toHome.getStringExtra("mType"));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
        assertEquals(2, ((ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem());
        Dialog welcome = ReflectionHelpers.getField(ReflectionHelpers.getStaticField(FromShQiDialog.class, "minstance"), "dialog");
        assertTrue(welcome.isShowing());
        welcome.findViewById(R.id.tv_confim).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(welcome.isShowing());
        assertEquals("30920", startedFrom(home, ArticleActivity.class).getSerializableExtra("feedId"));
    }

    /**
     * social-3: on first start Home asks for the agreement; its two titles open the privacy policy and
     * the user agreement; accepting leads on to sign-in and is remembered, so the next start doesn't ask.
     */
    @Test
    public void social3_agreementLinksAndAcceptIsRemembered() {
        UiSupport.backend();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());

        TextView text = agreement.findViewById(R.id.tv_content);
        Spanned content = (Spanned) text.getText();
        ClickableSpan[] links = content.getSpans(0, content.length(), ClickableSpan.class);
        Arrays.sort(links, Comparator.comparingInt(content::getSpanStart));
        String[][] pages = {{"《隐私政策》", "privacyPolicy.html", "示例用户隐私政策"},
                {"《用户协议》", "serviceAgreement.html", "示例用户服务协议"}};
        assertEquals(pages.length, links.length);
        for (int i = 0; i < links.length; i++) {
            assertEquals(pages[i][0], content.subSequence(content.getSpanStart(links[i]), content.getSpanEnd(links[i])).toString());
            links[i].onClick(text);
            Intent open = startedFrom(home, UserProtocolActivity.class);
            UserProtocolActivity page = Robolectric.buildActivity(UserProtocolActivity.class, open).setup().get();
            WebView web = page.findViewById(R.id.web_instruction);
            assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/" + pages[i][1]));
            assertEquals(pages[i][2], ((ProjectToolbar) page.findViewById(R.id.toolbar)).getToolbar_title());
        }

        agreement.findViewById(R.id.tv_agree).performClick();
        assertFalse(agreement.isShowing());
        assertTrue(SpUtil.getBoolean(app, "is_xieyi", false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        startedFrom(home, LoginNewActivity.class);

        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertSame(agreement, ShadowDialog.getLatestDialog());
        assertFalse(again.isFinishing());
    }

    /** social-4: Home offers a newer release; "update" downloads its package and hands it to the installer. */
    @Test
    public void social4_newerReleaseIsDownloadedAndInstalled() throws Exception {
        Backend backend = UiSupport.backend();
        signIn(backend, "upd");
        SpUtil.putBoolean(app, "is_xieyi", true);
        byte[] apk = "PK\u0003\u0004 vellevia 5.3.0".getBytes(StandardCharsets.ISO_8859_1);
        backend.accounts.releasePackage = apk;
        backend.accounts.release.put("version", "5.3.0");
        backend.accounts.release.put("content", "新的书架");
        backend.accounts.release.put("url", backend.url() + "/download/vellevia.apk");
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("发现新版本 5.3.0", shadowOf(offer).getTitle().toString());
            offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            Intent[] install = new Intent[1];
            waitFor(() -> {
                Intent next = shadowOf(home).getNextStartedActivity();
                if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                    install[0] = next;
                }
                return install[0] != null;
            });
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            assertTrue(install[0].getDataString().endsWith("/update.apk"));
            File file = new File(home.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
            assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
            assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        } finally {
            backend.accounts.release.put("version", "5.2.3");
            backend.accounts.release.put("content", "");
            backend.accounts.release.put("url", "");
        }
    }

    /** social-4: a forced update (force_update 2) can't be put off: no "later" button, no cancelling. */
    @Test
    public void social4_forcedUpdateCannotBePutOff() {
        Backend backend = UiSupport.backend();
        SpUtil.putBoolean(app, "is_xieyi", true);
        backend.accounts.release.put("version", "6.0");
        backend.accounts.release.put("force_update", 2);
        try {
            Robolectric.buildActivity(HomeActivity.class).setup();
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(View.VISIBLE, offer.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
            assertNotEquals(View.VISIBLE, offer.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
            assertFalse(shadowOf(offer).isCancelable());
        } finally {
            backend.accounts.release.put("version", "5.2.3");
            backend.accounts.release.put("force_update", 0);
        }
    }

    /** social-4: when the package of a forced update can't be fetched, the offer comes back, so the update still can't be put off. */
    @Test
    public void social4_forcedUpdateOfferedAgainAfterFailedDownload() {
        Backend backend = UiSupport.backend();
        SpUtil.putBoolean(app, "is_xieyi", true);
        backend.accounts.release.put("version", "6.0");
        backend.accounts.release.put("force_update", 2);
        backend.accounts.release.put("url", backend.url() + "/download/vellevia-6.0.apk");
        try {
            Robolectric.buildActivity(HomeActivity.class).setup();
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
            offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != offer
                    && "发现新版本 6.0".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()))
                    && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        } finally {
            backend.accounts.release.put("version", "5.2.3");
            backend.accounts.release.put("force_update", 0);
            backend.accounts.release.put("url", "");
        }
    }

    /**
     * social-5: opening Home signed in sets the push alias the backend gives (push kept on as set),
     * logs in to the IM, checks the session token (the day's sign-in is recorded), keeps the editor
     * flag of the config and shows the unread chat on the "mine" tab's dot and badge.
     */
    @Test
    public void social5_sessionBootstrap() {
        Backend backend = UiSupport.backend();
        Accounts.Account me = signIn(backend, "boot");
        Accounts.Account friend = other(backend, "friend");
        NimServer.login(new LoginInfo(String.valueOf(friend.uid), NIM_TOKEN));
        NIMClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createTextMessage(String.valueOf(me.uid), SessionTypeEnum.P2P, "在吗"), false);
        NimServer.logout();
        SpUtil.putBoolean(app, "is_xieyi", true);
        SpUtil.putBoolean(app, "is_receiver_jpush", true);
        JPushInterface.stopPush(app);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> ("user_" + me.uid).equals(JPushInterface.getAlias()));
        assertFalse(JPushInterface.isPushStopped(app));
        waitFor(() -> NIMClient.getStatus() == StatusCode.LOGINED);
        assertEquals(String.valueOf(me.uid), DemoCache.getAccount());
        waitFor(() -> LocalDate.now().toString().equals(me.lastSignIn));
        waitFor(() -> SpUtil.getInt(app, "is_editor", -1) == 0);

        View mine = home.findViewById(R.id.radio03);
        assertNotNull(mine);
        waitFor(() -> ReflectionHelpers.<Boolean>getField(mine, "showCircle"));
        TextView notes = home.findViewById(R.id.tv_notes);
        assertEquals(View.VISIBLE, notes.getVisibility());
        assertEquals("1", notes.getText().toString());
    }
}
