package com.vellevia.cg.app.lib.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads network images into views with Glide, showing the given placeholder until (and instead
 * of, on failure) the image.
 */
public class ImageUtil {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /** Loads the image as a still bitmap, as round avatar views need. */
    public static void loadAsBitmap(String url, ImageView imageView, int placeholder) {
        Glide.with(context(imageView)).asBitmap().load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /** Loads the image whole (fitted into the view), as the full-screen browser shows it. */
    public static void loadAsBitmap1(String url, ImageView imageView, int placeholder) {
        Glide.with(context(imageView)).asBitmap().load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder).fitCenter())
                .into(imageView);
    }

    private static Context context(ImageView imageView) {
        return sContext != null ? sContext : imageView.getContext().getApplicationContext();
    }
}
