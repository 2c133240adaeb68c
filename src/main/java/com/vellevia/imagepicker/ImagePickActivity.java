/*
 * A screen with no layout of its own. It opens the system picture picker with several picks
 * allowed, then copies each chosen picture into the cache directory as a file. It hands the
 * resulting ImageItem list to AndroidImagePicker.deliver and finishes. The result always goes
 * back, even on cancel, so the waiting listener is called and then cleared.
 */
package com.vellevia.imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.vellevia.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A screen without a face: opens the system's picture picker (several pictures allowed), copies
 * the chosen pictures into the app's cache as files, hands them to AndroidImagePicker and closes.
 */
public class ImagePickActivity extends Activity {
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the earlier picker request is still running and its result still
        // arrives here, so the picker is opened again only on a first start.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(Intent.createChooser(pick, null), REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<ImageItem> items = new ArrayList<>();
        // A cancel or missing data skips all of this and delivers an empty list.
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null) {
            List<Uri> uris = new ArrayList<>();
            // Several picks arrive as ClipData; a single pick may come only through getData.
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (int i = 0; i < uris.size(); i++) {
                // A pick whose copy fails is left out, so the list can be shorter than the picks.
                File file = copy(uris.get(i), i);
                if (file != null) {
                    ImageItem item = new ImageItem();
                    item.setPath(file.getAbsolutePath());
                    items.add(item);
                }
            }
        }
        AndroidImagePicker.getInstance().deliver(items);
        finish();
    }

    private File copy(Uri uri, int index) {
        // For example, the third pick becomes pick_<millis>_2.jpg. The index keeps files made in
        // the same millisecond apart, and the name always ends in .jpg whatever the picture's
        // type.
        File file = new File(getCacheDir(), "pick_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            // The loop stops when read returns -1 at the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return file;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
