package com.vellevia.util;

/**
 * The photo pickers' memory cache of decoded thumbnails: the one of com.vellevia.cg.app.lib.util.ImageCache.
 */
public class ImageCache {

    public static com.vellevia.cg.app.lib.util.ImageCache getInstance() {
        return com.vellevia.cg.app.lib.util.ImageCache.getInstance();
    }
}
