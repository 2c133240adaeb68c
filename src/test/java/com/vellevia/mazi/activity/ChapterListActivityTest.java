package com.vellevia.mazi.activity;

import static com.vellevia.mazi.MaziSession.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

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

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChapterListActivityTest {

    /** mazi-17: "新建卷章" in a book's catalogue adds a volume with its first chapter, which the sync sends. */
    @Test
    public void mazi17_addVolumeFromCatalogue() throws Exception {
        LoginResponse login = MaziSession.signIn();
        ChaptersBean first = MaziSession.draftBook(login, "山海");
        String book = first.getBook_uuid();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChapterListActivity.class)
                .putExtra("bean", CreateUtlis.selectBook(book));
        ChapterListActivity activity = Robolectric.buildActivity(ChapterListActivity.class, intent).setup().get();

        MaziSession.later();
        activity.findViewById(R.id.tv_create).performClick();

        List<BookVolumesBean> volumes = CreateUtlis.selectVolumesList(book);
        assertEquals(2, volumes.size());
        List<TaskBean> tasks = CreateUtlis.SelectTask();
        assertEquals(3, tasks.get(tasks.size() - 1).getType());
        ServiceController<SocketService> service = Robolectric.buildService(SocketService.class).create();
        await(() -> CreateUtlis.SelectTask().isEmpty());
        service.destroy();
        JsonObject catalogue = MaziSession.get("mazimodule/v4/book/catalogue/list?book_uuid=" + book, login);
        assertEquals(2, catalogue.getAsJsonArray("volumes").size());
    }
}
