/*
 * Binds ExChageBean.TabsBean rows into a RecyclerView list through BaseRecyclerAdapter's
 * onCreate/onBind hooks. Each row shows a message, a coin amount and an optional description. Its
 * background shows whether the entry is checked, and Butter Knife fills the holder's fields when
 * the holder is built.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.mine.ui.model.ExChageBean;

import java.util.List;

public class ExchageAdapter extends BaseRecyclerAdapter<ExChageBean.TabsBean> {

    public ExchageAdapter(Context context, List<ExChageBean.TabsBean> mdatas) {
        super(context, mdatas);

    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_exchage, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, final int position, ExChageBean.TabsBean bean) {
        final ViewHohler hohler = (ViewHohler) viewHolder;
        // INVISIBLE rather than GONE keeps the description's space in the layout. Both branches
        // set visibility because a recycled holder keeps the previous row's state.
        if(TextUtils.isEmpty(bean.getDescription())){
            hohler.tvHd.setVisibility(View.INVISIBLE);
        }else{
            hohler.tvHd.setVisibility(View.VISIBLE);
            hohler.tvHd.setText(bean.getDescription());
        }
        hohler.tvTime.setText(bean.getMessage());
        // Appending an empty string turns the coin value into text before it reaches setText.
        hohler.tvMoney.setText(bean.getCoins()+"");
        // Both branches set a background so that a recycled holder never keeps a previous row's
        // checked look.
        if (bean.isCheck()){
            hohler.ll_layout.setBackgroundResource(R.drawable.shape_f2bd41);
        }else{
            hohler.ll_layout.setBackgroundResource(R.drawable.shape_dddddd2);
        }
    }

    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_hd)
        TextView tvHd;
        @BindView(R.id.ll_layout)
        RelativeLayout ll_layout;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
