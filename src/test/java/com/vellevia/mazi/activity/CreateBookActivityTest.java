/*
 * Tests CreateBookActivity under Robolectric in the modes chosen by the type extra. "1" creates a
 * book; "2" edits the stored book named by Book_uuid, and with isFabu it also publishes that book
 * to the contribution platform. Each test signs in, fills the form's views and taps toolbar_text
 * to save, then reads the result from greenDAO, the sync queue or the server through MaziSession.
 * The category picker, tag screen, publish popup and dialog are driven through Robolectric
 * shadows. The service is started only where a sync must reach the server.
 */
package com.vellevia.mazi.activity;

import static com.vellevia.mazi.MaziSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.mazi.MaziSession;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.greendao.gen.BookListBeanDao;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.table.BookVolumesBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CreateBookActivityTest {

    /** mazi-4: a new book with category, tag and pen name is saved with its first volume and chapter and queued for sync. */
    @Test
    public void mazi4_createBook() throws Exception {
        LoginResponse login = MaziSession.signIn();
        // Type "1" opens the screen empty for a new book.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateBookActivity.class).putExtra("type", "1");
        CreateBookActivity activity = Robolectric.buildActivity(CreateBookActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_book_name)).setText("北境长歌");
        ((EditText) activity.findViewById(R.id.et_pen_name)).setText("墨白");
        ((EditText) activity.findViewById(R.id.et_goal_word_count)).setText("30");

        // category: the picker opens once the platform's categories have come; its first entries are taken
        await(() -> {
            // The row is clicked again on each poll because the picker opens only once the
            // categories have arrived. The loop ends when the latest dialog is showing.
            activity.findViewById(R.id.ll_book_type).performClick();
            Dialog picker = ShadowDialog.getLatestDialog();
            return picker != null && picker.isShowing();
        });
        // Finishing the picker without moving it takes its first entries, which yields the
        // expected 男频-玄幻-东方玄幻 path and, further down, gender 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        assertEquals("男频-玄幻-东方玄幻", ((android.widget.TextView) activity.findViewById(R.id.tv_book_type)).getText().toString());

        // tags come back from the tag screen
        activity.findViewById(R.id.ll_book_tag).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The tag screen is started for a result. Its Intent is taken from the shadow and answered
        // with request code 1006 and a result bundle of matching comma-separated ids and names.
        Intent tagScreen = shadow.getNextStartedActivityForResult().intent;
        assertEquals(CtbClasstagActivity.class.getName(), tagScreen.getComponent().getClassName());
        Bundle picked = new Bundle();
        picked.putString("classId", "101,102");
        picked.putString("className", "热血,系统");
        shadow.receiveResult(tagScreen, 1006, new Intent().putExtra("result", picked));

        MaziSession.later();
        // Saving must finish the screen and store one book for the user, with a first volume 第一卷
        // that holds 第一章.
        activity.findViewById(R.id.toolbar_text).performClick();

        assertTrue(activity.isFinishing());
        List<BookListBean> books = MainApp.getInstance().getDaoSession().getBookListBeanDao().queryBuilder()
                .where(BookListBeanDao.Properties.Userid.eq(login.getUserid())).list();
        assertEquals(1, books.size());
        BookListBean book = books.get(0);
        assertEquals("北境长歌", book.getTitle());
        assertEquals("墨白", book.getPen_name());
        // The goal typed as 30 is expected to be stored as 300000, so the form value is scaled by
        // 10,000.
        assertEquals(300000, (int) book.getGoal_word_count());
        assertEquals(1, (int) book.getBookGender());
        assertEquals("101,102", book.getTagIdStr());
        List<BookVolumesBean> volumes = CreateUtlis.selectVolumesList(book.getBook_uuid());
        assertEquals("第一卷", volumes.get(0).getTitle());
        assertEquals("第一章", CreateUtlis.selectChartersList(volumes.get(0).getVolume_uuid()).get(0).getTitle());
        // Creation puts a type 1 task for the new book's uuid at the head of the queue.
        assertEquals(1, CreateUtlis.SelectTask().get(0).getType());
        assertEquals(book.getBook_uuid(), CreateUtlis.SelectTask().get(0).getUuid());
    }

    /** A title shorter than two characters is refused and nothing is stored or queued. */
    @Test
    public void shortTitleIsRefused() throws Exception {
        LoginResponse login = MaziSession.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateBookActivity.class).putExtra("type", "1");
        CreateBookActivity activity = Robolectric.buildActivity(CreateBookActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_book_name)).setText("北");
        // One character is below the 2 to 20 character range the toast names. Saving must
        // therefore stop before any book row or sync task is written.
        activity.findViewById(R.id.toolbar_text).performClick();

        assertEquals("书籍名长度为2-20字", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
        assertTrue(MainApp.getInstance().getDaoSession().getBookListBeanDao().queryBuilder()
                .where(BookListBeanDao.Properties.Userid.eq(login.getUserid())).list().isEmpty());
        assertTrue(CreateUtlis.SelectTask().isEmpty());
    }

    /** mazi-5: the book's details edited on the same screen (type "2") are saved and sent by the sync. */
    @Test
    public void mazi5_editBookDetails() throws Exception {
        LoginResponse login = MaziSession.signIn();
        String uuid = MaziSession.draftBook(login, "旧书名").getBook_uuid();
        BookListBean book = CreateUtlis.selectBook(uuid);
        // The drafted book is given gender, classes, tags and a pen name, so the edit screen opens
        // with these set along with the title.
        book.setBookGender(1);
        book.setBigClassId(1);
        book.setSmallClassId(11);
        book.setTagIdStr("101");
        book.setPen_name("墨白");
        CreateUtlis.updataBook(book);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateBookActivity.class)
                .putExtra("type", "2").putExtra("Book_uuid", uuid);
        CreateBookActivity activity = Robolectric.buildActivity(CreateBookActivity.class, intent).setup().get();
        assertEquals("旧书名", ((EditText) activity.findViewById(R.id.et_book_name)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_book_name)).setText("新书名");
        activity.findViewById(R.id.toolbar_text).performClick();

        assertTrue(activity.isFinishing());
        assertEquals("新书名", CreateUtlis.selectBook(uuid).getTitle());
        // The service is started only after saving, so the queued edit is sent and the server's
        // list then shows the new title.
        org.robolectric.android.controller.ServiceController<com.vellevia.util.SocketService> service =
                Robolectric.buildService(com.vellevia.util.SocketService.class).create();
        await(() -> CreateUtlis.SelectTask().isEmpty());
        service.destroy();
        assertEquals("新书名", MaziSession.get("mazimodule/v4/book/list", login).getAsJsonArray("books")
                .get(0).getAsJsonObject().get("title").getAsString());
    }

    /**
     * mazi-6: publishing a book to the contribution platform asks a new author to accept the
     * protocol and give the real name, registers the author, then publishes (in review).
     */
    @Test
    public void mazi6_publishBookWithRealName() throws Exception {
        LoginResponse login = MaziSession.signIn();
        String uuid = MaziSession.draftBook(login, "待发布").getBook_uuid();
        BookListBean book = CreateUtlis.selectBook(uuid);
        book.setBookGender(2);
        book.setBigClassId(3);
        book.setSmallClassId(31);
        book.setTagIdStr("201");
        book.setPen_name("墨白");
        CreateUtlis.updataBook(book);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateBookActivity.class)
                .putExtra("type", "2").putExtra("Book_uuid", uuid).putExtra("isFabu", 1);
        CreateBookActivity activity = Robolectric.buildActivity(CreateBookActivity.class, intent).setup().visible().get();

        activity.findViewById(R.id.toolbar_text).performClick();
        // Saving first shows the protocol popup; ticking check and confirming it brings up the
        // real-name dialog.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        android.view.View protocol = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((android.widget.CheckBox) protocol.findViewById(R.id.check)).setChecked(true);
        protocol.findViewById(R.id.iv_confirm).performClick();
        // The dialog takes a name and an ID card number, and its pen name field is expected to be
        // prefilled from the stored book.
        Dialog person = ShadowDialog.getLatestDialog();
        ((EditText) person.findViewById(R.id.et_name)).setText("李白");
        ((EditText) person.findViewById(R.id.et_card)).setText("110101199001011234");
        assertEquals("墨白", ((EditText) person.findViewById(R.id.et_pen_name)).getText().toString());
        person.findViewById(R.id.iv_confirm).performClick();

        // Once the screen finishes, the stored book must show bind_plat 2 and status 1. The
        // platform must also list the book and the author's pen name.
        await(activity::isFinishing);
        assertEquals(2, (int) CreateUtlis.selectBook(uuid).getBind_plat());
        assertEquals(1, (int) CreateUtlis.selectBook(uuid).getStatus());
        JsonObject published = MaziSession.get("contributionmodule/v3/c2b/book/list", login).getAsJsonArray("books").get(0).getAsJsonObject();
        assertEquals("待发布", published.get("title").getAsString());
        assertEquals("墨白", MaziSession.get("contributionmodule/v3/c2b/author/info", login)
                .getAsJsonObject("detail").get("penName").getAsString());
    }
}
