/*
 * Lists menu entries as selectable rows. onCreate inflates item_pay into a ViewHohler whose views
 * Butter Knife fills. onBind writes the entry's title and first subtitle and styles the row from
 * the entry's check flag.
 */
package com.vellevia.module.mine.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.mine.ui.model.PayMenusBean;

import java.util.List;

public class PayAdapter extends BaseRecyclerAdapter<PayMenusBean.TopupsBean.MenusBean> {


    public PayAdapter(Context context, List<PayMenusBean.TopupsBean.MenusBean> mdatas) {
        super(context, mdatas);

    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_pay, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, PayMenusBean.TopupsBean.MenusBean bean) {
        ViewHohler vHolder = (ViewHohler) viewHolder;
        vHolder.tv_money.setText(bean.getTitle() );
        // Only the first subtitle is shown, so the list must hold at least one entry.
        vHolder.tv_desc.setText(bean.getSub_titles().get(0));
        // A check value of 1 gives the orange title and the highlighted background, and any other
        // value gives the normal colour and background. Both branches set both properties, so a
        // recycled holder never keeps the previous row's style.
        if (bean.getCheck()==1){
            vHolder.llBg.setBackgroundResource(R.drawable.shape_ddddddpayss);
            vHolder.tv_money.setTextColor(Color.parseColor("#FF8833"));
        }else {

            vHolder.tv_money.setTextColor(Color.parseColor("#212832"));
            vHolder.llBg.setBackgroundResource(R.drawable.shape_ddddddpay);

        }

    }


    /**
     * Holder for one row; its three fields are set by ButterKnife.bind in the constructor and stay
     * valid for the holder's life.
     */
    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.ll_bg)
        LinearLayout llBg;
        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
