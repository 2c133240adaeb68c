/*
 * Contract for showing an image at a given size.
 */
package com.vellevia.imagepicker;

import android.widget.ImageView;

public interface ImgLoader {
    void onPresentImage(ImageView imageView, String imageUri, int size);
}
