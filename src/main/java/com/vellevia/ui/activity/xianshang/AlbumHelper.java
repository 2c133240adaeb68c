package com.vellevia.ui.activity.xianshang;

import android.content.Context;

import com.vellevia.pojo.ImageBean;
import com.vellevia.util.ImageProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The picture album of the event sign-up: one helper for the app, bound to the application
 * context; it groups the phone's pictures by folder.
 */
public class AlbumHelper {
    private static final AlbumHelper instance = new AlbumHelper();
    private Context context;

    public static AlbumHelper getHelper() {
        return instance;
    }

    public void init(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
    }

    /** The phone's pictures by folder (the bucket's name), newest first; empty when they can't be read. */
    public List<ImageBucket> getImagesBucketList() {
        Map<String, ImageBucket> buckets = new LinkedHashMap<>();
        List<ImageBean> pictures = new ImageProvider(context).getList();
        for (ImageBean picture : pictures == null ? new ArrayList<ImageBean>() : pictures) {
            String name = new File(picture.path).getParentFile().getName();
            ImageBucket bucket = buckets.get(name);
            if (bucket == null) {
                bucket = new ImageBucket();
                bucket.bucketName = name;
                bucket.imageList = new ArrayList<>();
                buckets.put(name, bucket);
            }
            bucket.imageList.add(new ImageItem(picture.path, false));
            bucket.count++;
        }
        return new ArrayList<>(buckets.values());
    }
}
