/*
 * Lists each entry by its title in an item_novel_site cell: onCreate inflates that layout into a
 * ViewHohler, and onBind sets bean.getTitle() on the holder's tvName. Nothing else from the bean
 * is shown.
 */
package com.vellevia.module.bigdata.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.bigdata.model.TaoShuHomePageNewBean;

import java.util.List;

/**
 * A site's data entries (rankings, data tables) as a grid of titles.
 */
public class NovelSiteAdapter extends BaseRecyclerAdapter<TaoShuHomePageNewBean.ResultBean.QidianBean> {

    public NovelSiteAdapter(Context context, List<TaoShuHomePageNewBean.ResultBean.QidianBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_novel_site, null);
        return new ViewHohler(view);
    }

    /**
     * Text is written on every bind, so a recycled cell shows the new entry's title; a null title
     * clears it.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, TaoShuHomePageNewBean.ResultBean.QidianBean bean) {
        ((ViewHohler) viewHolder).tvName.setText(bean.getTitle());
    }

    class ViewHohler extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Same tv_name lookup as ButterKnife.bind performs, so tvName is set either way.
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
