/*
 * Covers the recycle bin of a book's deleted chapters. The restore test soft-deletes a drafted
 * chapter in the local table and queues a type-11 sync task. SocketService runs until the task
 * table is empty, and the server's chapter list is checked for is_deleted 1. The bin is then
 * opened with the book's Book_uuid and the row's tv_back is clicked. Local is_deleted must read 0
 * at once, and the server's must read 0 once the queue drains again. The second test writes
 * deleted chapters stamped 31 and 20 days back and checks which of them are listed. firstChapter
 * reads the first entry of the book's content list.
 */
package com.vellevia.mazi.activity;

import static com.vellevia.mazi.MaziSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.vellevia.R;
import com.vellevia.mazi.MaziSession;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.SyncUtlis;
import com.vellevia.mazi.model.TaskBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.SocketService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class RecycleBinActivityTest {

    /** mazi-10: a chapter deleted in the catalogue is listed in the recycle bin and restored from there, on the server too. */
    @Test
    public void mazi10_restoreDeletedChapter() throws Exception {
        LoginResponse login = MaziSession.signIn();
        ChaptersBean chapter = MaziSession.draftBook(login, "旧梦");
        // deleted as the catalogue's long press does: soft delete and a type-11 task
        chapter = CreateUtlis.selectChartersBean(chapter.getChapter_uuid());
        // The flag is written with updataChartersDelete; the server only learns of it through the
        // task queued below.
        chapter.setIs_deleted(1);
        CreateUtlis.updataChartersDelete(chapter);
        TaskBean delete = new TaskBean();
        delete.setType(11);
        delete.setChapter_uuid(chapter.getChapter_uuid());
        delete.setVolume_uuid(chapter.getVolume_uuid());
        // The task carries the book uuid in its uuid field, next to the chapter and volume uuids.
        delete.setUuid(chapter.getBook_uuid());
        SyncUtlis.SetSyncData(delete);
        // The service stays alive across the restore so that it also sends the task the restore
        // queues, and it is destroyed only after the second drain.
        ServiceController<SocketService> service = Robolectric.buildService(SocketService.class).create();
        String path = "mazimodule/v4/book/content/list?book_uuid=" + chapter.getBook_uuid();
        // An empty task table shows the service has sent every queued task, so the server read
        // after it sees the delete.
        await(() -> CreateUtlis.SelectTask().isEmpty());
        assertEquals(1, firstChapter(path, login).get("is_deleted").getAsInt());
        MaziSession.later();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecycleBinActivity.class)
                .putExtra("Book_uuid", chapter.getBook_uuid());
        RecycleBinActivity activity = Robolectric.buildActivity(RecycleBinActivity.class, intent).setup().visible().get();
        // The row is looked up by its text; null means the chapter is not listed.
        View row = MaziSession.row(activity.findViewById(R.id.recycler_list), "第一章");
        assertNotNull("the deleted chapter is listed", row);
        row.findViewById(R.id.tv_back).performClick();

        // The local flag is checked right after the click, before waiting for any sync.
        assertEquals(0, (int) CreateUtlis.selectChartersBean(chapter.getChapter_uuid()).getIs_deleted());
        await(() -> CreateUtlis.SelectTask().isEmpty());
        service.destroy();
        assertEquals(0, firstChapter(path, login).get("is_deleted").getAsInt());
    }

    /** The bin keeps a deletion for 30 days: a chapter deleted 20 days ago is listed, one deleted 31 days ago no longer. */
    @Test
    public void binListsOnlyTheLast30Days() throws Exception {
        LoginResponse login = MaziSession.signIn();
        ChaptersBean chapter = MaziSession.draftBook(login, "旧梦");
        chapter = CreateUtlis.selectChartersBean(chapter.getChapter_uuid());
        chapter.setIs_deleted(1);
        // updated_at is in seconds: 31 × 24 × 60 × 60 = 2,678,400 seconds before now, one day past
        // the bin's 30.
        chapter.setUpdated_at((int) (System.currentTimeMillis() / 1000) - 31 * 24 * 60 * 60);
        // Written with updataCharters and with no task or service, so only the local table
        // changes.
        CreateUtlis.updataCharters(chapter);
        ChaptersBean recent = new ChaptersBean();
        recent.setBook_uuid(chapter.getBook_uuid());
        recent.setVolume_uuid(chapter.getVolume_uuid());
        recent.setIs_deleted(1);
        // 20 × 24 × 60 × 60 = 1,728,000 seconds back, inside the 30 days; the chapter is created
        // with the title 第二章.
        CreateUtlis.createCharters(recent, (int) (System.currentTimeMillis() / 1000) - 20 * 24 * 60 * 60, "第二章");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecycleBinActivity.class)
                .putExtra("Book_uuid", chapter.getBook_uuid());
        RecycleBinActivity activity = Robolectric.buildActivity(RecycleBinActivity.class, intent).setup().visible().get();
        assertEquals(null, MaziSession.row(activity.findViewById(R.id.recycler_list), "第一章"));
        assertNotNull(MaziSession.row(activity.findViewById(R.id.recycler_list), "第二章"));
    }

    /**
     * Returns the first element of the chapters array; an empty list makes get(0) throw.
     */
    private static JsonObject firstChapter(String path, LoginResponse login) {
        return MaziSession.get(path, login).getAsJsonArray("chapters").get(0).getAsJsonObject();
    }
}
