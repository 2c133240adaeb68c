/*
 * A RelativeLayout that inflates a track view and a fill view, then sizes the fill to a fraction
 * of the track's width. Only the constructor that takes attributes inflates the layout and finds
 * both views.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.vellevia.R;

public class MyProgressBar extends RelativeLayout {
    Context context;
    View track;
    View fill;

    public MyProgressBar(Context context) {
        super(context);
    }

    public MyProgressBar(final Context context, AttributeSet attrs) {
        super(context, attrs);
        //要创建的视图文件
        View view = LayoutInflater.from(context).inflate(R.layout.progress_layout, this);
        ButterKnife.bind(this, view);
        this.context = context;
         track = view.findViewById(R.id.vv);
        fill = view.findViewById(R.id.vvv);

    }



    /**
     * 设置界面显示的参数
     */
    public void setContent(final double number, final int progressbar) {
        // Posted to the track so its measured size is known. The fill takes the track's height and
        // its width times number, truncated to an int: 600 px × 0.25 gives 150 px.
        track.post(new Runnable() {
            @Override
            public void run() {
                int width = track.getMeasuredWidth();
                int height = track.getMeasuredHeight();

                LayoutParams layoutParams = new LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,0);
                layoutParams.height = height;
                layoutParams.width= (int) (width * number);
                fill.setLayoutParams(layoutParams);
            }
        });


    }

}
