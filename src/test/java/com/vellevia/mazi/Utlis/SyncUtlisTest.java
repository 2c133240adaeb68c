/*
 * Runs the local sync queue end to end under Robolectric. Books and chapters drafted through
 * MaziSession put tasks in the queue that CreateUtlis.SelectTask reads. A SocketService built in a
 * test then sends them to the MaziSession backend until the queue is empty. Each test signs in
 * first, and a test that redirects HttpRequest.backend or starts the service depends on tearDown
 * to undo both. The last test calls SyncUtlis.SortingTask by hand, with no service, to pin down
 * retry order and the drop limit.
 */
package com.vellevia.mazi.Utlis;

import static com.vellevia.mazi.MaziSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.mazi.MaziSession;
import com.vellevia.mazi.model.TaskBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.SocketService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

/** The sync queue (SyncUtlis, greenDAO SyncBean) and SocketService, which sends it. */
@RunWith(RobolectricTestRunner.class)
public class SyncUtlisTest {

    /**
     * Signed-in user from setUp, passed to each MaziSession call that reads or posts server data.
     */
    private LoginResponse login;
    /**
     * Set only by tests that start the service and null otherwise, which is why tearDown checks it
     * before destroying it.
     */
    private ServiceController<SocketService> service;

    @Before
    public void setUp() throws Exception {
        login = MaziSession.signIn();
    }

    @After
    public void tearDown() {
        // Points requests back at the session backend after a test sent them elsewhere. It also
        // destroys any running service so that service does not keep draining the queue during the
        // next test.
        HttpRequest.backend = MaziSession.backend.url();
        if (service != null) {
            service.destroy();
        }
    }

    /** mazi-35: a book drafted on the device waits in the queue until SocketService sends it. */
    @Test
    public void mazi35_socketServiceSendsQueuedBook() throws Exception {
        ChaptersBean chapter = MaziSession.draftBook(login, "长夜行");
        // Drafting alone queues exactly one task, and nothing is sent before the service exists.
        assertEquals(1, CreateUtlis.SelectTask().size());

        // Creating the service is what starts sending, and await polls until the queue has
        // drained.
        service = Robolectric.buildService(SocketService.class).create();
        await(() -> CreateUtlis.SelectTask().isEmpty());

        JsonObject books = MaziSession.get("mazimodule/v4/book/list", login);
        assertEquals("长夜行", books.getAsJsonArray("books").get(0).getAsJsonObject().get("title").getAsString());
        // After the first sync, both the local book and its chapter carry version 1.
        assertEquals(1, (int) CreateUtlis.selectBook(chapter.getBook_uuid()).getVersion());
        assertEquals(1, (int) CreateUtlis.selectChartersBean(chapter.getChapter_uuid()).getVersion());
    }

    /** A chapter saved while the server can't be reached stays queued and is sent once it can. */
    @Test
    public void chapterSavedOfflineIsSyncedLater() throws Exception {
        // Requests now go to an address the test expects to fail, so the service's attempts fail
        // and the task stays queued.
        HttpRequest.backend = "http://127.0.0.1:9";
        ChaptersBean chapter = MaziSession.draftBook(login, "离线书");
        MaziSession.saveChapter(chapter.getChapter_uuid(), "雨夜，他推门而入。", 8);

        service = Robolectric.buildService(SocketService.class).create();
        // A try count above zero proves the service attempted and failed at least once, while
        // Is_upload of 1 marks the chapter as not yet sent.
        await(() -> CreateUtlis.SelectTask().get(0).getTryNum() > 0);
        assertEquals(1, (int) CreateUtlis.selectChartersBean(chapter.getChapter_uuid()).getIs_upload());

        // With the backend restored, a later attempt at the same queued task succeeds.
        HttpRequest.backend = MaziSession.backend.url();
        await(() -> CreateUtlis.SelectTask().isEmpty());
        ChaptersBean synced = CreateUtlis.selectChartersBean(chapter.getChapter_uuid());
        // A successful send clears Is_upload to 0 and raises update_number from 0 to 1.
        assertEquals(0, (int) synced.getIs_upload());
        assertEquals(1, (int) synced.getUpdate_number());
        JsonObject content = MaziSession.get("mazimodule/v4/book/volume/chapter/content/list?chapter_uuid="
                + chapter.getChapter_uuid(), login);
        assertEquals("雨夜，他推门而入。", content.getAsJsonArray("chapters").get(0).getAsJsonObject().get("content").getAsString());
    }

