/*
 * Fills a RecyclerView with ArticleAndFeedBean rows of several kinds: section titles, column
 * articles, original feed posts, reposts, book feeds, book comments and two empty-state layouts.
 * getItemViewType turns each bean's type into one of the TYPE codes, and for feed rows it also
 * reads feed_type, repost_type and repost_content. onCreate then inflates the matching layout and
 * holder. onBind fills the holder, choosing its branch by holder class and, for feeds, by bean
 * type. Holders look up their views through Butter Knife when they are constructed. All image
 * loads share the options and mGlide set up in the constructor, and tap listeners open other
 * screens, share a post or send a praise.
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
import com.vellevia.module.mine.ui.fragment.mvp.model.ArticleAndFeedBean;
import com.vellevia.module.mine.ui.fragment.mvp.model.PersonArticleBean;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.DateUtils;
import com.vellevia.util.GlideRoundTransform;
import com.vellevia.util.GotoActivityUtlis;
import com.vellevia.util.NumberUtlis;
import com.vellevia.util.shareUtlis.ShareUtils;
import com.vellevia.util.weiboutlis.FillContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 个人主页  一级界面的  适配器
 */


public class PersonalHomepageAdapter extends BaseRecyclerAdapter<ArticleAndFeedBean> {
    /**
     * Shared Glide request options, set in the constructor to a placeholder, an error image and
     * center-crop. They go to every direct load in onBind and to the FillDataUtlis and FillContent
     * helpers, so a change here alters all of those images.
     */
    RequestOptions options = new RequestOptions();

    /**
     * View-type codes that getItemViewType returns and onCreate switches on. TYPE1 is for type 1
     * rows, TYPE2 for titles, TYPE3 for column articles, TYPE4 for original feeds and TYPE5 for
     * reposts. TYPE6 and TYPE7 are the empty-state rows, and TYPE8 and TYPE9 are book and
     * book-comment feeds. TYPE7 has no branch of its own in onCreate and is served by its final
     * else.
     */
    private final static int TYPE1 = 3;
    private final static int TYPE2 = 4;
    private final static int TYPE3 = 5;
    private final static int TYPE4 = 6;
    private final static int TYPE5 = 7;
    private final static int TYPE6 = 8;
    private final static int TYPE7 = 9;
    private final static int TYPE8 = 10;
    private final static int TYPE9 = 11;
    /**
     * Glide instance obtained from Glide.get(context) in the constructor. It is passed to the fill
     * helpers and used to start the loads in onBind.
     */
    private Glide mGlide;

    /**
     * The list and context go to BaseRecyclerAdapter. The constructor then configures options and
     * obtains mGlide, and both must be ready before the first onBind.
     */
    public PersonalHomepageAdapter(Context context, List<ArticleAndFeedBean> mdatas) {
        super(context, mdatas);
        options.placeholder(R.drawable.image_defults)
                .error(R.drawable.image_error).centerCrop();
        mGlide = Glide.get(context);
    }

