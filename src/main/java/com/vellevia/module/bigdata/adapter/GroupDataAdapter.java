/*
 * Binds menu entries into rows that show each entry's name, with the text color marking whether
 * the entry is checked. The base adapter supplies the inflater, context and data. onCreate
 * inflates item_group_data and onBind sets the name and its color.
 */
package com.vellevia.module.bigdata.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.bigdata.model.DrBean;

import java.util.List;

public class GroupDataAdapter extends BaseRecyclerAdapter<DrBean.ResultBean.MenuBean> {

    public GroupDataAdapter(Context context, List<DrBean.ResultBean.MenuBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // With a null parent, the root's XML layout parameters are not applied against the list.
        View view = mInflater.inflate(R.layout.item_group_data, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, DrBean.ResultBean.MenuBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        hohler.tvName.setText(bean.getName());
        // Both branches set the text color, so a reused row never keeps a checked color by
        // mistake. imZhishi is hidden in either case.
        if(bean.isCheck()){
            hohler.tvName.setTextColor(Color.parseColor("#ff8833"));
            hohler.imZhishi.setVisibility(View.GONE);
        }else{
            hohler.imZhishi.setVisibility(View.GONE);
            hohler.tvName.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * ButterKnife fills the annotated fields from itemView in the constructor.
     */
    class ViewHohler extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.im_zhishi)
        ImageView imZhishi;
        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
