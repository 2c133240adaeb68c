/*
 * Feeds a RecyclerView with anonymous short posts, picking one of three row layouts per item and
 * filling its text, counters and buttons. getItemViewType classifies each item by its images
 * string: non-empty and at least 15 characters means an image post. onCreate inflates the matching
 * layout and holder, and onBind repeats the same test to cast the holder and fill it. Rows compare
 * against the logged-in user, loaded once at construction, to decide whether to show a delete
 * button. Delete and like clicks go to NetMapUtlis, the retweet click goes to a listener the host
 * sets, and image JSON is parsed with Gson and drawn through FillContent.
 */
package com.vellevia.module.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.model.ImagesBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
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

/**
 * 短文adapter
 */

public class AnonymousAdapter extends BaseRecyclerAdapter<IndexBean.ResultBean.ListBean> {

    /**
     * View type codes returned by getItemViewType and tested in onCreate: 3 selects the image
     * layout, 4 the repost layout, and 5 or any other code falls to the text-only layout.
     */
    private static final int TYPE1 = 3; //带图
    private static final int TYPE2 = 4; //带转发
    private static final int TYPE3 = 5; //无图
    /**
     * Glide singleton for the context, taken once in the constructor and passed to
     * FillContent.fillImage for image rows.
     */
    private Glide mGlide;

    private int screenWidth;

    /**
     * Default Glide request options, shared by every image row through fillImage.
     */
    RequestOptions options = new RequestOptions();
    /**
     * Logged-in user, read once from SPUtil under the class-name key when the adapter is created.
     * onBind compares its user id with each post's uid, so a login change after construction is
     * not seen by this adapter.
     */
    LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

    public AnonymousAdapter(Context context, List<IndexBean.ResultBean.ListBean> mdatas) {
        super(context, mdatas);
        screenWidth = ScreenUtils.getScreenWidth(context);
        mGlide = Glide.get(context);
    }

    /**
     * The holder class chosen here must match the cast in onBind, which decides by the same images
     * test as getItemViewType rather than by viewType itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE1) {
            View view = mInflater.inflate(R.layout.wang_wen_quan_item_niming, null);
            holder = new AnonymousAdapter.ViewHohler(view);
        } else if (viewType == TYPE2) {
            View view = mInflater.inflate(R.layout.wang_wen_repost_item_niming, null);
            holder = new AnonymousAdapter.ViewHohler1(view);
        } else {
            View view = mInflater.inflate(R.layout.wang_wen_quan_item_niming_chun, null);
            holder = new AnonymousAdapter.ViewHohler2(view);
        }
        return holder;
    }

    /**
     * Checks run in order. The no-network flag from the base class wins with 100, then an empty
     * list gives 1, which also keeps get(position) from running on no data. Otherwise an item
     * whose images string is non-empty and at least 15 characters long is an image row (3), else a
     * text-only row (5). For example, a 20-character images string gives 3, and an empty or
     * 10-character one gives 5.
     */
    @Override
    public int getItemViewType(int position) {
        return isShowNoNetwork() ? 100
                : getDatas().size() == 0 ? 1
                : !TextUtils.isEmpty(getDatas().get(position).getImages()) && getDatas().get
                (position).getImages().length() >= 15 ?
                TYPE1 : TYPE3;

    }

