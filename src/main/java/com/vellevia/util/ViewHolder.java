package com.vellevia.util;

import android.util.SparseArray;
import android.view.View;

/**
 * Looks up the children of a list row once: they are kept in a SparseArray that is the row's tag.
 */
public class ViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        SparseArray<View> holder = (SparseArray<View>) view.getTag();
        if (holder == null) {
            holder = new SparseArray<>();
            view.setTag(holder);
        }
        View child = holder.get(id);
        if (child == null) {
            child = view.findViewById(id);
            holder.put(id, child);
        }
        return (T) child;
    }
}
