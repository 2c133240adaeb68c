// Stand-in for the NetEase video renderer view (com.netease.vcloud), which is not served: an empty view.
package com.netease.vcloud.video.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NeteaseView extends View {
    public NeteaseView(Context context) {
        super(context);
    }

    public NeteaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
