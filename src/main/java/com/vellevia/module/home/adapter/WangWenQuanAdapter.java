/*
 * Turns a list of feed items into rows of four kinds: original post, repost, shared book and
 * shared book comment, each with a normal and a list layout. getItemViewType picks the kind from
 * feed_type, repost_type and repost_content, and onCreate strips the list offset and inflates the
 * layout for the current mode. onBind dispatches on the holder's class. FillDataUtlis fills the
 * book, book-comment and list holders, while the two inner holders, ViewHohler and ViewHohler1,
 * are filled in onBind itself. Taps leave through four listener interfaces that the host sets with
 * the setOn methods.
 */
package com.vellevia.module.home.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.vellevia.module.home.viewholder.ListBookCommentViewHohler;
import com.vellevia.module.home.viewholder.ListBookViewHohler;
import com.vellevia.module.home.viewholder.ListOriginalFeedViewHoler;
import com.vellevia.module.home.viewholder.ListRepostItemViewHolder;
import com.vellevia.netUtils.InterFaceUtlis;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.DateUtils;
import com.vellevia.util.GlideRoundTransform;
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

/**
 * 网文圈显示
 */

public class WangWenQuanAdapter extends BaseRecyclerAdapter<IndexBean.ResultBean.ListBean> {
    /**
     * Row view types. They stay apart from 1 and 100, which getItemViewType returns for the
     * empty-list and no-network rows, so a feed row can never be taken for either state. In list
     * mode getItemViewType adds LIST_OFFSET, so each mode has its own view types and layouts.
     */
    private static final int TYPE1 = 3;
    private static final int TYPE2 = 4;
    private static final int TYPE3 = 5;
    private static final int TYPE4 = 6;
    private static final int LIST_OFFSET = 10;
    private int screenWidth;
    /**
     * The Glide instance for the constructor's context. onBind passes it to FillDataUtlis and
     * FillContent, and the repost article thumbnail is loaded through it.
     */
    private Glide mGlide;
    /**
     * Each of the four listeners is read inside a click handler that onBind creates. Each stays
     * null until its setter runs, so a tap on that control before then throws.
     */
    private OnClickBrowse onClickBrowse;
    private OnClickBottom onClickBottom;
    private OnForwarding onForwarding;
    private OnFeedClick onFeedClick;
    /**
     * One RequestOptions object passed to every FillDataUtlis and fillImage call.
     * initBookViewHolder sets its placeholder and error images in place, and those settings then
     * stay for later loads that use it.
     */
    RequestOptions options = new RequestOptions();
    /**
     * Read in onCreate and getItemViewType. Switching modes therefore goes through setType, which
     * forces every row to be rebuilt.
     */
    private int type = 0;//0表示 正常的模式，1表示list

    /**
     * Reads the screen width and the Glide instance from the context once; the data list goes to
     * BaseRecyclerAdapter.
     */
    public WangWenQuanAdapter(Context context, List<IndexBean.ResultBean.ListBean> mdatas) {
        super(context, mdatas);
        screenWidth = ScreenUtils.getScreenWidth(context);
        mGlide = Glide.get(context);
    }

