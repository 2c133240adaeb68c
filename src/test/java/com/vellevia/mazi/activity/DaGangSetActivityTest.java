/*
 * Checks DaGangSetActivity, which loads a web outline page in a WebView and talks to it through a
 * JavaScript object named messageHandlers. The test opens the screen for a drafted book and saves
 * an outline item on the server as the page's script would. It then fetches the page HTML and
 * calls the bridge's methods by reflection with the JSON the page would send. A second screen,
 * opened with the picked item, is checked for handing that item back to the page and for closing
 * on the page's back.
 */
package com.vellevia.mazi.activity;

import static com.vellevia.mazi.MaziSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;

import com.google.gson.JsonObject;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class DaGangSetActivityTest {

    /**
     * mazi-22: "书籍大纲" opens the outline page for the book with the user's token; an item written on the
     * page shows there, the page's export writes it as TXT, the item picked goes back to the editor, and
     * its edit button hands it back to the page; the page's back closes the screen.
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
        // The page URL must carry the user's token in its hash part and the book uuid.
        assertTrue(url, url.startsWith(MaziSession.backend.url() + "/outline/index.html#/?token=" + login.getMazi_token())
                && url.contains("bookid=" + chapter.getBook_uuid()));
        // an item written on the page and saved, as its script does
        JsonObject item = new JsonObject();
        item.addProperty("bookid", chapter.getBook_uuid());
        item.addProperty("title", "主线");
        item.addProperty("content", "少年离家，远赴北境。");
        assertEquals("200", MaziSession.post("outline/save", login, item));
        // The page HTML is fetched to check that the saved item is rendered and that the script
        // calls each bridge method invoked below.
        String html = MaziSession.page(url);
        assertTrue(html, html.contains("<b>主线</b><br>少年离家，远赴北境。") && html.contains("function sendEditAction(json)")
                && html.contains("messageHandlers.selectContent(") && html.contains("messageHandlers.saveTxtContent(") && html.contains("messageHandlers.backButton("));
        // pick('...') calls in the page carry an item's id, and the first one found is used later
        // as subclient_uuid.
        Matcher pick = Pattern.compile("pick\\('([^']+)'\\)").matcher(html);
        assertTrue(pick.find());
        Object bridge = shadowOf(page).getJavascriptInterface("messageHandlers");

        // 导出, then 选用, with the JSON the page's script makes
        java.lang.reflect.Method saveTxt = bridge.getClass().getMethod("saveTxtContent", String.class);
        // setAccessible lets reflection call the method whatever the bridge class's visibility.
        saveTxt.setAccessible(true);
        saveTxt.invoke(bridge, "{\"标题\":\"主线\",\"内容\":\"少年离家，远赴北境。\"}");
        // The export is expected under external storage in 写作/works, in a folder named by the book
        // title followed by its uuid, with the item title as the file name.
        File saved = new File(Environment.getExternalStorageDirectory(), "/写作/works/大纲之书" + chapter.getBook_uuid() + "/主线.txt");
        String text = new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("少年离家，远赴北境。"));

        java.lang.reflect.Method select = bridge.getClass().getMethod("selectContent", String.class);
        select.setAccessible(true);
        // Selecting the item sends its id and contents. The screen must finish with result code
        // 1000 and a DagangCotentBean stored under bundle buble, key bean, carrying the item, the
        // book uuid and the token.
        select.invoke(bridge, "{\"subclient_uuid\":\"" + pick.group(1) + "\",\"arrys\":[{\"title\":\"主线\",\"content\":\"少年离家，远赴北境。\"}]}");
        await(activity::isFinishing);
        assertEquals(1000, shadowOf(activity).getResultCode());
        DagangCotentBean picked = (DagangCotentBean) shadowOf(activity).getResultIntent().getBundleExtra("buble").getSerializable("bean");
        assertEquals("主线", picked.getArrys().get(0).getTitle());
        assertEquals(chapter.getBook_uuid(), picked.getBookid());
        assertEquals(login.getMazi_token(), picked.getToken());

        // the editor's outline bar: edit opens the page with the item picked
        DaGangSetActivity again = Robolectric.buildActivity(DaGangSetActivity.class, new Intent(intent).putExtra("bean", picked)).setup().get();
        WebView web = again.findViewById(R.id.web_filechooser);
        // Reporting progress 100 stands for the page having loaded. After that the screen is
        // expected to load a javascript: URL calling sendEditAction with the picked item's JSON,
        // including its id.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        String edit = shadowOf(web).getLastLoadedUrl();
        assertTrue(edit, edit.startsWith("javascript:sendEditAction('{") && edit.contains(pick.group(1)));
        java.lang.reflect.Method back = bridge.getClass().getMethod("backButton", String.class);
        back.setAccessible(true);
        // The page's back, called on the new screen's bridge with an empty string, must close that
        // screen.
        back.invoke(shadowOf(web).getJavascriptInterface("messageHandlers"), "");
        assertTrue(again.isFinishing());
    }
}
