/*
 * Describes a book-share feed row: the poster header, the feed bar, and a book card with cover,
 * title, author, category, rating, count and a collect icon. ButterKnife fills the annotated
 * fields first, and then the constructor looks up one label by hand.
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

public class ListBookViewHohler extends RecyclerView.ViewHolder {

    /**
     * Package-private fields can be set only from this package, which the generated binding
     * shares.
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
    @BindView(R.id.im_book_avatar)
    public ImageView imBookAvatar;
    @BindView(R.id.tv_book_name)
    public TextView tvBookName;
    @BindView(R.id.tv_author_name)
    public TextView tvAuthorName;
    @BindView(R.id.tv_category)
    public TextView tvCategory;
    /**
     * rbr is the com.widget RatingBar, so the bound view must be an instance of that class.
     */
    @BindView(R.id.rbr)
    public RatingBar rbr;
    @BindView(R.id.tv_number)
    public TextView tvNumber;
    @BindView(R.id.ll_book)
    public RelativeLayout ll_book;
    @BindView(R.id.im_coll)
    public ImageView imColl;
    // im_coll's word; it has no @BindView, so the generated binding neither sets nor clears it.
    public TextView tvCollWord;
    @BindView(R.id.im_vip)
    ImageView imVip;
    @BindView(R.id.im_vip_jf)
    ImageView imVipJf;

    public ListBookViewHohler(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Unlike the required bindings, findViewById returns null when tv_coll_word is absent, so
        // callers must check tvCollWord before using it. A view of another type fails the cast
        // with a ClassCastException.
        tvCollWord = (TextView) itemView.findViewById(R.id.tv_coll_word);
    }
}
