/*
 * Fills history-ranking rows in a RecyclerView from rank entries held by the base adapter. Each
 * row gets a dash-joined path of up to four menu levels, a rank shown as a badge or a number, and
 * an end date as year.month.day. The create hook inflates the row and builds a holder whose views
 * are bound through ButterKnife. The bind hook then writes one entry into that holder.
 */
package com.vellevia.module.bigdata.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.bigdata.model.RankHistoryBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HistoryRankingAdapter extends BaseRecyclerAdapter<RankHistoryBean.ResultBean.RankBean> {
    /**
     * One formatter is reused for every row. SimpleDateFormat is not thread-safe, so it should be
     * used only on the thread that binds rows.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");

    public HistoryRankingAdapter(Context context, List<RankHistoryBean.ResultBean.RankBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // With a null parent, the layout_ attributes on the item root are not applied.
        View view = mInflater.inflate(R.layout.item_history_ranking, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, RankHistoryBean.ResultBean.RankBean bean) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Only non-empty parts are added, joined by "-". For example, "A", "", "C", "D" gives
        // "A-C-D".
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(bean.getMenu_one())) {
            stringBuffer.append(bean.getMenu_one());
        }
        if (!TextUtils.isEmpty(bean.getMenu_two())) {
            // The dash is added only when text already precedes it, so an empty first level leaves
            // no leading dash.
            stringBuffer.append(stringBuffer.length() > 0 ? "-" : "").append(bean.getMenu_two());
        }
        if (!TextUtils.isEmpty(bean.getMenu_three())) {
            stringBuffer.append(stringBuffer.length() > 0 ? "-" : "").append(bean.getMenu_three());
        }
        if (!TextUtils.isEmpty(bean.getMenu_name())) {
            stringBuffer.append(stringBuffer.length() > 0 ? "-" : "").append(bean.getMenu_name());
        }
        holder.tvList.setText("" + stringBuffer.toString());
        // The top three ranks are shown as badge images instead of numbers
        if (bean.getHistory_rank() == 1) {
            // The text is cleared so that a number left from a recycled row does not sit on top of
            // the badge.
            holder.tvRank.setText("");
            holder.tvRank.setBackgroundResource(R.drawable.book_one);
        } else if (bean.getHistory_rank() == 2) {
            holder.tvRank.setText("");
            holder.tvRank.setBackgroundResource(R.drawable.book_two);
        } else if (bean.getHistory_rank() == 3) {
            holder.tvRank.setText("");
            holder.tvRank.setBackgroundResource(R.drawable.book_three);
        } else {
            // A recycled holder may still carry a badge drawable from a rank 1 to 3 row. Setting a
            // white background replaces that drawable, so plain numbers never show a stale badge.
            holder.tvRank.setText("" + bean.getHistory_rank());
            holder.tvRank.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        // Long.valueOf throws on a null or non-numeric end_time. The exception is only logged, and
        // tvTime is cleared.
        try {
            Date date = new Date();
            // end_time is given in seconds
            date.setTime((Long.valueOf(bean.getEnd_time()) * 1000));
            // For example, end_time "1500000000" becomes 1500000000000 ms. It is then formatted as
            // yyyy.MM.dd in the device's default time zone.
            holder.tvTime.setText(format.format(date));
        } catch (Exception e) {
            e.printStackTrace();
            holder.tvTime.setText("");
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.tv_list)
        TextView tvList;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Assigns the three annotated text views from itemView into this holder's fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
