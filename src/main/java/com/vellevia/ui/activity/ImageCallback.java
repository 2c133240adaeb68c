/*
 * Callback that receives a loaded Bitmap together with a caller-supplied parameter object.
 */
package com.vellevia.ui.activity;

import android.graphics.Bitmap;

public interface ImageCallback {   
    public void imageLoaded(Bitmap img,Object params);   
}
