package com.vellevia.mazi.activity;

import static com.vellevia.mazi.MaziSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;

import com.vellevia.R;
import com.vellevia.mazi.MaziSession;
import com.vellevia.mazi.model.DagangCotentBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DaGangSetActivityTest {

    /**
     * mazi-22: "书籍大纲" opens the outline page for the book with the user's token; the page's
     * export writes the outline as TXT, and the section picked goes back to the editor.
     */
    @Test
    public void mazi22_outlinePageExportsAndReturnsSection() throws Exception {
        LoginResponse login = MaziSession.signIn();
        ChaptersBean chapter = MaziSession.draftBook(login, "大纲之书");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DaGangSetActivity.class)
                .putExtra("book_uuid", chapter.getBook_uuid()).putExtra("Chapter_uuid", chapter.getChapter_uuid());
        DaGangSetActivity activity = Robolectric.buildActivity(DaGangSetActivity.class, intent).setup().get();
        WebView page = activity.findViewById(R.id.web_filechooser);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.contains("/outline/index.html") && url.contains("token=" + login.getMazi_token())
                && url.contains("bookid=" + chapter.getBook_uuid()));
        Object bridge = shadowOf(page).getJavascriptInterface("messageHandlers");

        java.lang.reflect.Method saveTxt = bridge.getClass().getMethod("saveTxtContent", String.class);
        saveTxt.setAccessible(true);
        saveTxt.invoke(bridge, "{\"标题\":\"主线\",\"正文\":\"少年离家，远赴北境。\"}");
        File saved = new File(Environment.getExternalStorageDirectory(), "/写作/works/大纲之书" + chapter.getBook_uuid() + "/主线.txt");
        String text = new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("少年离家，远赴北境。"));

        java.lang.reflect.Method select = bridge.getClass().getMethod("selectContent", String.class);
        select.setAccessible(true);
        select.invoke(bridge,
                "{\"subclient_uuid\":\"s-1\",\"arrys\":[{\"title\":\"第一幕\",\"content\":\"离家\"}]}");
        await(activity::isFinishing);
        assertEquals(1000, shadowOf(activity).getResultCode());
        DagangCotentBean picked = (DagangCotentBean) shadowOf(activity).getResultIntent().getBundleExtra("buble").getSerializable("bean");
        assertEquals("第一幕", picked.getArrys().get(0).getTitle());
        assertEquals(chapter.getBook_uuid(), picked.getBookid());
        assertEquals(login.getMazi_token(), picked.getToken());
    }
}
