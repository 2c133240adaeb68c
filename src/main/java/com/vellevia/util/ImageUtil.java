package com.vellevia.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;
import java.net.URL;

/**
 * The image loaders of com.vellevia.cg.app.lib.util.ImageUtil, with the picture readers of the
 * community screens: from a content or file Uri, or from a path or address.
 */
public class ImageUtil extends com.vellevia.cg.app.lib.util.ImageUtil {

    /** The picture at uri; null when it can't be read. */
    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        return uri == null ? null : ImageUtils.getBitmapFromUri(uri, context);
    }

    /**
     * The picture at a local path or an http address, scaled to width x height; null when it
     * can't be read (an address can be read only off the main thread).
     */
    public static Bitmap zoomImg(String path, float width, float height) {
        Bitmap source;
        try {
            if (path.startsWith("http://") || path.startsWith("https://")) {
                try (InputStream in = new URL(path).openStream()) {
                    source = BitmapFactory.decodeStream(in);
                }
            } else {
                source = BitmapFactory.decodeFile(path);
            }
        } catch (Exception e) {
            return null;
        }
        if (source == null || width < 1 || height < 1) {
            return source;
        }
        return Bitmap.createScaledBitmap(source, Math.round(width), Math.round(height), true);
    }
}
