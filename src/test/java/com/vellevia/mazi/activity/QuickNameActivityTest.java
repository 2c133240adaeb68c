package com.vellevia.mazi.activity;

import static com.vellevia.mazi.MaziSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.vellevia.R;
import com.vellevia.mazi.MaziSession;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.SocketService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class QuickNameActivityTest {

    /** mazi-26: a quick name added for a book is stored and its list synced; a second one with the same key is refused. */
    @Test
    public void mazi26_addQuickName() throws Exception {
        LoginResponse login = MaziSession.signIn();
        String book = MaziSession.draftBook(login, "长街").getBook_uuid();
        add(book, "林", "林青衣").findViewById(R.id.toolbar_text).performClick();
        assertEquals("林青衣", CreateUtlis.SelectQuickName(book).get(0).getValue());

        QuickNameActivity again = add(book, "林", "林小满");
        again.findViewById(R.id.toolbar_text).performClick();
        assertEquals(1, CreateUtlis.SelectQuickName(book).size());
        assertTrue(!again.isFinishing());

        ServiceController<SocketService> service = Robolectric.buildService(SocketService.class).create();
        await(() -> CreateUtlis.SelectTask().isEmpty());
        service.destroy();
        String content = MaziSession.get("mazimodule/v4/book/shortcutname?book_uuid=" + book, login)
                .getAsJsonObject("shortcut_name").get("content").getAsString();
        assertTrue(content, content.contains("林青衣"));
    }

    private static QuickNameActivity add(String book, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuickNameActivity.class)
                .putExtra("Book_uuid", book).putExtra("type", "1");
        QuickNameActivity activity = Robolectric.buildActivity(QuickNameActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_name)).setText(key);
        ((EditText) activity.findViewById(R.id.et_content)).setText(value);
        return activity;
    }
}
