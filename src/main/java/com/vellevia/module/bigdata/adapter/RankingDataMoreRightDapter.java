/*
 * Fills each row with cells built at bind time: onBind empties the holder's LinearLayout, then
 * adds one centered, equal-width TextView for every value from index 4 to the end of
 * bean.getValue(). The cell count therefore follows each row's own list length.
 */
package com.vellevia.module.bigdata.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.bigdata.model.QidianRankRceBean;

import java.util.List;

/**
 * Right, scrolling part of a ranking table: values 4 and up of each row, one cell each, under the
 * header titles 4 and up (values 1 to 3 are in the left column).
 */
public class RankingDataMoreRightDapter extends BaseRecyclerAdapter<QidianRankRceBean.ResultBean.RightBean.FormValuesBean> {

    public RankingDataMoreRightDapter(Context context, List<QidianRankRceBean.ResultBean.RightBean.FormValuesBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_ranking_data_more_right, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, QidianRankRceBean.ResultBean.RightBean.FormValuesBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        // Emptied before the null check, so a recycled row whose new bean has no values shows
        // nothing instead of the old cells.
        hohler.llLayout.removeAllViews();
        if (bean.getValue() == null) {
            return;
        }
        // Starts at index 4: a list of 6 values gives 2 cells, from indices 4 and 5, and a list of
        // 4 or fewer values gives none.
        for (int i = 4; i < bean.getValue().size(); i++) {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setText(bean.getValue().get(i));
            // Width 0 with weight 1 splits the row evenly among the cells, e.g. 3 cells take a
            // third of the width each.
            hohler.llLayout.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }

    class ViewHohler extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_layout)
        LinearLayout llLayout;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            llLayout = (LinearLayout) itemView.findViewById(R.id.ll_layout);
        }
    }
}
