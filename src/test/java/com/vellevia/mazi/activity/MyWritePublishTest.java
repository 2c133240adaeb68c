/*
 * Tests publishing a chapter from the editor to the contribution platform. publishToPlatform syncs
 * the book to the server, registers an author and publishes the book there with fixed
 * classification ids. The test then sets the local book's bind_plat to 2 so that the editor opens
 * as a platform book without 上传. Tapping 发布 must finish the editor, mark the local chapter deleted
 * and the volume bound, and leave the platform's lists showing the volume, then the chapter under
 * that volume's id with its word size.
 */
package com.vellevia.mazi.activity;

import static com.vellevia.mazi.MaziSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.vellevia.R;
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

@RunWith(RobolectricTestRunner.class)
public class MyWritePublishTest {

    /**
     * mazi-20: in the editor of a book published on the contribution platform, "发布" puts the
     * chapter's volume and then the chapter onto the platform; the chapter leaves the drafts.
     */
    @Test
    public void mazi20_publishChapterToPlatform() throws Exception {
        LoginResponse login = MaziSession.signIn();
        ChaptersBean chapter = MaziSession.draftBook(login, "投稿之书");
        // 10 is the word count stored with the text; the platform chapter's size must equal it.
        MaziSession.saveChapter(chapter.getChapter_uuid(), "城门开了，雪落下来。", 10);
        publishToPlatform(login, chapter.getBook_uuid(), "投稿之书");
        BookListBean book = CreateUtlis.selectBook(chapter.getBook_uuid());
        // bind_plat 2 is set locally before the editor opens, which is what hides 上传 and offers
        // 发布.
        book.setBind_plat(2);
        CreateUtlis.updataBook(book);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWriteActivity.class)
                .putExtra("Book_uuid", chapter.getBook_uuid()).putExtra("Chapter_uuid", chapter.getChapter_uuid());
        MyWriteActivity activity = Robolectric.buildActivity(MyWriteActivity.class, intent).setup().get();

        assertFalse("no 上传 for a platform book", activity.findViewById(R.id.im_upload).isShown());
        android.view.View publish = activity.findViewById(R.id.im_fabu);
        com.vellevia.module.home.SocialSupport.tapAt(publish);

        // Publishing runs asynchronously; the editor finishing marks its end.
        await(activity::isFinishing);
        // is_deleted 1 means the chapter has left the drafts.
        assertEquals(1, (int) CreateUtlis.selectChartersBean(chapter.getChapter_uuid()).getIs_deleted());
        assertEquals(2, (int) CreateUtlis.selectVolumes(chapter.getVolume_uuid()).getBind_plat());
        JsonArray volumes = MaziSession.get("contributionmodule/v3/c2b/book/volume/list?book_uuid=" + chapter.getBook_uuid(), login)
                .getAsJsonArray("volumes");
        assertEquals("第一卷", volumes.get(0).getAsJsonObject().get("volName").getAsString());
        JsonObject onPlatform = MaziSession.get("contributionmodule/v3/c2b/book/chapter/list?book_uuid=" + chapter.getBook_uuid(), login)
                .getAsJsonArray("chapters").get(0).getAsJsonObject();
        assertEquals("第一章", onPlatform.get("chapName").getAsString());
        // The chapter must sit under the volume created just before it, matched by volId.
        assertEquals(volumes.get(0).getAsJsonObject().get("volId").getAsInt(), onPlatform.get("volId").getAsInt());
        assertEquals(10, onPlatform.get("size").getAsInt());
    }

    /** The book, sent by the sync, published on the contribution platform (as mazi-6 leaves it). */
    static void publishToPlatform(LoginResponse login, String uuid, String title) {
        JsonObject detail = new JsonObject();
        detail.addProperty("book_uuid", uuid);
        detail.addProperty("title", title);
        detail.addProperty("type", 1);
        detail.addProperty("is_deleted", 0);
        JsonObject sync = new JsonObject();
        sync.addProperty("book_uuid", uuid);
        sync.add("book_detail", detail);
        // The sync runs first so the server already holds the book uuid that the publish call
        // names; each step must answer "200".
        assertEquals("200", MaziSession.post("mazimodule/v4/book/catalogue/sync", login, sync));
        JsonObject author = new JsonObject();
        author.addProperty("penName", "墨白");
        author.addProperty("realName", "李白");
        author.addProperty("cardNum", "110101199001011234");
        assertEquals("200", MaziSession.post("contributionmodule/v3/c2b/author/insert", login, author));
        JsonObject publish = new JsonObject();
        publish.addProperty("book_uuid", uuid);
        publish.addProperty("book_name", title);
        publish.addProperty("bookGender", 1);
        publish.addProperty("bigClassId", 1);
        publish.addProperty("smallClassId", 11);
        publish.addProperty("tagIdStr", "101");
        assertEquals("200", MaziSession.post("contributionmodule/v3/c2b/book/publish", login, publish));
    }
}
