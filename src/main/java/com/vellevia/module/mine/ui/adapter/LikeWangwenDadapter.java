/*
 * Binds a list of feed items into four kinds of rows: plain posts, reposts, reposted books and
 * reposted book comments. getItemViewType picks a row kind from each ListBean's feed_type,
 * repost_type and repost_content. onCreate inflates the matching layout and holder, and onBind
 * then checks the holder's class to decide how to fill it. FillDataUtlis fills the book and
 * book-comment rows. The two holder classes declared here are filled inline with avatar, name,
 * time, counts, text and images, and they get click handlers that post a praise, share or repost,
 * and open the reposted article or feed. One Glide instance and one RequestOptions are shared by
 * every row.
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
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.model.ImagesBean;
import com.vellevia.module.home.viewholder.BookCommentViewHohler;
import com.vellevia.module.home.viewholder.BookViewHohler;
import com.vellevia.module.home.viewholder.FillDataUtlis;
import com.vellevia.netUtils.InterFaceUtlis;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.DateUtils;
import com.vellevia.util.GotoActivityUtlis;
import com.vellevia.util.NumberUtlis;
import com.vellevia.util.ScreenUtils;
import com.vellevia.util.shareUtlis.ShareUtils;
import com.vellevia.util.weiboutlis.FillContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Items come from getDatas() in BaseRecyclerAdapter, and the position given to getItemViewType
 * indexes that list directly.
 */
