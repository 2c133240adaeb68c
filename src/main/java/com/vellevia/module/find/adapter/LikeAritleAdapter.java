/*
 * Shows a RecyclerView list of ArticleCommentZanBean.DataBean entries, each row with nickname,
 * title, an optional rounded thumbnail, and praise and reply counts. onCreate inflates
 * item_like_aritle into a ViewHohler, whose fields ButterKnife fills, and onBind fills that holder
 * from one bean.
 */
package com.vellevia.module.find.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.mine.ui.model.ArticleCommentZanBean;
import com.vellevia.util.GlideRoundTransform;

import java.util.List;

public class LikeAritleAdapter extends BaseRecyclerAdapter<ArticleCommentZanBean.DataBean> {


    /**
     * Shared by every row; onBind adds centerCrop and a GlideRoundTransform with radius 2 to this
     * same object before each thumbnail load.
     */
    RequestOptions options =new RequestOptions();
    private Glide mGlide;

    public LikeAritleAdapter(Context context, List<ArticleCommentZanBean.DataBean> mdatas) {
        super(context, mdatas);
        options.placeholder(R.drawable.image_defults)
                .error(R.drawable.image_error)
                .centerCrop();
        mGlide = Glide.get(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_like_aritle, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, ArticleCommentZanBean.DataBean bean) {
        ViewHohler holder = (ViewHohler) viewHolder;

        holder.tvName.setText(bean.getNickname());
        holder.tvContent.setText(bean.getTitle());
        // An empty or null thumb hides the image, and any other value shows it again; both
        // branches are needed because recycled holders keep the visibility left by their previous
        // row.
        if (TextUtils.isEmpty(bean.getThumb())) {
            holder.imArtcile.setVisibility(View.GONE);
        } else {
            holder.imArtcile.setVisibility(View.VISIBLE);
            options.centerCrop().transform(new GlideRoundTransform(context,2));
                // The thumbnail URL gets -180X180 appended, so a thumb value T is requested as
                // T-180X180.
                mGlide.with(context).load(bean.getThumb()+"-180X180").apply(options).into(holder.imArtcile);
        }
        // A count equal to the string "0" hides its label, while a count of 12 reads " · 12点赞";
        // the reply count is made a String first so the same test works for it.
        if (TextUtils.equals("0", bean.getPraise_count())) {
            holder.tvLike.setVisibility(View.GONE);
        } else {
            holder.tvLike.setVisibility(View.VISIBLE);
            holder.tvLike.setText(" · " + bean.getPraise_count() + "点赞");
        }
        if (TextUtils.equals("0", "" + bean.getReply_count())) {
            holder.tvP.setVisibility(View.GONE);
        } else {
            holder.tvP.setVisibility(View.VISIBLE);
            holder.tvP.setText(" · " + bean.getReply_count() + "评论");
        }


    }

    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.im_artcile)
        ImageView imArtcile;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tv_p)
        TextView tvP;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
