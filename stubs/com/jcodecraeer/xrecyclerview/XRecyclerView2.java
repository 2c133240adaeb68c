// Stand-in for com.jcodecraeer.xrecyclerview.XRecyclerView2, the app's fork of XRecyclerView with the same API.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

public class XRecyclerView2 extends XRecyclerView {
    public XRecyclerView2(Context context) {
        super(context);
    }

    public XRecyclerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
