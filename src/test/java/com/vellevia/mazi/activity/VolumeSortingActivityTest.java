/*
 * Robolectric tests for the volume and chapter sorting screens. Each test builds a book through
 * MaziSession and CreateUtlis, and sync pushes its queued tasks to the backend. It then opens the
 * sorting screen with the book as the "bean" extra, lays out the list, drags one row onto another
 * through the list's own drag callback, and pauses the screen. Local sort values and the type of
 * the first queued task are checked next, and after a second sync the server's catalogue is read
 * back to confirm the order. Syncing before the screen opens empties the task queue, so the first
 * task found afterwards is the one the sort queued.
 */
package com.vellevia.mazi.activity;

import static com.vellevia.mazi.MaziSession.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.google.gson.JsonArray;
import com.vellevia.R;
import com.vellevia.mazi.MaziSession;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.SyncUtlis;
import com.vellevia.mazi.model.TaskBean;
import com.vellevia.mazi.table.BookVolumesBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.SocketService;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class VolumeSortingActivityTest {

    /**
     * mazi-18: dragging the second volume above the first on "卷管理" renumbers the volumes when the
     * screen is left, and the queued sort (type 4) reaches the server.
     */
    @Test
    public void mazi18_reorderVolumes() throws Exception {
        LoginResponse login = MaziSession.signIn();
        ChaptersBean chapter = MaziSession.draftBook(login, "卷序之书");
        BookVolumesBean second = new BookVolumesBean();
        second.setBook_uuid(chapter.getBook_uuid());
        second.setVolume_uuid(com.vellevia.mazi.Utlis.IdUtlis.getUUID());
        second.setTitle("第二卷");
        // createVolumes stores the new volume first; its sort is then set to 1 and written with
        // updataVolumes, so it lists after the draft's own volume at adapter position 1, the row
        // the drag later moves.
        CreateUtlis.createVolumes(second, (int) (System.currentTimeMillis() / 1000));
        second.setSort(1);
        CreateUtlis.updataVolumes(second);
        // a volume added on the catalogue screen: with its first chapter, queued as a type-3 task
        ChaptersBean first = new ChaptersBean();
        first.setBook_uuid(chapter.getBook_uuid());
        first.setVolume_uuid(second.getVolume_uuid());
        CreateUtlis.createCharters(first, (int) (System.currentTimeMillis() / 1000));
        TaskBean task = new TaskBean();
        task.setType(3);
        task.setChapter_uuid(first.getChapter_uuid());
        task.setVolume_uuid(second.getVolume_uuid());
        // The task's uuid is the book's uuid, while chapter and volume uuids name the new chapter
        // and the new volume.
        task.setUuid(chapter.getBook_uuid());
        SyncUtlis.SetSyncData(task);
        // Draining the queue here matters: the asserts after the drag read SelectTask().get(0),
        // which would otherwise still be this type-3 task.
        sync();

        // The screen reads its book from the "bean" extra, taken fresh from the local book table
        // with selectBook.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VolumeSortingActivity.class)
                .putExtra("bean", CreateUtlis.selectBook(chapter.getBook_uuid()));
        ActivityController<VolumeSortingActivity> screen = Robolectric.buildActivity(VolumeSortingActivity.class, intent).setup().visible();
        SwipeMenuRecyclerView list = screen.get().findViewById(R.id.rv_list);
        // A RecyclerView with no measure and layout pass has no bound children, so
        // findViewHolderForAdapterPosition would return null; the 1080x1920 layout gives both rows
        // a view holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The row at position 1, the second volume, is dragged onto the row at position 0.
        drag(list, list.findViewHolderForAdapterPosition(1), list.findViewHolderForAdapterPosition(0));
        // Pausing is the step that saves the new order, so the sort values and the queued task are
        // only checked after it.
        screen.pause();

        // After the swap the second volume holds sort 0 and the draft's own volume sort 1, the
        // reverse of how they were set up.
        assertEquals(0, (int) CreateUtlis.selectVolumes(second.getVolume_uuid()).getSort());
        assertEquals(1, (int) CreateUtlis.selectVolumes(chapter.getVolume_uuid()).getSort());
        // Type 4 is the volume sort task; it is read before sync, which would remove it from the
        // queue.
        assertEquals(4, CreateUtlis.SelectTask().get(0).getType());
        sync();
        // The server's catalogue list returns volumes in their stored order, so index 0 must now
        // be the moved volume.
        JsonArray volumes = MaziSession.get("mazimodule/v4/book/catalogue/list?book_uuid=" + chapter.getBook_uuid(), login)
                .getAsJsonArray("volumes");
        assertEquals("第二卷", volumes.get(0).getAsJsonObject().get("title").getAsString());
        assertEquals("第一卷", volumes.get(1).getAsJsonObject().get("title").getAsString());
    }

    /**
     * mazi-18: on "章管理" a volume is opened and its second chapter dragged above the first; the
     * new order is saved when the screen is left and the queued sort (type 5) reaches the server.
     */
    @Test
    public void mazi18_reorderChapters() throws Exception {
        LoginResponse login = MaziSession.signIn();
        ChaptersBean chapter = MaziSession.draftBook(login, "章序之书");
        ChaptersBean next = new ChaptersBean();
        next.setBook_uuid(chapter.getBook_uuid());
        next.setVolume_uuid(chapter.getVolume_uuid());
        // The new chapter goes into the draft's own volume with its own title, so the volume now
        // holds two chapters.
        CreateUtlis.createCharters(next, (int) (System.currentTimeMillis() / 1000), "第二章");
        TaskBean task = new TaskBean();
        task.setType(3);
        task.setChapter_uuid(next.getChapter_uuid());
        task.setVolume_uuid(next.getVolume_uuid());
        task.setUuid(next.getBook_uuid());
        SyncUtlis.SetSyncData(task);
        // As in the volume test, the queue is emptied so the chapter sort becomes the first task
        // queued afterwards.
        sync();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChapterSortingActivity.class)
                .putExtra("bean", CreateUtlis.selectBook(chapter.getBook_uuid()));
        ActivityController<ChapterSortingActivity> screen = Robolectric.buildActivity(ChapterSortingActivity.class, intent).setup().visible();
        SwipeMenuRecyclerView list = screen.get().findViewById(R.id.rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Tapping row 0 opens that volume in the same list; the list is measured and laid out
        // again so the rows it now shows get view holders.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The row at position 2 is dragged onto the row at position 1; the asserts below expect
        // this to put the new chapter ahead of the draft's chapter.
        drag(list, list.findViewHolderForAdapterPosition(2), list.findViewHolderForAdapterPosition(1));
        screen.pause();

        // Here the queue is not read at once: the test waits until a task appears before checking
        // its type.
        await(() -> !CreateUtlis.SelectTask().isEmpty());
        // Type 5 is the chapter sort task.
        assertEquals(5, CreateUtlis.SelectTask().get(0).getType());
        sync();
        // The volume catalogue returns "sorts" as an array of chapter uuid strings in their saved
        // order.
        JsonArray order = MaziSession.get("mazimodule/v4/book/volume/catalogue/list?volume_uuid=" + chapter.getVolume_uuid(), login)
                .getAsJsonArray("sorts");
        assertEquals(next.getChapter_uuid(), order.get(0).getAsString());
        assertEquals(chapter.getChapter_uuid(), order.get(1).getAsString());
    }

    /** What the list's item-touch helper does when a row is dragged onto another: its callback's onMove. */
    private static void drag(SwipeMenuRecyclerView list, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) throws Exception {
        // SwipeMenuRecyclerView keeps its ItemTouchHelper in a private field, so reflection reads
        // it from this list instance.
        Field helper = SwipeMenuRecyclerView.class.getDeclaredField("mDefaultItemTouchHelper");
        helper.setAccessible(true);
        Object touch = helper.get(list);
        // The callback field is looked up on the helper's runtime class, because the field is
        // declared there rather than on ItemTouchHelper.
        Field callback = touch.getClass().getDeclaredField("mDefaultItemTouchHelperCallback");
        callback.setAccessible(true);
        ItemTouchHelper.Callback moves = (ItemTouchHelper.Callback) callback.get(touch);
        // onSelectedChanged with ACTION_STATE_DRAG comes first, in the same order ItemTouchHelper
        // calls them when a drag starts and then passes another row.
        moves.onSelectedChanged(from, ItemTouchHelper.ACTION_STATE_DRAG);
        moves.onMove(list, from, to);
    }

    /**
     * Creating SocketService is what drains the task queue here. The method waits until SelectTask
     * returns an empty list, then destroys the service, so no service is left running into the
     * next step.
     */
    private static void sync() {
        ServiceController<SocketService> service = Robolectric.buildService(SocketService.class).create();
        await(() -> CreateUtlis.SelectTask().isEmpty());
        service.destroy();
    }
}
