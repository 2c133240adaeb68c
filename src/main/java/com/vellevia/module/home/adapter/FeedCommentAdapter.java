/*
 * Binds feed comments into RecyclerView rows inflated from item_feed_comment. Each row shows the
 * avatar, which opens the author's homepage when tapped, VIP markers and colors, reply-prefixed
 * content, a title badge and a praise count. Tapping the praise icon either sends an article
 * praise or cancel request, or a comment praise under fid, depending on the item's fangshi value.
 * After a successful request the success callback updates the bean's praise flag and count, then
 * rebinds the whole list.
 */
package com.vellevia.module.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.module.home.model.FeedCommentList;
import com.vellevia.module.home.viewholder.FillDataUtlis;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.GotoActivityUtlis;
import com.vellevia.util.weiboutlis.FillContent;

import java.util.List;

public class FeedCommentAdapter extends BaseRecyclerAdapter<FeedCommentList.ListBean> {

    private FuClickListener fuClickListener;

    private Glide mGlide;
    /**
     * Feed id for comment praise requests; article praise and cancel requests do not send it.
     */
    String fid;
    RequestOptions options=new RequestOptions();
    public FeedCommentAdapter(Context context, List<FeedCommentList.ListBean> mdatas, String fid) {
        super(context, mdatas);
        mGlide=Glide.get(context);
        this.fid=fid;
    }


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root layout params from the XML are not applied.
        View view = mInflater.inflate(R.layout.item_feed_comment, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, final int position, final FeedCommentList.ListBean bean) {


        ViewHohler hohler = (ViewHohler) viewHolder;
        hohler.tvName.setText(bean.getNickname());


        // Any exception from loading the avatar or attaching its click handler is caught and
        // dropped, so the rest of the row still binds.
        try {

            ImageUtil.loadAsBitmap(bean.getAvatar(), hohler.circleImageView, R.drawable.image_defult);

            hohler.circleImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    GotoActivityUtlis.GotoPersonalHomepageActivity(context, bean.getUid() + "", 0);


                }
            });
        } catch (Exception e) {

        }
        // Sets the default border first; the VIP branch below replaces it for VIP users.
        hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));


        // Runs for every row before the VIP branch and passes the raw vip value to
        // FillDataUtlis.setVip.
        FillDataUtlis.setVip(hohler.imVipJf, bean.getVip());


        // Any non-zero vip shows imVip and switches the border and name to VIP colors. With vip 0,
        // both gender branches set the same name color, hide imVip as INVISIBLE (keeping its
        // space) and restore the default border.
        if (bean.getVip() != 0) {
            hohler.circleImageView.setBorderColor(Color.parseColor("#FFAF14"));
            hohler.imVip.setVisibility(View.VISIBLE);
            hohler.tvName.setTextColor(Color.parseColor("#D8A63E"));
        } else {
            // equals is called on getGender(), so the gender must be non-null whenever vip is 0.
            if (bean.getGender().equals("1")) {
                hohler.tvName.setTextColor(Color.parseColor("#999999"));

                hohler.imVip.setVisibility(View.INVISIBLE);
                hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
            } else {
                hohler.tvName.setTextColor(Color.parseColor("#999999"));

                hohler.imVip.setVisibility(View.INVISIBLE);
                hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
            }

        }

        // An empty to_nickname shows the bare content. Otherwise 回复 and the target nickname are
        // added in front: to_nickname "A" with content "hi" gives "回复A：hi".
        if (TextUtils.isEmpty(bean.getTo_nickname())) {
            FillContent.fillWeiBoContentFeed(bean.getContent(), context, hohler.tvContent);
        } else {
            FillContent.fillWeiBoContentFeed("回复" + bean.getTo_nickname() + "：" + bean.getContent(), context, hohler.tvContent);
        }

        // Runs after the branch above and replaces its text, so pop 1 shows "回复了你：" plus the
        // content even when to_nickname is set.
        if (bean.getPop() == 1) {
            FillContent.fillWeiBoContentFeed("回复了你：" + bean.getContent(), context, hohler.tvContent);
        }


        hohler.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setFuClickListener has supplied a listener.
                if (bean != null && fuClickListener != null) {
                    fuClickListener.toUser(bean);

                }

            }
        });
        // Only the visibility of imNameDesc follows long_header; no image is set here.
        if (TextUtils.isEmpty(bean.getLong_header())) {
            hohler.imNameDesc.setVisibility(View.GONE);
        } else {
            hohler.imNameDesc.setVisibility(View.VISIBLE);

        }

        // A count of 0 shows an empty string; a count of 12 shows "12".
        hohler.tvZan.setText(bean.getPraise_count() == 0 ? "" : bean.getPraise_count() + "");
        if (bean.getIs_praise() == 1) {
            hohler.ivZan.setImageResource(R.drawable.dianzan_click);
        } else {
            hohler.ivZan.setImageResource(R.drawable.dianzan_default);
        }


        hohler.ivZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // fangshi 1 sends article requests keyed by the item id, choosing cancel or post
                // from the is_praise value at tap time. The flag and the count change only in the
                // success callbacks.
                if (bean.getFangshi() == 1) {
                    if (bean.getIs_praise() == 1) {

                        NetMapUtlis.cancelPraiseArticle(context, bean.getId() + "", new NetUtilsCallBack() {
                            @Override
                            public void Success() {
                                bean.setIs_praise(0);
                                bean.setPraise_count(bean.getPraise_count() - 1);
                                // Rebinds every row so this row's icon and count show the new
                                // values: count 5 with is_praise 1 becomes 4 with the default
                                // icon.
                                notifyDataSetChanged();
                            }

                            @Override
                            public void Failure() {

                            }
                        });

                    } else {

                        NetMapUtlis.postPraiseArticle(context, bean.getId() + "", new NetUtilsCallBack() {
                            @Override
                            public void Success() {
                                bean.setIs_praise(1);
                                bean.setPraise_count(bean.getPraise_count() + 1);
                                notifyDataSetChanged();
                            }

                            @Override
                            public void Failure() {
                            }
                        });
                    }

                } else {
                    // Every other fangshi value uses one comment-praise call for both directions.
                    // Its success callback flips is_praise and moves the count by one, based on
                    // the flag at the time the response arrives.
                    NetMapUtlis.postPraiseComment(context, fid, bean.getId() + "", new NetUtilsCallBack() {
                        @Override
                        public void Success() {

                            if (bean.getIs_praise() == 1) {
                                bean.setIs_praise(0);
                                bean.setPraise_count(bean.getPraise_count() - 1);
                            } else {
                                bean.setIs_praise(1);
                                bean.setPraise_count(bean.getPraise_count() + 1);
                            }
                            // The count change happens only in Success, so a failed request leaves
                            // both the bean and the row as they were.
                            notifyDataSetChanged();
                        }

                        @Override
                        public void Failure() {

                        }
                    });

                }

            }
        });

    }

    class ViewHohler extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content)
        TextView tvContent;//评论内容
        @BindView(R.id.tv_name)
        TextView tvName;//用户名
        @BindView(R.id.my_icon)
        CircleImageView circleImageView;//用户头像

        @BindView(R.id.im_name_desc)
        ImageView imNameDesc;//用户职称

        @BindView(R.id.tv_zan)
        TextView tvZan;//赞的数量
        @BindView(R.id.im_zan)
        ImageView ivZan;//赞

        @BindView(R.id.im_vip)
        ImageView imVip;
        @BindView(R.id.im_vip_jf)
        ImageView imVipJf;


        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    public void setFuClickListener(FuClickListener fuClickListener) {
        this.fuClickListener = fuClickListener;
    }

    /**
     * Receives the bean of the comment whose text was tapped.
     */
    public interface FuClickListener {
        void toUser(FeedCommentList.ListBean bean);
    }

}
