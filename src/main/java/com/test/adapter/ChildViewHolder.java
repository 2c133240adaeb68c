/*
 * Binds one child row of the drag-and-drop list and lets the user start a drag by pressing the
 * row's R.id.vi view. The holder keeps the SwipeMenuRecyclerView it was created with. Each
 * bindView call looks up the row's views, attaches this holder as their touch handler and shows
 * the bean's name.
 */
package com.test.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.vellevia.R;
import com.test.model.TestDataBean;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * 子Item
 */
public class ChildViewHolder  extends RecyclerView.ViewHolder implements View.OnTouchListener{
    View view;
    Context mContext;
    private TextView childLeftText,childRightText;
    private View viewVi;

    SwipeMenuRecyclerView mMenuRecyclerView;

    public ChildViewHolder(Context context, View itemView, SwipeMenuRecyclerView menuRecyclerView) {
        super(itemView);
        mContext = context;
        view = itemView;
        this.mMenuRecyclerView = menuRecyclerView;
    }

    /**
     * Views are looked up again on every bind, and both text views receive the same getName()
     * value.
     */
    public void bindView(TestDataBean bean, int position) {
        childLeftText = (TextView) view.findViewById(R.id.child_left_text);
        childRightText = (TextView) view.findViewById(R.id.child_right_text);
        viewVi = view.findViewById(R.id.vi);
        viewVi.setOnTouchListener(this);

        childLeftText.setText(bean.getName());
        childRightText.setText(bean.getName());

    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // Only ACTION_DOWN starts a drag. Returning false leaves the event unconsumed, so the
        // touched view and its parents still receive it.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //开启拖拽
                mMenuRecyclerView.startDrag(this);
                break;
            default:
                break;
        }
        return false;
    }
}
