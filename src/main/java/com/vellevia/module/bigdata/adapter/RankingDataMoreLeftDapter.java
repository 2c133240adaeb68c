/*
 * Fills rows of item_data_more_left from form-value beans, each carrying a positional value list.
 * Index 2 becomes the book name, and indices 1 and 3, joined by a space, become the category line.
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
import com.vellevia.module.bigdata.model.QidianRankRceBean;

import java.util.List;

public class RankingDataMoreLeftDapter extends BaseRecyclerAdapter<QidianRankRceBean.ResultBean.RightBean.FormValuesBean> {
    public RankingDataMoreLeftDapter(Context context, List<QidianRankRceBean.ResultBean.RightBean.FormValuesBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_data_more_left, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, QidianRankRceBean.ResultBean.RightBean.FormValuesBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        // The value list needs at least four entries. Entry 2 is cast to CharSequence, so it must
        // hold text, while entries 1 and 3 become strings through concatenation. For example,
        // values ["a","b","c","d"] show "c" and "b d".
        hohler.tvBookName.setText((CharSequence) bean.getValue().get(2));
        hohler.tvCategory.setText(bean.getValue().get(1) + " " + bean.getValue().get(3));
    }

    class ViewHohler extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_book_name)
        TextView tvBookName;
        @BindView(R.id.tv_category)
        TextView tvCategory;

        /**
         * ButterKnife.bind fills tvBookName and tvCategory before onBind uses them.
         */
        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
