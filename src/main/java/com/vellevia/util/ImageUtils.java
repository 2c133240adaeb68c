package com.vellevia.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * The bitmap helpers of the photo uploads (com.vellevia.cg.app.lib.util.ImageUtils: compress, scale,
 * Base64), with the decoding the old screens add.
 */
public class ImageUtils extends com.vellevia.cg.app.lib.util.ImageUtils {

    /**
     * The image file decoded at a size near width x height (sampled down by powers of two);
     * null when the file can't be read.
     */
    public static Bitmap decodeFile(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap base64ToBitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
