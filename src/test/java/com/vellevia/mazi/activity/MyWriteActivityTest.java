/*
 * Tests the chapter editor MyWriteActivity. setUp signs in, drafts a book and opens the editor on
 * its chapter, keeping the WebView found in the view tree. Each test acts as the editor page by
 * invoking methods of the "messageHandlers" JavaScript interface through reflection: type() sends
 * the text and report() sends the per-second writing state. The tests then check local database
 * rows, server replies and the javascript: URLs the activity loads back into the page. Screens the
 * editor starts, such as the file, background, share and reader screens, are built from the
 * captured intents, and their results are fed back with receiveResult in the order the app would
 * see them.
 */
package com.vellevia.mazi.activity;

import static com.vellevia.mazi.MaziSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.vellevia.R;
import com.vellevia.mazi.MaziSession;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.SocketService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The chapter editor: its page talks to the app through the "messageHandlers" JavaScript interface. */
@RunWith(RobolectricTestRunner.class)
public class MyWriteActivityTest {

    /**
     * Session of the signed-in user, used for the tests' server requests.
     */
    private LoginResponse login;
    private ChaptersBean chapter;
    private MyWriteActivity activity;
    /**
     * The editor's WebView, the first found in a depth-first walk of the decor view; its shadow
     * supplies both the JavaScript interface and the last loaded URL.
     */
    private WebView page;

