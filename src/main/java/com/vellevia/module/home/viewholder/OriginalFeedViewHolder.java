/*
 * Holds fifteen public child views of one feed row. It has the same fields as
 * OriginalAnonymousViewHolder plus circleImageView and imNameDesc. ButterKnife sets each @BindView
 * field from itemView in the constructor, and the public fields can be read by adapters in other
 * packages.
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

public class OriginalFeedViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.tv_time)
    public TextView tvTime;

    /**
     * CircleImageView is a class of this app's library, and the view under R.id.my_icon must be of
     * that class, or binding fails.
     */
    @BindView(R.id.my_icon)
    public CircleImageView circleImageView;

    @BindView(R.id.tv_name)
    public TextView tvName;

    @BindView(R.id.im_name_desc)
    public ImageView imNameDesc;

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
     * A nested RecyclerView inside the row; it stays empty until a layout manager and an adapter
     * are set on it.
     */
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerView;

    @BindView(R.id.list_rl)
    public RelativeLayout list_rl;

    @BindView(R.id.item_img1)
    public ImageView itemImg1;

    public OriginalFeedViewHolder(View itemView) {
        super(itemView);
        // Throws if itemView lacks any of the fifteen ids or holds one with a different view
        // class; the Unbinder it returns is not kept.
        ButterKnife.bind(this, itemView);
    }

}
