/*
 * Checks the book label screen under Robolectric against a drafted book. The screen's tag flow
 * starts with one entry, and tapping it opens a naming dialog. Confirming that dialog adds a label
 * both locally and to the flow. Tapping the new label then tags the book, which both the local
 * greenDAO rows and the server's group list must show.
 */
package com.vellevia.mazi.activity;

import static com.vellevia.mazi.MaziSession.await;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.mazi.MaziSession;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.greendao.gen.GroupsDbBeanDao;
import com.vellevia.mazi.table.GroupsDbBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddBookLabelActvityTest {

    /** mazi-9: a label is created on the book's label screen and the book is tagged with it. */
    @Test
    public void mazi9_createLabelAndTagBook() throws Exception {
        LoginResponse login = MaziSession.signIn();
        String book = MaziSession.draftBook(login, "青灯").getBook_uuid();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddBookLabelActvity.class)
                .putExtra("bean", CreateUtlis.selectBook(book));
        AddBookLabelActvity activity = Robolectric.buildActivity(AddBookLabelActvity.class, intent).setup().visible().get();
        ViewGroup tags = activity.findViewById(R.id.flow_tag2);

        // The flow fills asynchronously, so the test waits for its single starting entry before
        // tapping it.
        await(() -> tags.getChildCount() == 1);
        tags.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("连载中");
        // Tapping iv_cancel in the dialog is what the test expects to save the typed name as a
        // label. The wait then needs both the local row and a second flow entry.
        dialog.findViewById(R.id.iv_cancel).performClick();
        await(() -> labels(login).size() == 1 && tags.getChildCount() == 2);
        assertEquals("连载中", labels(login).get(0).getName());

        // The new label sits at index 1 of the flow, and tapping it adds the book uuid to that
        // label's books.
        tags.getChildAt(1).performClick();
        await(() -> labels(login).get(0).getBooks().contains(book));
        JsonObject server = MaziSession.get("mazimodule/v4/book/group/list", login).getAsJsonArray("groups").get(0).getAsJsonObject();
        assertEquals(book, server.getAsJsonArray("books").get(0).getAsString());
    }

    /**
     * Labels stored on this device for the given user, read straight from greenDAO rather than
     * through the screen.
     */
    private static List<GroupsDbBean> labels(LoginResponse login) {
        return MainApp.getInstance().getDaoSession().getGroupsDbBeanDao().queryBuilder()
                .where(GroupsDbBeanDao.Properties.Userid.eq(login.getUserid())).list();
    }
}