    /**
     * 0 selects the normal layouts and any other value the list layouts. Each mode has its own view
     * type numbers, and onBind tells the layouts apart by holder class.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Folds the list-mode types 13 to 16 back to 3 to 6. Example: a list-mode repost row gives
        // 14, which becomes TYPE2, and because type is non-zero it gets a
        // ListRepostItemViewHolder. The layout choice below follows the type field, not the
        // offset.
        if (viewType >= TYPE1 + LIST_OFFSET && viewType <= TYPE4 + LIST_OFFSET) {
            viewType -= LIST_OFFSET;
        }
        if (viewType == TYPE1) {
            if (type == 0) {
                View view = mInflater.inflate(R.layout.wang_wen_quan_item, null);
                return new ViewHohler(view);
            } else {
                View view = mInflater.inflate(R.layout.list_original_feed, null);
                return new ListOriginalFeedViewHoler(view);
            }

        } else if (viewType == TYPE2) {
            if (type == 0) {
                View view = mInflater.inflate(R.layout.wang_wen_repost_item, null);
                return new ViewHohler1(view);
            } else {
                View view = mInflater.inflate(R.layout.list_repost_item, null);
                return new ListRepostItemViewHolder(view);
            }
        } else if (viewType == TYPE3) {
            if (type == 0) {
                View view = mInflater.inflate(R.layout.item_wangwen_book, null);
                return new BookViewHohler(view);
            } else {
                View view = mInflater.inflate(R.layout.list_wangwen_book, null);
                return new ListBookViewHohler(view);
            }
        } else {
            // Reached for TYPE4 and for any other viewType left after the fold.
            if (type == 0) {
                View view = mInflater.inflate(R.layout.item_wangwen_comment, null);
                return new BookCommentViewHohler(view);
            } else {
                View view = mInflater.inflate(R.layout.list_wangwen_comment, null);
                return new ListBookCommentViewHohler(view);
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order: no-network first, then an empty list, then the item's own
        // fields. The first two return before any item is read, so position never indexes an empty
        // list.
        if (isShowNoNetwork()) {
            return TYPE_NO_NETWORK;
        } else {
            if (getDatas().size() == 0) {
                return TYPE_EMPTY;
            } else {
                // feed_type "1" or "2" is an original post, and "3", "4" or "5" a repost. Every
                // branch adds LIST_OFFSET only when type is non-zero.
                if (TextUtils.equals(getDatas().get(position).getFeed_type(), "1") || TextUtils.equals(getDatas().get(position).getFeed_type(), "2")) {
                    return type == 0 ? TYPE1 : TYPE1 + LIST_OFFSET;
                } else if (TextUtils.equals(getDatas().get(position).getFeed_type(), "3") || TextUtils.equals(getDatas().get(position).getFeed_type(), "4") || TextUtils.equals(getDatas().get(position).getFeed_type(), "5")) {
                    return type == 0 ? TYPE2 : TYPE2 + LIST_OFFSET;
                } else {
                    // Any other feed_type falls through to repost_type, where "book" and
                    // "book_comment" select the book and book-comment rows.
                    if (TextUtils.equals(getDatas().get(position).getRepost_type(), "book")) {
                        return type == 0 ? TYPE3 : TYPE3 + LIST_OFFSET;
                    } else if (TextUtils.equals(getDatas().get(position).getRepost_type(), "book_comment")) {
                        return type == 0 ? TYPE4 : TYPE4 + LIST_OFFSET;
                    } else {
                        // Otherwise, a repost_content with a non-zero id makes the item a repost
                        // row, and anything else an original post. Example: feed_type "7",
                        // repost_type "article" and a repost_content id of 42 give TYPE2, or 14 in
                        // list mode. The same item with no repost_content gives TYPE1.
                        if (getDatas().get(position).getRepost_content() != null && !TextUtils.isEmpty(getDatas().get(position).getRepost_content().getId() + "")
                                && getDatas().get(position).getRepost_content().getId() != 0) {
                            return type == 0 ? TYPE2 : TYPE2 + LIST_OFFSET;
                        } else {
                            return type == 0 ? TYPE1 : TYPE1 + LIST_OFFSET;
                        }
                    }
                }

            }
        }

    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, final IndexBean.ResultBean.ListBean bean) {
        // Rows are told apart by holder class rather than view type, because the class alone shows
        // both kind and mode. The list, book and book-comment holders are filled by FillDataUtlis
        // with the shared Glide and options.
        if (viewHolder instanceof ListOriginalFeedViewHoler) {
            ListOriginalFeedViewHoler hohler = (ListOriginalFeedViewHoler) viewHolder;
            FillDataUtlis.setListOriginalFeedViewHolder(hohler, bean, context, mGlide, options);
        } else if (viewHolder instanceof ListRepostItemViewHolder) {
            ListRepostItemViewHolder hohler = (ListRepostItemViewHolder) viewHolder;
            FillDataUtlis.setListForwardFeedViewHolder(hohler, bean, context, mGlide, options);
        } else if (viewHolder instanceof BookCommentViewHohler) {
            BookCommentViewHohler hohler = (BookCommentViewHohler) viewHolder;
            FillDataUtlis.setBookCommentViewHohler(hohler, bean, context, mGlide, options);
        } else if (viewHolder instanceof ListBookCommentViewHohler) {
            ListBookCommentViewHohler hohler = (ListBookCommentViewHohler) viewHolder;
            FillDataUtlis.setListBookCommentViewHohler(hohler, bean, context, mGlide, options);
        } else if (viewHolder instanceof BookViewHohler) {
            BookViewHohler hohler = (BookViewHohler) viewHolder;
            FillDataUtlis.setBookViewHohler(hohler, bean, context, mGlide, options);


        } else if (viewHolder instanceof ListBookViewHohler) {
            ListBookViewHohler hohler = (ListBookViewHohler) viewHolder;
            FillDataUtlis.setListBookViewHohler(hohler, bean, context, mGlide, options);
        } else if (viewHolder instanceof ViewHohler) {
            // Normal-mode original post, the holder that onCreate builds for TYPE1 when type is 0.
            ViewHohler hohler = (ViewHohler) viewHolder;
            if (!TextUtils.isEmpty(bean.getUpdated_at())) {
                hohler.ll_layout.setVisibility(View.GONE);
                // updated_at holds seconds as text. Multiplying by 1000 gives milliseconds for
                // DateUtils, so "90" becomes 90000. Long.valueOf throws on non-numeric text.
                hohler.tv_time.setText(DateUtils.getRecentlyDate(Long.valueOf(bean.getUpdated_at()) * 1000));
            } else {
                hohler.ll_layout.setVisibility(View.GONE);
            }
            // Hands the focus, sixin and deletec views to FillContent together with the item. The
            // result callbacks are empty.
            FillContent.fillFeedRightTop(context, bean, hohler.llFocus, hohler.tvFocus,hohler.llSixin,hohler.lleletec, new InterFaceUtlis.GuanzhuDeaete() {
                @Override
                public void Success(int type) {

                }

                @Override
                public void Failure(String message) {

                }
            });
            //头像;
            try {
                // The avatar load and the click setup share one try, so a failure in either is
                // swallowed. A tap opens the poster's personal homepage for bean.getUid().
                ImageUtil.loadAsBitmap(bean.getAvatar(), hohler.circleImageView, R.drawable.image_defult);
                hohler.circleImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GotoActivityUtlis.GotoPersonalHomepageActivity(context, bean.getUid(), 0);
                    }
                });
            } catch (Exception e) {

            }
            hohler.tvName.setText(bean.getNickname());
            //赞

            if (TextUtils.isEmpty(NumberUtlis.getNumber(bean.getPraise_count()))) {
                // An empty formatted praise count hides the count text. The tap area in
                // bottombarAttitude stays.
                hohler.feedlike.setVisibility(View.GONE);
            } else {
                hohler.feedlike.setVisibility(View.VISIBLE);
            }

            // is_praise 1 selects the highlighted like icon, and any other value the plain one.
            // Both branches set the icon, so a recycled holder does not keep the previous row's
            // icon.
            if (bean.getIs_praise() == 1) {
                hohler.imFeed.setImageResource(R.drawable.dianzan_click_big);
            } else {
                hohler.imFeed.setImageResource(R.drawable.dianzan);
            }
            hohler.feedlike.setText(NumberUtlis.getNumber(bean.getPraise_count()));
            hohler.redirect.setText(NumberUtlis.getNumber(bean.getRepost_count()));
            hohler.comment.setText(NumberUtlis.getNumber(bean.getComment_count()));
            FillDataUtlis.setVip(hohler.imVipJf, bean.getVip());
            // VIP rows get a gold avatar border, a visible VIP badge and a gold name. Non-VIP rows
            // reset all three, which a recycled holder needs after it has shown a VIP row.
            if (bean.getVip() != 0) {
                hohler.circleImageView.setBorderColor(Color.parseColor("#FFAF14"));
                hohler.imVip.setVisibility(View.VISIBLE);
                hohler.tvName.setTextColor(Color.parseColor("#D8A63E"));
            } else {
                if (bean.getGender().equals("1")) {
                    hohler.tvName.setTextColor(Color.parseColor("#212832"));
                    hohler.imVip.setVisibility(View.INVISIBLE);
                    hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));

                } else {
                    hohler.tvName.setTextColor(Color.parseColor("#212832"));
                    hohler.imVip.setVisibility(View.INVISIBLE);
                    hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));

                }

            }
            // An empty long_header hides its icon, text and container. Otherwise the three are
            // shown and tvVip carries the text.
            if (TextUtils.isEmpty(bean.getLong_header())) {
                hohler.imNameDesc.setVisibility(View.GONE);
                hohler.tvVip.setVisibility(View.GONE);
                hohler.llVip.setVisibility(View.GONE);
            } else {
                hohler.imNameDesc.setVisibility(View.VISIBLE);
                hohler.tvVip.setVisibility(View.VISIBLE);
                hohler.llVip.setVisibility(View.VISIBLE);
                hohler.tvVip.setText(bean.getLong_header());
            }
            //转发
            hohler.bottombarRetweet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The repost tap goes out with action code 1 and the item, and the host
                    // decides what follows.
                    onClickBottom.Bottom(1, bean);
                }
            });
            //赞
            hohler.bottombarAttitude.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the like request for the item's id. The callbacks are empty, so this
                    // row's icon and count are not changed here.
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
            //内容
            if (!TextUtils.isEmpty(bean.getContent())) {
                // Content is rendered through FillContent rather than setText. Empty content hides
                // the view.
                hohler.tvContent.setVisibility(View.VISIBLE);
                FillContent.fillWeiBoContent(bean.getContent(), context, hohler.tvContent, 5);
            } else {
                hohler.tvContent.setVisibility(View.GONE);
            }

            // images is a JSON array string parsed into ImagesBean. The anonymous TypeToken
            // subclass keeps the generic element type that Gson needs. A parse or fill failure is
            // swallowed and hides the image views.
            if (!TextUtils.isEmpty(bean.getImages())) {
                try {
                    List<ImagesBean> list = new ArrayList<>();
                    Type type = new TypeToken<List<ImagesBean>>() {
                    }.getType();
                    list = new Gson().fromJson(bean.getImages(), type);
                    FillContent.fillImage(context, mGlide, options, list, hohler.list_rl, hohler.recyclerView, hohler.itemImg1);
                    // A final copy for the click handler, because list is assigned twice and so
                    // cannot be captured directly.
                    final List<ImagesBean> finalList = list;
                    hohler.itemImg1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickBrowse.Browse(finalList);
                        }
                    });
                } catch (Exception e) {
                    hohler.recyclerView.setVisibility(View.GONE);
                    hohler.list_rl.setVisibility(View.GONE);
                }

            } else {
                // With no images, both image containers are hidden, so a recycled holder shows
                // none from an earlier row.
                hohler.recyclerView.setVisibility(View.GONE);
                hohler.list_rl.setVisibility(View.GONE);
            }

        } else {
            //转发或者文章
            ViewHohler1 hohler = (ViewHohler1) viewHolder;
            // Any holder not matched above is cast to ViewHohler1, the normal-mode repost holder.
            // The time, top-right controls, avatar, VIP styling and counts are filled the same way
            // as for ViewHohler.
            if (!TextUtils.isEmpty(bean.getUpdated_at())) {
                hohler.ll_layout.setVisibility(View.GONE);
                hohler.tv_time.setText(DateUtils.getRecentlyDate(Long.valueOf(bean.getUpdated_at()) * 1000));
            } else {
                hohler.ll_layout.setVisibility(View.GONE);
            }
            FillContent.fillFeedRightTop(context, bean, hohler.llFocus, hohler.tvFocus,hohler.llSixin,hohler.lleletec, new InterFaceUtlis.GuanzhuDeaete() {
                @Override
                public void Success(int type) {

                }

                @Override
                public void Failure(String message) {

                }
            });
            hohler.tvName.setText(bean.getNickname());

            //转发文章
            hohler.llArticle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the article card goes to onForwarding, and a tap on the
                    // reposted-feed card goes to onFeedClick, each with this item.
                    onForwarding.forwarding(bean);
                }
            });
            //转发feed
            hohler.llFeed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onFeedClick.onFeed(bean);
                }
            });

            try {
                //头像;
                ImageUtil.loadAsBitmap(bean.getAvatar(), hohler.circleImageView, R.drawable.image_defult);
                hohler.circleImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GotoActivityUtlis.GotoPersonalHomepageActivity(context, bean.getUid(), 0);
                    }
                });
            } catch (Exception e) {
            }
            FillDataUtlis.setVip(hohler.imVipJf, bean.getVip());

            if (bean.getVip() != 0) {
                hohler.circleImageView.setBorderColor(Color.parseColor("#FFAF14"));
                hohler.imVip.setVisibility(View.VISIBLE);
                hohler.tvName.setTextColor(Color.parseColor("#D8A63E"));
            } else {
                if (bean.getGender().equals("1")) {
                    hohler.tvName.setTextColor(Color.parseColor("#212832"));
                    hohler.imVip.setVisibility(View.INVISIBLE);
                    hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));

                } else {
                    hohler.tvName.setTextColor(Color.parseColor("#212832"));
                    hohler.imVip.setVisibility(View.INVISIBLE);
                    hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));

                }

            }
            if (TextUtils.isEmpty(bean.getLong_header())) {
                hohler.imNameDesc.setVisibility(View.GONE);
                hohler.tvVip.setVisibility(View.GONE);
                hohler.llVip.setVisibility(View.GONE);
            } else {
                hohler.imNameDesc.setVisibility(View.VISIBLE);
                hohler.tvVip.setVisibility(View.VISIBLE);
                hohler.llVip.setVisibility(View.VISIBLE);
                hohler.tvVip.setText(bean.getLong_header());
            }
            //赞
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
            //转发
            hohler.redirect.setText(NumberUtlis.getNumber(bean.getRepost_count()));
            //评论
            hohler.comment.setText(NumberUtlis.getNumber(bean.getComment_count()));
            //转发
            hohler.bottombarRetweet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same test as the card block below: no repost_content, status "0" or an empty
                    // nickname counts as a deleted original. In that case the tap only shows a
                    // toast and never reaches onClickBottom.
                    if (bean.getRepost_content() == null
                            || TextUtils.equals(bean.getRepost_content().getStatus(), "0")
                            || (TextUtils.isEmpty(bean.getRepost_content().getNickname()))
                            ) {
                        ToastUtil.showShort(context, "转发内容已被删除");
                    } else {
                        onClickBottom.Bottom(1, bean);
                    }

                }
            });
            //赞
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
            //内容
            if (!TextUtils.isEmpty(bean.getContent())) {
                FillContent.fillWeiBoContent(bean.getContent(), context, hohler.tvContent, 5);
            } else {
                // A repost with no text of its own shows the fixed repost label instead of hiding
                // tvContent.
                hohler.tvContent.setText("转发");
            }
            //转发的内容 如果存在的情况
            if (bean.getRepost_content() == null || TextUtils.equals(bean.getRepost_content().getStatus(), "0")
                    || (TextUtils.isEmpty(bean.getRepost_content().getNickname()))
                    ) {
                // For a deleted original, both cards are hidden and the delete notice is shown.
                // The notice uses the original's own content text if there is any, else the
                // default deleted message.
                hohler.llArticle.setVisibility(View.GONE);
                hohler.llFeed.setVisibility(View.GONE);
                hohler.llelete.setVisibility(View.VISIBLE);
                if (bean.getRepost_content() != null) {
                    hohler.tvDelete.setText(TextUtils.isEmpty(bean.getRepost_content().getContent()) ? "该内容已被删除！" : bean.getRepost_content().getContent());
                } else {
                    hohler.tvDelete.setText("该内容已被删除！");
                }


            } else {
                //转发的内容 是文章还是转发
                // 转发的内容 用repost_type 来判断 转发的是文章article  转发的是feed  repost
                if (TextUtils.equals(bean.getRepost_type(), "article")) {
                    // repost_type "article" shows the article card, with the title and a
                    // center-cropped thumbnail rounded by GlideRoundTransform. Any other
                    // repost_type shows the reposted feed.
                    hohler.llArticle.setVisibility(View.VISIBLE);
                    hohler.llFeed.setVisibility(View.GONE);
                    hohler.tvArticleTitle.setText(bean.getRepost_content().getTitle());
                    mGlide.with(context).load(bean.getRepost_content().getImage())
                            .apply(new RequestOptions().centerCrop().transform(new GlideRoundTransform(context, 2)))
                            .into(hohler.imArticleIcon);
                    hohler.tvArticleTitle.setText(bean.getRepost_content().getTitle());
                } else {
                    hohler.llArticle.setVisibility(View.GONE);
                    hohler.llFeed.setVisibility(View.VISIBLE);
                    // tvScl shows the repost, comment and praise counts of the original feed, not
                    // of this repost.
                    FillContent.FillComment(hohler.tvScl, bean.getRepost_content().getRepost_count(), bean.getRepost_content().getComment_count(), bean.getRepost_content().getPraise_count());
                    if (bean.getRepost_content() != null) {
                        hohler.originNameAndcontent.setVisibility(View.VISIBLE);
                        FillContent.fillRetweetContent(bean, context, hohler.originNameAndcontent);

                    } else {
                        hohler.originNameAndcontent.setVisibility(View.GONE);
                        FillContent.fillRetweetContent(bean, context, hohler.originNameAndcontent);

                    }
                    // The original's images are parsed and shown the same way as for an original
                    // post, and its itemImg1 tap sends that list to onClickBrowse.
                    if (!TextUtils.isEmpty(bean.getRepost_content().getImages())) {
                        List<ImagesBean> list = new ArrayList<>();
                        Type type = new TypeToken<List<ImagesBean>>() {
                        }.getType();
                        list = new Gson().fromJson(bean.getRepost_content().getImages(), type);
                        FillContent.fillImage(context, mGlide, options, list, hohler.list_rl, hohler.recyclerView, hohler.itemImg1);
                        final List<ImagesBean> finalList = list;
                        hohler.itemImg1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onClickBrowse.Browse(finalList);
                            }
                        });
                    } else {
                        hohler.recyclerView.setVisibility(View.GONE);
                        hohler.list_rl.setVisibility(View.GONE);
                    }
                }
                // Hides the delete notice that a recycled holder may still show from a
                // deleted-original row.
                hohler.llelete.setVisibility(View.GONE);

            }

        }

    }

    /**
     * Fills a BookViewHohler straight from the item: content, name, book cover, book name, author,
     * category, rating, counts, the long_header line, avatar and top-right controls. It reads
     * repost_content without a null check, so the item must carry one.
     */
    private void initBookViewHolder(final BookViewHohler viewHolder, final IndexBean.ResultBean.ListBean bean) {
        //内容
        if (!TextUtils.isEmpty(bean.getContent())) {
            viewHolder.tvContent.setVisibility(View.VISIBLE);
            FillContent.fillWeiBoContent(bean.getContent(), context, viewHolder.tvContent, 5);
        } else {
            viewHolder.tvContent.setVisibility(View.GONE);
        }

        viewHolder.tvName.setText(bean.getNickname());
        // Changes the shared options object in place, so this placeholder and error image stay on
        // it for every later load that uses options.
        options.placeholder(R.drawable.image_defults).error(R.drawable.book_no);
        mGlide.with(context).load(bean.getRepost_content().getBook_avatar()).apply(options).into(viewHolder.imBookAvatar);
        viewHolder.tvBookName.setText(bean.getRepost_content().getBook_name());
        viewHolder.tvAuthorName.setText(bean.getRepost_content().getAuthor_name());
        viewHolder.tvCategory.setText(bean.getRepost_content().getCategory());
        // star_score is scaled two ways, divided by 20 for the star bar and by 10 for the text.
        // Example: 86 gives 4.3 stars and the text "8.6", while 0 shows the no-rating text
        // instead.
        viewHolder.rbr.setStar(((float) bean.getRepost_content().getStar_score()) / 20);
        if (bean.getRepost_content().getStar_score() == 0) {
            viewHolder.tvNumber.setText("暂无评分");
        } else {
            viewHolder.tvNumber.setText("" + ((float) bean.getRepost_content().getStar_score()) / 10);
        }

        //赞
        if (TextUtils.isEmpty(NumberUtlis.getNumber(bean.getPraise_count()))) {
            viewHolder.feedlike.setVisibility(View.GONE);
        } else {
            viewHolder.feedlike.setVisibility(View.VISIBLE);
        }
        if (bean.getIs_praise() == 1) {
            viewHolder.imFeed.setImageResource(R.drawable.dianzan_click_big);
        } else {
            viewHolder.imFeed.setImageResource(R.drawable.dianzan);
        }
        viewHolder.feedlike.setText(NumberUtlis.getNumber(bean.getPraise_count()));
        viewHolder.redirect.setText(NumberUtlis.getNumber(bean.getRepost_count()));
        viewHolder.comment.setText(NumberUtlis.getNumber(bean.getComment_count()));
        if (bean.getGender().equals("1")) {
            viewHolder.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
        } else {
            viewHolder.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
        }
        // Same long_header rule as the feed rows: empty hides the icon, text and container.
        if (TextUtils.isEmpty(bean.getLong_header())) {
            viewHolder.imNameDesc.setVisibility(View.GONE);
            viewHolder.tvVip.setVisibility(View.GONE);
            viewHolder.llVip.setVisibility(View.GONE);
        } else {
            viewHolder.imNameDesc.setVisibility(View.VISIBLE);
            viewHolder.tvVip.setVisibility(View.VISIBLE);
            viewHolder.llVip.setVisibility(View.VISIBLE);
            viewHolder.tvVip.setText(bean.getLong_header());
        }

        try {
            // A failure in the avatar load or in the click setup is swallowed. A tap opens the
            // poster's homepage.
            ImageUtil.loadAsBitmap(bean.getAvatar(), viewHolder.circleImageView, R.drawable.image_defult);
            viewHolder.circleImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GotoActivityUtlis.GotoPersonalHomepageActivity(context, bean.getUid(), 0);
                }
            });
        } catch (Exception e) {
        }
        FillContent.fillFeedRightTop(context, bean, viewHolder.llFocus, viewHolder.tvFocus,viewHolder.llSixin,viewHolder.lleletec, new InterFaceUtlis.GuanzhuDeaete() {
            @Override
            public void Success(int type) {

            }

            @Override
            public void Failure(String message) {

            }
        });
    }

    /**
     * The click handlers read these listener fields at tap time, so a setter called after rows are
     * bound still takes effect.
     */
    public void setOnClickBrowse(OnClickBrowse onClickBrowse) {
        this.onClickBrowse = onClickBrowse;
    }

    /**
     * Receives the parsed image list of the tapped row, from either the original post or the
     * reposted feed.
     */
    public interface OnClickBrowse {
        void Browse(List<ImagesBean> images);
    }

    public void setOnClickBottom(OnClickBottom onClickBottom) {
        this.onClickBottom = onClickBottom;
    }

    public interface OnClickBottom {
        /**
         * Every call this adapter makes passes 1 for type.
         */
        void Bottom(int type, IndexBean.ResultBean.ListBean bean);
    }

    public void setOnForwarding(OnForwarding onForwarding) {
        this.onForwarding = onForwarding;
    }

    public interface OnForwarding {
        /**
         * Called when the article card of a repost row is tapped.
         */
        void forwarding(IndexBean.ResultBean.ListBean bean);
    }

    public void setOnFeedClick(OnFeedClick onFeedClick) {
        this.onFeedClick = onFeedClick;
    }

    public interface OnFeedClick {
        /**
         * Called when the reposted-feed card of a repost row is tapped.
         */
        void onFeed(IndexBean.ResultBean.ListBean bean);
    }


    /**
     * Normal-mode original-post holder. Its article fields use the ll_myarticle family of ids,
     * unlike ViewHohler1.
     */
    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.my_icon)
        CircleImageView circleImageView;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_vip)
        TextView tvVip;
        @BindView(R.id.im_name_desc)
        ImageView imNameDesc;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_myarticle_title)
        TextView tvArticleTitle;
        @BindView(R.id.tv_myarticle_content)
        TextView tvArticleContent;
        @BindView(R.id.im_myarticle_icon)
        ImageView imArticleIcon;
        @BindView(R.id.ll_myarticle)
        LinearLayout llArticle;
        @BindView(R.id.list_rl)
        RelativeLayout list_rl;
        @BindView(R.id.item_img1)
        ImageView itemImg1;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerView;
        @BindView(R.id.ll_top_left)
        LinearLayout llTopLeft;
        @BindView(R.id.ll_deletec)
        LinearLayout lleletec;
        @BindView(R.id.tv_focus)
        TextView tvFocus;
        @BindView(R.id.ll_focus)
        LinearLayout llFocus;
        @BindView(R.id.ll_sixin)
        LinearLayout llSixin;
        @BindView(R.id.ll_vip)
        LinearLayout llVip;
        @BindView(R.id.im_vip)
        ImageView imVip;
        @BindView(R.id.im_vip_jf)
        ImageView imVipJf;
        @BindView(R.id.bottombar_retweet)
        LinearLayout bottombarRetweet;
        @BindView(R.id.redirect)
        TextView redirect;
        @BindView(R.id.bottombar_attitude)
        LinearLayout bottombarAttitude;
        @BindView(R.id.feedlike)
        TextView feedlike;
        @BindView(R.id.im_feed)
        ImageView imFeed;
        @BindView(R.id.comment)
        TextView comment;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.ll_layout)
        LinearLayout ll_layout;

        public ViewHohler(View itemView) {
            super(itemView);
            // ButterKnife.bind fills every @BindView field from itemView and throws if a required
            // view is missing or has the wrong class. The layout inflated in onCreate must
            // therefore contain all of these ids.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Normal-mode repost holder with an article card, a reposted-feed card and a delete notice.
     * onBind makes one of the three visible.
     */
    class ViewHohler1 extends RecyclerView.ViewHolder {
        @BindView(R.id.my_icon)
        CircleImageView circleImageView;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_vip)
        TextView tvVip;
        @BindView(R.id.im_name_desc)
        ImageView imNameDesc;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_article_title)
        TextView tvArticleTitle;
        @BindView(R.id.ll_article)
        LinearLayout llArticle;
        @BindView(R.id.ll_feed)
        LinearLayout llFeed;
        @BindView(R.id.origin_nameAndcontent)
        TextView originNameAndcontent;
        @BindView(R.id.list_rl)
        RelativeLayout list_rl;
        @BindView(R.id.item_img1)
        ImageView itemImg1;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerView;

        @BindView(R.id.tv_scl)
        TextView tvScl;
        @BindView(R.id.im_vip_jf)
        ImageView imVipJf;
        @BindView(R.id.im_vip)
        ImageView imVip;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        /**
         * Shown, with tvDelete, only when the original is treated as deleted; hidden otherwise.
         */
        @BindView(R.id.ll_delete)
        LinearLayout llelete;

        @BindView(R.id.im_article_icon)
        ImageView imArticleIcon;
        @BindView(R.id.ll_top_left)
        LinearLayout llTopLeft;
        @BindView(R.id.ll_deletec)
        LinearLayout lleletec;
        @BindView(R.id.tv_focus)
        TextView tvFocus;
        @BindView(R.id.ll_focus)
        LinearLayout llFocus;
        @BindView(R.id.ll_sixin)
        LinearLayout llSixin;
        @BindView(R.id.ll_vip)
        LinearLayout llVip;

        @BindView(R.id.bottombar_retweet)
        LinearLayout bottombarRetweet;
        @BindView(R.id.redirect)
        TextView redirect;
        @BindView(R.id.bottombar_attitude)
        LinearLayout bottombarAttitude;
        @BindView(R.id.feedlike)
        TextView feedlike;
        @BindView(R.id.im_feed)
        ImageView imFeed;

        @BindView(R.id.comment)
        TextView comment;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.ll_layout)
        LinearLayout ll_layout;

        public ViewHohler1(View itemView) {
            super(itemView);
            // Binds the fields above from the repost layout inflated for TYPE2.
            ButterKnife.bind(this, itemView);
        }
    }


}
