// Stand-in for xUtils 2's com.lidroid.xutils.bitmap.BitmapDisplayConfig: how BitmapUtils shows an image.
package com.lidroid.xutils.bitmap;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class BitmapDisplayConfig {
    public Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;
    public Drawable loadingDrawable;
    public Drawable loadFailedDrawable;
}
