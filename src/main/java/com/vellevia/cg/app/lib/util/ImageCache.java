/*
 * One process-wide LRU cache of bitmaps by string key, measured in bytes.
 */
package com.vellevia.cg.app.lib.util;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The photo picker's memory cache of decoded thumbnails.
 */
public class ImageCache extends LruCache<String, Bitmap> {

    private static ImageCache sInstance;

    private ImageCache() {
        // The capacity is one eighth of the VM's maximum heap in bytes, the same unit sizeOf
        // returns, so a 256 MB heap allows 32 MB of bitmaps.
        super((int) (Runtime.getRuntime().maxMemory() / 8));
    }

    public static synchronized ImageCache getInstance() {
        if (sInstance == null) {
            sInstance = new ImageCache();
        }
        return sInstance;
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }

    public void clear() {
        evictAll();
    }
}
