/*
 * Binds category or tag entries to chips and highlights the ones flagged as checked. This class
 * only reflects the flag; it is toggled elsewhere.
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
import com.vellevia.mazi.model.ShuQiClassBean;

import java.util.List;

/**
 * The categories (className) or the tags (tagName) of the Shuqi platform, whichever list the
 * screen shows; picked entries (check) are highlighted.
 */
public class ShuqiWorksCatalogueAdapter extends BaseRecyclerAdapter<ShuQiClassBean.ClassListBean> {

    public ShuqiWorksCatalogueAdapter(Context context, List<ShuQiClassBean.ClassListBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHohler(mInflater.inflate(R.layout.item_mazi_tag, parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, ShuQiClassBean.ClassListBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        // className wins when it is set, and only a null className falls back to tagName; with
        // both null the chip is empty.
        hohler.tvName.setText(bean.getClassName() != null ? bean.getClassName() : bean.getTagName());
        // Selection and colour are set in both states, so a reused chip drops an old highlight.
        hohler.tvName.setSelected(bean.isCheck());
        hohler.tvName.setTextColor(Color.parseColor(bean.isCheck() ? "#ff8833" : "#333333"));
    }

    class ViewHohler extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHohler(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
