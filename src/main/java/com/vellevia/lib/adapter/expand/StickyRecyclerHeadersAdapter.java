package com.vellevia.lib.adapter.expand;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * An adapter whose rows fall into groups, each group shown under one header: rows with the same
 * header id (negative: none) share the header.
 */
public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {
    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);

    int getItemCount();
}
