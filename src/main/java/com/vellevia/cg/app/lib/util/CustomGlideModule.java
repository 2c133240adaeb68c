/*
 * Configures Glide through its module hooks. applyOptions sets the memory cache, bitmap pool,
 * decode format and disk cache on the builder. registerComponents swaps the
 * GlideUrl-to-InputStream loader for one that passes each URL through HttpRequest.route before the
 * standard HTTP loader fetches it. Each builder setter replaces the value set before it, so the
 * late calls in applyOptions decide the effective settings: an external-cache disk cache of
 * diskSize bytes, and a memory cache and bitmap pool of memorySize bytes each.
 */
package com.vellevia.cg.app.lib.util;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.ExternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.module.GlideModule;
import com.vellevia.base.net.HttpRequest;

import java.io.File;
import java.io.InputStream;

/**
 * Glide优化
 */
public class CustomGlideModule implements GlideModule {


    //30M(磁盘缓存的最大值)
    int diskSize = 1024 * 1024 * 30;
    /**
     * The cast binds before the division, so maxMemory is narrowed to int first: 268435456 bytes
     * gives 33554432, while a value above Integer.MAX_VALUE wraps before it is divided.
     */
    int memorySize = (int) Runtime.getRuntime().maxMemory() / 8;  //取1/8最大内存作为最大缓存

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

        // Sizes the cache to hold two screens of pixels; the calculator derives both the memory
        // cache and the bitmap pool sizes from that figure.
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context)
                .setMemoryCacheScreens(2f)
                .build();
        //计算缓存大小
        int defaultMemoryCacheSize = calculator.getMemoryCacheSize();
        int defaultBitmapPoolSize = calculator.getBitmapPoolSize();

        builder.setMemoryCache(new LruResourceCache(defaultMemoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(defaultBitmapPoolSize));
        // Builds the path <external storage root>/com.vellevia/glide; mkdir creates only the last
        // directory, and its result is not checked.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "com.vellevia" + "/glide";
        File dirFile = new File(path);
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }

        File cacheDir = new File(path);
        // 104857600 bytes is 100 × 1024 × 1024.
        int cacheSize100MegaBytes = 104857600;
        builder.setDiskCache(
                new DiskLruCacheFactory(cacheDir.getPath(), cacheSize100MegaBytes));

        // diskSize is 30 × 1024 × 1024 = 31457280 bytes; of these three setDiskCache calls, the
        // last one (the external cache subdirectory "cache") is the one the builder keeps.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, diskSize));
        builder.setDiskCache(new ExternalCacheDiskCacheFactory(context, "cache", diskSize));

        //设置内存缓存大小
        builder.setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
        // Replaces the calculator-based sizes set above, so the memory cache and the bitmap pool
        // each get memorySize bytes.
        builder.setMemoryCache(new LruResourceCache(memorySize));
        builder.setBitmapPool(new LruBitmapPool(memorySize));
    }

    /**
     * Pictures of the app's own hosts load through the setting vellevia.backend
     * (HttpRequest.route); Glide's other loaders stay in place.
     */
    @Override
    public void registerComponents(Context context, Registry registry) {
        // replace drops the loaders registered for GlideUrl to InputStream, so every such request
        // goes through this factory.
        registry.replace(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
                final HttpGlideUrlLoader http = new HttpGlideUrlLoader();
                return new ModelLoader<GlideUrl, InputStream>() {
                    @Override
                    public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
                        // The routed string becomes a new GlideUrl built from the string alone, so
                        // it carries default headers rather than those of the incoming url.
                        return http.buildLoadData(new GlideUrl(HttpRequest.route(url.toStringUrl())), width, height, options);
                    }

                    @Override
                    public boolean handles(GlideUrl url) {
                        // Claims every GlideUrl, so whatever HttpRequest.route returns is always
                        // the address that gets fetched.
                        return true;
                    }
                };
            }

            // Nothing to release here, since the factory keeps no state beyond the loaders it
            // builds.
            @Override
            public void teardown() {
            }
        });
    }
}
