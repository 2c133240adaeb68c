/*
 * Covers inspiration notes in InspirationEssayActivity. Type "1" writes a new note for a book;
 * type "2" edits a note passed in the intent as "bean". Both save through toolbar_text. The tests
 * read the note back through greenDAO's NotesBeanDao or CreateUtlis. The first test also runs
 * SocketService until the task list is empty, then checks the note's version and the server's
 * copy.
 */
package com.vellevia.mazi.activity;

import static com.vellevia.mazi.MaziSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.mazi.MaziSession;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.greendao.gen.NotesBeanDao;
import com.vellevia.mazi.table.NotesBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.SocketService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InspirationEssayActivityTest {

    /** mazi-24: an inspiration note written for a book is kept on the device and synced to the server. */
    @Test
    public void mazi24_keepInspirationNote() throws Exception {
        LoginResponse login = MaziSession.signIn();
        String book = MaziSession.draftBook(login, "星河").getBook_uuid();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InspirationEssayActivity.class)
                .putExtra("type", "1").putExtra("Book_uuid", book);
        InspirationEssayActivity activity = Robolectric.buildActivity(InspirationEssayActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_name)).setText("伏笔");
        ((EditText) activity.findViewById(R.id.et_content)).setText("第三章的玉佩要在结局出现");
        activity.findViewById(R.id.toolbar_text).performClick();

        assertTrue(activity.isFinishing());
        // The new note's uuid is made by the screen, so the note is found by book uuid. The
        // drafted book holds only this note, so get(0) is it.
        List<NotesBean> notes = MainApp.getInstance().getDaoSession().getNotesBeanDao().queryBuilder()
                .where(NotesBeanDao.Properties.Book_uuid.eq(book)).list();
        assertEquals("伏笔", notes.get(0).getTitle());
        // Only create() is called on the service. The test polls until CreateUtlis.SelectTask()
        // returns an empty list and destroys the service after the wait.
        ServiceController<SocketService> service = Robolectric.buildService(SocketService.class).create();
        await(() -> CreateUtlis.SelectTask().isEmpty());
        service.destroy();
        // Once the task list is empty, the note read back by its uuid must have version 1.
        assertEquals(1, (int) CreateUtlis.selectNotes(notes.get(0).getNote_uuid()).getVersion());
        JsonObject server = MaziSession.get("mazimodule/v4/book/notes/list?book_uuid=" + book, login)
                .getAsJsonArray("notes").get(0).getAsJsonObject();
        // The server's first note for this book must carry the text typed on screen.
        assertEquals("第三章的玉佩要在结局出现", server.get("content").getAsString());
    }

    /** mazi-24: a note kept in light green (a colour the picker has no button for) keeps it when its text is edited. */
    @Test
    public void mazi24_editNoteKeepsLightGreen() throws Exception {
        LoginResponse login = MaziSession.signIn();
        // The note is inserted straight into the DAO, not deleted and at version 1, with a colour
        // name the picker has no button for. The screen receives it only through the "bean" extra.
        NotesBean note = new NotesBean();
        note.setNote_uuid("note-light-green");
        note.setBook_uuid(MaziSession.draftBook(login, "星河").getBook_uuid());
        note.setTitle("伏笔");
        note.setContent("玉佩");
        note.setType_color("lightGreen");
        note.setIs_deleted(0);
        note.setVersion(1);
        MainApp.getInstance().getDaoSession().getNotesBeanDao().insert(note);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InspirationEssayActivity.class)
                .putExtra("type", "2").putExtra("bean", note).putExtra("Book_uuid", note.getBook_uuid());
        InspirationEssayActivity activity = Robolectric.buildActivity(InspirationEssayActivity.class, intent).setup().get();
        // im_lightBlue is expected to be hidden when this note is opened.
        assertEquals(View.GONE, activity.findViewById(R.id.im_lightBlue).getVisibility());
        ((EditText) activity.findViewById(R.id.et_content)).setText("玉佩在结局出现");
        activity.findViewById(R.id.toolbar_text).performClick();

        assertTrue(activity.isFinishing());
        // Saving must write the stored colour back unchanged, not replace it with one of the
        // picker's colours.
        assertEquals("lightGreen", CreateUtlis.selectNotes("note-light-green").getType_color());
    }
}
