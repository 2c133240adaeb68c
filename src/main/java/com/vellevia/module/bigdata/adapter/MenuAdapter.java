/*
 * Turns each menu entry into one cell of the shared item_leable_tag layout showing the entry's
 * name. onCreate builds the holder around the inflated view and onBind fills its tvName from
 * bean.getName(); position and view type play no part.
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
import com.vellevia.module.bigdata.model.BookLeableBean;

import java.util.List;

/**
 * The library's menu entries (menu_v2), one name per cell; a tap opens that menu's book list.
 */
public class MenuAdapter extends BaseRecyclerAdapter<BookLeableBean.ResultBean.TopBarBean.MenuBean> {

    public MenuAdapter(Context context, List<BookLeableBean.ResultBean.TopBarBean.MenuBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // The same layout serves every view type, so all entries look alike; the view is returned
        // unattached for RecyclerView to add.
        View view = mInflater.inflate(R.layout.item_leable_tag, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, BookLeableBean.ResultBean.TopBarBean.MenuBean bean) {
        ((ViewHohler) viewHolder).tvName.setText(bean.getName());
    }

    class ViewHohler extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Repeats the lookup ButterKnife.bind already made, leaving tvName on the tv_name
            // view.
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
