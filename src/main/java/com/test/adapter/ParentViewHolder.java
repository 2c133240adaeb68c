/*
 * Binds a group row of the drag list to its TestDataBean. A tap flips the bean's expand flag and
 * then tells the ItemClickListener to show or hide that group's items. A press on the row's handle
 * asks the SwipeMenuRecyclerView to start dragging this holder.
 */
package com.test.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.test.model.TestDataBean;
import com.test.view.ItemClickListener;
import com.vellevia.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * A group row of the drag list: a tap opens or closes its items, a touch on its handle starts a
 * drag.
 */
public class ParentViewHolder extends RecyclerView.ViewHolder implements View.OnTouchListener {
    private final View view;
    private final SwipeMenuRecyclerView mMenuRecyclerView;

    public ParentViewHolder(Context context, View itemView, SwipeMenuRecyclerView menuRecyclerView) {
        super(itemView);
        view = itemView;
        mMenuRecyclerView = menuRecyclerView;
    }

    public void bindView(final TestDataBean bean, final int position, final ItemClickListener listener) {
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        title.setText(bean.getName());
        view.findViewById(R.id.iv_touch).setOnTouchListener(this);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row was bound, so it
                // stays right after rows above it were added or removed.
                int pos = getAdapterPosition();
                // The flag is flipped before the listener runs, so the listener already sees the
                // group's new state.
                if (bean.isExpand()) {
                    bean.setExpand(false);
                    listener.onHideChildren(bean, pos);
                } else {
                    bean.setExpand(true);
                    listener.onExpandChildren(bean, pos);
                }
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The drag starts on the first touch down, with no wait for a long press.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mMenuRecyclerView.startDrag(this);
        }
        // Returning false leaves the touch unconsumed, so the handle's other touch handling still
        // gets the event.
        return false;
    }
}
