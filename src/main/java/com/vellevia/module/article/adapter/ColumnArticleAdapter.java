/*
 * Takes the view type from the shared BaseRecyclerAdapter and turns a normal row into
 * `TYPE_COLUMNIST` only when that row's bean holds a non-null columnist list. `onCreate` inflates
 * one layout per type. For columnist rows, `onBind` sets a horizontal layout manager and a new
 * ArticleTuijianAdapter. For article rows, it fills title, nickname, the three counts and a Glide
 * cover. The RequestOptions built once in the constructor apply to every cover load.
 */
package com.vellevia.module.article.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.article.mvp.model.ArticleModel;

import java.util.List;

/**
 * Column articles. A row that carries a columnist list (list set, no id) shows the columnists in a
 * horizontal ArticleTuijianAdapter; every other row is one article: cover, title, author and counts.
 */
public class ColumnArticleAdapter extends BaseRecyclerAdapter<ArticleModel.ResultBean.RecommendsecondBean> {
    /**
     * Must differ from every view type BaseRecyclerAdapter itself returns, since `getItemViewType`
     * passes those through alongside this one.
     */
    private static final int TYPE_COLUMNIST = 10;
    private Glide mGlide;
    RequestOptions options = new RequestOptions();

    public ColumnArticleAdapter(Context context, List<ArticleModel.ResultBean.RecommendsecondBean> mdatas) {
        super(context, mdatas);
        mGlide = Glide.get(context);
        // Shows a placeholder while loading and an error drawable on failure, and center-crops the
        // image to fill the cover view.
        options.placeholder(R.drawable.image_defults)
                .error(R.drawable.image_error)
                .centerCrop();
    }

    @Override
    public int getItemViewType(int position) {
        // Only rows the base class reports as `TYPE_NORMAL` are checked, so any other base type
        // passes through unchanged. The list's content is not inspected: an empty but non-null
        // list still makes a columnist row.
        int type = super.getItemViewType(position);
        if (type == TYPE_NORMAL && getDatas().get(position).getList() != null) {
            return TYPE_COLUMNIST;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == TYPE_COLUMNIST) {
            return new ColumnistHohler(mInflater.inflate(R.layout.item_column_article_columnist, null));
        }
        return new ViewHohler(mInflater.inflate(R.layout.item_column_article, null));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, ArticleModel.ResultBean.RecommendsecondBean bean) {
        // Dispatches on the holder's class rather than the view type. This works because
        // `onCreate` builds a ColumnistHohler only for `TYPE_COLUMNIST`.
        if (viewHolder instanceof ColumnistHohler) {
            ColumnistHohler hohler = (ColumnistHohler) viewHolder;
            // A fresh layout manager and adapter are set on every bind, since a recycled holder
            // may have shown another bean's columnists.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            hohler.recyclerView.setLayoutManager(layoutManager);
            hohler.recyclerView.setAdapter(new ArticleTuijianAdapter(context, bean.getList()));
            return;
        }
        ViewHohler hohler = (ViewHohler) viewHolder;
        hohler.tvTitle.setText(bean.getTitle());
        hohler.tvName.setText(bean.getNickname());
        // Joins the three counts with their unit words. For example, views 120, praise 8 and
        // replies 3 read "120阅读 8赞 3评论".
        hohler.tvNumber.setText(bean.getViews_count() + "阅读 " + bean.getPraise_count() + "赞 " + bean.getReply_count() + "评论");
        // `options` adds the placeholder, error image and center crop set up in the constructor.
        mGlide.with(context).load(bean.getThumb()).apply(options).into(hohler.imCover);
    }

    class ViewHohler extends RecyclerView.ViewHolder {

        ImageView imCover;
        TextView tvTitle;
        TextView tvName;
        TextView tvNumber;

        public ViewHohler(View itemView) {
            super(itemView);
            imCover = itemView.findViewById(R.id.im_cover);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvName = itemView.findViewById(R.id.tv_name);
            tvNumber = itemView.findViewById(R.id.tv_number);
        }
    }

    class ColumnistHohler extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;

        public ColumnistHohler(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recycler_list);
        }
    }
}
