/*
 * Holds the child views of one list row so an adapter can fill them without searching the view
 * tree on each bind. The constructor hands itemView to ButterKnife, which sets every @BindView
 * field from the view with the matching id.
 */
package com.vellevia.module.home.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

public class ListOriginalFeedViewHoler extends RecyclerView.ViewHolder {


    /**
     * These fields must stay non-private and non-static, because the binding code in this package
     * assigns them directly.
     */
    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.my_icon)
    CircleImageView circleImageView;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.ll_vip)
    LinearLayout llVip;

    @BindView(R.id.im_name_desc)
    ImageView imNameDesc;

    @BindView(R.id.bottombar_retweet)
    LinearLayout bottombarRetweet;

    @BindView(R.id.bottombar_attitude)
    LinearLayout bottombarAttitude;

    @BindView(R.id.feedlike)
    TextView feedlike;

    @BindView(R.id.im_feed)
    ImageView imFeed;

    @BindView(R.id.redirect)
    TextView redirect;

    @BindView(R.id.comment)
    TextView comment;


    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;

    @BindView(R.id.im_has)
    ImageView imHas;

    @BindView(R.id.ll_myarticle)
    LinearLayout llArticle;

    @BindView(R.id.tv_myarticle_title)
    TextView tvArticleTitle;

    @BindView(R.id.tv_myarticle_content)
    TextView tvArticleContent;

    @BindView(R.id.im_myarticle_icon)
    ImageView imArticleIcon;

    @BindView(R.id.im_vip)
    ImageView imVip;

    @BindView(R.id.im_vip_jf)
    ImageView imVipJf;

    public ListOriginalFeedViewHoler(View itemView) {
        super(itemView);
        // Runs once per holder, and any id absent from itemView makes it throw. The Unbinder it
        // returns is dropped, so the views stay referenced for as long as the holder lives.
        ButterKnife.bind(this, itemView);
    }

}
