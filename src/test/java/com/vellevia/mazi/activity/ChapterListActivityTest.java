/*
 * Drives the chapter catalogue screen under Robolectric. Each test drafts a book through
 * MaziSession and opens ChapterListActivity with that book's stored bean. It then taps views and
 * checks the volumes and chapters held in greenDAO, the sync queue, and the server or the recycle
 * bin. One test runs SocketService to send a new volume, then uses the catalogue's 同步 to restore
 * that volume after it is deleted locally. shownRow lays the RecyclerView out so its rows exist
 * before they are searched and tapped.
 */
package com.vellevia.mazi.activity;

import static com.vellevia.mazi.MaziSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.vellevia.R;
import com.vellevia.mazi.MaziSession;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.model.TaskBean;
import com.vellevia.mazi.table.BookVolumesBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.SocketService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChapterListActivityTest {

    /** mazi-17: "新建卷章" in a book's catalogue adds a volume with its first chapter, which the sync sends; the catalogue's 同步 takes it back. */
    @Test
    public void mazi17_addVolumeFromCatalogue() throws Exception {
        LoginResponse login = MaziSession.signIn();
        ChaptersBean first = MaziSession.draftBook(login, "山海");
        String book = first.getBook_uuid();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChapterListActivity.class)
                .putExtra("bean", CreateUtlis.selectBook(book));
        ChapterListActivity activity = Robolectric.buildActivity(ChapterListActivity.class, intent).setup().get();

        MaziSession.later();
        // tv_create adds a volume with its first chapter to the drafted book, so two volumes are
        // expected afterwards.
        activity.findViewById(R.id.tv_create).performClick();

        List<BookVolumesBean> volumes = CreateUtlis.selectVolumesList(book);
        assertEquals(2, volumes.size());
        List<TaskBean> tasks = CreateUtlis.SelectTask();
        // The newest task in the queue, the one this creation added, is expected to be of type 3.
        assertEquals(3, tasks.get(tasks.size() - 1).getType());
        ServiceController<SocketService> service = Robolectric.buildService(SocketService.class).create();
        // The service drains the queue, after which the server's catalogue must list both volumes.
        await(() -> CreateUtlis.SelectTask().isEmpty());
        service.destroy();
        JsonObject catalogue = MaziSession.get("mazimodule/v4/book/catalogue/list?book_uuid=" + book, login);
        assertEquals(2, catalogue.getAsJsonArray("volumes").size());

        // The catalogue open, this device loses the new volume (as another device never had it); 同步, by a finger, brings it back.
        ChapterListActivity again = Robolectric.buildActivity(ChapterListActivity.class, intent).setup().get();
        MaziSession.later();
        BookVolumesBean added = null;
        // Picks the volume other than the drafted one. With exactly two volumes that is the one
        // just added; if no volume differs, added stays null.
        for (BookVolumesBean v : CreateUtlis.selectVolumesList(book)) {
            if (!v.getVolume_uuid().equals(first.getVolume_uuid())) {
                added = v;
            }
        }
        com.vellevia.mazi.greendao.gen.BookVolumesBeanDao dao = com.vellevia.application.MainApp.getInstance().getDaoSession().getBookVolumesBeanDao();
        // Deleting the row locally while the server still has it leaves this device one volume
        // behind the server.
        dao.delete(added);
        assertEquals(1, CreateUtlis.selectVolumesList(book).size());
        // Tapping the word 同步 on the screen is expected to pull the server's catalogue and restore
        // the second local volume.
        com.vellevia.module.home.SocialSupport.tapWord(again.getWindow().getDecorView(), "同步");
        await(() -> CreateUtlis.selectVolumesList(book).size() == 2);
    }

    /** mazi-17: "新建卷章" after 第九十九卷 names the new volume 第一百卷. */
    @Test
    public void mazi17_newVolumeAfterTheNinetyNinth() throws Exception {
        LoginResponse login = MaziSession.signIn();
        ChaptersBean first = MaziSession.draftBook(login, "长卷");
        BookVolumesBean ninetyNinth = CreateUtlis.selectVolumes(first.getVolume_uuid());
        // The test expects the new title to follow on from this one. Ninety-nine plus one gives
        // 第一百卷, which needs a carry into the hundreds rather than a change to the units alone.
        ninetyNinth.setTitle("第九十九卷");
        CreateUtlis.updataVolumes(ninetyNinth);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChapterListActivity.class)
                .putExtra("bean", CreateUtlis.selectBook(first.getBook_uuid()));
        ChapterListActivity activity = Robolectric.buildActivity(ChapterListActivity.class, intent).setup().get();

        MaziSession.later();
        activity.findViewById(R.id.tv_create).performClick();

        BookVolumesBean added = null;
        for (BookVolumesBean v : CreateUtlis.selectVolumesList(first.getBook_uuid())) {
            if (!v.getVolume_uuid().equals(first.getVolume_uuid())) {
                added = v;
            }
        }
        assertEquals("第一百卷", added.getTitle());
    }

    /** The catalogue's row showing this text, as the list lays it out (a tap reads the row's place in the list). */
    private static View shownRow(RecyclerView list, String text) {
        // A RecyclerView only creates its row views during layout, so the list is first measured
        // and laid out at a fixed 320 by 2000 pixels. A row outside that area is not a child, and
        // the method then returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Returns the first row whose views contain the text, as MaziSession.findText reports.
            if (MaziSession.findText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** mazi-10: the chapters long-pressed in the catalogue (after one was opened) and confirmed are the ones in the bin. */
    @Test
    public void mazi10_deleteTheChapterLongPressed() throws Exception {
        LoginResponse login = MaziSession.signIn();
        ChaptersBean first = MaziSession.draftBook(login, "残卷");
        for (String title : new String[]{"残页一", "残页二"}) {
            ChaptersBean page = new ChaptersBean();
            page.setBook_uuid(first.getBook_uuid());
            page.setVolume_uuid(first.getVolume_uuid());
            page.setIs_deleted(0);
            // Two more chapters are added to the drafted volume directly through CreateUtlis,
            // stamped with the current time in seconds. They give the bin something to hold
            // besides the opened chapter.
            CreateUtlis.createCharters(page, (int) (System.currentTimeMillis() / 1000), title);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChapterListActivity.class)
                .putExtra("bean", CreateUtlis.selectBook(first.getBook_uuid()));
        RecyclerView list = Robolectric.buildActivity(ChapterListActivity.class, intent).setup().get().findViewById(R.id.rv_list);
        MaziSession.later();
        // Tapping the volume row is what makes its chapter rows findable. Tapping 第一章 then opens
        // that chapter, the state in which the long-presses are tested.
        shownRow(list, "第一卷").performClick();
        MaziSession.later();
        shownRow(list, "第一章").performClick();
        // Long-presses 残页二 before 残页一. After each press the main looper is idled so the
        // confirmation dialog is showing before its tv_confim button is clicked through the static
        // ConfimDialog.dialog.
        for (String title : new String[]{"残页二", "残页一"}) {
            shownRow(list, title).performLongClick();
            shadowOf(Looper.getMainLooper()).idle();
            com.widget.ConfimDialog.dialog.findViewById(R.id.tv_confim).performClick();
            // Advancing the looper by 300 ms lets work posted after the confirm run before the
            // next row is searched.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        MaziSession.later();

        RecycleBinActivity bin = Robolectric.buildActivity(RecycleBinActivity.class,
                new Intent().putExtra("Book_uuid", first.getBook_uuid())).setup().get();
        assertNotNull(MaziSession.row(bin.findViewById(R.id.recycler_list), "残页一"));
        assertNotNull(MaziSession.row(bin.findViewById(R.id.recycler_list), "残页二"));
        // The bin must list both long-pressed chapters and must not list the opened 第一章.
        assertNull(MaziSession.row(bin.findViewById(R.id.recycler_list), "第一章"));
    }
}
