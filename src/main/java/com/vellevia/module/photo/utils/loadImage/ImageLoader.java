/*
 * One shared loader instance built on first use. Its pool threads pull queued decode or download
 * jobs, put results in an in-memory LRU cache, and post them to the main thread. Because each
 * view's tag holds the last requested path, a late result meant for an earlier request is dropped
 * rather than shown.
 */
package com.vellevia.module.photo.utils.loadImage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads local files or URLs into ImageViews on worker threads, with a memory cache. Requests wait
 * in a queue taken first-in-first-out or, for scrolling grids, last-in-first-out. A view shows
 * only the image last asked for it (its tag).
 */
public class ImageLoader {
    public enum Type {
        FIFO, LIFO
    }

    /**
     * The first getInstance call's thread count and order win; later arguments are ignored.
     */
    private static ImageLoader instance;
    private final LruCache<String, Bitmap> cache;
    private final ExecutorService pool;
    /**
     * Shared by callers and pool threads, so every access locks on the list itself.
     */
    private final LinkedList<Runnable> tasks = new LinkedList<>();
    private final Type type;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Bitmap defaultImage;

    private ImageLoader(int threadCount, Type type) {
        this.type = type;
        // Budget is one eighth of the maximum heap in bytes: a 256 MB heap allows about 32 MB of
        // bitmaps.
        int max = (int) (Runtime.getRuntime().maxMemory() / 8);
        cache = new LruCache<String, Bitmap>(max) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Counted in bytes to match that budget; a 100×100 ARGB_8888 bitmap is 400 × 100 =
                // 40,000.
                return value.getRowBytes() * value.getHeight();
            }
        };
        // At least one thread, so a zero or negative count still loads images.
        pool = Executors.newFixedThreadPool(Math.max(1, threadCount));
    }

    public static ImageLoader getInstance() {
        return getInstance(3, Type.LIFO);
    }

    /**
     * Synchronized so two threads calling at once cannot create two loaders.
     */
    public static synchronized ImageLoader getInstance(int threadCount, Type type) {
        if (instance == null) {
            instance = new ImageLoader(threadCount, type);
        }
        return instance;
    }

    /**
     * The image shown while a view waits for its own.
     */
    public void setDefaultImage(Context context, int resId) {
        defaultImage = BitmapFactory.decodeResource(context.getResources(), resId);
    }

    public void loadImage(final String path, final ImageView imageView, final boolean isFromNet) {
        // The tag is set before anything else, so a result for a path this view asked for earlier
        // fails the check below.
        imageView.setTag(path);
        Bitmap cached = path == null ? null : cache.get(path);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        // Without a default image the view keeps whatever it showed before, such as a recycled
        // row's old picture.
        if (defaultImage != null) {
            imageView.setImageBitmap(defaultImage);
        }
        // A null path clears nothing further and queues no work.
        if (path == null) {
            return;
        }
        // Each call queues one job and submits one pool runnable, but the runnable takes whichever
        // job the order picks. With LIFO the newest requests, such as rows just scrolled into
        // view, run first.
        synchronized (tasks) {
            tasks.add(new Runnable() {
                @Override
                public void run() {
                    // Network paths go through DownloadImgUtils, and local files are decoded
                    // scaled to the view's size.
                    final Bitmap bitmap = isFromNet ? DownloadImgUtils.downloadImgByUrl(path, imageView) : decode(path, imageView);
                    // A failed load leaves the default image in place and caches nothing.
                    if (bitmap == null) {
                        return;
                    }
                    // Cached even if the view now wants another path, so a later request for this
                    // path is served at once.
                    cache.put(path, bitmap);
                    // Views may only be touched on the main thread, so the result is posted there.
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            // Shows the bitmap only if the view still wants this path.
                            if (path.equals(imageView.getTag())) {
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    });
                }
            });
        }
        pool.execute(new Runnable() {
            @Override
            public void run() {
                Runnable task;
                synchronized (tasks) {
                    task = type == Type.LIFO ? tasks.pollLast() : tasks.pollFirst();
                }
                if (task != null) {
                    task.run();
                }
            }
        });
    }

    /**
     * Two passes: the first only reads the image's bounds without allocating pixels, the second
     * decodes with the sample size worked out from the view's size.
     */
    static Bitmap decode(String path, ImageView imageView) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        ImageSizeUtil.ImageSize size = ImageSizeUtil.getImageViewSize(imageView);
        opts.inSampleSize = ImageSizeUtil.caculateInSampleSize(opts, size.width, size.height);
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, opts);
    }
}
