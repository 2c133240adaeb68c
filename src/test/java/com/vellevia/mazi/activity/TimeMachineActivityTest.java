/*
 * Restores a chapter from a server-side backup through the time machine screens. The test first
 * lets the sync service drain the new draft's tasks, then posts a save that the server keeps as a
 * backup, and opens the time machine list with that backup's row labelled by today's date. On the
 * recovery screen it checks the help dialog, drives the comparison WebView's load and its
 * JavaScript bridge by hand, and restores. It ends by checking the chapter's local content and a
 * sync task of type 7 for that chapter.
 */
package com.vellevia.mazi.activity;

import static com.vellevia.mazi.MaziSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.vellevia.R;
import com.vellevia.mazi.MaziSession;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.model.TaskBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.module.home.SocialSupport;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.SocketService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class TimeMachineActivityTest {

    /**
     * mazi-25: a backup the server kept is listed by the time machine, compared with the chapter on the
     * time machine's page, and restored into the chapter, which is queued for sync.
     */
    @Test
    public void mazi25_restoreChapterFromBackup() throws Exception {
        LoginResponse login = MaziSession.signIn();
        ChaptersBean chapter = MaziSession.draftBook(login, "时光");
        // The service runs only until the task queue is empty, and is destroyed before the restore
        // so that the task queued by the restore is still there at the final check.
        ServiceController<SocketService> service = Robolectric.buildService(SocketService.class).create();
        await(() -> CreateUtlis.SelectTask().isEmpty());
        service.destroy();
        // a save from another device that the sync marks for backup
        JsonObject saved = new JsonObject();
        saved.addProperty("chapter_uuid", chapter.getChapter_uuid());
        saved.addProperty("content", "旧稿雨夜");
        saved.addProperty("word_count", 4);
        // word_count 4 matches the four characters of the content, and is_backup 1 makes the
        // server keep this save as a backup for the time machine.
        saved.addProperty("update_number", 15);
        saved.addProperty("is_backup", 1);
        JsonArray list = new JsonArray();
        list.add(saved);
        JsonObject body = new JsonObject();
        body.add("chapters", list);
        assertEquals("200", MaziSession.post("mazimodule/v4/book/volume/chapter/content/list/sync", login, body));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimeMachineActivity.class)
                .putExtra("Book_uuid", chapter.getBook_uuid()).putExtra("Chapter_uuid", chapter.getChapter_uuid());
        TimeMachineActivity machine = Robolectric.buildActivity(TimeMachineActivity.class, intent).setup().get();
        RecyclerView rows = machine.findViewById(R.id.recycler_list);
        // The row is labelled by the date of the backup, which is created during the test, so
        // today's date in the default time zone is what the list shows.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        await(() -> MaziSession.listed(rows, today));
        MaziSession.row(rows, today).performClick();
        Intent recovery = shadowOf(machine).getNextStartedActivity();
        assertNotNull(recovery);

        TimeMachineRecoveryActivity activity = Robolectric.buildActivity(TimeMachineRecoveryActivity.class, recovery).setup().get();
        // 帮助 tells what the comparison's marks mean; a finger on its 关闭 closes it
        SocialSupport.tapWord(activity.getWindow().getDecorView(), "帮助");
        android.app.Dialog help = ShadowDialog.getLatestDialog();
        assertNotNull(MaziSession.findText(help.getWindow().getDecorView(), "红色删除线为恢复后删去的文字，绿色为恢复后找回的文字"));
        SocialSupport.tapWord(help.getWindow().getDecorView(), "关闭");
        assertFalse(help.isShowing());
        // the comparison page gets the backup and the chapter's text, and its note shows over the screen
        WebView web = MaziSession.webView(activity.getWindow().getDecorView());
        // The comparison page is served by the backend, and MaziSession.page fetches its source so
        // the test can check that it defines the function the app calls.
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(MaziSession.backend.url() + "/mazi_app/editorPage/timeMachine.html?time="));
        assertTrue(MaziSession.page(url).contains("function setDiffContainer(json)"));
        // Robolectric never finishes loading a page, so onPageFinished is called by hand; it is
        // what makes the app push setDiffContainer with the backup as originalContent.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        await(() -> shadowOf(web).getLastLoadedUrl().startsWith("javascript:setDiffContainer("));
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("\"originalContent\":\"旧稿雨夜\""));
        // replyAlert is called by reflection as the page would call it, and idling the main looper
        // lets the note reach the native view.
        Object handlers = shadowOf(web).getJavascriptInterface("messageHandlers");
        java.lang.reflect.Method note = handlers.getClass().getMethod("replyAlert", String.class);
        note.setAccessible(true);
        note.invoke(handlers, "恢复后删去0字，找回4字");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(MaziSession.findText(activity.getWindow().getDecorView(), "恢复后删去0字，找回4字"));

        View restore = activity.findViewById(R.id.im_backup);
        // The click and confirm are retried until the screen finishes, because the restore button
        // may do nothing before the comparison data has arrived; each try confirms the newest
        // dialog.
        await(() -> {
            restore.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            return activity.isFinishing();
        });

        // The chapter's content in the local table now holds the backup's text.
        assertEquals("旧稿雨夜", CreateUtlis.selectChartersBean(chapter.getChapter_uuid()).getContent());
        boolean queued = false;
        // |= keeps the flag true once any task of type 7 for this chapter is found, whatever order
        // the queue is in.
        for (TaskBean task : CreateUtlis.SelectTask()) {
            queued |= task.getType() == 7 && chapter.getChapter_uuid().equals(task.getChapter_uuid());
        }
        assertTrue("restored text is queued for sync", queued);
    }
}
