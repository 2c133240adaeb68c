/*
 * Shows a plain list of strings, one chip each, with no click handling of its own.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * The generated names, three to a row.
 */
public class RandomNameAdapter extends BaseRecyclerAdapter<String> {

    public RandomNameAdapter(Context context, List<String> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Uses the same chip layout as the other tag lists; viewType is not used.
        return new ViewHohler(mInflater.inflate(R.layout.item_mazi_tag, parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, String bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        // The string is shown as it is, and a null entry leaves the chip empty.
        hohler.tvName.setText(bean);
    }

    /**
     * Caches the chip's text view for reuse.
     */
    class ViewHohler extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHohler(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
