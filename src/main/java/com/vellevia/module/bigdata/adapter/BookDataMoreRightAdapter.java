/*
 * Fills each row of a RecyclerView with one record's statistics: the author level, four
 * last-value/change pairs, seven day values, and a trend label under each day. onCreate inflates
 * the row layout and wraps it in a holder whose fields ButterKnife fills. onBind then writes one
 * DatasBean into those fields. Both methods override hooks of the base adapter, and the inflater
 * comes from its mInflater field.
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

public class BookDataMoreRightAdapter extends BaseRecyclerAdapter<BookDataMoreBean.ResultBean.ListBean.DatasBean> {
    public BookDataMoreRightAdapter(Context context, List<BookDataMoreBean.ResultBean.ListBean.DatasBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // With a null parent, the inflater builds no layout params from the root element's layout_
        // attributes.
        View view = mInflater.inflate(R.layout.item_data_more_right, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, BookDataMoreBean.ResultBean.ListBean.DatasBean bean) {
        final ViewHohler hohler = (ViewHohler) viewHolder;
        hohler.item0.setText(bean.getAuthor_level());
        // Each of these four cells shows a last value and its change on two lines, e.g.
        // getLastword() "1200" and getWordalfa() "35" give "1200/" on the first line and "35" on
        // the second.
        hohler.item1.setText(bean.getLastword()+"/\n"+bean.getWordalfa());
        hohler.item2.setText(bean.getLastclick()+"/\n"+bean.getClickalfa());
        hohler.item3.setText(bean.getLastrec()+"/\n"+bean.getRecalfa());
        hohler.item4.setText(bean.getLaststorage()+"/\n"+bean.getStoragealfa());
        // The day getters are one-based while the views are zero-based, so tvDay0 shows getDay1
        // and tvDay6 shows getDay7; the trend blocks below follow the same shift.
        hohler.tvDay0.setText(bean.getDay1());
        hohler.tvDay1.setText(bean.getDay2());
        hohler.tvDay2.setText(bean.getDay3());
        hohler.tvDay3.setText(bean.getDay4());
        hohler.tvDay4.setText(bean.getDay5());
        hohler.tvDay5.setText(bean.getDay6());
        hohler.tvDay6.setText(bean.getDay7());
        // Each day's trend label is shown only for numeric values: rising for >= 0, falling otherwise
        if(MaZiStatisticsUtils.isNumber(bean.getDay1())){
            // Visibility is set in both branches so that a label hidden for an earlier, recycled
            // row appears again here.
            hohler.tvTrend0.setVisibility(View.VISIBLE);
            // Integer.valueOf needs text that parses as a decimal int, otherwise it throws
            // NumberFormatException and the bind stops, so isNumber must accept only such text.
            // Zero counts as rising: "0" and "12" give 上升, and "-3" gives 下降.
            if(Integer.valueOf(bean.getDay1()).intValue()>=0){
                hohler.tvTrend0.setText("上升");
                // The rising and falling labels each get their own fixed color; Color.parseColor
                // takes the #RRGGBB string.
                hohler.tvTrend0.setTextColor(Color.parseColor("#f0451e"));
            }else{
                hohler.tvTrend0.setText("下降");
                hohler.tvTrend0.setTextColor(Color.parseColor("#4dd00a"));
            }
        }else{
            // For text that isNumber rejects, GONE removes the label, so it takes no space in the
            // row.
            hohler.tvTrend0.setVisibility(View.GONE);
        }
        // The same rule applies to day two through tvTrend1, and the remaining blocks repeat it up
        // to getDay7 and tvTrend6, so any change to the rule must be made in all seven.
        if(MaZiStatisticsUtils.isNumber(bean.getDay2())){
            hohler.tvTrend1.setVisibility(View.VISIBLE);
            if(Integer.valueOf(bean.getDay2()).intValue()>=0){
                hohler.tvTrend1.setText("上升");
                hohler.tvTrend1.setTextColor(Color.parseColor("#f0451e"));
            }else{
                hohler.tvTrend1.setText("下降");
                hohler.tvTrend1.setTextColor(Color.parseColor("#4dd00a"));
            }
        }else{
            hohler.tvTrend1.setVisibility(View.GONE);
        }
        if(MaZiStatisticsUtils.isNumber(bean.getDay3())){
            hohler.tvTrend2.setVisibility(View.VISIBLE);
            if(Integer.valueOf(bean.getDay3()).intValue()>=0){
                hohler.tvTrend2.setText("上升");
                hohler.tvTrend2.setTextColor(Color.parseColor("#f0451e"));
            }else{
                hohler.tvTrend2.setText("下降");
                hohler.tvTrend2.setTextColor(Color.parseColor("#4dd00a"));
            }
        }else{
            hohler.tvTrend2.setVisibility(View.GONE);
        }
        if(MaZiStatisticsUtils.isNumber(bean.getDay4())){
            hohler.tvTrend3.setVisibility(View.VISIBLE);
            if(Integer.valueOf(bean.getDay4()).intValue()>=0){
                hohler.tvTrend3.setText("上升");
                hohler.tvTrend3.setTextColor(Color.parseColor("#f0451e"));
            }else{
                hohler.tvTrend3.setText("下降");
                hohler.tvTrend3.setTextColor(Color.parseColor("#4dd00a"));
            }
        }else{
            hohler.tvTrend3.setVisibility(View.GONE);
        }
        if(MaZiStatisticsUtils.isNumber(bean.getDay5())){
            hohler.tvTrend4.setVisibility(View.VISIBLE);
            if(Integer.valueOf(bean.getDay5()).intValue()>=0){
                hohler.tvTrend4.setText("上升");
                hohler.tvTrend4.setTextColor(Color.parseColor("#f0451e"));
            }else{
                hohler.tvTrend4.setText("下降");
                hohler.tvTrend4.setTextColor(Color.parseColor("#4dd00a"));
            }
        }else{
            hohler.tvTrend4.setVisibility(View.GONE);
        }
        if(MaZiStatisticsUtils.isNumber(bean.getDay6())){
            hohler.tvTrend5.setVisibility(View.VISIBLE);
            if(Integer.valueOf(bean.getDay6()).intValue()>=0){
                hohler.tvTrend5.setText("上升");
                hohler.tvTrend5.setTextColor(Color.parseColor("#f0451e"));
            }else{
                hohler.tvTrend5.setText("下降");
                hohler.tvTrend5.setTextColor(Color.parseColor("#4dd00a"));
            }
        }else{
            hohler.tvTrend5.setVisibility(View.GONE);
        }
        if(MaZiStatisticsUtils.isNumber(bean.getDay7())){
            hohler.tvTrend6.setVisibility(View.VISIBLE);
            if(Integer.valueOf(bean.getDay7()).intValue()>=0){
                hohler.tvTrend6.setText("上升");
                hohler.tvTrend6.setTextColor(Color.parseColor("#f0451e"));
            }else{
                hohler.tvTrend6.setText("下降");
                hohler.tvTrend6.setTextColor(Color.parseColor("#4dd00a"));
            }
        }else{
            hohler.tvTrend6.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the row's nineteen TextViews; the fields are package-private so that the ViewBinding
     * class in this package can assign them directly.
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

        public ViewHohler(View itemView) {
            super(itemView);
            // ButterKnife.bind fills every @BindView field before the constructor returns, so
            // onBind can use the holder right away; a missing view id throws here.
            ButterKnife.bind(this, itemView);

        }
    }
}
