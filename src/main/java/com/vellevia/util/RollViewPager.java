/*
 * Shows a list of images as pages and turns them on a timer. A Runnable posted to a main-thread
 * Handler moves to the next page and reposts itself. startRoll posts it once, and detaching from
 * the window removes it and clears the flag, so a later startRoll can begin again. Each page
 * change, from the timer or a swipe, reaches the page-change listener, which restyles the dots and
 * shows that page's title.
 */
package com.vellevia.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of pictures that turns to the next one every three seconds, marking the current page's dot
 * with the focused background and the others with the normal one, and showing the current page's
 * title when titles are set.
 */
public class RollViewPager extends ViewPager {

    public interface OnPagerClickCallback {
        void onPagerClick(int position);
    }

    /**
     * Delay in milliseconds before the first turn and between later turns.
     */
    private static final long ROLL_DELAY = 3000;

    private final List<View> dots;
    private final int focusedRes;
    private final int normalRes;
    private final OnPagerClickCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<String> uriList = new ArrayList<>();
    private TextView titleView;
    private List<String> titleList;
    /**
     * True while roll is posted; it stops startRoll from starting a second chain of turns.
     */
    private boolean rolling;

    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            // With zero or one image there is nothing to turn to, but the runnable still reposts,
            // so turning begins once setUriList supplies more images.
            if (uriList.size() > 1) {
                // The modulo wraps the last page back to the first: with 4 images, page 3 goes to
                // (3 + 1) % 4 = 0.
                setCurrentItem((getCurrentItem() + 1) % uriList.size());
            }
            handler.postDelayed(this, ROLL_DELAY);
        }
    };

    public RollViewPager(Context context, List<View> dots, int focusedRes, int normalRes,
                         OnPagerClickCallback callback) {
        super(context);
        this.dots = dots;
        this.focusedRes = focusedRes;
        this.normalRes = normalRes;
        this.callback = callback;
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Dot i gets the focused background only when i equals the selected page, so dots
                // are matched to pages by index.
                for (int i = 0; i < RollViewPager.this.dots.size(); i++) {
                    RollViewPager.this.dots.get(i).setBackgroundResource(i == position
                            ? RollViewPager.this.focusedRes : RollViewPager.this.normalRes);
                }
                showTitle(position);
            }
        });
    }

    public void setUriList(ArrayList<String> uriList) {
        this.uriList = uriList;
        // Each call builds a new adapter, so the pages are rebuilt from the new list.
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return RollViewPager.this.uriList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(image).load(RollViewPager.this.uriList.get(position))
                        .apply(new RequestOptions().centerCrop()).into(image);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            // position is the page this view was built for, captured when
                            // instantiateItem ran.
                            callback.onPagerClick(position);
                        }
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    /** Shows titleList's entry for the current page in titleView, page by page. */
    public void setTitle(TextView titleView, ArrayList<String> titleList) {
        this.titleView = titleView;
        this.titleList = titleList;
        showTitle(getCurrentItem());
    }

    private void showTitle(int position) {
        // Does nothing until setTitle has supplied a view and a list, and skips pages past the end
        // of titleList.
        if (titleView != null && titleList != null && position < titleList.size()) {
            titleView.setText(titleList.get(position));
        }
    }

    public void startRoll() {
        if (!rolling) {
            rolling = true;
            handler.postDelayed(roll, ROLL_DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // a replaced pager stops turning
        handler.removeCallbacks(roll);
        // Cleared so that startRoll can post again after the pager is attached anew.
        rolling = false;
        super.onDetachedFromWindow();
    }
}
