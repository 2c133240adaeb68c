/*
 * Shows search-result books in a RecyclerView list. Each row has a name, author, category, score,
 * cover and a follow or unfollow button. BaseRecyclerAdapter calls onCreate to inflate a row and
 * onBind to fill it from a ColligateBean.ResultBean, and every displayed field comes from its
 * nested book bean. The two buttons post the book's book_unique through NetMapUtlis. On success
 * they flip the bean's is_attention flag and redraw the list, so after a redraw the visible button
 * follows that flag.
 */
package com.vellevia.module.bigdata.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.find.model.ColligateBean;
import com.vellevia.module.find.model.TaoBookBean;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.GlideRoundTransform;
import com.vellevia.util.NumberUtlis;

import java.util.ArrayList;
import java.util.List;

public class SearchBookListAdapter extends BaseRecyclerAdapter<ColligateBean.ResultBean> {


    RequestOptions options = new RequestOptions();
    private Glide mGlide;

    public SearchBookListAdapter(Context context, List<ColligateBean.ResultBean> mdatas) {
        super(context, mdatas);
        options.placeholder(R.drawable.image_defults)
                .error(R.drawable.image_error)
                .centerCrop();
        // Glide.get returns the shared Glide instance for this context, and onBind uses it to load
        // covers.
        mGlide = Glide.get(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every row uses this one layout, and viewType is ignored. The ViewHolder constructor
        // binds the views here, once per inflated row rather than on each bind.
        View view = mInflater.inflate(R.layout.item_book_list_dan, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, ColligateBean.ResultBean bean1) {
        ViewHolder hohler = (ViewHolder) viewHolder;

        // All row data is read from this nested book bean, not from the outer result bean.
        TaoBookBean.ResultBean.BooksBean bean = bean1.getBooksBean();
        // A star_score of 0 counts as unrated: the bar and the number are hidden and tv_score gets
        // the second fixed label. Both branches set visibility explicitly, because a recycled
        // holder may still show the other state from an earlier row.
        if (bean.getStar_score() != 0) {
            hohler.rbr.setVisibility(View.VISIBLE);
            hohler.tv_number.setVisibility(View.VISIBLE);
            hohler.rbr.setRating(NumberUtlis.getNumberss(bean.getStar_score()));
            hohler.tv_score.setText("评分");
            hohler.tv_number.setText("" + NumberUtlis.getNumbersss(bean.getStar_score()));
        } else {
            hohler.rbr.setVisibility(View.GONE);
            hohler.tv_number.setVisibility(View.GONE);
            hohler.tv_score.setText("暂无评分");
        }


        hohler.tvAuthor.setText(bean.getAuthor_name());
        hohler.tv_book_name.setText(bean.getBook_name());
        hohler.tv_category.setText(bean.getCategory());

        // An is_attention of 1 shows only the cancel button, and any other value shows only the
        // add button. Setting both visibilities on each bind keeps recycled rows consistent.
        if (bean.getIs_attention()==1) {
            hohler.tvAdd.setVisibility(View.GONE);
            hohler.tvCancel.setVisibility(View.VISIBLE);
        } else {
            hohler.tvAdd.setVisibility(View.VISIBLE);
            hohler.tvCancel.setVisibility(View.GONE);

        }
        // A one-element list holding this book's book_unique, shared by both click listeners,
        // because the attention calls take a list of ids.
        final List<String> list = new ArrayList<>();
        list.add(bean.getBook_unique());
        hohler.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                NetMapUtlis.postAttention(context, list, new NetUtilsCallBack() {
                    @Override
                    public void Success() {
                        // The flag changes before the redraw, so the rebind of this row picks the
                        // cancel button. notifyDataSetChanged rebinds every visible row, not just
                        // this one.
                        bean.setIs_attention(1);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void Failure() {

                    }
                });
            }
        });
        hohler.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetMapUtlis.postAttentionDel(context, list, new NetUtilsCallBack() {
                    @Override
                    public void Success() {
                        // Mirrors the add case: resetting the flag to 0 makes the rebind show the
                        // add button again.
                        bean.setIs_attention(0);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void Failure() {

                    }
                });
            }
        });
        // Each cover load builds its own options: book_no as the error image, center crop, and
        // corners rounded by GlideRoundTransform with argument 2. The placeholder shows until the
        // load finishes or fails.
        mGlide.with(context).load(bean.getBook_avatar())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.image_defults)
                        .error(R.drawable.book_no)
                        .centerCrop()
                        .transform(new GlideRoundTransform(context, 2))).into(hohler.imCover);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_book_name)
        TextView tv_book_name;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.tv_category)
        TextView tv_category;
        @BindView(R.id.tv_score)
        TextView tv_score;
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.rbr)
        RatingBar rbr;
        @BindView(R.id.im_cover)
        ImageView imCover;
        @BindView(R.id.tv_add)
        TextView tvAdd;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
