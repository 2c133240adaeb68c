package com.widget.anim;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Fades pages near the centre down to mMinAlpha (0.8). Pages fully off-screen are reset to opaque,
 * so a recycled page never keeps a partial alpha.
 */
public class AlphaPageTransformer implements ViewPager.PageTransformer {
    private float mMinAlpha = 0.8f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setAlpha(1);
        } else if (position <= 1) { // [-1,1]
            if(position < 0){
                // Left side: position -1 gives 0.8, position 0 gives 1, and -0.5 gives 0.9.
                float factor = mMinAlpha + (1 - mMinAlpha) * (1 + position);
                page.setAlpha(factor);
            }else{
                // Mirror of the left side: position 0.5 gives 0.9 and position 1 gives 0.8.
                float factor = mMinAlpha + (1 - mMinAlpha) * (1- position);
                page.setAlpha(factor);
            }
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(1);
        }
    }
}
