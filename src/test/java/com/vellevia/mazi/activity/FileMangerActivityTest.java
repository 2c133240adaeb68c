/*
 * Drives the export action of FileMangerActivity. A signed-in session drafts a book and saves one
 * chapter's text. The screen is then opened with type "3" for that book, 导出 is clicked, and the
 * TXT file it wrote is read back.
 */
package com.vellevia.mazi.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.mazi.MaziSession;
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
public class FileMangerActivityTest {

    /** mazi-12: "导出" on the file screen writes the whole book, volume and chapter titles with the text, as TXT. */
    @Test
    public void mazi12_exportBookAsTxt() throws Exception {
        LoginResponse login = MaziSession.signIn();
        ChaptersBean chapter = MaziSession.draftBook(login, "边城");
        // The 11 passed here is the character count of that text.
        MaziSession.saveChapter(chapter.getChapter_uuid(), "小溪流下去，绕山岨流。", 11);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileMangerActivity.class)
                .putExtra("type", "3").putExtra("book_uuid", chapter.getBook_uuid());
        FileMangerActivity activity = Robolectric.buildActivity(FileMangerActivity.class, intent).setup().get();

        activity.findViewById(R.id.tv_daochu).performClick();

        // The file is looked for in the folder shown in tv_path and is named after the book's
        // title, so renaming the drafted book changes the expected file name.
        File file = new File(((TextView) activity.findViewById(R.id.tv_path)).getText().toString(), "边城.txt");
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // The file's text is the failure message. This test writes neither 第一卷 nor 第一章 itself, so
        // the export must produce them from the drafted book's volume and chapter.
        assertTrue(text, text.contains("第一卷") && text.contains("第一章") && text.contains("小溪流下去，绕山岨流。"));
    }
}
