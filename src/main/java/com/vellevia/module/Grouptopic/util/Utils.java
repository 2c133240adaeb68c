package com.vellevia.module.Grouptopic.util;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

/**
 * Helpers for posting a video topic.
 */
public class Utils {

    /**
     * A small frame of the video at path, or null when it cannot be read.
     */
    public static Bitmap createVideoThumbnail(String path) {
        return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
    }
}
