package com.vellevia.mazi.Utlis;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a picture for the writing background: the image is scaled down, box-blurred three times
 * (close to a Gaussian blur) and returned at the small size; shown stretched it looks soft.
 */
public class BlurBitmap {

    private static final float SCALE = 0.4f;
    private static final int RADIUS = 8;

    public static Bitmap blur(Context context, Bitmap image) {
        int width = Math.max(1, Math.round(image.getWidth() * SCALE));
        int height = Math.max(1, Math.round(image.getHeight() * SCALE));
        Bitmap small = Bitmap.createScaledBitmap(image, width, height, false);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, true);
            boxBlur(buffer, pixels, width, height, false);
        }
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    /** One box-blur pass along rows (horizontal) or columns, from src into dst. */
    private static void boxBlur(int[] src, int[] dst, int width, int height, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int p = src[horizontal ? line * width + k : k * width + line];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                dst[horizontal ? line * width + i : i * width + line] =
                        ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }
}
