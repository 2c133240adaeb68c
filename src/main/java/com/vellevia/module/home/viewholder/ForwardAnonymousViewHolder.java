/*
 * Holds the views of one feed-style list row: content and name text, a single image, a nested
 * RecyclerView, a reply area, an article block and a bottom bar. ButterKnife fills all 23 public
 * fields in the constructor through ForwardAnonymousViewHolder_ViewBinding. The Unbinder it
 * returns is discarded, so the fields stay set for the holder's whole lifetime.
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

public class ForwardAnonymousViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.item_img1)
    public ImageView itemImg1;
    @BindView(R.id.list_rl)
    public RelativeLayout list_rl;
    /**
     * Only bound here; this holder sets no adapter or layout manager on the nested list.
     */
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerView;
    @BindView(R.id.origin_nameAndcontent)
    public TextView originNameAndcontent;
    @BindView(R.id.rl_reply)
    public RelativeLayout rlReply;
    @BindView(R.id.im_reply)
    public ImageView imeply;
    @BindView(R.id.bottombar_retweet)
    public LinearLayout bottombarRetweet;
    @BindView(R.id.bottombar_attitude)
    public LinearLayout bottombarAttitude;
    @BindView(R.id.ll_feed)
    public LinearLayout llFeed;
    @BindView(R.id.ll_article)
    public LinearLayout llArticle;
    @BindView(R.id.im_article_icon)
    public ImageView imArticleIcon;
    @BindView(R.id.tv_article_title)
    public TextView tvArticleTitle;
    /**
     * Typed as CircleImageView, so the binding's cast requires that widget at R.id.im_article, and
     * callers can use its own methods without a cast.
     */
    @BindView(R.id.im_article)
    public CircleImageView imArtice;
    @BindView(R.id.tv_article_name)
    public TextView tvArticleName;
    @BindView(R.id.tv_number)
    public TextView tvNumber;
    @BindView(R.id.feedlike)
    public TextView feedlike;
    @BindView(R.id.redirect)
    public TextView redirect;
    @BindView(R.id.comment)
    public TextView comment;
    @BindView(R.id.tv_all)
    public TextView tvAll;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.im_feed)
    public ImageView imFeed;



    /**
     * Binding runs inside the constructor, so every field is usable as soon as the holder exists,
     * and a layout missing any of the 23 ids fails right here.
     */
    public ForwardAnonymousViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }


}
