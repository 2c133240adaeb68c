/*
 * Binds a list of feed posts to two row layouts, chosen by whether the post carries an images
 * string. getItemViewType and onBind apply the same test to that field, so a post with images gets
 * ViewHohler and the image layout, and one without gets ViewHohler2 and the text layout. Both
 * layouts show content plus praise, repost and comment counts, a retweet bar handed to the
 * OnClickBottom listener, a praise bar that posts to the server, and a delete bar shown only on
 * the logged-in user's own posts. The login data is read once, in the constructor.
 */
package com.vellevia.module.mine.ui.adapter;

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

public class LikeAnonymousAdapter extends BaseRecyclerAdapter<IndexBean.ResultBean.ListBean> {

    private OnFeedClick onFeedClick;
    private OnDelsteClick onDelsteClick;
    /**
     * One RequestOptions instance, left at its defaults, is shared by every image row through
     * FillContent.fillImage.
     */
    RequestOptions options;
    private OnClickBrowse onClickBrowse;
    private OnClickBottom onClickBottom;
    private OnForwarding onForwarding;
    LoginResponse loginResponse;
    private int screenWidth;
    private Glide mGlide;
    /**
     * View type values returned by getItemViewType: TYPE1 for posts with images, TYPE3 for
     * text-only posts.
     */
    private static final int TYPE1 = 3;
    private static final int TYPE2 = 4;
    private static final int TYPE3 = 5;

