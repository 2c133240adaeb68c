/*
 * Holds a group header row's label and container for a RecyclerView adapter; ButterKnife fills
 * both fields when the holder is built.
 */
package com.vellevia.module.home.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;

public class GroupViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_group)
    public TextView tvGroup;
    @BindView(R.id.ll_group)
    public LinearLayout llGroup;

    public GroupViewHolder(View itemView) {
        super(itemView);
        // The fields stay null until this call returns, and it must follow super so that itemView
        // is already set.
        ButterKnife.bind(this, itemView);
    }
}
