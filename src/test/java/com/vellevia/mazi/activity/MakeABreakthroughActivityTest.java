/*
 * Drives the trial-challenge flow, first on the levels screen and then in the editor. The levels
 * screen must show three runs and the 入门 level. Clicking that level opens the SelectBookFragment
 * dialog, and picking a book starts ChapterListActivity in "chuanguan" mode, while the server's
 * racing query shows the run begun. The editor is then built directly for the book's first
 * chapter, and one stage's writing figures are fed to it through its WebView's JavaScript
 * interface. The test checks the toast and the next sub-type.
 */
package com.vellevia.mazi.activity;

import static com.vellevia.mazi.MaziSession.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.vellevia.R;
import com.vellevia.mazi.MaziSession;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The trial challenge: levels, a run started for a book, its stages written in the editor. */
@RunWith(RobolectricTestRunner.class)
public class MakeABreakthroughActivityTest {

    /**
     * Searches depth-first, pre-order: the root is tested first, then each child subtree in order,
     * and the first view of the type is returned. Returns null when no view of the type is found.
     * The editor's WebView is located this way, by class rather than by id.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** mazi-54: the entry level is started, a book picked, and the first stage written to its goal opens the second. */
    @Test
    public void mazi54_trialChallengeFirstStage() throws Exception {
        LoginResponse login = MaziSession.signIn();
        ChaptersBean chapter = MaziSession.draftBook(login, "闯关之书");
        MakeABreakthroughActivity levels = Robolectric.buildActivity(MakeABreakthroughActivity.class).setup().get();
        TextView runs = levels.findViewById(R.id.tv_number);
        TextView entry = levels.findViewById(R.id.tv_rankr);
        // The run count and the level label are both filled after setup, so they are polled
        // together.
        await(() -> "3".equals(runs.getText().toString()) && "入门".equals(entry.getText().toString()));

        levels.findViewById(R.id.ll_rumen).performClick();
        await(() -> levels.getSupportFragmentManager().findFragmentByTag("SelectBookFragment") != null);
        DialogFragment pick = (DialogFragment) levels.getSupportFragmentManager().findFragmentByTag("SelectBookFragment");
        RecyclerView books = pick.getView().findViewById(R.id.recycler_list);
        await(() -> MaziSession.listed(books, "闯关之书"));
        MaziSession.row(books, "闯关之书").performClick();
        // a book not written in yet opens at its catalogue, in challenge mode
        Intent catalogue = shadowOf(levels).getNextStartedActivity();
        assertEquals(ChapterListActivity.class.getName(), catalogue.getComponent().getClassName());
        assertEquals("chuanguan", catalogue.getStringExtra("type"));
        JsonObject run = MaziSession.get("spellmodule/v3/racing/query", login);
        // After the pick, the server has the next stage at 101 and the remaining runs down from
        // the 3 shown to 2.
        assertEquals(101, run.get("next_sub_type").getAsInt());
        assertEquals(2, run.get("remain_number").getAsInt());

        // its first chapter, as the catalogue opens it in the editor
        Intent write = new Intent(RuntimeEnvironment.getApplication(), MyWriteActivity.class).putExtra("type", "chuanguan")
                .putExtra("Book_uuid", chapter.getBook_uuid()).putExtra("Chapter_uuid", chapter.getChapter_uuid())
                .putExtra("Volume_uuid", chapter.getVolume_uuid());
        MyWriteActivity editor = Robolectric.buildActivity(MyWriteActivity.class, write).setup().get();
        await(() -> editor.findViewById(R.id.tv_chuangguan).getVisibility() == View.VISIBLE);
        WebView page = find(editor.getWindow().getDecorView(), WebView.class);
        // The object registered under "messageHandlers" is the page's bridge. Calling its
        // editChangeState with a JSON string plays the part of the page reporting the stage's
        // progress.
        Object handlers = shadowOf(page).getJavascriptInterface("messageHandlers");
        java.lang.reflect.Method state = handlers.getClass().getMethod("editChangeState", String.class);
        // getMethod finds only public methods, but the declaring class may not be public.
        // setAccessible lets invoke run either way.
        state.setAccessible(true);
        JsonObject json = new JsonObject();
        // Every figure is sent as a string: 120 words, 60 for time, nothing pasted, and no money
        // or speed.
        json.addProperty("wordNum", "120");
        json.addProperty("makeNumber", "120");
        json.addProperty("time", "60");
        json.addProperty("speed", "0");
        json.addProperty("money", "0");
        json.addProperty("realsNumber", "120");
        json.addProperty("pasteLen", "0");
        state.invoke(handlers, json.toString());
        // the stage handed in is the first; its coins come with the run's end
        await(() -> "恭喜已完成第1已累计获得星果币0".equals(ShadowToast.getTextOfLatestToast()));
        // Handing in the stage moves next_sub_type from 101 to 102.
        assertEquals(102, MaziSession.get("spellmodule/v3/racing/query", login).get("next_sub_type").getAsInt());
    }
}
