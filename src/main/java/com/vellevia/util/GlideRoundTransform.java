package com.vellevia.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation: crops the image to the view like centerCrop, then rounds its corners by a radius in dp.
 * Callers write options.centerCrop().transform(this), where the transform replaces the crop, so it crops itself.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.vellevia.util.GlideRoundTransform";

    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        super(context);
        this.radius = (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, outWidth, outHeight, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
