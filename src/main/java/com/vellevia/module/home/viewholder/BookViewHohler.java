/*
 * Holds the views of one list row: 29 are bound by ButterKnife.bind in the constructor, and one
 * more is looked up by hand right after. The first group of ids matches those in
 * BookCommentViewHohler. The rest cover the book block: author, title, category, rbr RatingBar,
 * ll_book, tv_number, im_book_avatar and im_coll. The bound lookups throw on a missing id, while
 * the extra lookup does not.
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

public class BookViewHohler extends RecyclerView.ViewHolder{
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_vip)
    public TextView tvVip;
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
    @BindView(R.id.tv_author_name)
    public TextView tvAuthorName;
    @BindView(R.id.tv_book_name)
    public TextView tvBookName;
    @BindView(R.id.tv_category)
    public TextView tvCategory;
    /**
     * This is com.widget.RatingBar, so the layout view must be that class.
     */
    @BindView(R.id.rbr)
    public RatingBar rbr;
    @BindView(R.id.ll_book)
    public RelativeLayout ll_book;
    @BindView(R.id.tv_number)
    public TextView tvNumber;
    @BindView(R.id.im_book_avatar)
    public ImageView imBookAvatar;
    @BindView(R.id.im_coll)
    public ImageView imColl;
    // im_coll's word; it has no @BindView, so the generated binding neither sets nor clears it.
    public TextView tvCollWord;
    /**
     * These four fields have package access only, unlike the public ones above.
     */
    @BindView(R.id.im_vip)
    ImageView imVip;
    @BindView(R.id.im_vip_jf)
    ImageView imVipJf;

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;

    public BookViewHohler(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        // Done after bind with plain findViewById, so tvCollWord is null when the layout has no
        // tv_coll_word instead of throwing.
        tvCollWord = (TextView) itemView.findViewById(R.id.tv_coll_word);
    }
}
