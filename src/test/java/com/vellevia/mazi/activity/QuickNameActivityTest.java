/*
 * Tests quick names for a book under Robolectric: saving through QuickNameActivity, refusing a
 * second entry with the same key, the editor's quick-name panel, and sending the stored list to
 * the server through SocketService. Each add() call opens a fresh QuickNameActivity for the book,
 * and the local store is read back with CreateUtlis.SelectQuickName.
 */
package com.vellevia.mazi.activity;

import static com.vellevia.mazi.MaziSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.vellevia.R;
import com.vellevia.mazi.MaziSession;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.module.home.SocialSupport;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.SocketService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QuickNameActivityTest {

    /**
     * mazi-26: a quick name added for a book is stored and its list synced; a second one with the same key is refused;
     * in the editor, 快捷名称 shows the quick names, its 添加 adds one to the list and its 管理 opens the manager.
     */
    @Test
    public void mazi26_addQuickName() throws Exception {
        LoginResponse login = MaziSession.signIn();
        ChaptersBean chapter = MaziSession.draftBook(login, "长街");
        String book = chapter.getBook_uuid();
        // add returns the filled screen unsaved; the toolbar_text tap saves it, after which the
        // book's first stored quick name is 林青衣.
        add(book, "林", "林青衣").findViewById(R.id.toolbar_text).performClick();
        assertEquals("林青衣", CreateUtlis.SelectQuickName(book).get(0).getValue());

        QuickNameActivity again = add(book, "林", "林小满");
        again.findViewById(R.id.toolbar_text).performClick();
        // Same key 林 with another value: the stored count stays 1 and the screen stays open
        // instead of finishing.
        assertEquals(1, CreateUtlis.SelectQuickName(book).size());
        assertTrue(!again.isFinishing());

        MyWriteActivity editor = Robolectric.buildActivity(MyWriteActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyWriteActivity.class)
                .putExtra("Book_uuid", book).putExtra("Chapter_uuid", chapter.getChapter_uuid())).setup().get();
        View screen = editor.getWindow().getDecorView();
        SocialSupport.tapWord(screen, "快捷名称");
        SocialSupport.tapWord(screen, "添加");
        // 添加 in the editor opens a dialog; the name typed there must show up in recycler_list_name
        // once 确定 is tapped.
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.et_name)).setText("青");
        SocialSupport.tapWord(name.getWindow().getDecorView(), "确定");
        assertTrue(MaziSession.listed(editor.findViewById(R.id.recycler_list_name), "青"));
        SocialSupport.tapWord(screen, "管理");
        assertEquals(QuickNameMangerActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());

        // SocketService is created and kept until CreateUtlis.SelectTask() is empty; only then is
        // it destroyed and the server's shortcut name content read, which must hold 林青衣.
        ServiceController<SocketService> service = Robolectric.buildService(SocketService.class).create();
        await(() -> CreateUtlis.SelectTask().isEmpty());
        service.destroy();
        String content = MaziSession.get("mazimodule/v4/book/shortcutname?book_uuid=" + book, login)
                .getAsJsonObject("shortcut_name").get("content").getAsString();
        assertTrue(content, content.contains("林青衣"));
    }

    /**
     * Opens QuickNameActivity for the book with type "1" and fills the key into et_name and the
     * value into et_content; nothing is saved until the caller taps toolbar_text.
     */
    private static QuickNameActivity add(String book, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuickNameActivity.class)
                .putExtra("Book_uuid", book).putExtra("type", "1");
        QuickNameActivity activity = Robolectric.buildActivity(QuickNameActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_name)).setText(key);
        ((EditText) activity.findViewById(R.id.et_content)).setText(value);
        return activity;
    }
}
