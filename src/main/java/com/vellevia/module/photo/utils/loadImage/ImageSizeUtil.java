package com.vellevia.module.photo.utils.loadImage;

import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Sizes for decoding: how big an ImageView will be, and how much to subsample an image for it.
 */
public class ImageSizeUtil {

    public static class ImageSize {
        public int width;
        public int height;
    }

    /**
     * The view's measured or laid-out size, else the screen size.
     */
    public static ImageSize getImageViewSize(ImageView imageView) {
        ImageSize size = new ImageSize();
        DisplayMetrics metrics = imageView.getContext().getResources().getDisplayMetrics();
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        int width = imageView.getWidth();
        if (width <= 0 && lp != null) width = lp.width;
        if (width <= 0) width = imageView.getMaxWidth();
        if (width <= 0 || width == Integer.MAX_VALUE) width = metrics.widthPixels;
        int height = imageView.getHeight();
        if (height <= 0 && lp != null) height = lp.height;
        if (height <= 0) height = imageView.getMaxHeight();
        if (height <= 0 || height == Integer.MAX_VALUE) height = metrics.heightPixels;
        size.width = width;
        size.height = height;
        return size;
    }

    /**
     * The sample size that brings the decoded image down to about the requested size.
     */
    public static int caculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int width = options.outWidth;
        int height = options.outHeight;
        int inSampleSize = 1;
        if (width > reqWidth || height > reqHeight) {
            int widthRadio = Math.round(width * 1.0f / reqWidth);
            int heightRadio = Math.round(height * 1.0f / reqHeight);
            inSampleSize = Math.max(widthRadio, heightRadio);
        }
        return Math.max(1, inSampleSize);
    }
}
