package com.vellevia.cg.app.lib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap helpers of the photo uploads: decode, scale, compress, and Base64 for the old API.
 */
public class ImageUtils {

    private static final int MAX_KB = 100;

    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** The bitmap scaled to the given width and height. */
    public static Bitmap zoomImage(Bitmap bitmap, double newWidth, double newHeight) {
        Matrix matrix = new Matrix();
        matrix.postScale((float) (newWidth / bitmap.getWidth()), (float) (newHeight / bitmap.getHeight()));
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The bitmap as JPEG of at most 100 KB, quality lowered in steps of 10, decoded again. */
    public static Bitmap compressImage(Bitmap bitmap) {
        byte[] jpeg = jpeg(bitmap);
        return BitmapFactory.decodeStream(new ByteArrayInputStream(jpeg));
    }

    /** The largest power of two that keeps the decoded image at least reqWidth x reqHeight. */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        while (options.outWidth / (inSampleSize * 2) >= reqWidth && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /** The image file, decoded at about 480x800 and compressed to at most 100 KB, as Base64. */
    public static String bitmapToBase64Compass(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        return bitmap == null ? null : Base64.encodeToString(jpeg(bitmap), Base64.NO_WRAP);
    }

    /** The bitmap in the given format (JPEG when null), as Base64. */
    public static String bitmapToBase64(Bitmap.CompressFormat format, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format == null ? Bitmap.CompressFormat.JPEG : format, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    private static byte[] jpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > MAX_KB && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }
}
