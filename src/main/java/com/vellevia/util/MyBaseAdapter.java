package com.vellevia.util;

import android.content.Context;

import java.util.List;

/**
 * The list adapter of the newer community screens; the same as com.vellevia.adapter.MyBaseAdapter.
 */
public abstract class MyBaseAdapter<T> extends com.vellevia.adapter.MyBaseAdapter<T> {

    public MyBaseAdapter(Context context, List<T> list, int layoutId) {
        super(context, list, layoutId);
    }
}
