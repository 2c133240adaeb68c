/*
 * Shows a ranked list of books in a RecyclerView, one row per RankBean, on top of the base
 * adapter's data list and its empty and no-network rows. Rows are inflated in onCreate and filled
 * in onBind, where the row position decides the rank badge and the bean's rank type decides
 * whether a score text, a star rating with a numeric mark, or neither is shown.
 */
package com.vellevia.module.bigdata.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.bigdata.model.RanKingsBean;
import com.widget.RatingBar;

import java.util.List;

public class BookCategoryDataRankingAdapter extends BaseRecyclerAdapter<RanKingsBean.ResultBean.RankBean> {


    public BookCategoryDataRankingAdapter(Context context, List<RanKingsBean.ResultBean.RankBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {

        // Each row is wrapped at once in a ViewHohler, which onBind casts back to reach the views.
        View view = mInflater.inflate(R.layout.item_book_category, null);
        return new ViewHohler(view);
    }

    @Override
    public void setEmptyView(ImageView iv_empty, TextView tv_empty) {
        super.setEmptyView(iv_empty, tv_empty);
        // The text is set after the base call so it replaces whatever text the base put there.
        tv_empty.setText("暂无数据");

    }

    /**
     * A no-network state wins over an empty list, so an empty list while offline still gives
     * TYPE_NO_NETWORK; only with data present does the base pick the type.
     */
    @Override
    public int getItemViewType(int position) {
        if (isShowNoNetwork()) {
            return TYPE_NO_NETWORK;
        }
        if (getDatas().size() == 0) {
            return TYPE_EMPTY;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, RanKingsBean.ResultBean.RankBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        // The first three positions get coloured badges with white text; the shown rank is
        // position plus one, so position 0 shows 1.
        if (position == 0) {
            hohler.tvRank.setText("1");
            hohler.tvRank.setBackgroundColor(Color.parseColor("#f74d4d"));
            hohler.tvRank.setTextColor(Color.parseColor("#ffffff"));
        } else if (position == 1) {
            ((ViewHohler) viewHolder).tvRank.setBackgroundResource(R.drawable.book_two);
            hohler.tvRank.setText("2");
            hohler.tvRank.setBackgroundColor(Color.parseColor("#ff8833"));
            hohler.tvRank.setTextColor(Color.parseColor("#ffffff"));
        } else if (position == 2) {
            ((ViewHohler) viewHolder).tvRank.setBackgroundResource(R.drawable.book_three);
            hohler.tvRank.setText("3");
            hohler.tvRank.setBackgroundColor(Color.parseColor("#ffc722"));
            hohler.tvRank.setTextColor(Color.parseColor("#ffffff"));
        } else {
            // Other rows reset to a white background and dark text, because a recycled holder may
            // still carry a top-three colouring; position 9 shows 10.
            hohler.tvRank.setText((position + 1) + "");
            hohler.tvRank.setBackgroundColor(Color.parseColor("#ffffff"));
            hohler.tvRank.setTextColor(Color.parseColor("#333333"));
        }
        hohler.tvAuthorName.setText(bean.getAuthor_name());
        hohler.tvBookName.setText(bean.getBook_name());
        hohler.tvCategory.setText(bean.getCategory());

        hohler.tvCreditCount.setText(bean.getCredit_count());
        // Rank type 2 hides the score text and shows the rating row; a null or empty type fails
        // these checks and falls through to the last branch.
        if (!TextUtils.isEmpty(bean.getRank_type()) && (TextUtils.equals(bean.getRank_type(), "2"))) {
            hohler.tvCreditCount.setVisibility(View.GONE);
            hohler.llLayout.setVisibility(View.VISIBLE);
            // A score of 85 gives 85/20 = 4.25 for the star widget and 85/10 = 8.5 as the shown
            // number.
            hohler.rbr.setStar((float) bean.getVellevia_score() / 20);
            hohler.tvNumber.setText((float) bean.getVellevia_score() / 10 + "");
        } else if (!TextUtils.isEmpty(bean.getRank_type()) && (TextUtils.equals(bean.getRank_type(), "3"))) {
            hohler.tvCreditCount.setVisibility(View.VISIBLE);
            hohler.llLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(bean.getLanguage()) && bean.getLanguage().contains("积分")) {
                hohler.tvCreditCount.setText("" + bean.getCredit_count());
            } else if (!TextUtils.isEmpty(bean.getLanguage()) && bean.getLanguage().contains("热度")) {
                hohler.tvCreditCount.setText("" + bean.getCredit_count());
            } else {
                hohler.tvCreditCount.setText("" + bean.getCredit_count());
            }
            if (!TextUtils.isEmpty(bean.getLanguage())) {
                hohler.tvCreditCount.setText("" + bean.getCredit_count());
            }

        } else if (!TextUtils.isEmpty(bean.getRank_type()) && (TextUtils.equals(bean.getRank_type(), "4"))) {
            // rank type 4 keeps the current visibility
        } else {
            // Any other or missing rank type hides both the score text and the rating row.
            hohler.tvCreditCount.setVisibility(View.GONE);
            hohler.llLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Holds one row's views, filled by the generated ViewBinding when the holder is built.
     */
    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.tv_book_name)
        TextView tvBookName;
        @BindView(R.id.tv_author_name)
        TextView tvAuthorName;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.tv_credit_count)
        TextView tvCreditCount;
        @BindView(R.id.ll_layout)
        LinearLayout llLayout;
        @BindView(R.id.rbr)
        RatingBar rbr;
        @BindView(R.id.tv_number)
        TextView tvNumber;

        public ViewHohler(View itemView) {
            super(itemView);
            // Lookup happens once per created holder, so onBind only sets values on views already
            // found.
            ButterKnife.bind(this, itemView);
        }
    }
}