    /**
     * Repeats the images test of getItemViewType to pick the branch; the two tests must stay
     * identical, or a holder built for one layout is cast to the other and the cast throws. Every
     * visibility and icon is set on both outcomes because holders are recycled and would otherwise
     * keep state from an earlier post.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, final IndexBean.ResultBean.ListBean bean) {
        if (TextUtils.isEmpty(bean.getImages()) || bean.getImages().length() < 15) {
            AnonymousAdapter.ViewHohler2 hohler = (AnonymousAdapter.ViewHohler2) viewHolder;
            FillContent.fillWeiBoContent(bean.getContent(), context, hohler.tvContent, 5);
            // The delete bar shows only on the current user's own posts; TextUtils.equals compares
            // the two ids without throwing when one is null.
            if (TextUtils.equals(bean.getUid(), loginResponse.getUserid())) {
                hohler.bottombar_delete.setVisibility(View.VISIBLE);
                hohler.bottombar_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//删除纯文
                        // Both callbacks are empty, so the row stays in the list after a delete
                        // request; the post id is sent as a string.
                        NetMapUtlis.delete(context, bean.getId() + "", new NetUtilsCallBack() {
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
                hohler.bottombar_delete.setVisibility(View.GONE);
            }
            // The like count view is hidden when NumberUtlis gives an empty string for the praise
            // count, and its text is still set below.
            if (TextUtils.isEmpty(NumberUtlis.getNumber(bean.getPraise_count()))) {
                hohler.feedlike.setVisibility(View.GONE);
            } else {
                hohler.feedlike.setVisibility(View.VISIBLE);
            }
            // An is_praise value of 1 marks a post the user has already liked and selects the
            // highlighted icon; any other value shows the plain one.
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
                    // Hands the post to the host with message type 1. setOnClickBottom must have
                    // been called before this click, because onClickBottom is read without a
                    // check.
                    onClickBottom.Bottom(1, bean);
                }
            });
            hohler.bottombarAttitude.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the like request only; with empty callbacks, the icon and count stay
                    // as bound until the data is reloaded and rebound.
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
            // This branch is reached only when images is non-empty and at least 15 characters
            // long, the same items getItemViewType marks as type 3, so the holder here is a
            // ViewHohler.
            AnonymousAdapter.ViewHohler hohler = (AnonymousAdapter.ViewHohler) viewHolder;
            FillContent.fillWeiBoContent(bean.getContent(), context, hohler.tvContent, 5);
            if (TextUtils.equals(bean.getUid(), loginResponse.getUserid())) {
                hohler.bottombar_delete.setVisibility(View.VISIBLE);
                hohler.bottombar_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//删除图文
                        NetMapUtlis.delete(context, bean.getId() + "", new NetUtilsCallBack() {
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
                hohler.bottombar_delete.setVisibility(View.GONE);
            }

            if (bean.getIs_praise() == 1) {
                hohler.imFeed.setImageResource(R.drawable.dianzan_click_big);
            } else {
                hohler.imFeed.setImageResource(R.drawable.dianzan);
            }

            if (TextUtils.isEmpty(NumberUtlis.getNumber(bean.getPraise_count()))) {
                hohler.feedlike.setVisibility(View.GONE);
            } else {
                hohler.feedlike.setVisibility(View.VISIBLE);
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

            // A JSON parse failure or any other exception here is caught and hides the image
            // views, so the recycled holder keeps nothing of another post.
            try {
                if (!TextUtils.isEmpty(bean.getImages())) {
                    List<ImagesBean> list = new ArrayList<>();
                    // The anonymous TypeToken subclass keeps the generic List<ImagesBean> type, so
                    // Gson builds ImagesBean elements instead of plain maps.
                    Type type = new TypeToken<List<ImagesBean>>() {
                    }.getType();
                    list = new Gson().fromJson(bean.getImages(), type);
                    // Passes the parsed list together with the container list_rl, the multi-image
                    // recycler and the single image view to FillContent, along with the shared
                    // Glide instance and options.
                    FillContent.fillImage(context, mGlide, options, list, hohler.list_rl, hohler.recyclerView, hohler.itemImg1);

                } else {
                    hohler.recyclerView.setVisibility(View.GONE);
                    hohler.list_rl.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                hohler.recyclerView.setVisibility(View.GONE);
                hohler.list_rl.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Holder for image rows. ButterKnife.bind in the constructor fills the annotated fields
     * through the generated ViewHohler_ViewBinding, which throws if the inflated layout lacks any
     * of these ids.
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
        LinearLayout bottombar_delete;
        @BindView(R.id.feedlike)
        TextView feedlike;
        @BindView(R.id.redirect)
        TextView redirect;
        @BindView(R.id.comment)
        TextView comment;
        @BindView(R.id.im_feed)
        ImageView imFeed;
        @BindView(R.id.bottombar_attitude)
        LinearLayout bottombarAttitude;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the repost layout; onBind in this class never casts to it, so its fields are
     * bound but not filled here.
     */
    class ViewHohler1 extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_content)
        TextView tvContent;

        @BindView(R.id.item_img1)
        ImageView itemImg1;
        @BindView(R.id.list_rl)
        RelativeLayout list_rl;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerView;
        @BindView(R.id.origin_nameAndcontent)
        TextView originNameAndcontent;
        @BindView(R.id.rl_reply)
        RelativeLayout rlReply;
        @BindView(R.id.im_reply)
        ImageView imeply;
        @BindView(R.id.bottombar_retweet)
        LinearLayout bottombarRetweet;
        @BindView(R.id.ll_feed)
        LinearLayout llFeed;
        @BindView(R.id.ll_article)
        LinearLayout llArticle;

        @BindView(R.id.im_article_icon)
        ImageView imArticleIcon;
        @BindView(R.id.tv_article_title)
        TextView tvArticleTitle;
        @BindView(R.id.im_article)
        CircleImageView imArtice;
        @BindView(R.id.tv_article_name)
        TextView tvArticleName;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.feedlike)
        TextView feedlike;
        @BindView(R.id.redirect)
        TextView redirect;
        @BindView(R.id.comment)
        TextView comment;
        @BindView(R.id.bottombar_attitude)
        LinearLayout bottombarAttitude;

        public ViewHohler1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for text-only rows, bound through ViewHohler2_ViewBinding; it has no image views, so
     * the image parsing in onBind belongs only to the other branch.
     */
    class ViewHohler2 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;

        @BindView(R.id.bottombar_retweet)
        LinearLayout bottombarRetweet;
        @BindView(R.id.bottombar_delete)
        LinearLayout bottombar_delete;
        @BindView(R.id.feedlike)
        TextView feedlike;
        @BindView(R.id.redirect)
        TextView redirect;
        @BindView(R.id.comment)
        TextView comment;
        @BindView(R.id.im_feed)
        ImageView imFeed;
        @BindView(R.id.bottombar_attitude)
        LinearLayout bottombarAttitude;

        public ViewHohler2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback contract for opening images; it receives the parsed image list of a post.
     */
    public interface OnClickBrowse {
        void Browse(List<ImagesBean> data);
    }

    private OnClickBrowse onClickBrowse;

    public void setOnClickBrowse(OnClickBrowse onClickBrowse) {
        this.onClickBrowse = onClickBrowse;
    }

    /**
     * Receives retweet clicks from onBind, with messagetype 1 and the clicked post.
     */
    public interface OnClickBottom {
        void Bottom(int messagetype, IndexBean.ResultBean.ListBean bean);
    }

    private OnClickBottom onClickBottom;

    public void setOnClickBottom(OnClickBottom onClickBottom) {
        this.onClickBottom = onClickBottom;
    }


    /**
     * Listener interface taking one post; setOnForwarding stores the instance in onForwarding.
     */
    public interface OnForwarding {
        void forwarding(IndexBean.ResultBean.ListBean bean);
    }

    private OnForwarding onForwarding;

    public void setOnForwarding(OnForwarding onForwarding) {
        this.onForwarding = onForwarding;
    }

    /**
     * Listener interface taking one post; setOnFeedClick stores the instance in onFeedClick.
     */
    public interface OnFeedClick {
        void onFeed(IndexBean.ResultBean.ListBean bean);
    }

    private OnFeedClick onFeedClick;

    public void setOnFeedClick(OnFeedClick onFeedClick) {
        this.onFeedClick = onFeedClick;
    }
}
