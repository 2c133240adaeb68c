// Stand-in for PictureSelector 2.x's com.luck.picture.lib.PictureSelector: opens the system image picker or
// camera for a result, and turns the returned images into LocalMedia files in the app's cache, cropped to the
// asked aspect ratio and JPEG-compressed when the request said so.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Hands out request builders tied to one activity. Results are rebuilt from the returned intent
 * and the static pending request, where the library reads back a list it puts in the intent.
 */
public class PictureSelector {
    /** The settings of the last request, read back when its result arrives. */
    static PictureSelectionModel pending;
    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, true);
    }

    /**
     * Shows only the chosen image in a full-screen dialog that a tap closes, where the library
     * opens a preview screen that pages through all the given media.
     */
    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        LocalMedia m = medias.get(position);
        ImageView image = new ImageView(activity);
        image.setImageBitmap(BitmapFactory.decodeFile(m.isCut() ? m.getCutPath() : m.getPath()));
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image);
        dialog.show();
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel model = pending;
        if (data == null || model == null) return result;
        Context context = model.selector.activity.getApplicationContext();
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        if (uris.isEmpty() && data.getData() != null) uris.add(data.getData());
        Object thumbnail = data.getExtras() == null ? null : data.getExtras().get("data");
        long stamp = System.currentTimeMillis();
        try {
            for (int i = 0; i < uris.size() + (thumbnail instanceof Bitmap ? 1 : 0) && i < model.maxSelectNum; i++) {
                File file = new File(context.getCacheDir(), "picture_" + stamp + "_" + i + ".jpg");
                if (i < uris.size()) {
                    try (InputStream in = context.getContentResolver().openInputStream(uris.get(i));
                         OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        for (int n; in != null && (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    }
                } else {
                    save((Bitmap) thumbnail, file, 100);
                }
                BitmapFactory.Options o = new BitmapFactory.Options();
                o.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getPath(), o);
                LocalMedia media = new LocalMedia(file.getPath(), o.outMimeType == null ? "image/jpeg" : o.outMimeType, o.outWidth, o.outHeight);
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                if (model.enableCrop && bitmap != null) {
                    // Crops to the centre with no crop screen, unlike the library, which lets the
                    // user frame the crop.
                    float ratio = model.aspectRatioX > 0 && model.aspectRatioY > 0 ? (float) model.aspectRatioX / model.aspectRatioY
                            : (float) bitmap.getWidth() / bitmap.getHeight();
                    int w = Math.min(bitmap.getWidth(), Math.round(bitmap.getHeight() * ratio));
                    int h = Math.min(bitmap.getHeight(), Math.round(w / ratio));
                    bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
                    File cut = new File(context.getCacheDir(), "picture_" + stamp + "_" + i + "_cut.jpg");
                    save(bitmap, cut, 100);
                    media.setCutPath(cut.getPath());
                }
                if (model.compress && bitmap != null) {
                    File small = new File(context.getCacheDir(), "picture_" + stamp + "_" + i + "_compress.jpg");
                    save(bitmap, small, 60);
                    media.setCompressPath(small.getPath());
                }
                result.add(media);
            }
        } catch (IOException e) {
            android.util.Log.e("PictureSelector", "reading the picked image failed", e);
        }
        return result;
    }

    private static void save(Bitmap bitmap, File file, int quality) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
    }
}
