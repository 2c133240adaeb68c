/*
 * Drives the 已发布 tab of ChapterListActivity for a book bound to Shuqi. Setup saves a login with
 * pf_type "4" and drafts a book. bindToShuqi syncs the book, authorizes and binds it on the
 * server, and toShuqiDrafts puts two chapters in the Shuqi draft box. The local book is then
 * marked bind_plat 1. The test opens one chapter in MyWriteShuqiActivity, feeds it text through
 * the page's messageHandlers bridge, uploads it and checks the server chapter list. After the
 * backend refuses the chapter, a pull-down must show the refused picture, and the editor shows the
 * reason, which im_status toggles. A long press and a confirm then delete the other chapter.
 */
package com.vellevia.mazi.activity;

import static com.vellevia.mazi.MaziSession.await;
import static com.vellevia.mazi.MaziSession.listed;
import static com.vellevia.mazi.MaziSession.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.vellevia.R;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.mazi.MaziSession;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShuqiChaptersTest {

    /**
     * mazi-21: the "已发布" tab of a Shuqi-bound book lists its chapters on Shuqi; one is opened,
     * edited and sent for review, another deleted.
     */
    @Test
    public void mazi21_editAndDeletePlatformChapters() throws Exception {
        LoginResponse login = MaziSession.signIn();
        // The changed login is saved with SPUtil under the class name, so code that reads the
        // stored login sees pf_type "4".
        login.setPf_type("4");
        SPUtil.put(login, LoginResponse.class.getName());
        ChaptersBean chapter = MaziSession.draftBook(login, "书旗之书");
        bindToShuqi(login, chapter.getBook_uuid());
        toShuqiDrafts(login, chapter, "第一章 雪夜", "旧的文字");
        // The same local chapter is re-read and used again; toShuqiDrafts appends the title to its
        // uuid, so the two drafts get distinct chapter uuids.
        toShuqiDrafts(login, CreateUtlis.selectChartersBean(chapter.getChapter_uuid()), "第二章 删去", "多余的文字");
        BookListBean book = CreateUtlis.selectBook(chapter.getBook_uuid());
        // Only the local book row gets bind_plat 1; the same value also goes into the intent
        // below.
        book.setBind_plat(1);
        CreateUtlis.updataBook(book);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChapterListActivity.class)
                .putExtra("bean", book).putExtra("bind_plat", 1);
        ChapterListActivity list = Robolectric.buildActivity(ChapterListActivity.class, intent).setup().get();
        com.jcodecraeer.xrecyclerview.XRecyclerView published = list.findViewById(R.id.recycler_list);
        // The published list loads after setup, so the test polls until the first title is listed.
        await(() -> listed(published, "第一章 雪夜"));

        row(published, "第一章 雪夜").performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(MyWriteShuqiActivity.class.getName(), open.getComponent().getClassName());
        // The editor is built from the exact intent the list started, so it gets whatever extras
        // the list put in.
        MyWriteShuqiActivity editor = Robolectric.buildActivity(MyWriteShuqiActivity.class, open).setup().get();
        MaziSession.later();
        // find takes the first WebView under the editor's decor view; messageHandlers is the
        // interface the editor registered on it.
        Object page = shadowOf(find(editor.getWindow().getDecorView())).getJavascriptInterface("messageHandlers");
        JsonObject text = new JsonObject();
        text.addProperty("word", "新的文字，改好了");
        text.addProperty("wordNum", 8);
        // Reflection calls the bridge as the page would, with the JSON of word and wordNum 8; the
        // server's word_count is expected to match that 8.
        java.lang.reflect.Method edit = page.getClass().getMethod("getEditContent", String.class);
        edit.setAccessible(true);
        edit.invoke(page, text.toString());
        editor.findViewById(R.id.im_upload).performClick();
        // The upload finishes the editor, so waiting for isFinishing orders the server read after
        // the upload.
        await(editor::isFinishing);

        JsonArray chapters = MaziSession.get("contributionmodule/v3/book/chapter/list?book_uuid=" + book.getBook_uuid(), login)
                .getAsJsonArray("chapters");
        // The uploaded chapter comes first in the server list, with status 103 and the word count
        // sent.
        assertEquals(103, chapters.get(0).getAsJsonObject().get("status").getAsInt());
        assertEquals(8, chapters.get(0).getAsJsonObject().get("word_count").getAsInt());

        // Shuqi refuses it: pulled down, the list shows it refused; its editor shows the reason, which 失败原因 (im_status) hides and shows
        await(() -> marked(published, "第一章 雪夜", R.drawable.shuqi_shenhe));
        MaziSession.backend.mazi.refuseShuqiChapter("第一章 雪夜", "含有违规内容");
        com.vellevia.module.home.SocialSupport.pullDown(published);
        await(() -> marked(published, "第一章 雪夜", R.drawable.shuqi_bohui));
        row(published, "第一章 雪夜").performClick();
        // A second editor is built from the intent started by this click, so it opens the refused
        // chapter.
        MyWriteShuqiActivity refused = Robolectric.buildActivity(MyWriteShuqiActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        android.widget.TextView reason = refused.findViewById(R.id.tv_faile);
        // The reason must be visible and read exactly as the backend's refusal text.
        assertTrue(reason.isShown() && "含有违规内容".equals(reason.getText().toString()));
        android.view.View status = refused.findViewById(R.id.im_status);
        // Each tap on im_status toggles the reason: the first tap hides it, the second shows it
        // again.
        com.vellevia.module.home.SocialSupport.tapAt(status);
        assertFalse(reason.isShown());
        com.vellevia.module.home.SocialSupport.tapAt(status);
        assertTrue(reason.isShown());

        row(published, "第二章 删去").performLongClick();
        // The long press opens a dialog asynchronously; its tv_confim confirms the delete.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confim).performClick();
        await(() -> !listed(published, "第二章 删去"));
        chapters = MaziSession.get("contributionmodule/v3/book/chapter/list?book_uuid=" + book.getBook_uuid(), login)
                .getAsJsonArray("chapters");
        // Only the edited chapter remains on the server, and it is still listed locally.
        assertEquals(1, chapters.size());
        assertTrue(listed(published, "第一章 雪夜"));
    }

    /** The book sent by the sync and bound to Shuqi after the author authorized the app there. */
    static void bindToShuqi(LoginResponse login, String uuid) {
        // The first post is a catalogue sync that puts the book on the server under the given
        // uuid; the binding at the end names this uuid.
        JsonObject detail = new JsonObject();
        detail.addProperty("book_uuid", uuid);
        detail.addProperty("title", "书旗之书");
        detail.addProperty("type", 1);
        detail.addProperty("is_deleted", 0);
        JsonObject sync = new JsonObject();
        sync.addProperty("book_uuid", uuid);
        sync.add("book_detail", detail);
        assertEquals("200", MaziSession.post("mazimodule/v4/book/catalogue/sync", login, sync));
        JsonObject oauth = new JsonObject();
        oauth.addProperty("code", "sq-auth-1");
        // OAuth with a fixed code precedes the binding, as the doc comment describes.
        assertEquals("200", MaziSession.post("contributionmodule/v3/shuqi/oauth", login, oauth));
        JsonObject binding = new JsonObject();
        binding.addProperty("book_uuid", uuid);
        binding.addProperty("type", 1);
        binding.addProperty("pname", "书旗之书");
        assertEquals("200", MaziSession.post("contributionmodule/v3/book/binding", login, binding));
    }

    /** A chapter put into the Shuqi draft box from the editor (as mazi-20 does). */
    static void toShuqiDrafts(LoginResponse login, ChaptersBean chapter, String title, String content) {
        JsonObject body = new JsonObject();
        body.addProperty("book_uuid", chapter.getBook_uuid());
        body.addProperty("volume_uuid", chapter.getVolume_uuid());
        // The title is appended to the chapter uuid, so every call with a different title sends a
        // different chapter uuid.
        body.addProperty("chapter_uuid", chapter.getChapter_uuid() + title);
        body.addProperty("title", title);
        body.addProperty("content", content);
        assertEquals("200", MaziSession.post("contributionmodule/v3/book/chapter/draft/publish", login, body));
    }

    /** Whether the list's row of this title shows this status picture. */
    private static boolean marked(RecyclerView list, String title, int picture) {
        // Compares the resource id the status drawable was created from; a missing row makes row
        // return null and this throws.
        return shadowOf(((android.widget.ImageView) row(list, title).findViewById(R.id.im_status)).getDrawable()).getCreatedFromResId() == picture;
    }

    /**
     * Depth-first search in child order that returns the first WebView it meets, or null if the
     * tree holds none.
     */
    private static WebView find(android.view.View root) {
        if (root instanceof WebView) {
            return (WebView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                WebView found = find(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
