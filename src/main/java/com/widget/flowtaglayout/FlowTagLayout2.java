/*
 * Subclass of FlowTagLayout that changes only how taps and selections are reported. It overrides
 * the parent's notifyClick and notifySelect hooks so that each listener receives this layout typed
 * as FlowTagLayout2. Both constructors pass straight to the parent.
 */
package com.widget.flowtaglayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * The same tag layout as FlowTagLayout; its listeners are told through their FlowTagLayout2
 * overloads.
 */
public class FlowTagLayout2 extends FlowTagLayout {

    public FlowTagLayout2(Context context) {
        super(context);
    }

    public FlowTagLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void notifyClick(View child, int position) {
        // With no listener set the tap is dropped; the child view and its position are passed on
        // unchanged.
        if (onTagClickListener != null) {
            onTagClickListener.onItemClick(this, child, position);
        }
    }

    @Override
    protected void notifySelect(List<Integer> selectedList) {
        if (onTagSelectListener != null) {
            onTagSelectListener.onItemSelect(this, selectedList);
        }
    }
}
