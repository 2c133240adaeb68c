/*
 * Describes a book-comment feed row. It holds the poster's header and feed bar, plus a nested
 * block for the commented book with its own avatar, name, rating and text. ButterKnife fills every
 * annotated field in the constructor from itemView.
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

public class ListBookCommentViewHohler extends RecyclerView.ViewHolder {
    /**
     * Fields without public are package-private: the generated binding in this package can set
     * them, but adapters in other packages cannot reach them.
     */
    @BindView(R.id.my_icon)
    CircleImageView circleImageView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.im_name_desc)
    ImageView imNameDesc;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.bottombar_retweet)
    public LinearLayout bottombarRetweet;
    @BindView(R.id.bottombar_attitude)
    public LinearLayout bottombarAttitude;
    @BindView(R.id.feedlike)
    public TextView feedlike;
    @BindView(R.id.redirect)
    public TextView redirect;
    @BindView(R.id.comment)
    public TextView comment;
    @BindView(R.id.im_feed)
    public ImageView imFeed;
    /**
     * Despite the field name, this binds im_book_avatar_comment, not the im_book_avatar id that
     * ListBookViewHohler uses.
     */
    @BindView(R.id.im_book_avatar_comment)
    public ImageView imBookAvatar;
    @BindView(R.id.my_icon_comment)
    public CircleImageView myIconComment;
    @BindView(R.id.tv_name_comment)
    public TextView tvNameComment;
    @BindView(R.id.im_name_desc_comment)
    public ImageView imNameDescComment;
    @BindView(R.id.rar)
    public RatingBar rar;
    @BindView(R.id.tv_content_comment)
    public TextView tvContentComment;
    @BindView(R.id.tv_number)
    public TextView tvNumber;
    @BindView(R.id.ll_book_comment)
    public RelativeLayout llBookComment;
    @BindView(R.id.im_vip)
    ImageView imVip;
    @BindView(R.id.im_vip_jf)
    ImageView imVipJf;
    public ListBookCommentViewHohler(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