    /**
     * A chapter changed on another device after this one last synced: the server's text replaces the
     * local one and the local text is kept as a new chapter "(Android端修改)", which is synced too.
     */
    @Test
    public void conflictingEditKeepsBothTexts() throws Exception {
        ChaptersBean chapter = MaziSession.draftBook(login, "双端书");
        // The service stays running for the whole test, so it also sends the local save made
        // further down.
        service = Robolectric.buildService(SocketService.class).create();
        await(() -> CreateUtlis.SelectTask().isEmpty());
        JsonObject other = new JsonObject();
        other.addProperty("book_uuid", chapter.getBook_uuid());
        other.addProperty("volume_uuid", chapter.getVolume_uuid());
        JsonObject text = new JsonObject();
        text.addProperty("chapter_uuid", chapter.getChapter_uuid());
        text.addProperty("content", "另一台设备写的");
        text.addProperty("word_count", 7);
        // Posting with update_number 0 straight to the server stands for another device editing
        // the chapter this device has already synced.
        text.addProperty("update_number", 0);
        com.google.gson.JsonArray chapters = new com.google.gson.JsonArray();
        chapters.add(text);
        other.add("chapters", chapters);
        assertEquals("200", MaziSession.post("mazimodule/v4/book/volume/chapter/content/list/sync", login, other));

        // The local edit is queued after the server changed, so when it is sent it meets the
        // server's newer text.
        MaziSession.saveChapter(chapter.getChapter_uuid(), "这台设备写的", 6);
        await(() -> CreateUtlis.SelectTask().isEmpty());

        assertEquals("另一台设备写的", CreateUtlis.selectChartersBean(chapter.getChapter_uuid()).getContent());
        List<ChaptersBean> all = CreateUtlis.selectChartersList(chapter.getVolume_uuid());
        assertEquals(2, all.size());
        // The list order is not relied on: whichever chapter has a uuid different from the
        // original is the kept local copy.
        ChaptersBean copy = all.get(0).getChapter_uuid().equals(chapter.getChapter_uuid()) ? all.get(1) : all.get(0);
        assertEquals("这台设备写的", copy.getContent());
        assertTrue(copy.getTitle().endsWith("(Android端修改)"));
        JsonObject server = MaziSession.get("mazimodule/v4/book/volume/chapter/content/list?chapter_uuid="
                + copy.getChapter_uuid(), login);
        assertEquals("这台设备写的", server.getAsJsonArray("chapters").get(0).getAsJsonObject().get("content").getAsString());
    }

    /** The queue is first in, first out; a failed task goes to the back and is dropped after five tries. */
    @Test
    public void failedTaskRotatesAndIsDroppedAfterFiveTries() {
        // Two tasks of types 2 and 3 are queued in that order with made-up uuids. With no service
        // running, each SortingTask call handles the head task once, and every attempt here is
        // expected to fail.
        for (int type = 2; type <= 3; type++) {
            TaskBean task = new TaskBean();
            task.setType(type);
            task.setUuid("book-" + type);
            SyncUtlis.SetSyncData(task);
        }
        // The first call tries type 2, fails it and moves it behind type 3 with tryNum 1.
        SyncUtlis.SortingTask();
        List<TaskBean> tasks = CreateUtlis.SelectTask();
        assertEquals(3, tasks.get(0).getType());
        assertEquals(2, tasks.get(1).getType());
        assertEquals(1, tasks.get(1).getTryNum());
        // Trace: the calls alternate between the two tasks, so after ten calls in all each has
        // tryNum 5 and both remain. Call eleven takes type 2 again and drops it, and call twelve
        // drops type 3, leaving the queue empty.
        for (int i = 0; i < 9; i++) {
            SyncUtlis.SortingTask();
        }
        assertEquals(2, CreateUtlis.SelectTask().size());
        SyncUtlis.SortingTask();
        assertEquals(3, CreateUtlis.SelectTask().get(0).getType());
        assertEquals(1, CreateUtlis.SelectTask().size());
        SyncUtlis.SortingTask();
        assertTrue(CreateUtlis.SelectTask().isEmpty());
    }
}
