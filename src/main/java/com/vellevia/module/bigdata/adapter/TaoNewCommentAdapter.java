/*
 * Feeds a RecyclerView with comment entries, drawing each as either a comment row or a header row
 * with two tabs. getItemViewType picks the row kind from each entry's types field, onCreate
 * inflates the matching layout, and onBind fills it according to which holder class it receives.
 * The header holder bound last is kept in hohler2 so setColor can recolor its tabs, and tab taps
 * are reported through QieClickListener with 1 or 2.
 */
package com.vellevia.module.bigdata.adapter;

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
import com.vellevia.module.bigdata.model.BookDetailsBean;
import com.vellevia.module.bigdata.model.TaoShuHomePageBean;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.DateUtils;
import com.vellevia.util.GotoActivityUtlis;
import com.vellevia.util.shareUtlis.ShareUtils;
import com.widget.RatingBar;

import java.util.List;

public class TaoNewCommentAdapter extends BaseRecyclerAdapter<TaoShuHomePageBean.ResultBean.EssenceCommentBean> {
    private static final int TYPE1 = 3;
    private static final int TYPE2 = 4;
    /**
     * Assigned on each header-row bind and read by setColor; it stays null until a header row has
     * been bound.
     */
    ViewHohler2 hohler2;
    private Glide mGlide;
    /**
     * One options object shared by every cover load; its placeholder and error drawables are set
     * in the constructor and set again on each comment-row bind.
     */
    RequestOptions options = new RequestOptions();
    /**
     * Receives tab selections; the tab click handlers call it without a null check, so
     * setQieClickListener must be called before a tab is tapped.
     */
    private QieClickListener qieClickListener;

    public TaoNewCommentAdapter(Context context, List<TaoShuHomePageBean.ResultBean.EssenceCommentBean> mdatas) {
        super(context, mdatas);
        mGlide = Glide.get(context);
        options.placeholder(R.drawable.image_defults).error(R.drawable.book_no);

    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Only TYPE1 gets the comment layout; every other viewType value, not just TYPE2, falls
        // through to the header layout.
        if (viewType == TYPE1) {
            View view = mInflater.inflate(R.layout.item_tao_shu_newcomment, null);
            holder = new ViewHohler(view);
        } else {
            View view = mInflater.inflate(R.layout.item_tao_comment_head, null);
            holder = new ViewHohler2(view);
        }
        return holder;
    }

