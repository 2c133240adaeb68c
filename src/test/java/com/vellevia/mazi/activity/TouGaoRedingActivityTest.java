/*
 * Opens a manuscript received in a chat message and previews it. The test writes a received file
 * under the IM file folder and attaches it to a P2P custom message, whose remote extension carries
 * the manuscript's details. It opens the reading screen with that message and checks two of the
 * fields shown. Then 预览 must rename the file on disk to the manuscript's fileName in the same
 * folder and pass that path to the preview screen.
 */
package com.vellevia.mazi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.vellevia.R;
import com.vellevia.mazi.MaziSession;
import com.zalravan.attachment.SendBookFileAttachment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/** Opening a manuscript received in chat. */
@RunWith(RobolectricTestRunner.class)
public class TouGaoRedingActivityTest {

    /** mazi-37: the manuscript card opens the submission with its details; "预览" names the received file after the manuscript and hands it to the preview. */
    @Test
    public void mazi37_openReceivedManuscript() throws Exception {
        MaziSession.signIn();
        File dir = new File(Environment.getExternalStorageDirectory(), "nim/file");
        dir.mkdirs();
        // The received file's name differs from fileName, so a file found under the new name shows
        // that a rename took place.
        File received = new File(dir, "a81f3c");
        Files.write(received.toPath(), "第一章 青云\n山门初开。".getBytes(StandardCharsets.UTF_8));
        IMMessage message = MessageBuilder.createCustomMessage("20001", SessionTypeEnum.P2P, new SendBookFileAttachment(received.getPath()));
        Map<String, Object> book = new HashMap<>();
        book.put("fileName", "青云志.docx");
        book.put("bookName", "青云志");
        book.put("penName", "墨白");
        book.put("bookClass", "玄幻");
        book.put("bookNumber", 300000);
        book.put("bookInfo", "少年入青云。");
        book.put("contractInfo", "买断");
        book.put("price", "千字50");
        book.put("performance", "无");
        // The details travel in the remote extension; tv_docname is filled from fileName and
        // et_pen_name from penName.
        message.setRemoteExtension(book);

        // as SenBookMsgViewHoler's click opens it
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TouGaoRedingActivity.class).putExtra("message", message);
        TouGaoRedingActivity activity = Robolectric.buildActivity(TouGaoRedingActivity.class, open).setup().get();
        assertEquals("青云志.docx", ((TextView) activity.findViewById(R.id.tv_docname)).getText().toString());
        assertEquals("墨白", ((TextView) activity.findViewById(R.id.et_pen_name)).getText().toString());

        activity.findViewById(R.id.tv_preview).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(TGPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The expected file sits in the same folder as the received one, under fileName.
        File named = new File(dir, "青云志.docx");
        assertEquals(named.getPath(), preview.getStringExtra("path"));
        assertTrue(named.exists());
    }
}
