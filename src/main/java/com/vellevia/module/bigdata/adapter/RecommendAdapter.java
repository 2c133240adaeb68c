/*
 * Shows recommendation beans in item_recommend_ranking rows. Each row has the first character of
 * from_website, the record period, rec_names, and two figures, each written as a difference passed
 * through NumberUtlis.getNumberW, then "/" and a line break, then the total.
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
import com.vellevia.module.bigdata.model.RecommendListBean;
import com.vellevia.util.NumberUtlis;

import java.util.List;

public class RecommendAdapter extends BaseRecyclerAdapter<RecommendListBean.RecommendsBean> {


    public RecommendAdapter(Context context, List<RecommendListBean.RecommendsBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_recommend_ranking, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, RecommendListBean.RecommendsBean recommendsBean) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Takes only the first character, so from_website must not be empty.
        holder.tvPing.setText(recommendsBean.getFrom_website().substring(0, 1));
        // Drops the first five characters of each time and joins what remains with "至" and a line
        // break, so the period spans two lines. For example, "abcdefgh" keeps "fgh". Each time
        // needs at least five characters.
        holder.tvTime.setText(recommendsBean.getBegin_record_time().substring(5, recommendsBean.getBegin_record_time().length()) + "至\n" + recommendsBean.getEnd_record_time().substring(5, recommendsBean.getEnd_record_time().length()));
        holder.tvCategory.setText(recommendsBean.getRec_names());
        // Only the difference is formatted; the total rec is appended as it is. tvSz below follows
        // the same pattern with the storage values.
        holder.tvTz.setText(NumberUtlis.getNumberW(recommendsBean.getRec_diff()) + "/\n" + recommendsBean.getRec());
        holder.tvSz.setText(NumberUtlis.getNumberW(recommendsBean.getStorage_diff()) + "/\n" + recommendsBean.getStorage());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_ping)
        TextView tvPing;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.tv_tz)
        TextView tvTz;
        @BindView(R.id.tv_sz)
        TextView tvSz;

        /**
         * ButterKnife.bind fills the five fields before onBind uses them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
