/*
 * Binds each generator entry to a one-line text row that shows only its title.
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
import com.vellevia.mazi.model.GeneratorListBean;

import java.util.List;

/**
 * The list of material generators; a row shows the generator's title and a tap opens it.
 */
public class GeneratoretailsAdapter extends BaseRecyclerAdapter<GeneratorListBean.InfoBean.ContentBean> {

    public GeneratoretailsAdapter(Context context, List<GeneratorListBean.InfoBean.ContentBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every row uses the same text layout, so viewType is ignored; attachToRoot is false
        // because the RecyclerView adds the row itself.
        return new ViewHohler(mInflater.inflate(R.layout.item_mazi_text, parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, GeneratorListBean.InfoBean.ContentBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        // A null title leaves the row empty.
        hohler.tvName.setText(bean.getTitle());
    }

    /**
     * Caches the title view so that binding does not repeat findViewById.
     */
    class ViewHohler extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHohler(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
