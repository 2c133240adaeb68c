// Stand-in for xUtils 2's com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack: puts the loaded
// bitmap (or the failure drawable) into the view.
package com.lidroid.xutils.bitmap.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;

public class DefaultBitmapLoadCallBack<T extends View> {
    public void onLoading(T container, String uri, BitmapDisplayConfig config, long total, long current) {
    }

    /**
     * The library also plays the config's display animation after setting the bitmap. This stub
     * only sets it.
     */
    public void onLoadCompleted(T container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
        if (container instanceof ImageView) ((ImageView) container).setImageBitmap(bitmap);
        else container.setBackground(new BitmapDrawable(container.getResources(), bitmap));
    }

    public void onLoadFailed(T container, String uri, Drawable drawable) {
        if (drawable == null) return;
        if (container instanceof ImageView) ((ImageView) container).setImageDrawable(drawable);
        else container.setBackground(drawable);
    }
}
