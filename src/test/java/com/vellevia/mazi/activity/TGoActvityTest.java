/*
 * Tests manuscript submission screens by building each screen by hand from the intent that the
 * previous one recorded, because Robolectric records started activities instead of running them.
 * The first test seeds a .docx under external storage, picks it on the file screen, previews it,
 * picks a publisher through a for-result screen, fills the form and submits from the cover-letter
 * screen, waiting for the success toast and result code 1002. The second test opens the form
 * directly and renames the file twice through the rename dialog. Both tests need the storage
 * permission granted and the file written before any screen is built.
 */
package com.vellevia.mazi.activity;

import static com.vellevia.mazi.MaziSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.mazi.MaziSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Submitting a manuscript to publishers (投稿). */
@RunWith(RobolectricTestRunner.class)
public class TGoActvityTest {

    /** mazi-36: a .docx picked on the file screen shows in the preview and goes with its cover letter to the publisher chosen. */
    @Test
    public void mazi36_submitManuscript() throws Exception {
        MaziSession.signIn();
        // The storage permission is granted before any screen reads the backup folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = new File(Environment.getExternalStorageDirectory(), "示例/book/备份");
        dir.mkdirs();
        // The content is plain UTF-8 text; the preview check below expects the file name, a blank
        // line, and then this text.
        Files.write(new File(dir, "青云志.docx").toPath(), "第一章 青云\n山门初开。".getBytes(StandardCharsets.UTF_8));

        // as the contribution dialog's "投稿管理" opens it
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FileMangerActivity.class).putExtra("type", "9");
        FileMangerActivity files = Robolectric.buildActivity(FileMangerActivity.class, open).setup().get();
        MaziSession.row(files.findViewById(R.id.recycler_list), "青云志.docx").performClick();
        // The row's click shows the confirm dialog asynchronously, and idling lets it appear
        // before the static dialog field is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        com.widget.ConfimDialog.dialog.findViewById(R.id.tv_confim).performClick();
        // idle() alone runs only tasks that are already due; advancing 300 ms also runs the
        // delayed start of the form.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        Intent form = shadowOf(files).getNextStartedActivity();
        assertEquals(TGoActvity.class.getName(), form.getComponent().getClassName());
        TGoActvity submit = Robolectric.buildActivity(TGoActvity.class, form).setup().get();
        assertEquals("青云志.docx", ((TextView) submit.findViewById(R.id.tv_docname)).getText().toString());
        submit.findViewById(R.id.tv_preview).performClick();
        TGPreviewActivity preview = Robolectric.buildActivity(TGPreviewActivity.class, shadowOf(submit).getNextStartedActivity()).setup().get();
        assertNotNull(MaziSession.findText(preview.findViewById(R.id.fl), "青云志.docx\n\n第一章 青云\n山门初开。"));

        submit.findViewById(R.id.ll_tougaowz).performClick();
        // The publisher screen is started for a result, so its request intent is kept in order to
        // hand the reply back through receiveResult.
        Intent pick = shadowOf(submit).getNextStartedActivityForResult().intent;
        TGoPlatformActvity platforms = Robolectric.buildActivity(TGoPlatformActvity.class, pick).setup().get();
        RecyclerView sites = platforms.findViewById(R.id.recycler_list);
        await(() -> MaziSession.listed(sites, "晨风书局"));
        MaziSession.row(sites, "晨风书局").performClick();
        platforms.findViewById(R.id.toolbar_text).performClick();
        // Confirming the choice sets result code 1001, and the form turns that reply into the
        // count "已选1个".
        assertEquals(1001, shadowOf(platforms).getResultCode());
        shadowOf(submit).receiveResult(pick, 1001, shadowOf(platforms).getResultIntent());
        assertEquals("已选1个", ((TextView) submit.findViewById(R.id.tv_pl)).getText().toString());

        ((EditText) submit.findViewById(R.id.et_book_name)).setText("青云志");
        ((EditText) submit.findViewById(R.id.et_pengname)).setText("墨白");
        ((EditText) submit.findViewById(R.id.et_emil)).setText("mobai@mail.example");
        ((EditText) submit.findViewById(R.id.et_call)).setText("13800000000");
        // The form's toolbar button needs the four fields filled before it opens the cover-letter
        // screen, which is started for a result.
        submit.findViewById(R.id.toolbar_text).performClick();
        Intent letter = shadowOf(submit).getNextStartedActivityForResult().intent;
        TGContentPreviewActivity send = Robolectric.buildActivity(TGContentPreviewActivity.class, letter).setup().get();
        send.findViewById(R.id.tv_tijiao).performClick();

        // Submission goes to the backend asynchronously, so the toast is awaited before the result
        // code is checked.
        await(() -> "你的投稿成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1002, shadowOf(send).getResultCode());
    }

    /** mazi-36: a manuscript renamed twice on the submit form keeps the second name, on the form and on disk. */
    @Test
    public void mazi36_renameManuscriptTwice() throws Exception {
        MaziSession.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = new File(Environment.getExternalStorageDirectory(), "示例/book/备份");
        dir.mkdirs();
        Files.write(new File(dir, "青云志.docx").toPath(), "第一章 青云".getBytes(StandardCharsets.UTF_8));
        // The file screen is skipped: the path and name extras are the ones it would pass.
        Intent form = new Intent(RuntimeEnvironment.getApplication(), TGoActvity.class)
                .putExtra("path", dir.getAbsolutePath()).putExtra("name", "青云志.docx");
        TGoActvity submit = Robolectric.buildActivity(TGoActvity.class, form).setup().get();
        TextView shown = submit.findViewById(R.id.tv_docname);
        // Each round opens a new rename dialog, and getLatestDialog picks that round's dialog.
        for (String name : new String[]{"初稿", "定稿"}) {
            submit.findViewById(R.id.tv_rename).performClick();
            android.app.Dialog rename = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ((EditText) rename.findViewById(R.id.et_name)).setText(name);
            // Tapping iv_cancel applies the name typed in the dialog; the form then shows it with
            // .docx appended.
            rename.findViewById(R.id.iv_cancel).performClick();
            assertEquals(name + ".docx", shown.getText().toString());
        }
        // Only the second name is checked on disk, so the first rename must not leave the file
        // stuck under 初稿.docx.
        assertEquals(true, new File(dir, "定稿.docx").exists());
    }
}
