package com.vellevia.loadImage;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Shows pictures of the older screens: a server address or a file on the phone goes into an
 * ImageView, with the default picture until it has loaded (and when it can't). The loading is
 * handed to Glide.
 */
public class ImageLoader {
    public enum Type {
        FIFO, LIFO
    }

    private static ImageLoader instance;
    private int defaultImage;

    private ImageLoader() {
    }

    /** One loader for the app; the thread count and queue order are Glide's to choose. */
    public static synchronized ImageLoader getInstance(int threadCount, Type type) {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public void setDefaultImage(Context context, int resId) {
        defaultImage = resId;
    }

    /** Drops the cached copy of a picture so that it is fetched again (Glide keeps no per-address
     *  handle, so the memory cache is cleared). */
    public void deleteCache(Context context, String url) {
        Glide.get(context).clearMemory();
    }

    /** isFromNet: path is an address on the server, else a file on the phone. */
    public void loadImage(String path, ImageView imageView, boolean isFromNet) {
        RequestOptions options = new RequestOptions();
        if (defaultImage != 0) {
            options = options.placeholder(defaultImage).error(defaultImage);
        }
        Object source = isFromNet || path == null ? path : new File(path);
        // Glide keeps its request in the view's tag and refuses a view tagged with anything else, so
        // another tag (the older screens tag a picture with its path) is cleared first
        if (!(imageView.getTag() instanceof com.bumptech.glide.request.Request)) {
            imageView.setTag(null);
        }
        Glide.with(imageView.getContext()).load(source).apply(options).into(imageView);
    }
}