    // 100: no network, 1: empty list, 3: comment row (types 1 and 2), 4: header row
    @Override
    public int getItemViewType(int position) {
        if (isShowNoNetwork()) {
            return TYPE_NO_NETWORK;
        } else {
            // The empty check runs before get(position), so an empty list is never indexed.
            if (getDatas().size() == 0) {
                return TYPE_EMPTY;
            } else {
                // Example: an entry with types 2 maps to 3 (comment row), types 0 maps to 4, and
                // an unlisted value such as 5 reaches the final return and also maps to 4.
                if (getDatas().get(position).getTypes() == 1 || getDatas().get(position).getTypes() == 2) {
                    return TYPE1;
                } else if (getDatas().get(position).getTypes() == 0) {
                    return TYPE2;
                }
            }
            return TYPE2;
        }
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, TaoShuHomePageBean.ResultBean.EssenceCommentBean bean) {
        // The branch follows the holder's class rather than the entry's types value, so it always
        // agrees with the layout onCreate chose.
        if (viewHolder instanceof ViewHohler) {
            final ViewHohler hohler = (ViewHohler) viewHolder;
            hohler.tvContent.setText(bean.getComment());
            hohler.tvName.setText(bean.getNickName());
            // Any exception from the avatar load or listener setup is caught and ignored, so the
            // rest of the row still binds.
            try {
                ImageUtil.loadAsBitmap(bean.getAvatar(), hohler.circleImageView, R.drawable.image_defult);
                // Each bind installs fresh listeners that capture the current bean, so a recycled
                // row acts on the entry it now shows.
                hohler.circleImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GotoActivityUtlis.GotoPersonalHomepageActivity(context, "" + bean.getUid(),0);
                    }
                });
            } catch (Exception e) {

            }
            // TextUtils.isEmpty treats both null and an empty string as empty, so the badge is
            // hidden in either case.
            if (TextUtils.isEmpty(bean.getLong_header())) {
                hohler.imNameDesc.setVisibility(View.GONE);
            } else {
                hohler.imNameDesc.setVisibility(View.VISIBLE);
            }
            if (bean.getStar() != 0) {
                hohler.rbr.setVisibility(View.VISIBLE);
                hohler.rbr.setStar(Float.valueOf(bean.getStar()));
            } else {
                hohler.rbr.setVisibility(View.GONE);
            }
            hohler.rbr.setVisibility(View.GONE);
            // Every comment-row bind sets the shared options' error drawable to image_error, and
            // the cover load below applies these options.
            options.placeholder(R.drawable.image_defults)
                    .error(R.drawable.image_error);
            mGlide.with(context)
                    .load(bean.getImg())
                    .apply(options)
                    .into(hohler.imCover);
            if (bean.getTypes() == 2) {
                hohler.tvTime.setVisibility(View.VISIBLE);
                // getCreateTime is multiplied by 1000, so 1,600,000,000 becomes 1,600,000,000,000:
                // seconds passed on as milliseconds.
                hohler.tvTime.setText(DateUtils.getRecentlyDate(Long.valueOf(bean.getCreateTime()) * 1000));
            } else {
                hohler.tvTime.setVisibility(View.GONE);
            }
            hohler.imZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Liked state is read at tap time: a liked entry sends the cancel request,
                    // otherwise the like request, both keyed by the entry id as a string.
                    if (bean.isIs_zan()) {
                        NetMapUtlis.postCanelBookComment(context, "" + bean.getId(), new NetUtilsCallBack() {
                            // Neither callback changes the bean or the view, so icon and count
                            // change only when the row is bound again from refreshed data.
                            @Override
                            public void Success() {

                            }

                            @Override
                            public void Failure() {

                            }
                        });
                    } else {
                        NetMapUtlis.postBookComment(context, "" + bean.getId(), new NetUtilsCallBack() {
                            @Override
                            public void Success() {

                            }

                            @Override
                            public void Failure() {

                            }
                        });
                    }

                }
            });
            if (bean.isIs_zan()) {
                hohler.imZan.setImageResource(R.drawable.like_book);
            } else {
                hohler.imZan.setImageResource(R.drawable.like_not_book);
            }
            // Concatenating with an empty string makes these counts text; a bare int passed to
            // setText would be treated as a string resource id.
            hohler.tvZan.setText("" + bean.getZan());
            hohler.tvShare.setText("" + bean.getReposts());

            // This share button puts only cover and title into the nested BookDetailsBean, passing
            // the comment fields to ShareUtils as separate arguments.
            hohler.imShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BookDetailsBean bookDetailsBean = new BookDetailsBean();
                    BookDetailsBean.ResultBean.BookDetailBean bean1 = new BookDetailsBean.ResultBean.BookDetailBean();
                    bean1.setBook_avatar(bean.getImg());
                    bean1.setBook_name(bean.getName());
                    ShareUtils shareUtils = new ShareUtils(context);
                    BookDetailsBean.ResultBean resultBean = new BookDetailsBean.ResultBean();
                    resultBean.setBook_detail(bean1);
                    bookDetailsBean.setResult(resultBean);
                    shareUtils.getShareBookComment(bookDetailsBean, bean.getId(), bean.getNickName(), bean.getComment(), bean.getAvatar(), bean.getStar());

                }
            });
            // Builds the same nested bean as the other share button, but also copies star, comment
            // and avatar into the book detail.
            hohler.imShares.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BookDetailsBean bookDetailsBean = new BookDetailsBean();
                    BookDetailsBean.ResultBean.BookDetailBean bean1 = new BookDetailsBean.ResultBean.BookDetailBean();
                    bean1.setBook_avatar(bean.getImg());
                    bean1.setBook_name(bean.getName());
                    bean1.setStar_score(bean.getStar());
                    bean1.setBrief_intro(bean.getComment());
                    bean1.setAvatar(bean.getAvatar());
                    ShareUtils shareUtils = new ShareUtils(context);
                    BookDetailsBean.ResultBean resultBean = new BookDetailsBean.ResultBean();
                    resultBean.setBook_detail(bean1);
                    bookDetailsBean.setResult(resultBean);
                    shareUtils.getShareBookComment(bookDetailsBean, bean.getId(), bean.getNickName(), bean.getComment(), bean.getAvatar(), bean.getStar());

                }
            });
        } else {
            // Any holder that is not a ViewHohler is taken to be a ViewHohler2, matching
            // onCreate's else branch.
            final ViewHohler2 hohler = (ViewHohler2) viewHolder;
            // With more than one header row, only the last one bound is kept for setColor.
            hohler2 = hohler;
            hohler.tvEssence.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The tapped tab takes #ff8833 and the other #393939, the same pair setColor
                    // applies; the essence tab reports 1 and the newest tab reports 2.
                    hohler.tvEssence.setTextColor(Color.parseColor("#ff8833"));
                    hohler.tvNewest.setTextColor(Color.parseColor("#393939"));
                    qieClickListener.ClickListener(1);
                }
            });
            hohler.tvNewest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hohler.tvEssence.setTextColor(Color.parseColor("#393939"));
                    hohler.tvNewest.setTextColor(Color.parseColor("#ff8833"));
                    qieClickListener.ClickListener(2);

                }
            });


        }
    }

    /**
     * Recolors the remembered header's tabs without notifying the listener: 1 highlights essence,
     * and any other value, such as 2, highlights newest.
     */
    public void setColor(int s) {
        if (s == 1) {
            hohler2.tvEssence.setTextColor(Color.parseColor("#ff8833"));
            hohler2.tvNewest.setTextColor(Color.parseColor("#393939"));
        } else {
            hohler2.tvEssence.setTextColor(Color.parseColor("#393939"));
            hohler2.tvNewest.setTextColor(Color.parseColor("#ff8833"));
        }
    }

    /**
     * Called with 1 when the essence tab is tapped and with 2 when the newest tab is tapped.
     */
    public interface QieClickListener {
        public void ClickListener(int s);

    }

    public void setQieClickListener(QieClickListener qieClickListener) {
        this.qieClickListener = qieClickListener;
    }

    /**
     * Comment-row holder; its package-private fields are assigned by the generated ViewBinding
     * class in this package.
     */
    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.im_name_desc)
        ImageView imNameDesc;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.my_icon)
        CircleImageView circleImageView;
        @BindView(R.id.rbr)
        RatingBar rbr;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.im_cover)
        ImageView imCover;
        @BindView(R.id.im_zan)
        ImageView imZan;
        @BindView(R.id.im_share)
        ImageView imShare;
        @BindView(R.id.tv_zan)
        TextView tvZan;
        @BindView(R.id.tv_share)
        TextView tvShare;
        @BindView(R.id.im_shares)
        ImageView imShares;

        public ViewHohler(View itemView) {
            super(itemView);

            // Binding in the constructor fills every field before onBind runs; an id missing from
            // the layout fails here.
            ButterKnife.bind(this, itemView);
        }
    }

    class ViewHohler2 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_essence)
        TextView tvEssence;
        @BindView(R.id.tv_newest)
        TextView tvNewest;

        public ViewHohler2(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
