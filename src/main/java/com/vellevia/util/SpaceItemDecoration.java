/*
 * Adds space pixels above every list item except the one at adapter position 0, so the gaps fall
 * only between rows.
 */
package com.vellevia.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves space pixels between the rows of a list.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // An item without an adapter position (-1) is not 0, so it also gets the space.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = space;
        }
    }
}
