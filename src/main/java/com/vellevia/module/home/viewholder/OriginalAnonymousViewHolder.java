/*
 * Holds thirteen public child views of one list row, among them a nested RecyclerView and the
 * image itemImg1. ButterKnife sets each @BindView field from itemView during construction; the
 * public fields can also be read from outside this package.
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

public class OriginalAnonymousViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.tv_time)
    public TextView tvTime;

    @BindView(R.id.tv_name)
    public TextView tvName;

    @BindView(R.id.tv_content)
    public TextView tvContent;


    @BindView(R.id.bottombar_retweet)
    public LinearLayout bottombarRetweet;

    @BindView(R.id.bottombar_attitude)
    public LinearLayout bottombarAttitude;

    @BindView(R.id.feedlike)
    public TextView feedlike;

    @BindView(R.id.im_feed)
    public ImageView imFeed;

    @BindView(R.id.redirect)
    public TextView redirect;

    @BindView(R.id.comment)
    public TextView comment;

    @BindView(R.id.tv_all)
    public TextView tvAll;


    /**
     * A nested RecyclerView inside the row; it shows nothing until a layout manager and an adapter
     * are set on it.
     */
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerView;

    @BindView(R.id.list_rl)
    public RelativeLayout list_rl;

    @BindView(R.id.item_img1)
    public ImageView itemImg1;

    public OriginalAnonymousViewHolder(View itemView) {
        super(itemView);
        // Throws if any of the thirteen ids is missing from itemView, so the layout must contain
        // all of them.
        ButterKnife.bind(this, itemView);
    }

}
