package com.test.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.test.model.TestDataBean;

import java.util.List;

/**
 * The demo list's adapter base: it is handed the rows to show through
 * notifyDataSetChanged(List).
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected final Context mContext;

    public BaseAdapter(Context context) {
        mContext = context;
    }

    /** Shows these rows. */
    public abstract void notifyDataSetChanged(List<TestDataBean> dataList);
}
