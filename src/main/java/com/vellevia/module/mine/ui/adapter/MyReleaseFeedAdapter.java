/*
 * Feeds a RecyclerView list of IndexBean.ResultBean.ListBean items, choosing among four row
 * layouts. getItemViewType maps each item's feed_type, repost_type and repost_content to a type
 * code, onCreate inflates the matching layout and holder, and onBind fills the holder by its
 * class: book and book-comment rows go to FillDataUtlis, while rows without and with reposted
 * content are filled here. Clicks that need the host screen go out through five listener
 * interfaces set with the setters; each click calls its listener directly, so it must be set
 * before the row is tapped. The Glide instance and RequestOptions made in the constructor are
 * shared by every image load.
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
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.DateUtils;
import com.vellevia.util.GotoActivityUtlis;
import com.vellevia.util.NumberUtlis;
import com.vellevia.util.ScreenUtils;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.weiboutlis.FillContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MyReleaseFeedAdapter extends BaseRecyclerAdapter<IndexBean.ResultBean.ListBean> {
    /**
     * The four view-type codes returned by getItemViewType and matched in onCreate; the value 1,
     * returned for an empty list, matches none of them and so falls to onCreate's last branch.
     */
    private static final int TYPE1 = 3;
    private static final int TYPE2 = 4;
    private static final int TYPE3 = 5;
    private static final int TYPE4 = 6;
    /**
     * Default request options passed to every Glide, FillDataUtlis and FillContent image load in
     * this adapter.
     */
    RequestOptions options;
    private int screenWidth;
    /**
     * Glide instance from Glide.get, used directly and handed to FillDataUtlis and FillContent.
     */
    private Glide mGlide;
    /**
     * These listener fields stay null until the matching setter is called; onBind's click handlers
     * invoke them without a check.
     */
    private OnClickBottom onClickBottom;
    private OnClickBrowse onClickBrowse;
    private OnForwarding onForwarding;
    private OnFeedClick onFeedClick;
    private OnDelsteClick onDelsteClick;

    public MyReleaseFeedAdapter(Context context, List<IndexBean.ResultBean.ListBean> mdatas) {
        super(context, mdatas);
        options = new RequestOptions();
        screenWidth = ScreenUtils.getScreenWidth(context);
        mGlide = Glide.get(context);
    }

    /**
     * Inflates the layout for the type code from getItemViewType and wraps it in the holder onBind
     * expects: TYPE1 gives ViewHohler, TYPE2 ViewHohler1, TYPE3 BookViewHohler, and any other
     * value BookCommentViewHohler. Inflating with a null parent means layout_ attributes on each
     * item layout's root element are not applied.
     */
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder recyclerView = null;
        if (viewType == TYPE1) {
            View view = mInflater.inflate(R.layout.my_wang_wen_quan_item, null);
            recyclerView = new ViewHohler(view);
        } else if (viewType == TYPE2) {
            View view = mInflater.inflate(R.layout.my_wang_wen_repost_item, null);
            recyclerView = new ViewHohler1(view);
        } else if (viewType == TYPE3) {
            View view = mInflater.inflate(R.layout.item_wangwen_book, null);
            recyclerView = new BookViewHohler(view);
        } else {
            View view = mInflater.inflate(R.layout.item_wangwen_comment, null);
            recyclerView = new BookCommentViewHohler(view);
        }
        return recyclerView;

    }

    /**
     * Checks in order: feed_type "1" or "2" gives TYPE1; "3", "4" or "5" gives TYPE2; otherwise
     * repost_type "book" gives TYPE3 and "book_comment" TYPE4; otherwise a null repost_content or
     * one with id 0 gives TYPE1 and anything else TYPE2. For example, feed_type "7" with
     * repost_type "article" and repost_content id 42 falls through to TYPE2. Because feed_type is
     * tested first, feed_type "1" yields TYPE1 even when repost_type is "book".
     */
    @Override
    public int getItemViewType(int position) {
        return getDatas().size() == 0 ? 1 : (TextUtils.equals(getDatas().get(position).getFeed_type(), "1") || TextUtils.equals(getDatas().get(position).getFeed_type(), "2")) ? TYPE1 : (TextUtils.equals(getDatas().get(position).getFeed_type(), "3") || TextUtils.equals(getDatas().get(position).getFeed_type(), "4") || TextUtils.equals(getDatas().get(position).getFeed_type(), "5")) ? TYPE2 : (TextUtils.equals(getDatas().get(position).getRepost_type(), "book") ? TYPE3 : TextUtils.equals(getDatas().get(position).getRepost_type(), "book_comment") ? TYPE4 : (getDatas().get(position).getRepost_content() == null || TextUtils.isEmpty(getDatas().get(position).getRepost_content().getId() + "") || getDatas().get(position).getRepost_content().getId() == 0) ? TYPE1 : TYPE2);
    }


    /**
     * Dispatches on the holder's class rather than the view type; the last branch casts to
     * ViewHohler1, which holds because onCreate only creates the four holder classes tested here.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, final IndexBean.ResultBean.ListBean bean) {
        if (viewHolder instanceof BookCommentViewHohler) {
            BookCommentViewHohler mviewholer = (BookCommentViewHohler) viewHolder;
            FillDataUtlis.setBookCommentViewHohler(mviewholer, bean, context, mGlide, options);
        } else if (viewHolder instanceof BookViewHohler) {
            BookViewHohler mviewholer = (BookViewHohler) viewHolder;
            FillDataUtlis.setBookViewHohler(mviewholer, bean, context, mGlide, options);
        } else if (viewHolder instanceof ViewHohler) {
            final ViewHohler mviewholer = (ViewHohler) viewHolder;
            // Any exception from loading the avatar is swallowed, and because the click listener
            // is set inside the same try, a failed load also leaves the avatar without its click
            // through to the personal homepage for bean.getUid().
            try {
                ImageUtil.loadAsBitmap(bean.getAvatar(), mviewholer.circleImageView, R.drawable.image_defult);
                mviewholer.circleImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GotoActivityUtlis.GotoPersonalHomepageActivity(context, bean.getUid(),0);

                    }
                });
            } catch (Exception e) {

            }

            mviewholer.tvName.setText(bean.getNickname());
            // created_at is formatted only when present; otherwise the time view keeps whatever
            // text it had, which on a recycled holder is the previous row's.
            if (!TextUtils.isEmpty(bean.getCreated_at())) {
                mviewholer.tvTime.setText(DateUtils.getTimeFormatTextNew(bean.getCreated_at()));
            }
            // The like count is hidden when NumberUtlis formats the praise count as an empty
            // string; both branches set visibility so a recycled holder does not keep the previous
            // row's state.
            if (TextUtils.isEmpty(NumberUtlis.getNumber(bean.getPraise_count()))){
                mviewholer.feedlike.setVisibility(View.GONE);
            }else {
                mviewholer.feedlike.setVisibility(View.VISIBLE);
            }
            // is_praise 1 shows the filled like icon; any other value shows the plain one.
            if (bean.getIs_praise() == 1) {
                mviewholer.imFeed.setImageResource(R.drawable.dianzan_click_big);
            } else {
                mviewholer.imFeed.setImageResource(R.drawable.dianzan);
            }
            mviewholer.feedlike.setText(NumberUtlis.getNumber(bean.getPraise_count()));

            mviewholer.redirect.setText(NumberUtlis.getNumber(bean.getRepost_count()));
            mviewholer.comment.setText(NumberUtlis.getNumber(bean.getComment_count()));
            if ("1".equals(bean.getGender())) {
                mviewholer.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
            } else {
                mviewholer.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
            }
            if (TextUtils.isEmpty(bean.getLong_header())){
                mviewholer.imNameDesc.setVisibility(View.GONE);
            }else {
                mviewholer.imNameDesc.setVisibility(View.VISIBLE);
            }
            // Sends the like to the server; both callbacks are empty, so the icon and count shown
            // here change only when the data is updated and the row is rebound.
            mviewholer.bottombarAttitude.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
            // Passes a repost request with flag 1 to OnClickBottom; unlike the repost row, this
            // row sends it without checking repost_content.
            mviewholer.bottombarRetweet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickBottom.Bottom(1, bean);
                }
            });
            // Deletion is handed to the host through OnDelsteClick; the adapter does not remove
            // the item from its own list.
            mviewholer.llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onDelsteClick.onDelste(bean);
                }
            });
            // Content is rendered by FillContent with 5 as its last argument; when empty,
            // placeholder text is set but the view is hidden, so nothing shows.
            if (!TextUtils.isEmpty(bean.getContent())) {
                mviewholer.tvContent.setVisibility(View.VISIBLE);
                FillContent.fillWeiBoContent(bean.getContent(), context, mviewholer.tvContent, 5);
            } else {
                mviewholer.tvContent.setText("转发");
                mviewholer.tvContent.setVisibility(View.GONE);
            }
            // images holds a JSON array; the TypeToken supplies the generic List<ImagesBean> type
            // Gson needs, and malformed JSON makes fromJson throw out of onBind since nothing here
            // catches it. With no images both image containers are hidden so a recycled holder
            // does not show the previous row's pictures.
            if (!TextUtils.isEmpty(bean.getImages())) {
                List<ImagesBean> list = new ArrayList<>();
                Type type = new TypeToken<List<ImagesBean>>() {
                }.getType();
                list = new Gson().fromJson(bean.getImages(), type);

                FillContent.fillImage(context, mGlide, options, list, mviewholer.list_rl, mviewholer.recyclerView, mviewholer.itemImg1);

            } else {
                mviewholer.recyclerView.setVisibility(View.GONE);
                mviewholer.list_rl.setVisibility(View.GONE);
            }


        } else {
            // Rows with reposted content (TYPE2).
            final ViewHohler1 mviewholer = (ViewHohler1) viewHolder;
            // The repost row's delete control is ll_delete_repost; ll_delete in this layout is
            // bound to llelete and serves as the deleted-original notice further down.
            mviewholer.llDeleteRepost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onDelsteClick.onDelste(bean);
                }
            });
            if (!TextUtils.isEmpty(bean.getCreated_at())) {
                mviewholer.tvTime.setText(DateUtils.getTimeFormatTextNew(bean.getCreated_at()));
            }
            mviewholer.tvName.setText(bean.getNickname());
            // llArticle and llFeed open the reposted item through the host: the article container
            // calls OnForwarding, the other container OnFeedClick. Both listeners are set on every
            // bind, though only one container is visible.
            mviewholer.llArticle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onForwarding.forwarding(bean);
                }
            });
            mviewholer.llFeed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onFeedClick.onFeed(bean);
                }
            });
            try {
                ImageUtil.loadAsBitmap(bean.getAvatar(), mviewholer.circleImageView, R.drawable.image_defult);
                mviewholer.circleImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GotoActivityUtlis.GotoPersonalHomepageActivity(context, bean.getUid(),0);

                    }
                });
            } catch (Exception e) {

            }
            if ("1".equals(bean.getGender())) {
                mviewholer.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
            } else {
                mviewholer.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
            }

            if (TextUtils.isEmpty(bean.getLong_header())){
                mviewholer.imNameDesc.setVisibility(View.GONE);
            }else {
                mviewholer.imNameDesc.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(NumberUtlis.getNumber(bean.getPraise_count()))){
                mviewholer.feedlike.setVisibility(View.GONE);
            }else {
                mviewholer.feedlike.setVisibility(View.VISIBLE);
            }
            if (bean.getIs_praise() == 1) {
                mviewholer.imFeed.setImageResource(R.drawable.dianzan_click_big);
            } else {
                mviewholer.imFeed.setImageResource(R.drawable.dianzan);
            }
            mviewholer.feedlike.setText(NumberUtlis.getNumber(bean.getPraise_count()));
            mviewholer.redirect.setText(NumberUtlis.getNumber(bean.getRepost_count()));
            mviewholer.comment.setText(NumberUtlis.getNumber(bean.getComment_count()));
            // Reposting is allowed only when the reposted item still exists, by the same test used
            // below to show the deleted notice: repost_content present, status not "0" and
            // nickname not empty; otherwise a toast is shown. The two tests must be kept in step.
            mviewholer.bottombarRetweet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bean.getRepost_content() != null && !TextUtils.equals(bean.getRepost_content().getStatus(),"0")&& !TextUtils.isEmpty(bean.getRepost_content().getNickname())){
                        onClickBottom.Bottom(1, bean);
                    }else {
                        ToastUtil.showShort(context,"转发内容已被删除");
                    }

                }
            });
            mviewholer.bottombarAttitude.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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


            // Unlike the TYPE1 row, tvContent's visibility is never changed here, so the
            // placeholder text stays visible when the content is empty.
            if (!TextUtils.isEmpty(bean.getContent())) {
                FillContent.fillWeiBoContent(bean.getContent(), context, mviewholer.tvContent, 5);
            } else {
                mviewholer.tvContent.setText("转发");
            }
            // A missing original (null repost_content, status "0" or empty nickname) hides both
            // preview containers and shows the deleted notice instead.
            if (bean.getRepost_content() == null || TextUtils.equals(bean.getRepost_content().getStatus(), "0")|| TextUtils.isEmpty(bean.getRepost_content().getNickname())) {
                mviewholer.llArticle.setVisibility(View.GONE);
                mviewholer.llFeed.setVisibility(View.GONE);
                mviewholer.llelete.setVisibility(View.VISIBLE);
                mviewholer.tvDelete.setText("该内容已被删除！");
            } else {
                mviewholer.llelete.setVisibility(View.GONE);
                // repost_type "article" shows the title and cover image in the article container;
                // any other type shows the reposted post with its counts, text and images.
                if (TextUtils.equals(bean.getRepost_type(), "article")) {
                    mviewholer.llArticle.setVisibility(View.VISIBLE);
                    mviewholer.llFeed.setVisibility(View.GONE);
                    mviewholer.tvArticleTitle.setText(bean.getRepost_content().getTitle());

                    // with is a static Glide method reached through the instance; the load uses
                    // the shared options.
                    mGlide.with(context).load(bean.getRepost_content().getImage()).apply(options).into(mviewholer.imArticleIcon);
                    mviewholer.tvArticleTitle.setText(bean.getRepost_content().getTitle());

                } else {
                    mviewholer.llArticle.setVisibility(View.GONE);
                    mviewholer.llFeed.setVisibility(View.VISIBLE);
                    // tvScl receives the original's repost, comment and praise counts through
                    // FillContent.FillComment.
                    FillContent.FillComment(mviewholer.tvScl, bean.getRepost_content().getRepost_count(), bean.getRepost_content().getComment_count(), bean.getRepost_content().getPraise_count());

                    if (bean.getRepost_content() != null) {
                        mviewholer.originNameAndcontent.setVisibility(View.VISIBLE);
                        FillContent.fillRetweetContent(bean, context, mviewholer.originNameAndcontent);

                    } else {
                        mviewholer.originNameAndcontent.setVisibility(View.GONE);
                        FillContent.fillRetweetContent(bean, context, mviewholer.originNameAndcontent);

                    }

                    // The original's images are parsed as in the TYPE1 row; tapping the first
                    // image hands the whole parsed list to OnClickBrowse. finalList exists because
                    // the anonymous listener can only capture an effectively final local.
                    if (!TextUtils.isEmpty(bean.getRepost_content().getImages())) {
                        List<ImagesBean> list = new ArrayList<>();
                        Type type = new TypeToken<List<ImagesBean>>() {
                        }.getType();
                        list = new Gson().fromJson(bean.getRepost_content().getImages(), type);

                        FillContent.fillImage(context, mGlide, options, list, mviewholer.list_rl, mviewholer.recyclerView, mviewholer.itemImg1);
                        final List<ImagesBean> finalList = list;
                        mviewholer.itemImg1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onClickBrowse.Browse(finalList);
                            }
                        });

                    } else {
                        mviewholer.recyclerView.setVisibility(View.GONE);
                        mviewholer.list_rl.setVisibility(View.GONE);
                    }
                }
            }


        }

    }

    /**
     * Each setter replaces any listener set before; one never set stays null, and the click that
     * needs it then throws.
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
     * Called with the item whose delete control was tapped, from both the TYPE1 and TYPE2 rows.
     */
    public interface OnDelsteClick {
        void onDelste(IndexBean.ResultBean.ListBean bean);
    }


    class ViewHohler1 extends RecyclerView.ViewHolder {

        @BindView(R.id.my_icon)
        CircleImageView circleImageView;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ll_feed)
        LinearLayout llFeed;
        @BindView(R.id.origin_nameAndcontent)
        TextView originNameAndcontent;
        @BindView(R.id.item_img1)
        ImageView itemImg1;
        @BindView(R.id.list_rl)
        RelativeLayout list_rl;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerView;
        @BindView(R.id.tv_scl)
        TextView tvScl;
        @BindView(R.id.ll_article)
        LinearLayout llArticle;
        @BindView(R.id.im_article_icon)
        ImageView imArticleIcon;
        @BindView(R.id.tv_article_title)
        TextView tvArticleTitle;
        /**
         * Bound to ll_delete, which onBind uses as the deleted-original notice, not as a delete
         * control.
         */
        @BindView(R.id.ll_delete)
        LinearLayout llelete;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.bottombar_retweet)
        LinearLayout bottombarRetweet;
        @BindView(R.id.bottombar_attitude)
        LinearLayout bottombarAttitude;
        @BindView(R.id.redirect)
        TextView redirect;
        @BindView(R.id.comment)
        TextView comment;
        @BindView(R.id.feedlike)
        TextView feedlike;
        @BindView(R.id.im_feed)
        ImageView imFeed;
        @BindView(R.id.rl_reply)
        RelativeLayout rlReply;
        @BindView(R.id.im_reply)
        ImageView imeply;
        @BindView(R.id.im_name_desc)
        ImageView imNameDesc;
        /**
         * The repost row's delete control, wired to OnDelsteClick.
         */
        @BindView(R.id.ll_delete_repost)
        LinearLayout llDeleteRepost;

        public ViewHohler1(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for TYPE1 rows from my_wang_wen_quan_item; it follows the same binding rules as
     * ViewHohler1 with a subset of its ids, and here ll_delete is the delete control.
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
        @BindView(R.id.ll_delete)
        LinearLayout llDelete;
        @BindView(R.id.feedlike)
        TextView feedlike;
        @BindView(R.id.redirect)
        TextView redirect;
        @BindView(R.id.comment)
        TextView comment;
        @BindView(R.id.im_name_desc)
        ImageView imNameDesc;
        @BindView(R.id.im_feed)
        ImageView imFeed;
        @BindView(R.id.bottombar_attitude)
        LinearLayout bottombarAttitude;


        public ViewHohler(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * flag is passed as 1 from both rows in this adapter.
     */
    public interface OnClickBottom {
        void Bottom(int flag, IndexBean.ResultBean.ListBean bean);
    }

    /**
     * Receives the parsed image list of a reposted item when its first image is tapped.
     */
    public interface OnClickBrowse {
        void Browse(List<ImagesBean> list);
    }

    /**
     * Called when the article container of an article repost is tapped.
     */
    public interface OnForwarding {
        void forwarding(IndexBean.ResultBean.ListBean bean);
    }

    /**
     * Called when the container of a non-article repost is tapped.
     */
    public interface OnFeedClick {
        void onFeed(IndexBean.ResultBean.ListBean bean);
    }


}
