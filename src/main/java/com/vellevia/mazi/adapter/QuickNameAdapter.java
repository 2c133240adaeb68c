/*
 * Shows each stored quick name as a chip, with its key as the text.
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
import com.vellevia.mazi.table.ShortcutNameBean;

import java.util.List;

/**
 * The quick names of the book above the editor; a tap inserts the name (key) into the text.
 */
public class QuickNameAdapter extends BaseRecyclerAdapter<ShortcutNameBean> {

    public QuickNameAdapter(Context context, List<ShortcutNameBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Shares the chip layout with the other tag lists, so item_mazi_tag must keep a tv_name
        // TextView.
        return new ViewHohler(mInflater.inflate(R.layout.item_mazi_tag, parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, ShortcutNameBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        // Only the key is shown; nothing else of the ShortcutNameBean is read here.
        hohler.tvName.setText(bean.getKey());
    }

    /**
     * Caches the chip's text view.
     */
    class ViewHohler extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHohler(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