    /**
     * Maps each view-type code from getItemViewType to a layout and holder. Book and book-comment
     * rows reuse BookViewHohler and BookCommentViewHohler. Any code not listed, including TYPE7,
     * falls to the last branch and gets item_article_kong in a ViewHohler5.
     */
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE1) {
            // Inflating with a null parent means the root element's layout_ attributes in the XML
            // are not applied; every branch inflates this way.
            View view = mInflater.inflate(R.layout.item_personal_homepage, null);
            holder = new ViewHohler(view);
        } else if (viewType == TYPE2) {
            View view = mInflater.inflate(R.layout.item_personal_homepagetitle, null);
            holder = new ViewHohlers(view);
        } else if (viewType == TYPE3) {
            View view = mInflater.inflate(R.layout.personcolumn_activle_item, null);
            holder = new ViewHohler1(view);
        } else if (viewType == TYPE4) {
            View view = mInflater.inflate(R.layout.item_wang_wen_personal, null);
            holder = new ViewHohler2(view);
        } else if (viewType == TYPE5) {
            View view = mInflater.inflate(R.layout.item_wang_wen_repost_personal, null);
            holder = new ViewHohler3(view);
        } else if (viewType == TYPE6) {
            View view = mInflater.inflate(R.layout.item_feed_kong, null);
            holder = new ViewHohler4(view);
        } else if (viewType == TYPE8) {//传书状态
            View view = mInflater.inflate(R.layout.item_wangwen_book, null);
            holder = new BookViewHohler(view);
        } else if (viewType == TYPE9) {//传书评论状态
            View view = mInflater.inflate(R.layout.item_wangwen_comment, null);
            holder = new BookCommentViewHohler(view);
        } else {
            View view = mInflater.inflate(R.layout.item_article_kong, null);
            holder = new ViewHohler5(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowNoNetwork()) {
            return TYPE_NO_NETWORK;
        } else {
            // An empty list yields TYPE_EMPTY before any bean is read, so position is never used
            // to index an empty list.
            if (getDatas().size() == 0) {
                return TYPE_EMPTY;
            }
            if (getDatas().get(position).getType() == 1) {
                return TYPE1;//网文正常状态
            }
            if (getDatas().get(position).getType() == 2) {//标题
                return TYPE2;
            }
            if (getDatas().get(position).getType() == 3) {//专栏文章
                return TYPE3;
            }
            // Type 4 rows need a non-null feed bean, since its fields are read without a check.
            // feed_type is tested first: "1" or "2" gives TYPE4, and "3", "4" or "5" gives TYPE5
            // whatever repost_type says. For example, feed_type "3" with repost_type "book" still
            // becomes TYPE5. A null or other feed_type falls through to the checks below.
            if (getDatas().get(position).getType() == 4) {
                if (TextUtils.equals(getDatas().get(position).getFeedBean().getFeed_type(), "1") || TextUtils.equals(getDatas().get(position).getFeedBean().getFeed_type(), "2")) {
                    return TYPE4;//正常动态
                } else if (TextUtils.equals(getDatas().get(position).getFeedBean().getFeed_type(), "3") || TextUtils.equals(getDatas().get(position).getFeedBean().getFeed_type(), "4") || TextUtils.equals(getDatas().get(position).getFeedBean().getFeed_type(), "5")) {
                    return TYPE5;//转发状态
                }
                // With no matching feed_type, repost_type "book" gives TYPE8 and "book_comment"
                // gives TYPE9. Otherwise a non-null repost_content with an id other than 0 marks a
                // repost (TYPE5). Anything else, such as a null repost_content, is an original
                // post (TYPE4).
                if (TextUtils.equals(getDatas().get(position).getFeedBean().getRepost_type(), "book")) {//传书
                    return TYPE8;//传书

                } else if (TextUtils.equals(getDatas().get(position).getFeedBean().getRepost_type(), "book_comment")) {//传书评论
                    return TYPE9;//传书评论

                } else if (getDatas().get(position).getFeedBean().getRepost_content() != null &&
                        !TextUtils.isEmpty("" + getDatas().get(position).getFeedBean().getRepost_content().getId() )&& getDatas().get(position).getFeedBean().getRepost_content().getId()  != 0 ) {
                    return TYPE5;//转发状态
                } else {
                    return TYPE4;//正常原创状态
                }
            }
            if (getDatas().get(position).getType() == 6) {//为空时的界面
                return TYPE6;
            }
            if (getDatas().get(position).getType() == 7) {//为空时的界面
                return TYPE7;
            }
        }

        return TYPE1;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, ArticleAndFeedBean beans) {
        // Book rows hand all filling to FillDataUtlis, passing the feed bean together with the
        // shared mGlide and options.
        if (viewHolder instanceof BookCommentViewHohler) {//传书评论布局
            BookCommentViewHohler viewHohler = (BookCommentViewHohler) viewHolder;
            FillDataUtlis.setBookCommentViewHohler(viewHohler, beans.getFeedBean(), context, mGlide, options);
        } else if (viewHolder instanceof BookViewHohler) {//传书布局
            BookViewHohler viewHohler = (BookViewHohler) viewHolder;
            FillDataUtlis.setBookViewHohler(viewHohler, beans.getFeedBean(), context, mGlide, options);
        } else if (viewHolder instanceof ViewHohler) {//网文正常画的
            ViewHohler viewHohler = (ViewHohler) viewHolder;

        } else if (viewHolder instanceof ViewHohlers) {//标题
            // Title rows. tv_number and the im_jian arrow appear only when the title contains "文章"
            // and number is not the string "0". A title containing it with number "12" shows
            // "全部12篇文章", while number "0" or any other title hides both. The title must be
            // non-null, as contains is called on it.
            ViewHohlers viewHohler = (ViewHohlers) viewHolder;
            viewHohler.tv_title.setText(beans.getTitle());
            if (beans.getTitle().contains("文章")) {
                if (!TextUtils.equals(beans.getNumber(), "0")) {
                    viewHohler.tv_number.setText("全部" + beans.getNumber() + "篇文章");
                    viewHohler.tv_number.setVisibility(View.VISIBLE);
                    viewHohler.im_jian.setVisibility(View.VISIBLE);
                } else {
                    viewHohler.tv_number.setVisibility(View.GONE);
                    viewHohler.im_jian.setVisibility(View.GONE);
                }
            } else {
                viewHohler.tv_number.setVisibility(View.GONE);
                viewHohler.im_jian.setVisibility(View.GONE);
            }
        } else if (viewHolder instanceof ViewHohler1) {//专栏
            ViewHohler1 viewHohler = (ViewHohler1) viewHolder;
            PersonArticleBean.ResultBean.ArticlesBean bean = beans.getArticlesBean();
            viewHohler.tvContent.setText(bean.getTitle());
            if (!TextUtils.isEmpty(bean.getCreated_at())) {
                // created_at must be a whole number held in a string. Long.valueOf parses it and
                // the result is turned back into a string, so "0042" reaches DateUtils as "42". A
                // non-numeric value throws NumberFormatException here, and nothing catches it.
                viewHohler.tvTime.setText(DateUtils.getTimeFormatTextNew(Long.valueOf(bean.getCreated_at())+ ""));
            }
            if (TextUtils.isEmpty(bean.getThumb())) {
                viewHohler.imArtcile.setVisibility(View.GONE);
            } else {
                viewHohler.imArtcile.setVisibility(View.VISIBLE);
                // This adds a rounded-corner transform (radius 2) to a copy of the shared options,
                // so later loads that use options are not affected.
                RequestOptions roundOptions = options.clone().centerCrop().transform(new GlideRoundTransform(context, 2));
                mGlide.with(context).load(bean.getThumb() + "-180X180").apply(roundOptions).into(viewHohler.imArtcile);
            }
            // Counts are compared as strings: praise_count "0" hides tvLike, and any other value
            // is shown, so "3" becomes "3点赞 · ".
            if (TextUtils.equals("0", bean.getPraise_count())) {
                viewHohler.tvLike.setVisibility(View.GONE);
            } else {
                viewHohler.tvLike.setVisibility(View.VISIBLE);
                viewHohler.tvLike.setText(bean.getPraise_count() + "点赞" + " · ");
            }
            // reply_count is concatenated with "" before the compare, so a numeric 0 and the
            // string "0" both hide tvP, while 5 shows "5评论 · ".
            if (TextUtils.equals("0", bean.getReply_count() + "")) {
                viewHohler.tvP.setVisibility(View.GONE);
            } else {
                viewHohler.tvP.setVisibility(View.VISIBLE);
                viewHohler.tvP.setText(bean.getReply_count() + "评论" + " · ");
            }
        } else if (beans.getType() == 4) {//动态
            IndexBean.ResultBean.ListBean bean = beans.getFeedBean();
            if (viewHolder instanceof ViewHohler2) { //正常动态
                ViewHohler2 viewHohler = (ViewHohler2) viewHolder;
                // Each tap builds a new ShareUtils for the adapter's context and shares this feed
                // bean.
                viewHohler.bottombarRetweet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShareUtils shareUtils = new ShareUtils(PersonalHomepageAdapter.this.context);
                        shareUtils.getShare(bean);
                    }
                });
                // Exceptions from the avatar load are swallowed so the rest of the row still
                // binds. The click listener is set after the load inside the same try, so a
                // throwing load also leaves the avatar without a new listener.
                try {
                    ImageUtil.loadAsBitmap(bean.getAvatar(), viewHohler.circleImageView, R.drawable.image_defult);
                    viewHohler.circleImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //个人主页
                            GotoActivityUtlis.GotoPersonalHomepageActivity(context, bean.getUid(), 0);
                        }
                    });
                } catch (Exception e) {
                }
                viewHohler.tvName.setText(bean.getNickname());
                if (!TextUtils.isEmpty(bean.getCreated_at())) {
                    // Same created_at parsing as for column articles: the value must be a
                    // whole-number string or Long.valueOf throws.
                    viewHohler.tvTime.setText(DateUtils.getTimeFormatTextNew(Long.valueOf(bean.getCreated_at())+ ""));
                }
                /*点赞*/
                if (TextUtils.isEmpty(NumberUtlis.getNumber(bean.getPraise_count()))) {
                    viewHohler.feedlike.setVisibility(View.GONE);
                } else {
                    viewHohler.feedlike.setVisibility(View.VISIBLE);
                }
                // feedlike is hidden when NumberUtlis.getNumber gives an empty string for
                // praise_count, and its text comes from that same string. An is_praise equal to 1
                // selects the highlighted like icon; any other value selects the plain one.
                if (bean.getIs_praise() == 1) {
                    viewHohler.imFeed.setImageResource(R.drawable.dianzan_click_big);
                } else {
                    viewHohler.imFeed.setImageResource(R.drawable.dianzan);
                }
                viewHohler.feedlike.setText(NumberUtlis.getNumber(bean.getPraise_count()));
                viewHohler.redirect.setText(NumberUtlis.getNumber(bean.getRepost_count()));
                viewHohler.comment.setText(NumberUtlis.getNumber(bean.getComment_count()));
                viewHohler.bottombarAttitude.setOnClickListener(new View.OnClickListener() {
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
                FillDataUtlis.setVip(viewHohler.imVipJf, bean.getVip());
                if (bean.getGender().equals("1")) {
                    viewHohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
                } else {
                    viewHohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));

                }

                // imNameDesc shows only for a non-empty long_header; the header value itself is
                // not displayed here.
                if (TextUtils.isEmpty(bean.getLong_header())) {
                    viewHohler.imNameDesc.setVisibility(View.GONE);
                } else {
                    viewHohler.imNameDesc.setVisibility(View.VISIBLE);
                }

                viewHohler.llDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                // Non-empty content is rendered by FillContent.fillWeiBoContent with 5 as its last
                // argument; empty content hides tvContent.
                if (!TextUtils.isEmpty(bean.getContent())) {
                    viewHohler.tvContent.setVisibility(View.VISIBLE);
                    FillContent.fillWeiBoContent(bean.getContent(), context, viewHohler.tvContent, 5);
                } else {
                    viewHohler.tvContent.setText("转发");
                    viewHohler.tvContent.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(bean.getImages())) {

                    // images holds a JSON array of ImagesBean objects. The anonymous TypeToken
                    // subclass keeps the full List<ImagesBean> type at runtime, so Gson builds
                    // ImagesBean elements. Malformed JSON makes Gson throw JsonSyntaxException,
                    // which is not caught here. FillContent.fillImage then lays the list out into
                    // list_rl, recyclerView and itemImg1.
                    List<ImagesBean> datas = new ArrayList<ImagesBean>();
                    Type type = new TypeToken<List<ImagesBean>>() {
                    }.getType();

                    datas = new Gson().fromJson(bean.getImages(), type);
                    FillContent.fillImage(context, mGlide, options, datas, viewHohler.list_rl, viewHohler.recyclerView, viewHohler.itemImg1);

                } else {
                    // With no images, both image containers are hidden.
                    viewHohler.recyclerView.setVisibility(View.GONE);
                    viewHohler.list_rl.setVisibility(View.GONE);
                }


            }
            // Reposts (TYPE5). Avatar, share, praise, counts and the reposter's own content are
            // filled as for original posts, and the card for the reposted item is chosen at the
            // end.
            if (viewHolder instanceof ViewHohler3) { //转发动态
                ViewHohler3 viewHohler = (ViewHohler3) viewHolder;
                FillDataUtlis.setVip(viewHohler.imVipJf, bean.getVip());
                viewHohler.bottombarRetweet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShareUtils shareUtils = new ShareUtils(PersonalHomepageAdapter.this.context);
                        shareUtils.getShare(bean);
                    }
                });
                try {
                    ImageUtil.loadAsBitmap(bean.getAvatar(), viewHohler.circleImageView, R.drawable.image_defult);
                    viewHohler.circleImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //个人主页
                            GotoActivityUtlis.GotoPersonalHomepageActivity(context, bean.getUid(), 0);
                        }
                    });
                } catch (Exception e) {
                }
                viewHohler.tvName.setText(bean.getNickname());
                // Opens the reposted article by repost_content id. Both card listeners read
                // repost_content only when tapped. The cards are visible only in the else branch
                // below, where repost_content is non-null.
                viewHohler.llArticle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GotoActivityUtlis.GotoArticleActivity(context, bean.getRepost_content().getId() + "", 0);
                    }
                });
                // An is_guest of 0 opens the feed detail screen and any other value opens the
                // anonymous detail screen, both with the original's id as a string.
                viewHohler.llFeed.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bean.getRepost_content().getIs_guest() == 0) {
                            GotoActivityUtlis.GotoFeedDetailsNewActivity(context, bean.getRepost_content().getId() + "", 0);
                        } else {
                            GotoActivityUtlis.GotoAnonymousDetalisActivity(context, bean.getRepost_content().getId() + "", 0);
                        }
                    }
                });
                // Unlike the other branches, created_at is treated as seconds and turned into a
                // Date. For example, "60" becomes 60 × 1000 = 60000 ms since the epoch, which
                // DateUtils.getTimeFormatText then formats.
                if (!TextUtils.isEmpty(bean.getCreated_at())) {
                    Date date = new Date();
                    date.setTime(Long.valueOf(bean.getCreated_at()) * 1000);
                    viewHohler.tvTime.setText(DateUtils.getTimeFormatText(date));
                }
                /*点赞*/
                if (TextUtils.isEmpty(NumberUtlis.getNumber(bean.getPraise_count()))) {
                    viewHohler.feedlike.setVisibility(View.GONE);
                } else {
                    viewHohler.feedlike.setVisibility(View.VISIBLE);
                }
                if (bean.getIs_praise() == 1) {
                    viewHohler.imFeed.setImageResource(R.drawable.dianzan_click_big);
                } else {
                    viewHohler.imFeed.setImageResource(R.drawable.dianzan);
                }
                viewHohler.feedlike.setText(NumberUtlis.getNumber(bean.getPraise_count()));
                viewHohler.redirect.setText(NumberUtlis.getNumber(bean.getRepost_count()));
                viewHohler.comment.setText(NumberUtlis.getNumber(bean.getComment_count()));
                viewHohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
                viewHohler.bottombarAttitude.setOnClickListener(new View.OnClickListener() {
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
                if (TextUtils.isEmpty(bean.getLong_header())) {
                    viewHohler.imNameDesc.setVisibility(View.GONE);
                } else {
                    viewHohler.imNameDesc.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(bean.getContent())) {
                    viewHohler.tvContent.setVisibility(View.VISIBLE);
                    FillContent.fillWeiBoContent(bean.getContent(), context, viewHohler.tvContent, 5);
                } else {
                    viewHohler.tvContent.setVisibility(View.GONE);
                }
                // A missing original, a status of 0 or an empty original nickname is treated as
                // deleted content. Both the article and feed cards are then hidden and only the
                // notice is shown.
                if (bean.getRepost_content() == null || TextUtils.equals(bean.getRepost_content().getStatus() + "", "0") || TextUtils.isEmpty(bean.getRepost_content().getNickname())) {
                    //已被删除
                    viewHohler.llArticle.setVisibility(View.GONE);
                    viewHohler.llFeed.setVisibility(View.GONE);
                    viewHohler.llelete.setVisibility(View.VISIBLE);
                    viewHohler.tvDelete.setText("该内容已被删除！");
                } else {
                    // Only repost_type "article" shows the article card. Every other type,
                    // including null, shows the feed card with the original's name, content,
                    // images and counts.
                    if (TextUtils.equals(bean.getRepost_type(), "article")) {
                        // 文章状态
                        viewHohler.llArticle.setVisibility(View.VISIBLE);
                        viewHohler.llFeed.setVisibility(View.GONE);
                        viewHohler.tvArticleTitle.setText(bean.getRepost_content().getTitle());
                        // The article icon uses the shared options as they are, without the
                        // rounded transform applied to column-article thumbnails.
                        mGlide.with(context).load(bean.getRepost_content().getImage()).apply(options).into(viewHohler.imArticleIcon);
                        viewHohler.tvArticleTitle.setText(bean.getRepost_content().getTitle());
                    } else {
                        viewHohler.llArticle.setVisibility(View.GONE);
                        viewHohler.llFeed.setVisibility(View.VISIBLE);
                        viewHohler.originNameAndcontent.setVisibility(View.VISIBLE);
                        FillContent.fillRetweetContent(bean.getRepost_content().getNickname(), bean.getRepost_content().getContent(), context, viewHohler.originNameAndcontent);
                        if (!TextUtils.isEmpty(bean.getRepost_content().getImages())) {
                            List<ImagesBean> datas = new ArrayList<ImagesBean>();
                            Type type = new TypeToken<List<ImagesBean>>() {
                            }.getType();
                            // Same JSON parsing as for original posts, applied to the original's
                            // images.
                            datas = new Gson().fromJson(bean.getRepost_content().getImages(), type);
                            FillContent.fillImage(context, mGlide, options, datas, viewHohler.list_rl, viewHohler.recyclerView, viewHohler.itemImg1);
                        } else {
                            viewHohler.recyclerView.setVisibility(View.GONE);
                            viewHohler.list_rl.setVisibility(View.GONE);
                        }
                        viewHohler.tvScl.setText("9转发·9转发·9转发");
                        // FillComment receives the original's repost, comment and praise counts,
                        // in that order, for tvScl.
                        FillContent.FillComment(viewHohler.tvScl, bean.getRepost_content().getRepost_count(), bean.getRepost_content().getComment_count(), bean.getRepost_content().getPraise_count());
                    }
                    // The deleted notice is hidden on this path so a recycled holder that last
                    // showed a deleted original does not keep it.
                    viewHohler.llelete.setVisibility(View.GONE);
                }
            }

        }
    }

    /*转发动态*/
    class ViewHohler3 extends RecyclerView.ViewHolder {
        /**
         * Holder for reposts, inflated from item_wang_wen_repost_personal. It carries three
         * alternative cards for the original: llArticle, llFeed and the llelete deleted notice.
         * onBind shows exactly one of them.
         */
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.my_icon)
        public CircleImageView circleImageView;
        @BindView(R.id.bottombar_retweet)
        public LinearLayout bottombarRetweet;
        @BindView(R.id.im_name_desc)
        public ImageView imNameDesc;
        @BindView(R.id.ll_feed)
        public LinearLayout llFeed;
        @BindView(R.id.origin_nameAndcontent)
        public TextView originNameAndcontent;
        @BindView(R.id.item_img1)
        public ImageView itemImg1;
        @BindView(R.id.list_rl)
        public RelativeLayout list_rl;
        @BindView(R.id.recyclerview)
        public RecyclerView recyclerView;
        @BindView(R.id.tv_scl)
        public TextView tvScl;

        /*专栏*/
        @BindView(R.id.ll_article)
        public LinearLayout llArticle;
        @BindView(R.id.im_article_icon)
        public ImageView imArticleIcon;
        @BindView(R.id.tv_article_title)
        public TextView tvArticleTitle;

        /*该内容已被删除*/
        @BindView(R.id.ll_delete)
        public LinearLayout llelete;
        @BindView(R.id.tv_delete)
        public TextView tvDelete;

        /**
         * These fields are assigned directly by PersonalHomepageAdapter$ViewHohler3_ViewBinding in
         * the same package, so they must not be private.
         */
        @BindView(R.id.im_feed)
        ImageView imFeed;
        @BindView(R.id.feedlike)
        public TextView feedlike;
        @BindView(R.id.redirect)
        public TextView redirect;
        @BindView(R.id.comment)
        public TextView comment;
        @BindView(R.id.bottombar_attitude)
        LinearLayout bottombarAttitude;
        @BindView(R.id.im_vip_jf)
        ImageView imVipJf;

        public ViewHohler3(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /*正常动态*/
    class ViewHohler2 extends RecyclerView.ViewHolder {
        /**
         * Holder for original feed posts (TYPE4), inflated from item_wang_wen_personal. Its
         * sixteen package-private fields are assigned by
         * PersonalHomepageAdapter$ViewHohler2_ViewBinding.
         */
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
        @BindView(R.id.im_feed)
        ImageView imFeed;
        @BindView(R.id.redirect)
        TextView redirect;
        @BindView(R.id.comment)
        TextView comment;
        @BindView(R.id.im_name_desc)
        ImageView imNameDesc;
        @BindView(R.id.bottombar_attitude)
        LinearLayout bottombarAttitude;
        @BindView(R.id.im_vip_jf)
        ImageView imVipJf;

        /**
         * Binding happens here so all sixteen fields are set before onBind reads them.
         */
        public ViewHohler2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 专栏文章的Viewholder
     */
    class ViewHohler1 extends RecyclerView.ViewHolder {
        /**
         * Holder for column-article rows (TYPE3), inflated from personcolumn_activle_item; onBind
         * uses all five fields.
         */
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.im_artcile)
        ImageView imArtcile;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tv_p)
        TextView tvP;

        public ViewHohler1(View itemView) {
            super(itemView);
            //此方法 必须在子类中添加
            ButterKnife.bind(this, itemView);
        }
    }

    /*标题*/
    class ViewHohlers extends RecyclerView.ViewHolder {
        /**
         * Holder for title rows (TYPE2), inflated from item_personal_homepagetitle. onBind always
         * shows or hides im_jian and tv_number together.
         */
        @BindView(R.id.im_jian)
        ImageView im_jian;
        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_number)
        TextView tv_number;
        public ViewHohlers(View itemView) {
            super(itemView);
            //此方法 必须在子类中添加
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 空界面的Viewholder
     */
    class ViewHohler5 extends RecyclerView.ViewHolder {

        /**
         * Holds item_article_kong for TYPE7 and for any view type without its own branch in
         * onCreate. It declares no bound views, and onBind has no branch that fills it.
         */
        public ViewHohler5(View itemView) {
            super(itemView);
            //此方法 必须在子类中添加
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 空界面的Viewholder
     */
    class ViewHohler4 extends RecyclerView.ViewHolder {

        /**
         * Holds item_feed_kong for type 6 rows (TYPE6). It declares no bound views, and onBind has
         * no branch that fills it.
         */
        public ViewHohler4(View itemView) {
            super(itemView);
            //此方法 必须在子类中添加
            ButterKnife.bind(this, itemView);
        }
    }

    class ViewHohler extends RecyclerView.ViewHolder {

        /**
         * Holds item_personal_homepage for type 1 rows and for bean types that getItemViewType
         * does not test, such as 5; onBind only casts to it.
         */
        public ViewHohler(View itemView) {
            super(itemView);
            //此方法 必须在子类中添加
            ButterKnife.bind(this, itemView);
        }
    }

}
