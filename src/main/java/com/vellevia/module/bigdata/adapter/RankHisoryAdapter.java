/*
 * Binds rank-history beans to rows of item_history_new_ranking. Each row shows menu_one and
 * menu_two joined by "-", menu_name as the category, and the history, last-month, last-week and
 * current-day ranks in tv1 to tv4.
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
import com.vellevia.module.bigdata.model.RankHistoryNewBean;

import java.util.List;

public class RankHisoryAdapter extends BaseRecyclerAdapter<RankHistoryNewBean.RanksBean> {
    public RankHisoryAdapter(Context context, List<RankHistoryNewBean.RanksBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // The views are bound in the ViewHolder constructor, so onBind only has to set text.
        View view = mInflater.inflate(R.layout.item_history_new_ranking, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, RankHistoryNewBean.RanksBean ranksBean) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // For example, menus "A" and "B" show as "A-B".
        holder.tvRankName.setText(ranksBean.getMenu_one() + "-" + ranksBean.getMenu_two());
        holder.tvCategory.setText(ranksBean.getMenu_name());
        // Appending "" makes each rank a String, so a numeric rank is shown as text and not taken
        // by setText(int) as a resource id.
        holder.tv1.setText(ranksBean.getHistory_rank() + "");
        holder.tv2.setText(ranksBean.getLast_month_rank() + "");
        holder.tv3.setText(ranksBean.getLast_week_rank() + "");
        holder.tv4.setText(ranksBean.getCurrent_day_rank() + "");
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_rank_name)
        TextView tvRankName;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.tv3)
        TextView tv3;
        @BindView(R.id.tv4)
        TextView tv4;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
