/*
 * Tests the editor's 宋体 font download. Each test opens MyWriteActivity on a fresh draft, fires the
 * WebView's page-finished callback so the font panel is ready, then taps the font row and confirms
 * the notice dialog. The first test checks that the download mark disappears and that the saved
 * file matches the served bytes. The second holds the backend's font response on a latch until 取消
 * is tapped, watches thread stacks to see the download running and stopping, and checks that no
 * file is left and the mark stays. It puts back an immediate font handler in finally.
 */
package com.vellevia.mazi.activity;

import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.vellevia.R;
import com.vellevia.mazi.MaziSession;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MyWriteActivityFontTest {

    /**
     * Depth-first walk of the view tree in child-index order, returning the first WebView met or
     * null when there is none.
     */
    private static android.webkit.WebView find(View v) {
        if (v instanceof android.webkit.WebView) {
            return (android.webkit.WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.webkit.WebView w = find(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    /** UI-15: choosing 宋体 in the editor's font panel downloads the font after confirming, and the panel drops its "download" mark. */
    @Test
    public void ui15_downloadSerifFontForEditor() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginResponse login = MaziSession.signIn();
        ChaptersBean chapter = MaziSession.draftBook(login, "字体");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWriteActivity.class)
                .putExtra("Book_uuid", chapter.getBook_uuid()).putExtra("Chapter_uuid", chapter.getChapter_uuid());
        MyWriteActivity activity = Robolectric.buildActivity(MyWriteActivity.class, intent).setup().get();
        android.webkit.WebView page = find(activity.getWindow().getDecorView());
        // Robolectric's WebView loads no page by itself, so the client's onPageFinished is called
        // by hand to tell the editor its page is ready.
        shadowOf(page).getWebViewClient().onPageFinished(page, "file:///android_asset/editor.html");
        View mark = activity.findViewById(R.id.tv_song_typeface);
        // Before any download, the 宋体 row shows its download mark.
        assertEquals(View.VISIBLE, mark.getVisibility());

        activity.findViewById(R.id.ll_song_typeface).performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        notice.getWindow().findViewById(R.id.tv_confim).performClick();
        // The mark turning GONE marks the end of the download; waitFor polls until it does.
        waitFor(() -> mark.getVisibility() == View.GONE);

        // The font is stored under external storage as com.vellevia/font/宋体.ttf and must equal,
        // byte for byte, the /backend/serif.ttf test resource, which is also what the second test
        // serves for song-GBK.ttf.
        File font = new File(Environment.getExternalStorageDirectory(), "com.vellevia/font/宋体.ttf");
        byte[] served = getClass().getResourceAsStream("/backend/serif.ttf").readAllBytes();
        assertArrayEquals(served, Files.readAllBytes(font.toPath()));
    }

    /** UI-15: 取消 on the font's progress dialog stops the download: no font file is kept and the panel still offers 宋体 for download. */
    @Test
    public void ui15_cancelStopsFontDownload() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginResponse login = MaziSession.signIn();
        ChaptersBean chapter = MaziSession.draftBook(login, "字体");
        byte[] served = getClass().getResourceAsStream("/backend/serif.ttf").readAllBytes();
        // Released only after 取消 is tapped; the backend handler waits on it, so the download is
        // still in progress when the tap comes.
        java.util.concurrent.CountDownLatch cancelled = new java.util.concurrent.CountDownLatch(1);
        // the font host answers once 取消 is tapped, so the tap comes while the download runs
        MaziSession.backend.on("song-GBK.ttf", c -> {
            try {
                cancelled.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag, then falls through to returning the font.
                Thread.currentThread().interrupt();
            }
            return served;
        });
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWriteActivity.class)
                    .putExtra("Book_uuid", chapter.getBook_uuid()).putExtra("Chapter_uuid", chapter.getChapter_uuid());
            MyWriteActivity activity = Robolectric.buildActivity(MyWriteActivity.class, intent).setup().get();
            android.webkit.WebView page = find(activity.getWindow().getDecorView());
            shadowOf(page).getWebViewClient().onPageFinished(page, "file:///android_asset/editor.html");
            View mark = activity.findViewById(R.id.tv_song_typeface);
            assertEquals(View.VISIBLE, mark.getVisibility());

            activity.findViewById(R.id.ll_song_typeface).performClick();
            ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.tv_confim).performClick();
            // Waits until a frame of a DownTtfManager inner class shows up on some thread, so 取消
            // lands mid-download.
            waitFor(MyWriteActivityFontTest::fontDownloadRunning);
            // The latest dialog is now the download's progress dialog, which opened after the
            // confirm.
            ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.img_cancel).performClick();
            // Releasing the latch only after the tap lets the held response finish, so the
            // cancelled download ends instead of hanging.
            cancelled.countDown();
            waitFor(() -> !fontDownloadRunning());
            // Runs pending main-thread work so the UI changes from the cancel are applied before
            // the checks.
            shadowOf(android.os.Looper.getMainLooper()).idle();

            assertEquals(View.VISIBLE, mark.getVisibility());
            org.junit.Assert.assertFalse(new File(Environment.getExternalStorageDirectory(), "com.vellevia/font/宋体.ttf").exists());
        } finally {
            // Puts back a handler that answers at once, so the latch-bound one does not carry over
            // to later tests.
            MaziSession.backend.on("song-GBK.ttf", c -> served);
        }
    }

    /** Whether the font download's thread is still at work. */
    private static boolean fontDownloadRunning() {
        // Walks every live thread's stack and returns true at the first frame whose class is
        // nested in DownTtfManager (its name starts with the outer name plus '$'); returns false
        // when no thread has one.
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().startsWith(com.vellevia.util.update.DownTtfManager.class.getName() + "$")) {
                    return true;
                }
            }
        }
        return false;
    }
}
