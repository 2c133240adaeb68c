// Stand-in for the document reader of Tencent's X5 browser engine (tbssdk). The served tbssdk's TbsReaderView
// only forwards to the engine's core, which is fetched at run time from its maker and can't be had (here, or
// in this build on a device), so it always refuses ("Current SDK not support TbsReaderView"). This class takes
// its place on the class path (the app's own classes come before the dependency jars) and shows the document
// plainly: its name, and its text where the file is plain text. The rest of tbssdk stays the served package.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class TbsReaderView extends FrameLayout {
    /** The document types the reader opens. */
    private static final String[] TYPES = {"doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt", "epub"};

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
    }

    /** Whether a document of this type (its file extension) can be opened. */
    public boolean preOpen(String type, boolean unused) {
        return Arrays.asList(TYPES).contains(type.toLowerCase());
    }

    /** Shows the document at "filePath": its name, then its text where the file is plain text. */
    public void openFile(Bundle bundle) {
        File file = new File(bundle.getString("filePath"));
        String text = file.getName();
        try {
            String body = StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(Files.readAllBytes(file.toPath()))).toString();
            if (body.chars().noneMatch(c -> c < ' ' && c != '\n' && c != '\r' && c != '\t')) {
                text += "\n\n" + body;
            }
        } catch (CharacterCodingException e) {
            // not plain text: the name alone
        } catch (IOException e) {
            text += "\n\n无法读取文件";
        }
        TextView view = new TextView(getContext());
        view.setPadding(30, 30, 30, 30);
        view.setText(text);
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(view);
        addView(scroll);
    }

    public void onStop() {
    }
}
