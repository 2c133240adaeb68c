/*
 * Runs the TXT import of FileMangerActivity, opened with type "4", end to end. Each test writes a
 * text file into one folder under external storage, clicks that file's row in the screen's list,
 * confirms the dialog that appears and waits for the activity to finish. The outcome is checked
 * two ways: by the latest toast text, and by the server's book list fetched with the same login.
 * One file carries volume and chapter headings and the other has none, so one import succeeds and
 * the other is refused.
 */
package com.vellevia.mazi.activity;

import static com.vellevia.mazi.MaziSession.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Environment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.vellevia.R;
import com.vellevia.mazi.MaziSession;
import com.vellevia.module.login.bean.net.response.LoginResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FileMangerImportTest {

    /** mazi-11: "导入书籍" picks a TXT file (GBK here), uploads it and the server makes it a book with its volumes and chapters. */
    @Test
    public void mazi11_importBookFromTxt() throws Exception {
        LoginResponse login = MaziSession.signIn();
        // Both tests write into this same folder. The row lookup below finds the file only if the
        // screen lists this folder's contents.
        File dir = new File(Environment.getExternalStorageDirectory(), "/示例/book/备份");
        dir.mkdirs();
        // The Chinese text reaches the import as GBK bytes, not UTF-8. The first line is the
        // title, followed by two volumes: the first holds chapters 1 and 2, the second holds
        // chapter 3.
        Files.write(new File(dir, "山河.txt").toPath(), ("山河\n第一卷 起风\n第1章 出门\n清晨出门。\n第2章 遇雨\n路上下雨了。\n"
                + "第二卷 归来\n第3章 回家\n回到家中。\n").getBytes(Charset.forName("GBK")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileMangerActivity.class).putExtra("type", "4");
        // visible() attaches the window so the RecyclerView lays out the rows that row() searches.
        FileMangerActivity activity = Robolectric.buildActivity(FileMangerActivity.class, intent).setup().visible().get();

        MaziSession.row(activity.findViewById(R.id.recycler_list), "山河.txt").performClick();
        // The test polls until the latest dialog exists and is showing, and only then presses
        // tv_confim.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confim).performClick();

        await(activity::isFinishing);
        assertEquals("导入成功", ShadowToast.getTextOfLatestToast());
        JsonArray books = MaziSession.get("contributionmodule/v3/c2b/book/list", login).getAsJsonArray("books");
        assertEquals(1, books.size());
        JsonObject book = books.get(0).getAsJsonObject();
        assertEquals("山河", book.get("title").getAsString());
        JsonObject catalogue = MaziSession.get("mazimodule/v4/book/catalogue/list?book_uuid=" + book.get("book_uuid").getAsString(), login);
        // Index 1 is the second volume, and its title keeps the whole heading line, "第二卷 归来", name
        // included.
        assertEquals("第二卷 归来", catalogue.getAsJsonArray("volumes").get(1).getAsJsonObject().get("title").getAsString());
        JsonArray chapters = MaziSession.get("mazimodule/v4/book/content/list?book_uuid=" + book.get("book_uuid").getAsString(), login)
                .getAsJsonArray("chapters");
        assertEquals(3, chapters.size());
        // chapters[1] is 第2章. Its content is only the body line "路上下雨了。", without the heading
        // line.
        assertEquals("路上下雨了。", chapters.get(1).getAsJsonObject().get("content").getAsString());
    }

    /** A TXT file with no chapter heading is refused by the import, and no book is made. */
    @Test
    public void importWithoutChaptersFails() throws Exception {
        LoginResponse login = MaziSession.signIn();
        File dir = new File(Environment.getExternalStorageDirectory(), "/示例/book/备份");
        dir.mkdirs();
        Files.write(new File(dir, "随笔.txt").toPath(), "今天天气很好。\n出门走了走。\n".getBytes(Charset.forName("UTF-8")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileMangerActivity.class).putExtra("type", "4");
        FileMangerActivity activity = Robolectric.buildActivity(FileMangerActivity.class, intent).setup().visible().get();

        MaziSession.row(activity.findViewById(R.id.recycler_list), "随笔.txt").performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confim).performClick();

        await(activity::isFinishing);
        assertEquals("导入失败，请确认导入书籍的格式是否正确", ShadowToast.getTextOfLatestToast());
        // With no chapter heading the import is refused, and the server lists zero books for this
        // login.
        assertEquals(0, MaziSession.get("contributionmodule/v3/c2b/book/list", login).getAsJsonArray("books").size());
    }
}