    public LikeAnonymousAdapter(Context context, List<IndexBean.ResultBean.ListBean> mdatas) {
        super(context, mdatas);
        options = new RequestOptions();
        // Read once here; onBind calls getUserid on it with no null check, so a login response
        // must already be stored, and a later change of user is not seen until a new adapter is
        // built.
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        screenWidth = ScreenUtils.getScreenWidth(context);
        mGlide= Glide.get(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Only TYPE1 gets the image holder; every other type, TYPE3 included, gets the text-only
        // ViewHohler2.
        if (viewType==TYPE1){
            View inflat = mInflater.inflate(R.layout.item_like_anonymous, null);
            holder = new ViewHohler(inflat);

        }else {
            View inflat = mInflater.inflate(R.layout.item_chun_like_annymous, null);
            holder = new ViewHohler2(inflat);
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // With no data the base class's TYPE_EMPTY is returned before any item is read, so
        // get(position) is never called on an empty list.
        if (getDatas().size()==0){
            return TYPE_EMPTY;
        }
        // An images string that is null, empty or shorter than 15 characters counts as no images.
        // Example: an empty string gives TYPE3 (5), a 40-character JSON array gives TYPE1 (3).
        // onBind repeats this exact test to choose its cast, so the two must change together.
        if (TextUtils.isEmpty(getDatas().get(position).getImages())||getDatas().get(position).getImages().length()<15){
            return TYPE3;
        }else {
            return TYPE1;
        }
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int realPosition, final IndexBean.ResultBean.ListBean bean) {

        // Same test as getItemViewType, so this branch gets the ViewHohler2 created for TYPE3; if
        // the two tests drift apart the cast throws ClassCastException.
        if (TextUtils.isEmpty(bean.getImages())||bean.getImages().length()<15) {
            ViewHohler2 viewhohler = (ViewHohler2) viewHolder;
            FillContent.fillWeiBoContent( bean.getContent(), context, viewhohler.tvContent, 5);
            // Visibility is set in both branches because holders are reused; a row recycled from a
            // post with praise would otherwise keep showing its count.
            if (TextUtils.isEmpty(NumberUtlis.getNumber(bean.getPraise_count()))) {
                viewhohler.feedlike.setVisibility(View.GONE);
            } else {
                viewhohler.feedlike.setVisibility(View.VISIBLE);
            }
            // Only 1 selects the filled praise icon; any other value shows the plain one.
            if (bean.getIs_praise() == 1) {
                viewhohler.imFeed.setImageResource(R.drawable.dianzan_click_big);
            } else {
                viewhohler.imFeed.setImageResource(R.drawable.dianzan);
            }
            viewhohler.feedlike.setText(NumberUtlis.getNumber(bean.getPraise_count()));
            viewhohler.redirect.setText(NumberUtlis.getNumber(bean.getRepost_count()));
            viewhohler.comment.setText(NumberUtlis.getNumber(bean.getComment_count()));
            // onClickBottom is called without a null check, so setOnClickBottom must run before
            // any retweet bar is tapped; the first argument is always 1 here.
            viewhohler.bottombarRetweet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickBottom.Bottom(1, bean);
                }
            });
            viewhohler.bottombarAttitude.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Success and Failure do nothing, so the icon and count on this row change
                    // only when the item is bound again with fresh data.
                    NetMapUtlis.postPraiseFeed(context,bean.getId(), new NetUtilsCallBack() {
                        @Override
                        public void Success() {

                        }

                        @Override
                        public void Failure() {

                        }
                    });
                }
            });
            /**
             * 删除
             */

            if (TextUtils.equals(bean.getUid(),loginResponse.getUserid())){
                // Shown only when the post's uid matches the stored user id; TextUtils.equals also
                // treats two nulls as equal.
                viewhohler.bottombar_delete.setVisibility(View.VISIBLE);
                viewhohler.bottombar_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id is sent as a string; both callbacks are empty, so the post stays
                        // in the list until the data is reloaded.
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


            }else {
                // The GONE branch is needed because a reused holder may have shown the delete bar
                // for one of the user's own posts.
                viewhohler.bottombar_delete.setVisibility(View.GONE);
            }

        }else {
            // Posts whose images string has 15 or more characters; this holder was created for
            // TYPE1 with the image layout.
            ViewHohler viewhohler = (ViewHohler) viewHolder;
            FillContent.fillWeiBoContent( bean.getContent(), context, viewhohler.tvContent, 5);
            if (TextUtils.isEmpty(NumberUtlis.getNumber(bean.getPraise_count()))) {
                viewhohler.feedlike.setVisibility(View.GONE);
            } else {
                viewhohler.feedlike.setVisibility(View.VISIBLE);
            }
            if (bean.getIs_praise() == 1) {
                viewhohler.imFeed.setImageResource(R.drawable.dianzan_click_big);
            } else {
                viewhohler.imFeed.setImageResource(R.drawable.dianzan);
            }
            viewhohler.feedlike.setText(NumberUtlis.getNumber(bean.getPraise_count()));
            viewhohler.redirect.setText(NumberUtlis.getNumber(bean.getRepost_count()));
            viewhohler.comment.setText(NumberUtlis.getNumber(bean.getComment_count()));
            viewhohler.bottombarRetweet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickBottom.Bottom(1, bean);
                }
            });
            viewhohler.bottombarAttitude.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NetMapUtlis.postPraiseFeed(context,bean.getId(), new NetUtilsCallBack() {
                        @Override
                        public void Success() {

                        }

                        @Override
                        public void Failure() {

                        }
                    });
                }
            });
            /**
             *  Images
             */
            try {
                // Any exception from parsing or filling the images is caught and hides the image
                // views, and the delete button below still binds.
                if (!TextUtils.isEmpty(bean.getImages())) {
                    List<ImagesBean> mdatas = new ArrayList<>();
                    // The anonymous TypeToken subclass keeps the element type ImagesBean, which
                    // Gson needs to build ImagesBean objects rather than untyped maps.
                    Type listType = new TypeToken<List<ImagesBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    mdatas = gson.fromJson(bean.getImages(), listType);
                    FillContent.fillImage(context,mGlide,options,mdatas,viewhohler.list_rl,viewhohler.recyclerView,viewhohler.itemImg1);
                } else {
                    viewhohler.recyclerView.setVisibility(View.GONE);
                    viewhohler.list_rl.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                viewhohler.recyclerView.setVisibility(View.GONE);
                viewhohler.list_rl.setVisibility(View.GONE);
            }
            /**
             * 删除
             */

            if (TextUtils.equals(bean.getUid(),loginResponse.getUserid())){
                // Same ownership test as the text row, with the same reason for resetting
                // visibility in the else branch.
                viewhohler.bottombar_delete.setVisibility(View.VISIBLE);
                viewhohler.bottombar_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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


            }else {
                viewhohler.bottombar_delete.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Holder for text-only rows; ButterKnife.bind fills the annotated fields from itemView through
     * ViewHohler2's ViewBinding, and every id must exist in the text layout or binding throws.
     */
    class ViewHohler2 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.bottombar_retweet)
        LinearLayout bottombarRetweet;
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
        @BindView(R.id.bottombar_delete)
        LinearLayout bottombar_delete;

        public ViewHohler2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for image rows, with the same fields as ViewHohler2 plus the single image, the image
     * container and the nested RecyclerView.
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
        @BindView(R.id.bottombar_delete)
        LinearLayout bottombar_delete;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickBrowse {
        void Browse(List<ImagesBean> imagesBeans);
    }

    public void setOnClickBrowse(OnClickBrowse onClickBrowse) {
        this.onClickBrowse = onClickBrowse;
    }

    /**
     * Receives retweet bar taps from both row types, with 1 and the tapped post.
     */
    public interface OnClickBottom {
        void Bottom(int position, IndexBean.ResultBean.ListBean bean);
    }

    public void setOnClickBottom(OnClickBottom onClickBottom) {
        this.onClickBottom = onClickBottom;
    }

    public interface OnForwarding {
        void forwarding(IndexBean.ResultBean.ListBean bean);
    }

    public void setOnForwarding(OnForwarding onForwarding) {
        this.onForwarding = onForwarding;
    }

    public void setOnFeedClick(OnFeedClick onFeedClick) {
        this.onFeedClick = onFeedClick;
    }

    public interface OnFeedClick {
        void onFeed(IndexBean.ResultBean.ListBean bean);
    }

    public void setOnDelsteClick(OnDelsteClick onDelsteClick) {
        this.onDelsteClick = onDelsteClick;
    }

    public interface OnDelsteClick {
        void onDelste(IndexBean.ResultBean.ListBean bean);
    }

}