    @Before
    public void setUp() throws Exception {
        login = MaziSession.signIn();
        chapter = MaziSession.draftBook(login, "剑歌");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWriteActivity.class)
                .putExtra("Book_uuid", chapter.getBook_uuid()).putExtra("Chapter_uuid", chapter.getChapter_uuid());
        activity = Robolectric.buildActivity(MyWriteActivity.class, intent).setup().get();
        page = find(activity.getWindow().getDecorView(), WebView.class);
    }

    /** What the editor page does when the text changes. */
    private void type(String text) throws Exception {
        Object handlers = shadowOf(page).getJavascriptInterface("messageHandlers");
        // getEditContent takes one JSON string; the text goes in as word and its length as
        // wordNum.
        java.lang.reflect.Method save = handlers.getClass().getMethod("getEditContent", String.class);
        save.setAccessible(true);
        JsonObject json = new JsonObject();
        json.addProperty("word", text);
        // String.length counts UTF-16 units, which for these CJK texts equals the character count,
        // for example 7 for 风起于青萍之末.
        json.addProperty("wordNum", text.length());
        save.invoke(handlers, json.toString());
    }

    /** mazi-19: text written in the editor is saved to the chapter and reaches the server through the sync. */
    @Test
    public void mazi19_writeAndSaveChapter() throws Exception {
        type("风起于青萍之末");

        // Read right after type returns, so the local chapter row must already be written by the
        // handler call; its word count of 7 matches the wordNum sent.
        ChaptersBean saved = CreateUtlis.selectChartersBean(chapter.getChapter_uuid());
        assertEquals("风起于青萍之末", saved.getContent());
        assertEquals(7, (int) saved.getWord_count());
        // Saving starts SocketService, but Robolectric does not run started services, so the test
        // builds and creates one itself.
        assertEquals(SocketService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        ServiceController<SocketService> service = Robolectric.buildService(SocketService.class).create();
        // The sync is done once the local task table is empty; only then is the service destroyed.
        await(() -> CreateUtlis.SelectTask().isEmpty());
        service.destroy();
        // The server's copy of the chapter is read back to show the text arrived.
        JsonObject server = MaziSession.get("mazimodule/v4/book/volume/chapter/content/list?chapter_uuid="
                + chapter.getChapter_uuid(), login).getAsJsonArray("chapters").get(0).getAsJsonObject();
        assertEquals("风起于青萍之末", server.get("content").getAsString());

        // the tool tab 段落 (found by its word, scrolled to) opens the panel of 居左/居中/居右, indent and blank lines;
        // a finger on 居中 centres the text in the editor
        com.vellevia.module.home.SocialSupport.tapWord(activity.findViewById(R.id.tab), "段落");
        com.vellevia.module.home.SocialSupport.tapWord(activity.findViewById(R.id.include_edit_paiban), "居中");
        // Centring reaches the page as an infoEditorStyle call carrying the JSON style textAlign
        // center.
        assertEquals("javascript:infoEditorStyle('{\"textAlign\":\"center\"}')", shadowOf(page).getLastLoadedUrl());
    }

    /** mazi-29: the sensitive-word tab marks the words of the chapter found in the word list (longest match). */
    @Test
    public void mazi29_sensitiveWordsAreMarked() throws Exception {
        type("他们在巷子里赌博，没人翻墙。");
        // 插件 opens the plug-in strip; its tab 敏感词 (found by its word, scrolled to) runs the check
        com.vellevia.module.home.SocialSupport.tapWord(activity.getWindow().getDecorView(), "插件");
        com.vellevia.module.home.SocialSupport.tapWord(activity.findViewById(R.id.tab_chajian), "敏感词");
        // The check result reaches the page as a sensitivewordFilter call with each matched word
        // in quotes.
        String marked = shadowOf(page).getLastLoadedUrl();
        assertTrue(marked, marked.startsWith("javascript:sensitivewordFilter("));
        assertTrue(marked, marked.contains("\"赌博\""));
        assertTrue(marked, marked.contains("\"翻墙\""));
        // With 赌博 matched as the longer entry, the shorter 赌 must not be listed on its own.
        assertTrue(marked, !marked.contains("\"赌\""));
    }

    /** mazi-13: "导入章节" in the editor's menu picks a TXT file on the file screen and its text goes into the chapter. */
    @Test
    public void mazi13_importChapterTextFromFile() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The TXT file is placed in a folder under external storage where the file screen lists
        // it.
        java.io.File dir = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "示例/book/备份");
        dir.mkdirs();
        java.nio.file.Files.write(new java.io.File(dir, "片段.txt").toPath(), "从文件导入的一段。".getBytes(java.nio.charset.StandardCharsets.UTF_8));

        activity.findViewById(R.id.im_more).performClick();
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        MaziSession.row(menu.getContentView().findViewById(R.id.recyclerView), "导入章节").performClick();
        // The editor starts the file screen for a result; that intent builds FileMangerActivity
        // and is reused when the result is fed back.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        FileMangerActivity files = Robolectric.buildActivity(FileMangerActivity.class, pick).setup().get();
        MaziSession.row(files.findViewById(R.id.recycler_list), "片段.txt").performClick();
        // Picking the file finishes with result code 1000, which is passed back unchanged to the
        // editor along with the result intent.
        assertEquals(1000, shadowOf(files).getResultCode());
        shadowOf(activity).receiveResult(pick, 1000, shadowOf(files).getResultIntent());

        ChaptersBean saved = CreateUtlis.selectChartersBean(chapter.getChapter_uuid());
        assertEquals("从文件导入的一段。", saved.getContent().trim());
        // The imported chapter is left with is_upload set to 1.
        assertEquals(1, (int) saved.getIs_upload());
    }

    /** mazi-27: the naming plug-in opens the random-name dialog; picking "装备"/"剑" lists 15 different sword names from the assets. */
    @Test
    public void mazi27_randomSwordNames() throws Exception {
        TabLayout plugins = activity.findViewById(R.id.tab_chajian);
        // Tab 0 of the plug-in strip opens the naming popup.
        plugins.getTabAt(0).select();
        android.widget.PopupWindow naming = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        naming.getContentView().findViewById(R.id.ll_name).performClick();
        // Idling the main looper commits the dialog fragment's transaction, so findFragmentByTag
        // can see it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.support.v4.app.DialogFragment dialog = (android.support.v4.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("RandomNameDialogFragment");
        View root = dialog.getView();
        android.support.v7.widget.RecyclerView names = root.findViewById(R.id.recycler_list);

        ((TabLayout) root.findViewById(R.id.tab)).getTabAt(2).select();
        ViewGroup tags = root.findViewById(R.id.flow_tag);
        // With tab 2 of the dialog chosen, tapping the 剑 tag in the flow layout fills the name
        // list.
        MaziSession.findText(tags, "剑").performClick();

        // Counts which of 16 candidate names (8 prefixes, each with 剑 or 锋) appear as rows; each
        // candidate counts at most once, so duplicate rows cannot raise the total, and 15 are
        // expected.
        int swords = 0;
        for (String p : new String[]{"青", "赤", "玄", "白", "紫", "金", "寒", "烈"}) {
            for (String s : new String[]{"剑", "锋"}) {
                swords += MaziSession.row(names, p + s) != null ? 1 : 0;
            }
        }
        assertEquals("15 different names of the sword list", 15, swords);
    }

    /** What the editor page reports each second: chapter words, words written this session, seconds spent. */
    private void report(int words, int written, int seconds) throws Exception {
        Object handlers = shadowOf(page).getJavascriptInterface("messageHandlers");
        // editChangeState takes every field as a string; speed, money and paste length are fixed
        // at 0, and realsNumber repeats the words written.
        java.lang.reflect.Method state = handlers.getClass().getMethod("editChangeState", String.class);
        state.setAccessible(true);
        JsonObject json = new JsonObject();
        json.addProperty("wordNum", String.valueOf(words));
        json.addProperty("makeNumber", String.valueOf(written));
        json.addProperty("time", String.valueOf(seconds));
        json.addProperty("speed", "0");
        json.addProperty("money", "0");
        json.addProperty("realsNumber", String.valueOf(written));
        json.addProperty("pasteLen", "0");
        state.invoke(handlers, json.toString());
        // Idles the main looper so work the handler posts, such as the statistics and lock updates
        // these tests check, has run before the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** mazi-19: the first 30-second statistics tick adds the words typed (10), not the speed (20 a minute), to the book. */
    @Test
    public void mazi19_firstStatisticsTickCountsWordsTyped() throws Exception {
        // A 30-second tick with 10 words written: the book must gain the 10 words typed, not the
        // 20 that a per-minute speed (10 words in half a minute) would give.
        report(10, 10, 30);

        assertEquals(10, (int) CreateUtlis.selectBook(chapter.getBook_uuid()).getWord_count());
    }

    /** mazi-30: the lock plug-in locks writing to a 500-word goal; the lock counts down and is lifted once the goal is written. */
    @Test
    public void mazi30_lockUntilWordGoal() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Usage-stats access is allowed and a settings activity is registered for the usage-access
        // intent before the lock plug-in opens.
        shadowOf((android.app.AppOpsManager) app.getSystemService(android.content.Context.APP_OPS_SERVICE)).setMode(
                android.app.AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.getPackageName(),
                android.app.AppOpsManager.MODE_ALLOWED);
        android.content.pm.ResolveInfo settings = new android.content.pm.ResolveInfo();
        settings.activityInfo = new android.content.pm.ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "UsageAccessSettings";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("android.settings.USAGE_ACCESS_SETTINGS"), settings);

        ((TabLayout) activity.findViewById(R.id.tab_chajian)).getTabAt(4).select();
        // Tab 4 opens the lock plug-in; idling shows its confirm dialog, which is reached through
        // ConfimDialog's static dialog field.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        com.widget.ConfimDialog.dialog.findViewById(R.id.tv_confim).performClick();
        // 300 ms of main-looper time lets the lock dialog appear after the confirm.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        android.app.Dialog lock = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) lock.findViewById(R.id.et_name)).setText("500");
        // Tapping iv_cancel after entering 500 is what starts the lock in this flow.
        lock.findViewById(R.id.iv_cancel).performClick();

        boolean started = false;
        // Drains every started-service intent, since the editor may have started others before
        // LockService.
        for (Intent i = shadowOf(activity).getNextStartedService(); i != null; i = shadowOf(activity).getNextStartedService()) {
            started |= com.vellevia.mazi.service.LockService.class.getName().equals(i.getComponent().getClassName());
        }
        assertTrue("lock service started", started);
        android.widget.TextView left = activity.findViewById(R.id.tv_lock);
        assertEquals("锁定:500字", left.getText().toString());
        // the service runs (as the system would list it)
        android.app.ActivityManager.RunningServiceInfo running = new android.app.ActivityManager.RunningServiceInfo();
        running.service = new android.content.ComponentName(app, com.vellevia.mazi.service.LockService.class);
        // ActivityManager is told LockService is running, as the system would list it.
        shadowOf((android.app.ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE))
                .setServices(java.util.Collections.singletonList(running));

        // The first report has 0 words written, so the goal stays at 500.
        report(100, 0, 1);
        report(300, 200, 60);
        // 500 minus 200 written leaves 300.
        assertEquals("锁定:300字", left.getText().toString());
        // 520 written passes the 500 goal, so the label must hide, lock_bean must be cleared and
        // LockService must be stopped.
        report(620, 520, 120);

        assertEquals(View.GONE, left.getVisibility());
        assertEquals("", com.vellevia.util.SpUtil.getString(activity, "lock_bean", ""));
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(com.vellevia.mazi.service.LockService.class.getName(), stopped.getComponent().getClassName());
    }

    /** mazi-32: "码字背景" → built-in background, blurred set-up screen with its transparency → the editor stores and shows it. */
    @Test
    public void mazi32_changeWritingBackground() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.im_more).performClick();
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        MaziSession.row(menu.getContentView().findViewById(R.id.recyclerView), "码字背景").performClick();
        // The menu starts MaZiBgActivity for a result; this same intent carries the chosen
        // background back to the editor below.
        Intent pickBg = shadowOf(activity).getNextStartedActivityForResult().intent;
        MaZiBgActivity bg = Robolectric.buildActivity(MaZiBgActivity.class, pickBg).setup().get();

        bg.findViewById(R.id.ll_m).performClick();
        Intent covers = shadowOf(bg).getNextStartedActivityForResult().intent;
        assertEquals(CreateBookCoverActivity.class.getName(), covers.getComponent().getClassName());
        // the built-in picture at position 3, as the picture grid answers
        shadowOf(bg).receiveResult(covers, 1000, new Intent().putExtra("image", "").putExtra("position", 3));
        Intent setUp = shadowOf(bg).getNextStartedActivityForResult().intent;
        MaziBuSetActivity set = Robolectric.buildActivity(MaziBuSetActivity.class, setUp).setup().get();
        ((android.widget.SeekBar) set.findViewById(R.id.seekbar)).setProgress(40);
        // Seek bar progress 40 is expected back as the transparency string "0.4".
        set.findViewById(R.id.tv_btn).performClick();
        // 200 ms of looper time lets the set-up screen finish after its button is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertTrue(set.isFinishing());
        // The set-up result is fed to the background screen, which then finishes with the chosen
        // path and transparency.
        shadowOf(bg).receiveResult(setUp, shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());
        assertTrue(bg.isFinishing());
        Intent chosen = shadowOf(bg).getResultIntent();
        assertEquals("0.4", chosen.getStringExtra("transparency"));
        assertTrue(new java.io.File(chosen.getStringExtra("path")).isFile());
        shadowOf(activity).receiveResult(pickBg, shadowOf(bg).getResultCode(), chosen);

        // Applying the background calls setBg in the page, and the setting is saved as the first
        // WriteSetBean row with the same path and "0.4".
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("javascript:setBg("));
        com.vellevia.mazi.model.WriteSetBean stored = com.vellevia.application.MainApp.getInstance().getDaoSession()
                .getWriteSetBeanDao().loadAll().get(0);
        assertEquals(chosen.getStringExtra("path"), stored.getImagePath());
        assertEquals("0.4", stored.getTransparency());
    }

    /** mazi-33: "长图分享" shows the chapter as a page, saves it as one long image and hands that to a community post. */
    @Test
    public void mazi33_shareChapterAsLongImage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        type("长夜将尽，灯火未眠。");
        activity.findViewById(R.id.im_more).performClick();
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        MaziSession.row(menu.getContentView().findViewById(R.id.recyclerView), "长图分享").performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(MaZiShareActivity.class.getName(), open.getComponent().getClassName());
        MaZiShareActivity share = Robolectric.buildActivity(MaZiShareActivity.class, open).setup().get();
        assertTrue(MaziSession.findText(share.getWindow().getDecorView(), "长夜将尽，灯火未眠。") != null);
        // One second of looper time passes on the share screen before its community button is
        // tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        // The community button starts a post whose ideaType is 发动态 and whose path extra names the
        // saved image, which must exist as a file.
        share.findViewById(R.id.tv_wangwenquan).performClick();
        Intent post = shadowOf(share).getNextStartedActivity();
        assertEquals("发动态", post.getStringExtra("ideaType"));
        java.io.File image = new java.io.File(post.getStringExtra("path"));
        assertTrue(image.isFile());
    }

    /**
     * mazi-34: "阅读模式" opens the reader page and hands it the chapter (title, text, the book's chapters);
     * the page's next chapter, background colour and back reach the screen.
     */
    @Test
    public void mazi34_previewInReadingMode() throws Exception {
        // A second chapter in the same volume, holding 风起云涌。 with a word count of 5, gives the
        // reader a next chapter to switch to.
        ChaptersBean next = new ChaptersBean();
        next.setBook_uuid(chapter.getBook_uuid());
        next.setVolume_uuid(chapter.getVolume_uuid());
        next.setIs_deleted(0);
        CreateUtlis.createCharters(next, (int) (System.currentTimeMillis() / 1000), "第二章");
        MaziSession.saveChapter(next.getChapter_uuid(), "风起云涌。", 5);
        type("山雨欲来风满楼。");
        report(8, 8, 5);
        activity.findViewById(R.id.im_more).performClick();
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        MaziSession.row(menu.getContentView().findViewById(R.id.recyclerView), "阅读模式").performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadingModeActivity.class.getName(), open.getComponent().getClassName());
        ReadingModeActivity reader = Robolectric.buildActivity(ReadingModeActivity.class, open).setup().get();
        WebView web = find(reader.getWindow().getDecorView(), WebView.class);
        String url = shadowOf(web).getLastLoadedUrl();
        // The reader URL carries the current chapter's uuid after the route.
        assertTrue(url, url.startsWith(MaziSession.backend.url() + "/book-reader/index.html#/" + chapter.getChapter_uuid()));
        String html = MaziSession.page(url);
        assertTrue(html, html.contains("function getInfo(json)") && html.contains("function getChapterInfo(json)")
                && html.contains("messageHandlers.switchChapter(") && html.contains("messageHandlers.getColor(")
                && html.contains("messageHandlers.replyAlert(") && html.contains("messageHandlers.goToBack()"));

        // Firing onPageFinished makes the reader call getInfo with the chapter's text, its title
        // 第一章 and the book's chapters, including the new chapter's uuid.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        String info = shadowOf(web).getLastLoadedUrl();
        assertTrue(info, info.startsWith("javascript:getInfo("));
        assertTrue(info, info.contains("山雨欲来风满楼。"));
        assertTrue(info, info.contains("第一章"));
        assertTrue(info, info.contains(next.getChapter_uuid()));

        // 下一章, 护眼 and 返回 on the page
        Object handlers = shadowOf(web).getJavascriptInterface("messageHandlers");
        java.lang.reflect.Method switchChapter = handlers.getClass().getMethod("switchChapter", String.class);
        switchChapter.setAccessible(true);
        // Switching to the new chapter is answered with getChapterInfo holding its title and text.
        switchChapter.invoke(handlers, next.getChapter_uuid());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String shown = shadowOf(web).getLastLoadedUrl();
        assertTrue(shown, shown.startsWith("javascript:getChapterInfo(") && shown.contains("第二章") && shown.contains("风起云涌。"));
        java.lang.reflect.Method color = handlers.getClass().getMethod("getColor", String.class);
        color.setAccessible(true);
        // The page's colour must end up on the fake status bar as its ColorDrawable.
        color.invoke(handlers, "#c7edcc");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View bar = reader.findViewById(R.id.fake_status_bar);
        assertEquals(android.graphics.Color.parseColor("#c7edcc"), ((android.graphics.drawable.ColorDrawable) bar.getBackground()).getColor());
        java.lang.reflect.Method back = handlers.getClass().getMethod("goToBack");
        back.setAccessible(true);
        // goToBack must finish the reader.
        back.invoke(handlers);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(reader.isFinishing());
    }

    /**
     * Generic depth-first search that returns the root if it is of the requested type, otherwise
     * the first match in child order, or null when there is none.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
