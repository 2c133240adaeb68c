// Stand-in for xUtils 2's com.lidroid.xutils.BitmapUtils: loads images from a URL or a file path into views,
// handing the loading and caching on to the served Universal Image Loader.
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

public class BitmapUtils {
    private final Context context;
    private final BitmapDisplayConfig config = new BitmapDisplayConfig();
    private boolean memoryCache = true, diskCache = true;

    public BitmapUtils(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        // Loading and caching are handed to Universal Image Loader's shared instance, which is set
        // up with its default configuration on first use. The library runs its own memory and disk
        // caches instead.
        if (!ImageLoader.getInstance().isInited())
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this.context));
    }

    public void configDefaultBitmapConfig(Bitmap.Config bitmapConfig) {
        config.bitmapConfig = bitmapConfig;
    }

    public void configMemoryCacheEnabled(boolean enabled) {
        memoryCache = enabled;
    }

    public void configDiskCacheEnabled(boolean enabled) {
        diskCache = enabled;
    }

    public void configDefaultLoadingImage(int resId) {
        config.loadingDrawable = context.getResources().getDrawable(resId);
    }

    public void configDefaultLoadFailedImage(int resId) {
        config.loadFailedDrawable = context.getResources().getDrawable(resId);
    }

    public <T extends View> void display(T container, String uri) {
        display(container, uri, new DefaultBitmapLoadCallBack<T>());
    }

    public <T extends View> void display(final T container, String uri, final DefaultBitmapLoadCallBack<T> callBack) {
        if (uri == null || uri.isEmpty()) {
            callBack.onLoadFailed(container, uri, config.loadFailedDrawable);
            return;
        }
        final String url = uri.startsWith("/") ? "file://" + uri : uri;
        // The loading drawable is shown only on an ImageView here. The library also sets it as the
        // background of other views.
        if (config.loadingDrawable != null && container instanceof ImageView)
            ((ImageView) container).setImageDrawable(config.loadingDrawable);
        ImageLoader loader = ImageLoader.getInstance();
        // The source reported to the callback is guessed from the caches before the load starts.
        // It does not come from the load itself.
        final BitmapLoadFrom from = !MemoryCacheUtils.findCachedBitmapsForImageUri(url, loader.getMemoryCache()).isEmpty()
                ? BitmapLoadFrom.MEMORY_CACHE
                : DiskCacheUtils.findInCache(url, loader.getDiskCache()) != null ? BitmapLoadFrom.DISK_CACHE : BitmapLoadFrom.URI;
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(memoryCache)
                .cacheOnDisk(diskCache).bitmapConfig(config.bitmapConfig).build();
        final String original = uri;
        loader.loadImage(url, null, options, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                callBack.onLoadCompleted(container, original, bitmap, config, from);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                callBack.onLoadFailed(container, original, config.loadFailedDrawable);
            }
        }, (imageUri, view, current, total) -> callBack.onLoading(container, original, config, total, current));
    }

    public void clearCache(String uri) {
        String url = uri != null && uri.startsWith("/") ? "file://" + uri : uri;
        MemoryCacheUtils.removeFromCache(url, ImageLoader.getInstance().getMemoryCache());
        DiskCacheUtils.removeFromCache(url, ImageLoader.getInstance().getDiskCache());
    }

    public void clearMemoryCache() {
        ImageLoader.getInstance().clearMemoryCache();
    }
}
