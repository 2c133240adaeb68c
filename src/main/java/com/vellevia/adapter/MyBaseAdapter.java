/*
 * Backs a ListView-style adapter with a caller-supplied List that it changes in place. Every
 * change method ends in notifyDataSetChanged so the list redraws. getView reuses a recycled row
 * when it is given one and inflates layoutId only otherwise. It then hands the row and its
 * position to the subclass's onInitView to fill.
 */
package com.vellevia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.vellevia.util.ViewHolder;

import java.util.List;

/**
 * A list adapter over a List: each row is the layout layoutId, filled by the subclass in onInitView,
 * which finds the row's views with get (looked up once, then kept as the row's tag).
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> list;
    private final int layoutId;

    public MyBaseAdapter(Context context, List<T> list, int layoutId) {
        this.context = context;
        // The list is kept as given, not copied, so clear, addAll and delete also change the
        // caller's list.
        this.list = list;
        this.layoutId = layoutId;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void clear() {
        // clear is a no-op on a null list, yet the redraw still runs.
        if (list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }

    public void addAll(List<T> items) {
        list.addAll(items);
        notifyDataSetChanged();
    }

    public void delete(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a row's id moves when rows are deleted above it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row still holds its previous item's content, so onInitView must set every
        // view it uses.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        onInitView(convertView, position);
        return convertView;
    }

    public abstract void onInitView(View view, int position);

    public <V extends View> V get(View view, int id) {
        return ViewHolder.get(view, id);
    }
}
