/*
 * Holds the 29 views of one list row, and ButterKnife.bind in the constructor looks each one up
 * once so an adapter can fill them directly. The first group of ids matches those in
 * BookViewHohler. The second group uses ids ending in _comment, plus rar, tv_number and
 * ll_book_comment.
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
import com.widget.RatingBar;

public class BookCommentViewHohler extends RecyclerView.ViewHolder{
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_vip)
    public TextView tvVip;
    /**
     * Bound from my_icon, and that view must be a CircleImageView.
     */
    @BindView(R.id.my_icon)
    public CircleImageView circleImageView;
    @BindView(R.id.bottombar_retweet)
    public LinearLayout bottombarRetweet;
    @BindView(R.id.bottombar_attitude)
    public LinearLayout bottombarAttitude;
    @BindView(R.id.im_name_desc)
    public ImageView imNameDesc;
    @BindView(R.id.ll_top_left)
    public LinearLayout llTopLeft;
    /**
     * Bound from id ll_deletec.
     */
    @BindView(R.id.ll_deletec)
    public LinearLayout lleletec;
    @BindView(R.id.tv_focus)
    public TextView tvFocus;
    @BindView(R.id.ll_focus)
    public LinearLayout llFocus;
    @BindView(R.id.ll_sixin)
    public LinearLayout llSixin;
    @BindView(R.id.feedlike)
    public TextView feedlike;
    @BindView(R.id.redirect)
    public TextView redirect;
    @BindView(R.id.comment)
    public TextView comment;
    @BindView(R.id.im_feed)
    public ImageView imFeed;
    @BindView(R.id.ll_vip)
    public LinearLayout llVip;
    /**
     * Bound from im_book_avatar_comment, not from im_book_avatar.
     */
    @BindView(R.id.im_book_avatar_comment)
    public ImageView imBookAvatar;
    @BindView(R.id.my_icon_comment)
    public CircleImageView myIconComment;
    @BindView(R.id.tv_name_comment)
    public TextView tvNameComment;
    @BindView(R.id.im_name_desc_comment)
    public ImageView imNameDescComment;
    /**
     * This is com.widget.RatingBar, so the layout view must be that class and not the Android one.
     */
    @BindView(R.id.rar)
    public RatingBar rar;
    @BindView(R.id.tv_content_comment)
    public TextView tvContentComment;
    @BindView(R.id.tv_number)
    public TextView tvNumber;
    @BindView(R.id.ll_book_comment)
    public RelativeLayout llBookComment;

    /**
     * These four fields have package access only, unlike the public ones above, so just classes in
     * this package, such as the binding, can set them.
     */
    @BindView(R.id.im_vip)
    ImageView imVip;
    @BindView(R.id.im_vip_jf)
    ImageView imVipJf;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    @BindView(R.id.tv_time)
    TextView tv_time;

    public BookCommentViewHohler(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
