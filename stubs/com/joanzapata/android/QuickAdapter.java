// Stand-in for base-adapter-helper's com.joanzapata.android.QuickAdapter: a list adapter over a data list that
// inflates one layout per row and lets convert() fill it through a BaseAdapterHelper.
package com.joanzapata.android;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class QuickAdapter<T> extends BaseAdapter {
    protected final Context context;
    protected final int layoutResId;
    protected final List<T> data;

    public QuickAdapter(Context context, int layoutResId) {
        this(context, layoutResId, null);
    }

    public QuickAdapter(Context context, int layoutResId, List<T> data) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(BaseAdapterHelper helper, T item);

    public List<T> getData() {
        return data;
    }

    public void addAll(List<T> items) {
        data.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // This is always just the data size here. The library adds one row while its indeterminate
        // progress view is shown, and this stub has no such view.
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseAdapterHelper helper = BaseAdapterHelper.get(context, convertView, parent, layoutResId, position);
        convert(helper, getItem(position));
        return helper.getView();
    }
}
