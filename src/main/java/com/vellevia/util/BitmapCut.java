package com.vellevia.util;

import android.graphics.Bitmap;

/**
 * Cuts share thumbnails.
 */
public class BitmapCut {

    /**
     * The largest centred square of the bitmap.
     *
     * @param recycle whether the source bitmap is recycled once cut
     */
    public static Bitmap ImageCrop(Bitmap bitmap, boolean recycle) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int side = Math.min(w, h);
        Bitmap square = Bitmap.createBitmap(bitmap, (w - side) / 2, (h - side) / 2, side, side, null, false);
        if (recycle && square != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return square;
    }
}
