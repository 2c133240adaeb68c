/*
 * Holds the views of one feed row for a RecyclerView list: an avatar, a delete area, a nested
 * RecyclerView, an article block and a bottom bar. The constructor has ButterKnife fill all 22
 * public fields. The Unbinder it returns is not kept, so nothing in this class clears them.
 */
package com.vellevia.module.home.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

/**
 * 转发feed的viewholder
 */
public class ForwardFeedViewHolder extends RecyclerView.ViewHolder {
    /**
     * Typed as the library CircleImageView rather than ImageView, so callers can use that widget's
     * own methods without a cast.
     */
    @BindView(R.id.my_icon)
    public CircleImageView circleImageView;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.im_name_desc)
    public ImageView imNameDesc;
    @BindView(R.id.item_img1)
    public ImageView itemImg1;
    @BindView(R.id.list_rl)
    public RelativeLayout list_rl;
    @BindView(R.id.tv_delete)
    public TextView tvDelete;
    @BindView(R.id.ll_delete)
    public LinearLayout llelete;
    /**
     * Only bound here; this holder sets no adapter or layout manager on the nested list.
     */
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerView;
    @BindView(R.id.origin_nameAndcontent)
    public TextView originNameAndcontent;
    @BindView(R.id.bottombar_retweet)
    public LinearLayout bottombarRetweet;
    @BindView(R.id.bottombar_attitude)
    public LinearLayout bottombarAttitude;
    @BindView(R.id.redirect)
    public TextView redirect;
    @BindView(R.id.feedlike)
    public TextView feedlike;
    @BindView(R.id.comment)
    public TextView comment;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_scl)
    public TextView  tvScl;
    @BindView(R.id.im_feed)
    public ImageView imFeed;
    @BindView(R.id.ll_feed)
    public LinearLayout llFeed;
    @BindView(R.id.ll_article)
    public LinearLayout llArticle;
    @BindView(R.id.im_article_icon)
    public ImageView imArticleIcon;
    @BindView(R.id.tv_article_title)
    public TextView tvArticleTitle;

    /**
     * Binding runs here through ButterKnife, which reaches ForwardFeedViewHolder_ViewBinder in
     * this package, so the fields are set before the holder is returned.
     */
    public ForwardFeedViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
