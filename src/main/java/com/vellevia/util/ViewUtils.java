package com.vellevia.util;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Sizes views to their content.
 */
public class ViewUtils {

    /** Makes the list exactly as tall as its items, each itemHeightDp high, so it needs no scrolling of its own. */
    public static void setRecyclerViewHeightWhitItem(RecyclerView recyclerView, int itemHeightDp) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        if (params != null) {
            params.height = count * DensityUtils.dip2px(recyclerView.getContext(), itemHeightDp);
            recyclerView.setLayoutParams(params);
        }
    }
}
