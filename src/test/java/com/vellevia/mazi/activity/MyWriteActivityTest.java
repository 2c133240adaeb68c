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

    private LoginResponse login;
    private ChaptersBean chapter;
    private MyWriteActivity activity;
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
        java.lang.reflect.Method save = handlers.getClass().getMethod("getEditContent", String.class);
        save.setAccessible(true);
        JsonObject json = new JsonObject();
        json.addProperty("word", text);
        json.addProperty("wordNum", text.length());
        save.invoke(handlers, json.toString());
    }

    /** mazi-19: text written in the editor is saved to the chapter and reaches the server through the sync. */
    @Test
    public void mazi19_writeAndSaveChapter() throws Exception {
        type("风起于青萍之末");

        ChaptersBean saved = CreateUtlis.selectChartersBean(chapter.getChapter_uuid());
        assertEquals("风起于青萍之末", saved.getContent());
        assertEquals(7, (int) saved.getWord_count());
        assertEquals(SocketService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        ServiceController<SocketService> service = Robolectric.buildService(SocketService.class).create();
        await(() -> CreateUtlis.SelectTask().isEmpty());
        service.destroy();
        JsonObject server = MaziSession.get("mazimodule/v4/book/volume/chapter/content/list?chapter_uuid="
                + chapter.getChapter_uuid(), login).getAsJsonArray("chapters").get(0).getAsJsonObject();
        assertEquals("风起于青萍之末", server.get("content").getAsString());
    }

    /** mazi-29: the sensitive-word tab marks the words of the chapter found in the word list (longest match). */
    @Test
    public void mazi29_sensitiveWordsAreMarked() throws Exception {
        type("他们在巷子里赌博，没人翻墙。");
        TabLayout plugins = activity.findViewById(R.id.tab_chajian);
        plugins.getTabAt(8).select();
        String marked = shadowOf(page).getLastLoadedUrl();
        assertTrue(marked, marked.startsWith("javascript:sensitivewordFilter("));
        assertTrue(marked, marked.contains("\"赌博\""));
        assertTrue(marked, marked.contains("\"翻墙\""));
        assertTrue(marked, !marked.contains("\"赌\""));
    }

    /** mazi-13: "导入章节" in the editor's menu picks a TXT file on the file screen and its text goes into the chapter. */
    @Test
    public void mazi13_importChapterTextFromFile() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        java.io.File dir = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "示例/book/备份");
        dir.mkdirs();
        java.nio.file.Files.write(new java.io.File(dir, "片段.txt").toPath(), "从文件导入的一段。".getBytes(java.nio.charset.StandardCharsets.UTF_8));

        activity.findViewById(R.id.im_more).performClick();
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        MaziSession.row(menu.getContentView().findViewById(R.id.recyclerView), "导入章节").performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        FileMangerActivity files = Robolectric.buildActivity(FileMangerActivity.class, pick).setup().get();
        MaziSession.row(files.findViewById(R.id.recycler_list), "片段.txt").performClick();
        assertEquals(1000, shadowOf(files).getResultCode());
        shadowOf(activity).receiveResult(pick, 1000, shadowOf(files).getResultIntent());

        ChaptersBean saved = CreateUtlis.selectChartersBean(chapter.getChapter_uuid());
        assertEquals("从文件导入的一段。", saved.getContent().trim());
        assertEquals(1, (int) saved.getIs_upload());
    }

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
