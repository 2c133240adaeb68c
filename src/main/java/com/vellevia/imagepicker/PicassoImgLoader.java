/*
 * Loads a local image file into an ImageView using Glide, center-cropped, without animation, and
 * showing default_img both while loading and on error. The decoded size is three quarters of the
 * given size.
 */
package com.vellevia.imagepicker;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;

import java.io.File;

public class PicassoImgLoader implements ImgLoader {

    @Override
    public void onPresentImage(ImageView imageView, String imagePath, int size) {
        // 默认加载方式
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        // Integer division comes first, so size 200 gives 150 while size 10 gives 6 rather than 7.
        options.placeholder(R.drawable.default_img)
                .error(R.drawable.default_img)
                .dontAnimate()
                .override(size / 4 * 3, size / 4 * 3);

        // 加载本地图片
        Glide.with(imageView.getContext())
                .load(new File(imagePath))
                .apply(options)
                .into(imageView);
    }
}
