/*
 * Lists feed items (IndexBean.ResultBean.ListBean) in two row shapes, chosen by the length of each
 * item's images text. getItemViewType and onBind apply the same test, at least 15 characters. So
 * onCreate builds a ViewHohler with image views for those rows and a ViewHohler2 for the rest, and
 * onBind can safely cast the holder it gets. onBind fills the text, praise state and counts, and
 * wires the bottom bar: retweet and delete pass the row's bean to listeners set through the
 * setters, and praise posts to the network through NetMapUtlis. Those listeners must be set before
 * rows are tapped.
 */
package com.vellevia.module.mine.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.model.ImagesBean;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.NumberUtlis;
import com.vellevia.util.ScreenUtils;
import com.vellevia.util.weiboutlis.FillContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MyReleaseFeedAnonymousAdapter extends BaseRecyclerAdapter<IndexBean.ResultBean.ListBean> {
    RequestOptions options = new RequestOptions();
    /**
     * View type codes returned by getItemViewType; TYPE1 marks rows with images and TYPE3 marks
     * the rest.
     */
    private static final int TYPE1 = 3;
    private static final int TYPE2 = 4;
    private static final int TYPE3 = 5;
    private Glide mGlide;
    private OnClickBrowse onClickBrowse;
    private OnClickBottom onClickBottom;
    private OnForwarding onForwarding;
    private OnFeedClick onFeedClick;
    private OnDelsteClick onDelsteClick;
    /**
     * Screen width from ScreenUtils, read once in the constructor.
     */
    private int screenWidth;

    public MyReleaseFeedAnonymousAdapter(Context context, List<IndexBean.ResultBean.ListBean> mdatas) {
        super(context, mdatas);
        screenWidth = ScreenUtils.getScreenWidth(context);
        mGlide = Glide.get(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Only TYPE1 gets the layout with the image area; any other viewType reaching this method
        // gets the layout bound by ViewHohler2.
        if (viewType == TYPE1) {
            View view = mInflater.inflate(R.layout.my_wang_wen_quan_item_niming, null);
            holder = new ViewHohler(view);
        } else {
            View view = mInflater.inflate(R.layout.my_wang_wen_quan_item_niming_chun, null);
            holder = new ViewHohler2(view);
        }
        return holder;
    }

    //判断类型
    @Override
    public int getItemViewType(int position) {
        // With no data it returns TYPE_EMPTY from the base class. Otherwise, images text of 15 or
        // more characters gives TYPE1, e.g. a 40-character JSON array. Null, empty or shorter
        // text, e.g. "[]", gives TYPE3.
        if (getDatas().size() == 0)
            return TYPE_EMPTY;
        else if (!TextUtils.isEmpty(getDatas().get(position).getImages()) && getDatas().get(position).getImages().length() >= 15) {
            return TYPE1;
        } else
            return TYPE3;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, IndexBean.ResultBean.ListBean bean) {
        // This is the same test as in getItemViewType. If the two ever differ, the cast below
        // meets the other holder class and throws ClassCastException.
        if (!TextUtils.isEmpty(bean.getImages()) && bean.getImages().length() >= 15) {
            final ViewHohler hohler = (ViewHohler) viewHolder;
            FillContent.fillWeiBoContent(bean.getContent(), context, hohler.tvContent, 5);
            //        设置点赞数量
            if (TextUtils.isEmpty(NumberUtlis.getNumber(bean.getPraise_count()))) {
                hohler.feedlike.setVisibility(View.GONE);
            } else {
                hohler.feedlike.setVisibility(View.VISIBLE);
            }
            // is_praise of 1 shows the filled praise icon; any other value shows the plain one.
            if (bean.getIs_praise() == 1) {
                hohler.imFeed.setImageResource(R.drawable.dianzan_click_big);
            } else {
                hohler.imFeed.setImageResource(R.drawable.dianzan);
            }
            hohler.feedlike.setText(NumberUtlis.getNumber(bean.getPraise_count()));

            hohler.redirect.setText(NumberUtlis.getNumber(bean.getRepost_count()));
            hohler.comment.setText(NumberUtlis.getNumber(bean.getComment_count()));
            // Listeners are replaced on every bind, so each click acts on the bean bound to this
            // row most recently. The retweet bar passes the fixed value 1 as Bottom's first
            // argument.
            hohler.bottombarRetweet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickBottom.Bottom(1, bean);
                }
            });
            // Delete only hands the bean to the OnDelsteClick listener; this adapter does not
            // change its own list here.
            hohler.bottombarDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDelsteClick.onDelste(bean);
                }
            });
            // Any exception from parsing or image filling is caught and logged. The image views
            // are then hidden so the recycled row does not show stale images.
            try {
                if (!TextUtils.isEmpty(bean.getImages())) {
                    java.util.List<ImagesBean> list = new ArrayList<>();
                    java.lang.reflect.Type listType = new TypeToken<List<ImagesBean>>() {
                    }.getType();
                    list = new Gson().fromJson(bean.getImages(), listType);
                    // The parsed list goes to FillContent.fillImage together with the single-image
                    // view, the image layout and the nested RecyclerView. That call alone sets up
                    // the row's images unless an exception sends control to the catch.
                    FillContent.fillImage(context, mGlide, options, list, hohler.list_rl, hohler.recyclerView, hohler.itemImg1);

                } else {
                    hohler.recyclerView.setVisibility(View.GONE);
                    hohler.list_rl.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                Log.e("MyReleaseFeedAnonymous", "Failed to show images", e);
                hohler.recyclerView.setVisibility(View.GONE);
                hohler.list_rl.setVisibility(View.GONE);
            }
            hohler.bottombarAttitude.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The praise request is sent with the feed id. Both callbacks do nothing, so
                    // the icon and count on this row stay as they were bound.
                    NetMapUtlis.postPraiseFeed(context, bean.getId(), new NetUtilsCallBack() {
                        @Override
                        public void Success() {
                        }

                        @Override
                        public void Failure() {

                        }
                    });
                }
            });
        } else {
            // Rows whose images text is empty or shorter than 15 characters use ViewHohler2, which
            // has no image views. Apart from images, it is filled the same way as the other
            // branch.
            final ViewHohler2 hohler = (ViewHohler2) viewHolder;
            FillContent.fillWeiBoContent(bean.getContent(), context, hohler.tvContent, 5);
            //        设置点赞数量
            if (TextUtils.isEmpty(NumberUtlis.getNumber(bean.getPraise_count()))) {
                hohler.feedlike.setVisibility(View.GONE);
            } else {
                hohler.feedlike.setVisibility(View.VISIBLE);
            }
            if (bean.getIs_praise() == 1) {
                hohler.imFeed.setImageResource(R.drawable.dianzan_click_big);
            } else {
                hohler.imFeed.setImageResource(R.drawable.dianzan);
            }
            hohler.feedlike.setText(NumberUtlis.getNumber(bean.getPraise_count()));

            hohler.redirect.setText(NumberUtlis.getNumber(bean.getRepost_count()));
            hohler.comment.setText(NumberUtlis.getNumber(bean.getComment_count()));
            hohler.bottombarRetweet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickBottom.Bottom(1, bean);
                }
            });
            hohler.bottombarDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDelsteClick.onDelste(bean);
                }
            });
            // Same praise request as in the image branch, with the same empty callbacks.
            hohler.bottombarAttitude.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NetMapUtlis.postPraiseFeed(context, bean.getId(), new NetUtilsCallBack() {
                        @Override
                        public void Success() {

                        }

                        @Override
                        public void Failure() {

                        }
                    });
                }
            });
        }

    }


    public void setOnClickBrowse(OnClickBrowse onClickBrowse) {
        this.onClickBrowse = onClickBrowse;
    }


    /**
     * Must be set before any retweet bar is tapped, because the click handler calls it without a
     * null check.
     */
    public void setOnClickBottom(OnClickBottom onClickBottom) {
        this.onClickBottom = onClickBottom;
    }

    public void setOnForwarding(OnForwarding onForwarding) {
        this.onForwarding = onForwarding;
    }

    public void setOnFeedClick(OnFeedClick onFeedClick) {
        this.onFeedClick = onFeedClick;
    }

    /**
     * Likewise, must be set before any delete bar is tapped.
     */
    public void setOnDelsteClick(OnDelsteClick onDelsteClick) {
        this.onDelsteClick = onDelsteClick;
    }

    public interface OnClickBrowse {
        void Browse(List<ImagesBean> imagesBeans);

    }

    public interface OnClickBottom {
        /**
         * Receives a number and the feed bean; both calls in onBind pass 1 as the number.
         */
        void Bottom(int position, IndexBean.ResultBean.ListBean feedbean);

    }

    public interface OnForwarding {
        void forwarding(IndexBean.ResultBean.ListBean feedbean);

    }

    public interface OnFeedClick {
        void onFeed(IndexBean.ResultBean.ListBean feedbean);

    }
    public interface OnDelsteClick {
        /**
         * Receives the bean of the row whose delete bar was tapped.
         */
        void onDelste(IndexBean.ResultBean.ListBean feedbean);

    }

    /**
     * Holder for TYPE1 rows: the text, the bottom bar, and the three image views handed to
     * FillContent.fillImage.
     */
    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.item_img1)
        ImageView itemImg1;
        @BindView(R.id.list_rl)
        RelativeLayout list_rl;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerView;
        @BindView(R.id.bottombar_retweet)
        LinearLayout bottombarRetweet;
        @BindView(R.id.bottombar_delete)
        LinearLayout bottombarDelete;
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

        public ViewHohler(View itemView) {
            super(itemView);
            // Binds the fields through MyReleaseFeedAnonymousAdapter$ViewHohler_ViewBinding, so
            // the layout inflated in onCreate must contain every listed id.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for every other row: the same text and bottom bar, without image views.
     */
    class ViewHohler2 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.bottombar_retweet)
        LinearLayout bottombarRetweet;
        @BindView(R.id.bottombar_delete)
        LinearLayout bottombarDelete;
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

        public ViewHohler2(View itemView) {
            super(itemView);
            // Binds through MyReleaseFeedAnonymousAdapter$ViewHohler2_ViewBinding; the layout
            // without image views must contain all eight ids.
            ButterKnife.bind(this, itemView);
        }
    }


}
