package com.vellevia.cg.app.lib.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.vellevia.cg.app.lib.util.ImageUtil;

import java.util.List;

/**
 * A column of network images, one under the other, each as wide as the container.
 */
public class ImageVerticalContainer extends LinearLayout {

    public ImageVerticalContainer(Context context) {
        this(context, null);
    }

    public ImageVerticalContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shows the images of the addresses instead of the current ones. */
    public void addImages(List<String> urls) {
        removeAllViews();
        for (String url : urls) {
            ImageView image = new ImageView(getContext());
            image.setAdjustViewBounds(true);
            addView(image, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageUtil.loadAsBitmap(url, image, 0);
        }
    }
}
