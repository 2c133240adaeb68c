/*
 * Fills each RecyclerView row with one DatasBean: five summary cells, eight daily value cells, and
 * a trend label beside each daily cell. onCreate inflates item_app_more_right into a ViewHohler,
 * whose constructor binds all of its fields through Butter Knife. onBind then writes the bean into
 * that holder. Each bind sets every day and summary text again, and it either shows each trend
 * label with new text and colour or hides it, so a recycled row shows nothing left from its
 * previous bean. A trend label depends only on two things: whether its matching daily string
 * passes MaZiStatisticsUtils.isNumber, and that value's sign.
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
import com.vellevia.mazi.Utlis.MaZiStatisticsUtils;
import com.vellevia.module.bigdata.model.BookDataMoreBean;

import java.util.List;

/**
 * Passes the list straight to BaseRecyclerAdapter and keeps no fields of its own.
 */
public class AppBookDataMoreAdapter  extends BaseRecyclerAdapter<BookDataMoreBean.ResultBean.ListBean.DatasBean> {

    public AppBookDataMoreAdapter(Context context, List<BookDataMoreBean.ResultBean.ListBean.DatasBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflates with the inherited mInflater and no parent view. The ViewHohler constructor
        // then binds all twenty-one fields before onBind can use them.
        View view = mInflater.inflate(R.layout.item_app_more_right, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int realPosition, BookDataMoreBean.ResultBean.ListBean.DatasBean bean) {
        // The cast holds because onCreate returns a ViewHohler for every viewType.
        ViewHohler hohler = (ViewHohler) viewHolder;
        // item0 shows the author level unchanged. item1..item4 each pair a last value with its
        // alfa value.
        hohler.item0.setText(bean.getAuthor_level());
        // The slash ends the first line and \n starts a second one. For example, lastword "1200"
        // and wordalfa "35" show as "1200/" above "35".
        hohler.item1.setText(bean.getLastword() + "/\n" + bean.getWordalfa());
        hohler.item2.setText(bean.getLastclick() + "/\n" + bean.getClickalfa());
        hohler.item3.setText(bean.getLastrec() + "/\n" + bean.getRecalfa());
        hohler.item4.setText(bean.getLaststorage() + "/\n" + bean.getStoragealfa());
        // The day cells are shifted by one: tvDay shows todays, and tvDayN shows day N+1, so
        // tvDay6 ends at day7.
        hohler.tvDay.setText(bean.getTodays());
        hohler.tvDay0.setText(bean.getDay1());
        hohler.tvDay1.setText(bean.getDay2());
        hohler.tvDay2.setText(bean.getDay3());
        hohler.tvDay3.setText(bean.getDay4());
        hohler.tvDay4.setText(bean.getDay5());
        hohler.tvDay5.setText(bean.getDay6());
        hohler.tvDay6.setText(bean.getDay7());


        // If isNumber rejects the string, the label is hidden. Otherwise the label is shown with
        // one of two texts and colours, chosen by sign. Zero counts with the non-negatives: "0"
        // and "15" both take this branch, and "-4" takes the else branch.
        if (MaZiStatisticsUtils.isNumber(bean.getTodays())){
            hohler.tvTrend.setVisibility(View.VISIBLE);
            // Integer.valueOf parses the same string again, and only its sign is used.
            if (Integer.valueOf(bean.getTodays()) >=0){
                hohler.tvTrend.setText("上升");
                // #f0451e goes with the text for values of zero or more, and #4dd00a with the text
                // for negative values. The colour is parsed again on every bind.
                hohler.tvTrend.setTextColor(Color.parseColor("#f0451e"));
            }else {
                hohler.tvTrend.setText("下降");
                hohler.tvTrend.setTextColor(Color.parseColor("#4dd00a"));
            }
        }else {
            // GONE rather than INVISIBLE, so the label takes no space. The hidden view keeps its
            // earlier text and colour until a numeric value shows it again and sets both.
            hohler.tvTrend.setVisibility(View.GONE);
        }
        // tvTrend0 follows day1, the same value tvDay0 shows. The blocks below repeat this pattern
        // up to tvTrend6.
        if (MaZiStatisticsUtils.isNumber(bean.getDay1())){
            hohler.tvTrend0.setVisibility(View.VISIBLE);
            if (Integer.valueOf(bean.getDay1()) >=0){
                hohler.tvTrend0.setText("上升");
                hohler.tvTrend0.setTextColor(Color.parseColor("#f0451e"));
            }else {
                hohler.tvTrend0.setText("下降");
                hohler.tvTrend0.setTextColor(Color.parseColor("#4dd00a"));
            }
        }else {
            hohler.tvTrend0.setVisibility(View.GONE);
        }
        if (MaZiStatisticsUtils.isNumber(bean.getDay2())){
            hohler.tvTrend1.setVisibility(View.VISIBLE);
            if (Integer.valueOf(bean.getDay2()) >=0){
                hohler.tvTrend1.setText("上升");
                hohler.tvTrend1.setTextColor(Color.parseColor("#f0451e"));
            }else {
                hohler.tvTrend1.setText("下降");
                hohler.tvTrend1.setTextColor(Color.parseColor("#4dd00a"));
            }
        }else {
            hohler.tvTrend1.setVisibility(View.GONE);
        }
        if (MaZiStatisticsUtils.isNumber(bean.getDay3())){
            hohler.tvTrend2.setVisibility(View.VISIBLE);
            if (Integer.valueOf(bean.getDay3()) >=0){
                hohler.tvTrend2.setText("上升");
                hohler.tvTrend2.setTextColor(Color.parseColor("#f0451e"));
            }else {
                hohler.tvTrend2.setText("下降");
                hohler.tvTrend2.setTextColor(Color.parseColor("#4dd00a"));
            }
        }else {
            hohler.tvTrend2.setVisibility(View.GONE);
        }
        if (MaZiStatisticsUtils.isNumber(bean.getDay4())){
            hohler.tvTrend3.setVisibility(View.VISIBLE);
            if (Integer.valueOf(bean.getDay4()) >=0){
                hohler.tvTrend3.setText("上升");
                hohler.tvTrend3.setTextColor(Color.parseColor("#f0451e"));
            }else {
                hohler.tvTrend3.setText("下降");
                hohler.tvTrend3.setTextColor(Color.parseColor("#4dd00a"));
            }
        }else {
            hohler.tvTrend3.setVisibility(View.GONE);
        }
        if (MaZiStatisticsUtils.isNumber(bean.getDay5())){
            hohler.tvTrend4.setVisibility(View.VISIBLE);
            if (Integer.valueOf(bean.getDay5()) >=0){
                hohler.tvTrend4.setText("上升");
                hohler.tvTrend4.setTextColor(Color.parseColor("#f0451e"));
            }else {
                hohler.tvTrend4.setText("下降");
                hohler.tvTrend4.setTextColor(Color.parseColor("#4dd00a"));
            }
        }else {
            hohler.tvTrend4.setVisibility(View.GONE);
        }
        if (MaZiStatisticsUtils.isNumber(bean.getDay6())){
            hohler.tvTrend5.setVisibility(View.VISIBLE);
            if (Integer.valueOf(bean.getDay6()) >=0){
                hohler.tvTrend5.setText("上升");
                hohler.tvTrend5.setTextColor(Color.parseColor("#f0451e"));
            }else {
                hohler.tvTrend5.setText("下降");
                hohler.tvTrend5.setTextColor(Color.parseColor("#4dd00a"));
            }
        }else {
            hohler.tvTrend5.setVisibility(View.GONE);
        }
        // The last block: tvTrend6 reads day7, the same value shown in tvDay6.
        if (MaZiStatisticsUtils.isNumber(bean.getDay7())){
            hohler.tvTrend6.setVisibility(View.VISIBLE);
            if (Integer.valueOf(bean.getDay7()) >=0){
                hohler.tvTrend6.setText("上升");
                hohler.tvTrend6.setTextColor(Color.parseColor("#f0451e"));
            }else {
                hohler.tvTrend6.setText("下降");
                hohler.tvTrend6.setTextColor(Color.parseColor("#4dd00a"));
            }
        }else {
            hohler.tvTrend6.setVisibility(View.GONE);
        }

    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. Its fields have
     * package access, so the binding class in the same package can assign them.
     */
    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.item0)
        TextView item0;
        @BindView(R.id.item1)
        TextView item1;
        @BindView(R.id.item2)
        TextView item2;
        @BindView(R.id.item3)
        TextView item3;
        @BindView(R.id.item4)
        TextView item4;
        @BindView(R.id.tv_trend)
        TextView tvTrend;
        @BindView(R.id.tv_trend0)
        TextView tvTrend0;
        @BindView(R.id.tv_trend1)
        TextView tvTrend1;
        @BindView(R.id.tv_trend2)
        TextView tvTrend2;
        @BindView(R.id.tv_trend3)
        TextView tvTrend3;
        @BindView(R.id.tv_trend4)
        TextView tvTrend4;
        @BindView(R.id.tv_trend5)
        TextView tvTrend5;
        @BindView(R.id.tv_trend6)
        TextView tvTrend6;
        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.tv_day0)
        TextView tvDay0;
        @BindView(R.id.tv_day1)
        TextView tvDay1;
        @BindView(R.id.tv_day2)
        TextView tvDay2;
        @BindView(R.id.tv_day3)
        TextView tvDay3;
        @BindView(R.id.tv_day4)
        TextView tvDay4;
        @BindView(R.id.tv_day5)
        TextView tvDay5;
        @BindView(R.id.tv_day6)
        TextView tvDay6;

        public ViewHohler(View itemView) {
            super(itemView);
            // Fills every @BindView field in one call. A missing id or a wrong view type throws
            // here, before any onBind runs.
            ButterKnife.bind(this, itemView);
        }
    }

}
