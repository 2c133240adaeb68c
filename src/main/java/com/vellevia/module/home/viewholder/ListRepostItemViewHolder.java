/*
 * Keeps references to the twenty-three child views of one list row, including the nested
 * LinearLayouts llFeed, llArticle and llelete. ButterKnife fills every @BindView field from
 * itemView in the constructor, so the fields can be used as soon as the holder exists. They are
 * package-private so the binding class in this package can assign them.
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

public class ListRepostItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.my_icon)
    CircleImageView circleImageView;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_time)
    TextView tv_time;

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

    /**
     * llelete is bound to R.id.ll_delete. The binding code writes this exact field name, so
     * renaming the field means changing the binding code as well.
     */
    @BindView(R.id.ll_delete)
    LinearLayout llelete;

    @BindView(R.id.tv_delete)
    TextView tvDelete;

    @BindView(R.id.im_has)
    ImageView imHas;

    /**
     * llFeed, originNameAndcontent, llArticle, imArticleIcon and tvArticleTitle are all required
     * by the binding, so the row layout must contain them even when they are hidden.
     */
    @BindView(R.id.ll_feed)
    LinearLayout llFeed;

    @BindView(R.id.origin_nameAndcontent)
    TextView originNameAndcontent;

    @BindView(R.id.ll_article)
    LinearLayout llArticle;

    @BindView(R.id.im_article_icon)
    ImageView imArticleIcon;

    @BindView(R.id.tv_article_title)
    TextView tvArticleTitle;

    @BindView(R.id.im_vip)
    ImageView imVip;

    @BindView(R.id.im_vip_jf)
    ImageView imVipJf;

    public ListRepostItemViewHolder(View itemView) {
        super(itemView);
        // This throws if itemView lacks any of the twenty-three ids, so every layout used with
        // this holder must declare all of them.
        ButterKnife.bind(this, itemView);
    }

}
