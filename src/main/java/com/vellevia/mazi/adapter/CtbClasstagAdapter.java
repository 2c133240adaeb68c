/*
 * Shows each tag bean of the list as one row inflated from item_mazi_tag, with its name in
 * tv_name. The bean's check flag decides the row's look: checked tags are drawn selected with the
 * first colour string, unchecked ones with the second.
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
import com.vellevia.mazi.model.C2bClassBean;

import java.util.List;

/**
 * The work tags of the contribution platform, four to a row; picked tags (check) are highlighted.
 */
public class CtbClasstagAdapter extends BaseRecyclerAdapter<C2bClassBean.TagListBean> {

    public CtbClasstagAdapter(Context context, List<C2bClassBean.TagListBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Passing false lets the parent supply layout params while RecyclerView attaches the view
        // itself.
        return new ViewHohler(mInflater.inflate(R.layout.item_mazi_tag, parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, C2bClassBean.TagListBean bean) {
        // The cast holds because onCreate only ever returns a ViewHohler.
        ViewHohler hohler = (ViewHohler) viewHolder;
        hohler.tvName.setText(bean.getTagName());
        // A picked tag is drawn selected; the presenter flips check on click.
        hohler.tvName.setSelected(bean.isCheck());
        // Both states are set on every bind, so a recycled row never keeps the colour of the tag
        // it showed before.
        hohler.tvName.setTextColor(Color.parseColor(bean.isCheck() ? "#ff8833" : "#333333"));
    }

    class ViewHohler extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHohler(View itemView) {
            super(itemView);
            // tv_name must exist in item_mazi_tag, or tvName stays null and onBind fails.
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
