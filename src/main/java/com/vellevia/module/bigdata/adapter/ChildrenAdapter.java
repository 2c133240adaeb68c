/*
 * Builds each row from `item_data_children`. On bind it sets the menu entry's name and picks the
 * text color from `isCheack`: #ff8833 when checked, #333333 otherwise. The color is set on every
 * bind in both cases, so a recycled row never keeps the previous entry's color. A change to the
 * checked entry shows only after the rows are bound again, for example after a data-change notice.
 */
package com.vellevia.module.bigdata.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.bigdata.model.DrBean;

import java.util.List;

/**
 * Second level of the ranking drawer menu: one name per row, the checked one (cheack) in orange.
 */
public class ChildrenAdapter extends BaseRecyclerAdapter<DrBean.ResultBean.MenuBean.ListBeanX> {

    public ChildrenAdapter(Context context, List<DrBean.ResultBean.MenuBean.ListBeanX> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_data_children, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, DrBean.ResultBean.MenuBean.ListBeanX bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        hohler.tvName.setText(bean.getName());
        // `Color.parseColor` takes #RRGGBB strings. Both branches are fixed literals, so parsing
        // here cannot fail.
        hohler.tvName.setTextColor(Color.parseColor(bean.isCheack() ? "#ff8833" : "#333333"));
    }

    class ViewHohler extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