public class LikeWangwenDadapter extends BaseRecyclerAdapter<IndexBean.ResultBean.ListBean> {
    /**
     * These are view-type codes that getItemViewType returns and onCreate matches. They must stay
     * distinct from TYPE_EMPTY, which is returned for an empty list.
     */
    private static final int TYPE1 = 3;
    private static final int TYPE2 = 4;
    private static final int TYPE3 = 5;
    private static final int TYPE4 = 6;
    /**
     * The process-wide Glide object, handed to the FillDataUtlis and FillContent helpers on every
     * bind.
     */
    private Glide mGlide;
    /**
     * A single default RequestOptions is shared by every Glide load in this adapter, so changing
     * it changes the images in all rows.
     */
    RequestOptions options = new RequestOptions();
    private int screenWidth;
    private OnForwarding onForwarding;
    /**
     * This listener is read only when the single image of a repost row is tapped. It must be set
     * before such a tap.
     */
    private OnClickBrowse onClickBrowse;
    private OnClickBottom onClickBottom;
    private OnFeedClick onFeedClick;
    private OnDelsteClick onDelsteClick;
    /**
     * The screen width and the Glide object are read once here, so rows do not look them up again
     * on each bind.
     */
    public LikeWangwenDadapter(Context context, List<IndexBean.ResultBean.ListBean> mdatas) {
        super(context, mdatas);
        this.screenWidth = ScreenUtils.getScreenWidth(context);
        mGlide = Glide.get(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder mViewHohler = null;
        // Each type code is mapped to a layout and a holder. Any code other than TYPE1, TYPE2 or
        // TYPE3 reaches the last branch, so TYPE4, or any other value, gets a book-comment row.
        // The holder class created here is what onBind later tests with instanceof.
        if (viewType == TYPE1) {
            View itemview = mInflater.inflate(R.layout.item_like_wangwen, null);
            mViewHohler = new ViewHohler(itemview);

        } else if (viewType == TYPE2) {
            View itemview = mInflater.inflate(R.layout.item_repost_like_wangwen, null);
            mViewHohler = new ViewHohler1(itemview);
        } else if (viewType == TYPE3) {
            View itemview = mInflater.inflate(R.layout.item_wangwen_book, null);
            mViewHohler = new BookViewHohler(itemview);
        } else {
            View itemview = mInflater.inflate(R.layout.item_wangwen_comment, null);
            mViewHohler = new BookCommentViewHohler(itemview);
        }
        return mViewHohler;
    }

    // Feed types 1/2 are plain posts, 3/4/5 reposts; otherwise the repost type decides.
    @Override
    public int getItemViewType(int position) {
        // An empty list returns TYPE_EMPTY before any get(position), so no element is read when
        // there is none.
        if (getDatas().size() == 0) {
            return TYPE_EMPTY;
        }
        // Example: feed_type "2" gives TYPE1, a ViewHohler row, and feed_type "4" gives TYPE2, a
        // ViewHohler1 row. TextUtils.equals treats a null feed_type as equal to none of these, so
        // that item falls through to the repost checks.
        if (TextUtils.equals(getDatas().get(position).getFeed_type(), "1") || TextUtils.equals(getDatas().get(position).getFeed_type(), "2")) {
            return TYPE1;
        } else if (TextUtils.equals(getDatas().get(position).getFeed_type(), "3")
                || TextUtils.equals(getDatas().get(position).getFeed_type(), "4")
                || TextUtils.equals(getDatas().get(position).getFeed_type(), "5")) {
            return TYPE2;
        } else if (TextUtils.equals(getDatas().get(position).getRepost_type(), "book")) {
            return TYPE3;
        } else if (TextUtils.equals(getDatas().get(position).getRepost_type(), "book_comment")) {
            return TYPE4;
        } else if (getDatas().get(position).getRepost_content() == null) {
            return TYPE1;
        } else {
            return TYPE2;
        }
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, final IndexBean.ResultBean.ListBean bean) {
        // The checks go from the book holders to ViewHohler, and whatever remains is cast to
        // ViewHohler1. A new holder type added in onCreate therefore needs its own branch before
        // that final cast.
        if (viewHolder instanceof BookCommentViewHohler) {
            final BookCommentViewHohler hohler = ((BookCommentViewHohler) viewHolder);
            // Book-comment and book rows are filled entirely by FillDataUtlis, using the shared
            // Glide object and options.
            FillDataUtlis.setBookCommentViewHohler(hohler, bean, context, mGlide, options);

        } else if (viewHolder instanceof BookViewHohler) {
            FillDataUtlis.setBookViewHohler((BookViewHohler) viewHolder, bean, context, mGlide, options);
        } else if (viewHolder instanceof ViewHohler) {
            final ViewHohler hohler = (ViewHohler) viewHolder;
            // fillFeedRightTop receives bean and the llFocus, tvFocus, llSixin and lleletec views.
            // Both GuanzhuDeaete callbacks have empty bodies, so nothing in the row changes here
            // on success or failure.
            FillContent.fillFeedRightTop(context, bean, hohler.llFocus, hohler.tvFocus, hohler.llSixin, hohler.lleletec, new InterFaceUtlis.GuanzhuDeaete() {
                @Override
                public void Success(int i) {

                }

                @Override
                public void Failure(final String err_code) {


                }
            });
            // Any exception from loading the avatar is caught and ignored, so the rest of the row
            // is still bound. image_defult is passed as the fallback image.
            try {
                ImageUtil.loadAsBitmap(bean.getAvatar(), hohler.circleImageView, R.drawable.image_defult);
            } catch (Exception e) {

            }


            hohler.tvName.setText(bean.getNickname());

            // When present, created_at must hold a decimal number, because Long.valueOf parses it
            // and the result is turned back into a string for DateUtils. An empty value leaves
            // tvTime untouched.
            if (!TextUtils.isEmpty(bean.getCreated_at())) {
                hohler.tvTime.setText(DateUtils.getTimeFormatTextNew("" + Long.valueOf(bean.getCreated_at())));
            }
            // The like count is hidden when NumberUtlis.getNumber returns an empty string for
            // praise_count. Otherwise it is shown, and its text is set a few lines below.
            if (TextUtils.isEmpty(NumberUtlis.getNumber(bean.getPraise_count()))) {
                hohler.feedlike.setVisibility(View.GONE);
            } else {
                hohler.feedlike.setVisibility(View.VISIBLE);
            }
            // is_praise 1 shows the filled like icon, and any other value shows the plain icon.
            if (bean.getIs_praise() == 1) {
                hohler.imFeed.setImageResource(R.drawable.dianzan_click_big);
            } else {
                hohler.imFeed.setImageResource(R.drawable.dianzan);
            }
            hohler.feedlike.setText(NumberUtlis.getNumber(bean.getPraise_count()));
            hohler.redirect.setText(NumberUtlis.getNumber(bean.getRepost_count()));
            hohler.comment.setText(NumberUtlis.getNumber(bean.getComment_count()));
            if (bean.getGender().equals("1")) {
                hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
            } else {
                hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
            }
            // The image beside the name is shown only when long_header is non-empty.
            if (TextUtils.isEmpty(bean.getLong_header())) {
                hohler.imNameDesc.setVisibility(View.GONE);
            } else {
                hohler.imNameDesc.setVisibility(View.VISIBLE);
            }

            // Tapping the like bar posts a praise for bean's id. Both callbacks are empty, so
            // imFeed and feedlike keep their current values until the row is bound again.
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
            // Each tap builds a new ShareUtils and shares the bean bound to this row.
            hohler.bottombarRetweet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtils shareUtils =new ShareUtils(context);
                            shareUtils.getShare(bean);
                }
            });
            // FillContent.fillWeiBoContent renders the text, with 5 as its last argument. When
            // there is no content, tvContent gets a fixed placeholder and is hidden.
            if (!TextUtils.isEmpty(bean.getContent())) {
                hohler.tvContent.setVisibility(View.VISIBLE);
                FillContent.fillWeiBoContent(bean.getContent(), context, hohler.tvContent, 5);
            } else {
                hohler.tvContent.setText("转发");
                hohler.tvContent.setVisibility(View.GONE);
            }
            // images holds a JSON array. Gson needs the TypeToken to parse it into ImagesBean
            // objects, because a plain List type would not carry the element class. When there are
            // no images, both the grid and the single-image container are hidden.
            if (!TextUtils.isEmpty(bean.getImages())) {
                List<ImagesBean> list = new ArrayList<ImagesBean>();
                Type listType = new TypeToken<List<ImagesBean>>() {
                }.getType();
                list = new Gson().fromJson(bean.getImages(), listType);
                FillContent.fillImage(context, mGlide, options, list, hohler.list_rl, hohler.recyclerView, hohler.itemImg1);
            } else {
                hohler.recyclerView.setVisibility(View.GONE);
                hohler.list_rl.setVisibility(View.GONE);
            }

        } else {
            // A ViewHohler1 row shows the poster's own header and text, then one of three things
            // for the reposted item: an article panel, a feed panel, or a placeholder saying it is
            // deleted.
            final ViewHohler1 hohler = (ViewHohler1) viewHolder;
            if (!TextUtils.isEmpty(bean.getCreated_at())) {
                hohler.tvTime.setText(DateUtils.getTimeFormatTextNew("" + Long.valueOf(bean.getCreated_at())));
            }
            FillContent.fillFeedRightTop(context, bean, hohler.llFocus, hohler.tvFocus, hohler.llSixin, hohler.lleletec, new InterFaceUtlis.GuanzhuDeaete() {
                @Override
                public void Success(int i) {
                }

                @Override
                public void Failure(final String err_code) {

                }
            });
            hohler.tvName.setText(bean.getNickname());
            // These listeners read getRepost_content(), which is non-null whenever llArticle or
            // llFeed is visible, because the block below hides both panels when it is null.
            hohler.llArticle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GotoActivityUtlis.GotoArticleActivity(context, bean.getRepost_content().getId() + "", 0);
                }
            });
            hohler.llFeed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // is_guest 0 opens the feed details screen, and any other value opens the
                    // anonymous details screen. Both receive the reposted item's id.
                    if (bean.getRepost_content().getIs_guest()==0){
                        GotoActivityUtlis.GotoFeedDetailsNewActivity(context, bean.getRepost_content().getId() + "",0);
                    }else {
                        GotoActivityUtlis.GotoAnonymousDetalisActivity(context,bean.getRepost_content().getId() + "",0);
                    }
                }
            });
            // The avatar click listener is set after loadAsBitmap inside the try, so it is
            // attached only if that call returns normally. The click opens the poster's homepage
            // by uid.
            try {
                ImageUtil.loadAsBitmap(bean.getAvatar(), hohler.circleImageView, R.drawable.image_defult);
                hohler.circleImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GotoActivityUtlis.GotoPersonalHomepageActivity(context, bean.getUid(), 0);
                    }
                });
            } catch (Exception e) {

            }
            if (bean.getGender().equals("1")) {
                hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
            } else {
                hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
            }
            if (TextUtils.isEmpty(bean.getLong_header())) {
                hohler.imNameDesc.setVisibility(View.GONE);
            } else {
                hohler.imNameDesc.setVisibility(View.VISIBLE);
            }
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


            // In this row the repost bar opens GotoHomeAddTopicActivity with bean, rather than
            // sharing as ViewHohler rows do.
            hohler.bottombarRetweet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GotoActivityUtlis.GotoHomeAddTopicActivity(context, bean, 0);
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
            // When there is no text, the placeholder is set but tvContent stays visible, unlike in
            // ViewHohler rows.
            if (!TextUtils.isEmpty(bean.getContent())) {
                FillContent.fillWeiBoContent(bean.getContent(), context, hohler.tvContent, 5);
            } else {
                hohler.tvContent.setText("转发");
            }


            // The reposted item is treated as gone when it is null, its status is "0", or its
            // nickname is empty. In that case both panels are hidden and llelete is shown.
            // Example: status "0" with content "x" shows "x" in tvDelete, while a null
            // repost_content shows the fixed message.
            if (bean.getRepost_content() == null || TextUtils.equals(bean.getRepost_content().getStatus(), "0") || TextUtils.isEmpty(bean.getRepost_content().getNickname())) {
                hohler.llArticle.setVisibility(View.GONE);
                hohler.llFeed.setVisibility(View.GONE);
                hohler.llelete.setVisibility(View.VISIBLE);
                if (bean.getRepost_content() != null) {
                    hohler.tvDelete.setText(TextUtils.isEmpty(bean.getRepost_content().getContent()) ? "该内容已被删除！" : bean.getRepost_content().getContent());
                } else {
                    hohler.tvDelete.setText("该内容已被删除！");
                }

            } else {

                // repost_type "article" shows the article title and cover image. Every other type
                // uses the feed panel.
                if (TextUtils.equals(bean.getRepost_type(), "article")) {
                    hohler.llArticle.setVisibility(View.VISIBLE);
                    hohler.llFeed.setVisibility(View.GONE);
                    hohler.tvArticleTitle.setText(bean.getRepost_content().getTitle());
                    // The cover is loaded through Glide.with(context) with the shared options, not
                    // through mGlide.
                    Glide.with(context)
                            .load(bean.getRepost_content().getImage())
                            .apply(options)
                            .into(hohler.imArticleIcon);
                    hohler.tvArticleTitle.setText(bean.getRepost_content().getTitle());
                } else {
                    hohler.llArticle.setVisibility(View.GONE);
                    hohler.llFeed.setVisibility(View.VISIBLE);
                    StringBuffer stringBuffer = new StringBuffer();
                    // tvScl receives the reposted item's repost, comment and praise counts, passed
                    // in that order.
                    FillContent.FillComment(hohler.tvScl, bean.getRepost_content().getRepost_count(),
                            bean.getRepost_content().getComment_count(), bean.getRepost_content().getPraise_count());
                    if (bean.getRepost_content() != null) {
                        hohler.originNameAndcontent.setVisibility(View.VISIBLE);
                        FillContent.fillRetweetContent(bean, context, hohler.originNameAndcontent);
                    } else {
                        hohler.originNameAndcontent.setVisibility(View.GONE);
                        FillContent.fillRetweetContent(bean, context, hohler.originNameAndcontent);
                    }
                    // This parses images the same way as ViewHohler rows, but reads the reposted
                    // item's images.
                    if (!TextUtils.isEmpty(bean.getRepost_content().getImages())) {
                        List<ImagesBean> list = new ArrayList<ImagesBean>();
                        Type listType = new TypeToken<List<ImagesBean>>() {
                        }.getType();
                        list = new Gson().fromJson(bean.getRepost_content().getImages(), listType);
                        FillContent.fillImage(context, mGlide, options, list, hohler.list_rl, hohler.recyclerView, hohler.itemImg1);
                        // The parsed list is captured for the click handler, which passes it to
                        // onClickBrowse when itemImg1 is tapped.
                        final List<ImagesBean> finalList = list;
                        hohler.itemImg1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onClickBrowse.Browse(finalList);
                            }
                        });

                    } else {
                        // Without images, both image containers are hidden, so a recycled row does
                        // not keep showing the previous item's pictures.
                        hohler.recyclerView.setVisibility(View.GONE);
                        hohler.list_rl.setVisibility(View.GONE);
                    }
                }

                // This runs whenever the reposted item is shown, so a recycled row that once
                // showed the deleted placeholder hides it again.
                hohler.llelete.setVisibility(View.GONE);

            }
        }
    }

    /**
     * The listener is read at click time, not at bind time, so it may be set after rows are
     * already bound.
     */
    public void setOnClickBrowse(OnClickBrowse onClickBrowse) {
        this.onClickBrowse = onClickBrowse;
    }

    public void setOnClickBottom(OnClickBottom onClickBottom) {
        this.onClickBottom = onClickBottom;
    }

    public void setOnForwarding(OnForwarding onForwarding) {
        this.onForwarding = onForwarding;
    }

    public void setOnFeedClick(OnFeedClick onFeedClick) {
        this.onFeedClick = onFeedClick;
    }

    public void setOnDelsteClick(OnDelsteClick onDelsteClick) {
        this.onDelsteClick = onDelsteClick;
    }

    /**
     * Receives the parsed image list of the repost row whose image was tapped.
     */
    public interface OnClickBrowse {
        void Browse(List<ImagesBean> list);
    }

    public interface OnForwarding {
        void forwarding(IndexBean.ResultBean.ListBean list);
    }

    public interface OnClickBottom {
        void Bottom(int index, IndexBean.ResultBean.ListBean list);
    }

    public interface OnFeedClick {
        void onFeed(IndexBean.ResultBean.ListBean  list);
    }
    public interface OnDelsteClick {
        void onDelste(IndexBean.ResultBean.ListBean  list);
    }


    /**
     * Holder for TYPE1 rows, inflated from item_like_wangwen. Its fields are package-private so
     * that LikeWangwenDadapter$ViewHohler_ViewBinding, in the same package, can assign and clear
     * them.
     */
    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.my_icon)
        CircleImageView circleImageView;
        @BindView(R.id.item_img1)
        ImageView itemImg1;
        @BindView(R.id.list_rl)
        RelativeLayout list_rl;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerView;
        @BindView(R.id.bottombar_retweet)
        LinearLayout bottombarRetweet;
        @BindView(R.id.feedlike)
        TextView feedlike;
        @BindView(R.id.redirect)
        TextView redirect;
        @BindView(R.id.comment)
        TextView comment;
        @BindView(R.id.im_name_desc)
        ImageView imNameDesc;
        @BindView(R.id.ll_deletec)
        LinearLayout lleletec;
        @BindView(R.id.tv_focus)
        TextView tvFocus;
        @BindView(R.id.ll_focus)
        LinearLayout llFocus;
        @BindView(R.id.ll_sixin)
        LinearLayout llSixin;
        @BindView(R.id.im_feed)
        ImageView imFeed;
        @BindView(R.id.bottombar_attitude)
        LinearLayout bottombarAttitude;

        public ViewHohler(View itemView) {
            super(itemView);
            // ButterKnife.bind fills every @BindView field from itemView before onBind uses the
            // holder.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for TYPE2 rows, inflated from item_repost_like_wangwen. Beyond the ViewHohler fields,
     * it adds the article, feed, origin-text and delete views that repost rows need.
     */
    class ViewHohler1 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.my_icon)
        CircleImageView circleImageView;
        @BindView(R.id.item_img1)
        ImageView itemImg1;
        @BindView(R.id.list_rl)
        RelativeLayout list_rl;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerView;
        @BindView(R.id.origin_nameAndcontent)
        TextView originNameAndcontent;
        @BindView(R.id.bottombar_retweet)
        LinearLayout bottombarRetweet;
        @BindView(R.id.tv_scl)
        TextView tvScl;
        @BindView(R.id.im_name_desc)
        ImageView imNameDesc;
        @BindView(R.id.ll_feed)
        LinearLayout llFeed;
        @BindView(R.id.ll_article)
        LinearLayout llArticle;
        @BindView(R.id.im_article_icon)
        ImageView imArticleIcon;
        @BindView(R.id.tv_article_title)
        TextView tvArticleTitle;
        @BindView(R.id.feedlike)
        TextView feedlike;
        @BindView(R.id.redirect)
        TextView redirect;
        @BindView(R.id.comment)
        TextView comment;
        @BindView(R.id.ll_delete)
        LinearLayout llelete;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.bottombar_attitude)
        LinearLayout bottombarAttitude;
        @BindView(R.id.im_feed)
        ImageView imFeed;
        @BindView(R.id.ll_top_left)
        LinearLayout llTopLeft;
        /**
         * lleletec (ll_deletec) is a different view from llelete (ll_delete). onBind passes
         * lleletec to fillFeedRightTop and toggles llelete for deleted reposts.
         */
        @BindView(R.id.ll_deletec)
        LinearLayout lleletec;

        @BindView(R.id.tv_focus)
        TextView tvFocus;
        @BindView(R.id.ll_focus)
        LinearLayout llFocus;
        @BindView(R.id.ll_sixin)
        LinearLayout llSixin;

        public ViewHohler1(View itemView) {
            super(itemView);
            // Binding here runs LikeWangwenDadapter$ViewHohler1_ViewBinding, so every id listed
            // above must exist in item_repost_like_wangwen.
            ButterKnife.bind(this, itemView);
        }
    }

}
