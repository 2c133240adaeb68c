/*
 * Binds ranking entries into rows that each show one of two layouts, chosen by the entry's type: a
 * compact text row, or a full row with a cover, a rank badge and a trailing detail area.
 * BaseRecyclerAdapter supplies mInflater, context, getDatas and isShowNoNetwork. This class
 * overrides onCreate to inflate item_book_ranking and onBind to fill the ViewHohler. Holders are
 * reused, so both type branches of onBind set the visibility of both layouts and both dividers.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.bigdata.model.RanKingsBean;
import com.widget.RatingBar;

import java.util.List;

public class BookRankingAdapter extends BaseRecyclerAdapter<RanKingsBean.ResultBean.RankBean> {
    /**
     * Glide instance taken once from the context and used in onBind to start cover loads.
     */
    private Glide mGlide;
    /**
     * Request options supplied by the caller and applied to every cover load without change here.
     */
    RequestOptions options;
    public BookRankingAdapter(Context context, List<RanKingsBean.ResultBean.RankBean> mdatas, RequestOptions options) {
        super(context, mdatas);
        mGlide = Glide.get(context);
        this.options = options;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // With a null parent, the root layout parameters from the item XML are not applied against
        // the RecyclerView.
        View view = mInflater.inflate(R.layout.item_book_ranking, null);
        return new ViewHohler(view);
    }

    @Override
    public void setEmptyView(ImageView iv_empty, TextView tv_empty) {
        super.setEmptyView(iv_empty, tv_empty);
        tv_empty.setText("暂无数据");
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 100 while isShowNoNetwork() is true, otherwise 1 when the data list is empty,
        // otherwise the base type. The no-network check wins even when data is present.
        return isShowNoNetwork() ? 100 : getDatas().size() == 0 ? 1 : super.getItemViewType(position);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, RanKingsBean.ResultBean.RankBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        // Type 1 shows the compact ll_list row with the second divider and hides the full row. Any
        // other type shows ll_top with the first divider.
        if(bean.getType()==1){
            hohler.vDiver1.setVisibility(View.GONE);
            hohler.vDiver2.setVisibility(View.VISIBLE);
            hohler.ll_top.setVisibility(View.GONE);
            hohler.ll_list.setVisibility(View.VISIBLE);
            hohler.tvBookNames.setText(bean.getBook_name());
            hohler.tvAuthorNames.setText(bean.getAuthor_name());
            hohler.tvCategorys.setText(bean.getCategory());
            // The first three positions share one text color, and every later row is reset to
            // black. The reset matters because a reused holder may still carry the color of a
            // top-three row.
            if(position ==0){
                hohler.tvRanks.setTextColor(Color.parseColor("#ff7f00"));
            }else if(position==1){
                hohler.tvRanks.setTextColor(Color.parseColor("#ff7f00"));
            }else if(position==2){
                hohler.tvRanks.setTextColor(Color.parseColor("#ff7f00"));
            }else{
                hohler.tvRanks.setText(""+(position+1));
                hohler.tvRanks.setTextColor(Color.parseColor("#000000"));
            }
            // The rank is 1-based and is set after the color branch for every position, so
            // position 4 shows "5" and the top three show their numbers too.
            hohler.tvRanks.setText(""+(position+1));
        }else{
            if (position == 0) {
                hohler.tvFirst.setVisibility(View.GONE);
            } else {
                hohler.tvFirst.setVisibility(View.GONE);
            }
            mGlide.with(context).load(bean.getBook_avatar()).apply(options).into(hohler.imCover);
            hohler.vDiver1.setVisibility(View.VISIBLE);
            hohler.vDiver2.setVisibility(View.GONE);
            hohler.ll_list.setVisibility(View.GONE);
            hohler.ll_top.setVisibility(View.VISIBLE);
            hohler.tvBookName.setText(bean.getBook_name());
            hohler.tvAuthorName.setText(bean.getAuthor_name());
            hohler.tvCategory.setText(bean.getCategory());
            // Positions 0 to 2 show a badge drawable with empty text. Later positions show the
            // 1-based number on a white background, which replaces any badge a reused holder had.
            if (position == 0) {
                hohler.tvRank.setText("");
                hohler.tvRank.setBackgroundResource(R.drawable.book_one);
            }else if (position == 1) {
                hohler.tvRank.setBackgroundResource(R.drawable.book_two);
                hohler.tvRank.setText("");
            }else if (position == 2) {
                hohler.tvRank.setBackgroundResource(R.drawable.book_three);
                hohler.tvRank.setText("");
            }else{
                hohler.tvRank.setText(""+(position+1));
                hohler.tvRank.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            // The trailing area depends on rank_type. "1" shows the trend arrow, "2" shows the
            // stars and score, "3" shows a two-line text, and "4" leaves the area as it was.
            // Anything else, including null or empty, shows the default arrow.
            if (!TextUtils.isEmpty(bean.getRank_type())&& TextUtils.equals(bean.getRank_type(),"1")) {
                hohler.tvCotext.setVisibility(View.GONE);
                hohler.llLayout.setVisibility(View.GONE);
                hohler.imTrend.setVisibility(View.VISIBLE);
                hohler.imTrend.setImageResource(R.drawable.arrow_list);
                // rank_trend values 1, 2 and 3 each pick their own drawable. A value of 0, or any
                // other value, keeps arrow_list.
                if (bean.getRank_trend()==0) {
                    hohler.imTrend.setImageResource(R.drawable.arrow_list);
                }else if (bean.getRank_trend()==1){
                    hohler.imTrend.setImageResource(R.drawable.shangsheng);
                }else if (bean.getRank_trend()==2){
                    hohler.imTrend.setImageResource(R.drawable.xiajiang);
                }else if (bean.getRank_trend()==3){
                    hohler.imTrend.setImageResource(R.drawable.chiping);
                }else{
                    hohler.imTrend.setImageResource(R.drawable.arrow_list);
                }

            }else if (!TextUtils.isEmpty(bean.getRank_type())&& TextUtils.equals(bean.getRank_type(),"2")) {
                hohler.tvCotext.setVisibility(View.GONE);
                hohler.llLayout.setVisibility(View.VISIBLE);
                hohler.imTrend.setVisibility(View.GONE);
                // vellevia_score is scaled twice, by 20 for the stars and by 10 for the label. A
                // score of 86 therefore gives 4.3 stars and the text "8.6".
                hohler.rbr.setStar(bean.getVellevia_score()/20.0f);
                hohler.tvNumber.setText(""+bean.getVellevia_score()/10.0f);
            }else if (!TextUtils.isEmpty(bean.getRank_type())&& TextUtils.equals(bean.getRank_type(),"3")) {
                hohler.tvCotext.setVisibility(View.VISIBLE);
                hohler.llLayout.setVisibility(View.GONE);
                hohler.imTrend.setVisibility(View.GONE);
                // The prefix depends on what language contains, and a null or empty language gets
                // the last fallback. The credit count always goes on the second line.
                if (!TextUtils.isEmpty(bean.getLanguage()) && bean.getLanguage().contains("积分")) {
                    hohler.tvCotext.setText("总积分\n" + bean.getCredit_count());
                }else if (!TextUtils.isEmpty(bean.getLanguage()) && bean.getLanguage().contains("热度")){
                    hohler.tvCotext.setText("热度\n" + bean.getCredit_count());
                }else {
                    hohler.tvCotext.setText("读过\n" + bean.getCredit_count());
                }
                // Any non-empty language then overwrites the text chosen above with language
                // itself as the first line. So the chosen prefix stays only when language is
                // empty.
                if (!TextUtils.isEmpty(bean.getLanguage())) {
                    hohler.tvCotext.setText(bean.getLanguage() + "\n" + bean.getCredit_count());
                }
            }else if (!TextUtils.isEmpty(bean.getRank_type())&& TextUtils.equals(bean.getRank_type(),"4")) {
                // rank type 4 leaves the trailing views untouched
            }else{
                // Unknown or missing rank types show only the plain arrow, hiding the text and
                // rating views a reused row may still show.
                hohler.tvCotext.setVisibility(View.GONE);
                hohler.llLayout.setVisibility(View.GONE);
                hohler.imTrend.setVisibility(View.VISIBLE);
                hohler.imTrend.setImageResource(R.drawable.arrow_list);
            }

        }
    }
    /**
     * Holds the views of both row layouts. ButterKnife fills the annotated fields from itemView in
     * the constructor, before any onBind.
     */
    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.im_cover)
        ImageView imCover;
        @BindView(R.id.im_trend)
        ImageView imTrend;
        @BindView(R.id.ll_layout)
        LinearLayout llLayout;
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.tv_first)
        TextView tvFirst;
        @BindView(R.id.tv_book_name)
        TextView tvBookName;
        @BindView(R.id.tv_author_name)
        TextView tvAuthorName;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.v_diver1)
        View vDiver1;
        @BindView(R.id.v_diver2)
        View vDiver2;
        @BindView(R.id.ll_top)
        LinearLayout ll_top;
        @BindView(R.id.ll_list)
        LinearLayout ll_list;
        @BindView(R.id.tv_ranks)
        TextView tvRanks;
        @BindView(R.id.tv_book_names)
        TextView tvBookNames;
        @BindView(R.id.tv_author_names)
        TextView tvAuthorNames;
        @BindView(R.id.tv_categorys)
        TextView tvCategorys;
        @BindView(R.id.rbr)
        RatingBar rbr;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_cotext)
        TextView tvCotext;
        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
