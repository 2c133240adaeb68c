/*
 * Describes an anonymous-post row: a name, an im_has image, the post text, and the feed bar with
 * its feedlike, redirect and comment labels and an image. Every field is package-private, and
 * ButterKnife sets them all during construction.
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

public class ListNiMingViewHoler extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.im_has)
    ImageView imHas;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.bottombar_retweet)
    LinearLayout bottombarRetweet;
    @BindView(R.id.bottombar_attitude)
    LinearLayout bottombarAttitude;
    @BindView(R.id.feedlike)
    TextView feedlike;
    @BindView(R.id.redirect)
    TextView redirect;
    @BindView(R.id.comment)
    TextView comment;
    @BindView(R.id.im_feed)
    ImageView imFeed;

    /**
     * A layout that is missing any bound id makes this constructor throw.
     */
    public ListNiMingViewHoler(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
