/*
 * Abstract RecyclerView adapter that keeps its items in its own list. Subclasses make and bind the
 * rows. Every change that touches the list makes the whole list redraw.
 */
package com.vellevia.lib.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items it keeps; changes to the list redraw it.
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<T> items = new ArrayList<>();

    public T getItem(int position) {
        // A position outside 0 to getItemCount()-1 throws IndexOutOfBoundsException.
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void add(T item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends T> collection) {
        // A null collection is ignored and does not trigger a redraw.
        if (collection != null) {
            items.addAll(collection);
            notifyDataSetChanged();
        }
    }

    public void remove(T item) {
        // Only the first equal item is removed. An item that is not in the list changes nothing,
        // but the list still redraws.
        items.remove(item);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }
}
