/*
 * Recycler adapter that shows columnist rows. Each row gets a nickname, an article-count label and
 * a circular avatar loaded with Glide, and only the last row shows an extra view.
 */
package com.vellevia.module.article.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.module.article.mvp.model.ArticleModel;

import java.util.List;

public class ArticleTuijianAdapter extends BaseRecyclerAdapter<ArticleModel.ResultBean.ColumnistBean> {
    /**
     * Shared by every bind: the placeholder, the error image and center crop are set once in the
     * constructor.
     */
    RequestOptions options = new RequestOptions();

    private Glide mGlide;


    public ArticleTuijianAdapter(Context context, List<ArticleModel.ResultBean.ColumnistBean> mdatas) {
        super(context, mdatas);
        options
                .placeholder(R.drawable.image_defults)
                .error(R.drawable.image_error).centerCrop();
        mGlide = Glide.get(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout_* attributes of the item's root are not applied
        // here.
        View view = mInflater.inflate(R.layout.item_article_tuijian, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, ArticleModel.ResultBean.ColumnistBean bean) {
        ViewHohler h = (ViewHohler) viewHolder;
        // The view is visible only on the final item, e.g. position 4 of 5 items; otherwise it is
        // GONE and takes no space.
        if (position == getDatas().size() - 1) {
            h.view.setVisibility(View.VISIBLE);
        } else {
            h.view.setVisibility(View.GONE);
        }
        h.tvTitle.setText(bean.getNickname());
        // The count is joined to a fixed label suffix.
        h.tvNumber.setText(bean.getArticle_total() + "篇文章");
        options
                .centerCrop();
        mGlide.with(context).load(bean.getAvatar()).apply(options).into(h.circleImageView);
        // Set on every bind, for whichever image view the holder is reusing.
        h.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
    }

    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.my_icon)
        CircleImageView circleImageView;
        @BindView(R.id.view)
        View view;


        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
