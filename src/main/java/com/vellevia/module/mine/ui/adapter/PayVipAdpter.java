/*
 * Binds each menu entry to one item_pay row: the title goes in tv_money, the first sub-title in
 * tv_desc, and check chooses the background and text colour.
 */
package com.vellevia.module.mine.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.mine.ui.model.PayMenusBean;

import java.util.List;

/**
 * The VIP menu, drawn like the top-up menu: the row with check == 1 is highlighted.
 */
public class PayVipAdpter extends BaseRecyclerAdapter<PayMenusBean.VipsBean.MenusBeanX> {

    public PayVipAdpter(Context context, List<PayMenusBean.VipsBean.MenusBeanX> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_pay, parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, PayMenusBean.VipsBean.MenusBeanX bean) {
        ViewHolder h = (ViewHolder) holder;
        h.tvMoney.setText(bean.getTitle());
        // A null or empty sub-title list gives an empty description instead of an index error on
        // get(0).
        h.tvDesc.setText(bean.getSub_titles() == null || bean.getSub_titles().isEmpty() ? "" : bean.getSub_titles().get(0));
        // Only check == 1 highlights the row; 0, 2 or any other value draws the plain style.
        if (bean.getCheck() == 1) {
            h.llBg.setBackgroundResource(R.drawable.shape_ddddddpayss);
            h.tvMoney.setTextColor(Color.parseColor("#FF8833"));
        } else {
            // The plain branch sets both values too, so a recycled row that was highlighted
            // doesn't keep its highlight style.
            h.llBg.setBackgroundResource(R.drawable.shape_ddddddpay);
            h.tvMoney.setTextColor(Color.parseColor("#212832"));
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMoney;
        TextView tvDesc;
        LinearLayout llBg;

        ViewHolder(View itemView) {
            super(itemView);
            // Views are found once per holder; onBind only updates them.
            tvMoney = (TextView) itemView.findViewById(R.id.tv_money);
            tvDesc = (TextView) itemView.findViewById(R.id.tv_desc);
            llBg = (LinearLayout) itemView.findViewById(R.id.ll_bg);
        }
    }
}
