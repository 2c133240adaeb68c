/*
 * Binds feed, user, article and book rows from several server response beans into their view
 * holders: each static method reads one bean, writes texts, switches views between VISIBLE and
 * GONE, loads images through Glide or ImageUtil, and attaches click listeners. Taps either open
 * screens through GotoActivityUtlis and IntentUtil or send requests through NetMapUtlis. For the
 * user-follow and book-attention toggles, a successful request writes the new flag into the bean
 * and calls notifyDataSetChanged on the passed ColligateAdapter, so the new button state appears
 * through the next bind. Sharing always goes through ShareUtils with an IndexBean ListBean, so
 * beans of other types are first converted to one by a Gson JSON round trip. The class keeps no
 * state of its own between calls.
 */
package com.vellevia.module.home.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.find.adapter.ColligateAdapter;
import com.vellevia.module.find.model.ArticlesBeanS;
import com.vellevia.module.find.model.ColligateBean;
import com.vellevia.module.find.model.TaoBookBean;
import com.vellevia.module.find.model.UsersBeanS;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.model.ImagesBean;
import com.vellevia.netUtils.InterFaceUtlis;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.ContributeLevel;
import com.vellevia.util.DateUtils;
import com.vellevia.util.GlideRoundTransform;
import com.vellevia.util.GotoActivityUtlis;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.NumberUtlis;
import com.vellevia.util.shareUtlis.ShareUtils;
import com.vellevia.util.weiboutlis.FillContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Has no fields: every method works only on its arguments and writes into the holder it is given.
 * A holder can be bound again with other data, so most checks set a view's visibility on both
 * branches instead of only showing it.
 */
public class FillDataUtlis {

    /**
     * Writes only the group title; the holder's other views are left untouched.
     */
    public static void setGroupViewHolder(GroupViewHolder holder, ColligateBean.ResultBean bean) {
        holder.tvGroup.setText(bean.getGroupName());
    }

    /**
     * Any non-zero vip value, negative ones included, shows the badge chosen by
     * ContributeLevel.getMaZiLevel. A value of 0 hides it with GONE, so it takes no layout space.
     */
    public static void setVip(ImageView imageView, int vip) {
        if (vip != 0) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(ContributeLevel.getMaZiLevel(vip));
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a user row: nickname, round avatar, an optional header line with its attestation mark,
     * and a follow and an unfollow button, of which only one is visible. The buttons change no
     * views themselves. On a successful request they store the new focus value in usersBean and
     * ask the adapter to redraw, and the buttons swap during that rebind.
     */
    public static void setUserViewHolder(final ColligateAdapter colligateAdapter, UserViewHolder holder, final UsersBeanS.ResultBean.UsersBean usersBean, final Context context, Glide mGlide, RequestOptions options) {
        holder.tvName.setText(usersBean.getNickname());
        options.centerCrop();
        // Loads the avatar URL into the round image view with the options passed by the caller,
        // after centerCrop was applied to them above.
        Glide.with(context).load(usersBean.getAvatar()).apply(options).into(holder.circleImageView);
        // The border color is one fixed color resource for every user.
        holder.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
        // TextUtils.isEmpty treats null like an empty string, so a missing long header hides both
        // the header text and the attestation mark. A non-empty header shows both, and only that
        // branch writes the text.
        if (TextUtils.isEmpty(usersBean.getLong_header())) {
            holder.tvMessage.setVisibility(View.GONE);
            holder.tvAttestation.setVisibility(View.GONE);
        } else {
            holder.tvMessage.setVisibility(View.VISIBLE);
            holder.tvMessage.setText(usersBean.getLong_header());
            holder.tvAttestation.setVisibility(View.VISIBLE);
        }
        // A focus value of 0 shows the add button. Any other value shows the cancel button, so
        // after each bind exactly one of the two is visible.
        if (usersBean.getFocus() == 0) {
            holder.tvAdd.setVisibility(View.VISIBLE);
            holder.tvCancel.setVisibility(View.GONE);
        } else {
            holder.tvCancel.setVisibility(View.VISIBLE);
            holder.tvAdd.setVisibility(View.GONE);
        }
        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The uid is sent as text built with + "", so a uid of 42 is posted as "42". The
                // context and adapter are captured at bind time.
                NetMapUtlis.postFriendAdd(context, usersBean.getUid() + "", new NetUtilsCallBack() {
                    @Override
                    public void Success() {
                        // Updates the same bean object this row was bound from, then redraws the
                        // list, and this binder then shows the cancel button. The failure callback
                        // is empty, so a failed request leaves both the bean and the buttons as
                        // they were.
                        usersBean.setFocus(1);
                        colligateAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void Failure() {

                    }
                });
            }
        });
        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the add request, the delete request takes no context, only the uid text
                // and the callback.
                NetMapUtlis.postFriendDel(usersBean.getUid() + "", new NetUtilsCallBack() {
                    @Override
                    public void Success() {

                        // Setting focus back to 0 and redrawing makes the next bind show the add
                        // button again. A failure changes neither the bean nor the buttons.
                        usersBean.setFocus(0);
                        colligateAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void Failure() {

                    }
                });
            }
        });

    }

    /**
     * Binds an original post from the combined search result: avatar that opens the author's page,
     * share button, absolute post time, like, repost and comment counts, like icon, verified mark,
     * rich content text and image area.
     */
    public static void setOriginalFeedViewHolder(OriginalFeedViewHolder hohler, final ColligateBean.ResultBean.FeedsBean bean, final Context context, Glide mGlide, RequestOptions options) {

        // The avatar load and its click listener share one try. If loadAsBitmap throws, no
        // listener is attached on this bind, and the exception is dropped so the rest of the
        // method still runs.
        try {
            ImageUtil.loadAsBitmap(bean.getAvatar(), hohler.circleImageView, R.drawable.image_defult);
            hohler.circleImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads bean when tapped, not when bound, and opens the author's personal page
                    // with the uid as text and 0 as the last argument.
                    GotoActivityUtlis.GotoPersonalHomepageActivity(context, bean.getUid() + "", 0);
                }
            });
        } catch (Exception e) {

        }
        // The share helper takes an IndexBean ListBean, so the FeedsBean is written to JSON and
        // read back as a ListBean. Fields are matched by their JSON names: fields ListBean lacks
        // are dropped, and those FeedsBean lacks keep ListBean's defaults. The copy is a snapshot
        // taken at bind time and is captured by the listener below.
        final IndexBean.ResultBean.ListBean itemListBean = new Gson().fromJson(new Gson().toJson(bean), IndexBean.ResultBean.ListBean.class);
        hohler.bottombarRetweet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new ShareUtils on the context captured at bind time and shares
                // the snapshot made above.
                ShareUtils shareUtils = new ShareUtils(context);
                shareUtils.getShare(itemListBean);
            }
        });
        hohler.tvName.setText(bean.getNickname());
        // The pattern has two spaces between the date and the time. SimpleDateFormat formats in
        // the device's default time zone, so the same timestamp can show different clock times on
        // devices in different zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        if (!TextUtils.isEmpty("" + bean.getCreated_at())) {
            Date date = new Date();
            // created_at is read as seconds and multiplied by 1000 because Date.setTime takes
            // milliseconds, so 1500000000 becomes 1500000000000. The multiplication is done on a
            // long, so the result does not overflow as int arithmetic would.
            date.setTime(Long.valueOf(bean.getCreated_at()) * 1000);
            hohler.tvTime.setText(sdf.format(date));
        } else {
            hohler.tvTime.setText("");
        }
        // NumberUtlis.getNumber drives both the visibility and the text. When it returns an empty
        // string for the praise count, the like count view is hidden; otherwise the view is shown,
        // and its text is set a few lines below.
        if (TextUtils.isEmpty(NumberUtlis.getNumber(bean.getPraise_count()))) {
            hohler.feedlike.setVisibility(View.GONE);
        } else {
            hohler.feedlike.setVisibility(View.VISIBLE);
        }
        // An is_praise of exactly 1 picks the highlighted like drawable. Every other value uses
        // the plain one, so the icon is reset on each bind.
        if (bean.getIs_praise() == 1) {
            hohler.imFeed.setImageResource(R.drawable.dianzan_click_big);
        } else {
            hohler.imFeed.setImageResource(R.drawable.dianzan);
        }
        // Repost and comment counts go through the same formatter but are never hidden here; only
        // the like count is.
        hohler.feedlike.setText(NumberUtlis.getNumber(bean.getPraise_count()));
        hohler.redirect.setText(NumberUtlis.getNumber(bean.getRepost_count()));
        hohler.comment.setText(NumberUtlis.getNumber(bean.getComment_count()));
        hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
        // The verified mark is hidden only when getIsRenzheng returns -1 for the short header; any
        // other result shows it.
        if (ContributeLevel.getIsRenzheng(bean.getShort_header()) == -1) {
            hohler.imNameDesc.setVisibility(View.GONE);
        } else {
            hohler.imNameDesc.setVisibility(View.VISIBLE);
        }
        // Non-empty content goes to FillContent.fillWeiBoContent with 5 as its last argument. Only
        // the empty branch hides tvAll; the non-empty branch does not touch it here.
        if (!TextUtils.isEmpty(bean.getContent())) {
            hohler.tvContent.setVisibility(View.VISIBLE);
            FillContent.fillWeiBoContent(bean.getContent(), context, hohler.tvContent, 5);
        } else {
            hohler.tvAll.setVisibility(View.GONE);
            hohler.tvContent.setVisibility(View.GONE);
        }


        // images holds a JSON array as text. The TypeToken keeps the List<ImagesBean> element
        // type, which List.class alone would lose to erasure, so Gson builds ImagesBean objects
        // rather than maps. fromJson throws an unchecked exception on malformed text, and this
        // method has no try around it.
        if (!TextUtils.isEmpty(bean.getImages())) {
            List<ImagesBean> list = new ArrayList<>();
            Type type = new TypeToken<List<ImagesBean>>() {
            }.getType();
            list = new Gson().fromJson(bean.getImages(), type);
            FillContent.fillImage(context, mGlide, options, list, hohler.list_rl, hohler.recyclerView, hohler.itemImg1);
        } else {
            // With no images, both of the image views handed to fillImage are hidden.
            hohler.recyclerView.setVisibility(View.GONE);
            hohler.list_rl.setVisibility(View.GONE);
        }
    }

    /**
     * Binds an original post in the home list. The bean is already the ListBean type that sharing
     * uses. Unlike the search-result binder, it shows a relative time, fills the head through
     * fillFeedHead, renders content with fillWeiBoContentFeed, and shows only a flag for whether
     * images exist rather than the images themselves.
     */
    public static void setListOriginalFeedViewHolder(final ListOriginalFeedViewHoler hohler, final IndexBean.ResultBean.ListBean bean, final Context context, Glide mGlide, RequestOptions options) {
        // The VIP badge is set first, outside every check, so it is refreshed on each bind.
        setVip(hohler.imVipJf, bean.getVip());
        if (!TextUtils.isEmpty(bean.getUpdated_at())) {
            hohler.ll_layout.setVisibility(View.GONE);
            // updated_at is text holding seconds, converted to milliseconds for
            // DateUtils.getRecentlyDate, so "1500" becomes 1500000. Text that is not a number
            // makes Long.valueOf throw NumberFormatException, which nothing in this method
            // catches.
            hohler.tv_time.setText(DateUtils.getRecentlyDate(Long.valueOf(bean.getUpdated_at()) * 1000));

        } else {
            hohler.ll_layout.setVisibility(View.GONE);
        }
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

        // Even though bean is already a ListBean, the JSON round trip makes a separate object. The
        // share helper therefore gets the values as they were at bind time, and anything it does
        // to its copy does not reach the bean this row shows.
        final IndexBean.ResultBean.ListBean itemListBean = new Gson().fromJson(new Gson().toJson(bean), IndexBean.ResultBean.ListBean.class);
        hohler.bottombarRetweet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils shareUtils = new ShareUtils(context);
                shareUtils.getShare(itemListBean);
            }
        });

        hohler.tvName.setText(bean.getNickname());
        if (TextUtils.isEmpty(NumberUtlis.getNumber(bean.getPraise_count()))) {
            hohler.feedlike.setVisibility(View.GONE);
        } else {
            hohler.feedlike.setVisibility(View.VISIBLE);
        }
        hohler.feedlike.setText(NumberUtlis.getNumber(bean.getPraise_count()));
        hohler.redirect.setText(NumberUtlis.getNumber(bean.getRepost_count()));
        hohler.comment.setText(NumberUtlis.getNumber(bean.getComment_count()));
        hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
        // fillFeedHead receives the avatar, name and VIP views after the name and border were set
        // above, so any value it writes to them replaces those earlier ones.
        FillContent.fillFeedHead(context, bean, hohler.circleImageView, hohler.tvName, hohler.imVip);
        if (ContributeLevel.getIsRenzheng(bean.getShort_header()) == -1) {
            hohler.imNameDesc.setVisibility(View.GONE);
        } else {
            hohler.imNameDesc.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(bean.getContent())) {
            hohler.tvContent.setVisibility(View.VISIBLE);
            FillContent.fillWeiBoContentFeed(bean.getContent(), context, hohler.tvContent);
        } else {
            hohler.tvContent.setVisibility(View.GONE);
        }


        // Only whether images exist is shown. The list is parsed just to check its size, and a
        // null result, an empty array or a parse error all hide the flag.
        if (!TextUtils.isEmpty(bean.getImages())) {
            try {
                List<ImagesBean> list = new ArrayList<>();
                Type type = new TypeToken<List<ImagesBean>>() {
                }.getType();
                list = new Gson().fromJson(bean.getImages(), type);
                if (list != null && list.size() > 0) {
                    hohler.imHas.setVisibility(View.VISIBLE);
                } else {
                    hohler.imHas.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                hohler.imHas.setVisibility(View.GONE);
            }
        } else {
            hohler.imHas.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a repost from the combined search result. It fills the reposter's own header, time,
     * counts and comment text, then shows one of three things: an article card, a reposted-feed
     * card with its own images and counts, or a deletion notice. The choice depends on the repost
     * content and repost_type.
     */
    public static void setForwardFeedViewHolder(ForwardFeedViewHolder hohler, final ColligateBean.ResultBean.FeedsBean bean, final Context context, Glide mGlide, RequestOptions options) {
        try {
            ImageUtil.loadAsBitmap(bean.getAvatar(), hohler.circleImageView, R.drawable.image_defult);
            hohler.circleImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean != null)
                        GotoActivityUtlis.GotoPersonalHomepageActivity(context, bean.getUid() + "", 0);
                }
            });
        } catch (Exception e) {

        }
        // The FeedsBean is copied into a ListBean for sharing through the same JSON round trip as
        // in the original-feed binder, taken once per bind.
        final IndexBean.ResultBean.ListBean itemListBean = new Gson().fromJson(new Gson().toJson(bean), IndexBean.ResultBean.ListBean.class);
        hohler.bottombarRetweet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils shareUtils = new ShareUtils(context);
                shareUtils.getShare(itemListBean);
            }
        });
        hohler.tvName.setText(bean.getNickname());
        hohler.llArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both card listeners read the repost content when tapped. A card is made visible
                // only after the checks further down pass, and a GONE view receives no taps.
                GotoActivityUtlis.GotoArticleActivity(context, bean.getRepost_content().getId() + "", 0);
            }
        });
        hohler.llFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An is_guest of 0 opens the normal feed details; any other value opens the
                // anonymous details screen. Both receive the repost's id as text.
                if (bean.getRepost_content().getIs_guest() == 0) {
                    GotoActivityUtlis.GotoFeedDetailsNewActivity(context, bean.getRepost_content().getId() + "", 0);
                } else {
                    GotoActivityUtlis.GotoAnonymousDetalisActivity(context, bean.getRepost_content().getId() + "", 0);
                }
            }
        });
        // Uses the same absolute two-space time format and seconds-to-milliseconds step as the
        // original-feed binder.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        if (!TextUtils.isEmpty("" + bean.getCreated_at())) {
            Date date = new Date();
            date.setTime(Long.valueOf(bean.getCreated_at()) * 1000);
            hohler.tvTime.setText(sdf.format(date));
        } else {
            hohler.tvTime.setText("");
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
        hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
        if (ContributeLevel.getIsRenzheng(bean.getShort_header()) == -1) {
            hohler.imNameDesc.setVisibility(View.GONE);
        } else {
            hohler.imNameDesc.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(bean.getContent())) {
            hohler.tvContent.setVisibility(View.VISIBLE);
            FillContent.fillWeiBoContent(bean.getContent(), context, hohler.tvContent, 5);
        } else {
            hohler.tvContent.setVisibility(View.GONE);
        }

        // The deletion notice is shown when the repost is null, its status is empty or "0", or its
        // nickname is empty. The null test comes first, so the later getters run only on a present
        // repost. For example, status "1" with a nickname set goes on to the card branches.
        if (bean.getRepost_content() == null || TextUtils.isEmpty(bean.getRepost_content().getStatus()) || TextUtils.equals("" + bean.getRepost_content().getStatus(), "0") || TextUtils.isEmpty(bean.getRepost_content().getNickname())) {
            hohler.llArticle.setVisibility(View.GONE);
            hohler.llFeed.setVisibility(View.GONE);
            hohler.llelete.setVisibility(View.VISIBLE);
            hohler.tvDelete.setText("该内容已被删除！");
        } else {
            // A repost_type equal to "article" shows the article card. Any other value, null
            // included, falls through to the feed card, because TextUtils.equals accepts null.
            if (TextUtils.equals(bean.getRepost_type(), "article")) {
                hohler.llArticle.setVisibility(View.VISIBLE);
                hohler.llFeed.setVisibility(View.GONE);
                hohler.tvArticleTitle.setText(bean.getRepost_content().getTitle());
                // The article cover is loaded with the caller's options as passed. The article row
                // binder clones them first.
                Glide.with(context).load(bean.getRepost_content().getImage()).apply(options).into(hohler.imArticleIcon);
                hohler.tvArticleTitle.setText(bean.getRepost_content().getTitle());

            } else {
                hohler.llArticle.setVisibility(View.GONE);
                hohler.llFeed.setVisibility(View.VISIBLE);
                // A second JSON copy of the whole outer bean, repost content included, is the
                // object handed to fillRetweetContent.
                final IndexBean.ResultBean.ListBean itemListBeanRetweet = new Gson().fromJson(new Gson().toJson(bean), IndexBean.ResultBean.ListBean.class);
                if (bean.getRepost_content() != null) {
                    hohler.originNameAndcontent.setVisibility(View.VISIBLE);
                    FillContent.fillRetweetContent(itemListBeanRetweet, context, hohler.originNameAndcontent);
                } else {
                    FillContent.fillRetweetContent(itemListBeanRetweet, context, hohler.originNameAndcontent);
                    hohler.originNameAndcontent.setVisibility(View.GONE);
                }
                // The inner card's counts come from the repost content, not from the reposter's
                // bean that supplied the outer counts above.
                FillContent.FillComment(hohler.tvScl, bean.getRepost_content().getRepost_count(), bean.getRepost_content().getComment_count(), bean.getRepost_content().getPraise_count());
                // The inner card's images come from the repost content's own images JSON and are
                // parsed with the same TypeToken step as in the original-feed binder.
                if (!TextUtils.isEmpty(bean.getRepost_content().getImages())) {
                    List<ImagesBean> list = new ArrayList<>();
                    Type type = new TypeToken<List<ImagesBean>>() {
                    }.getType();
                    list = new Gson().fromJson(bean.getRepost_content().getImages(), type);
                    FillContent.fillImage(context, mGlide, options, list, hohler.list_rl, hohler.recyclerView, hohler.itemImg1);
                } else {
                    hohler.recyclerView.setVisibility(View.GONE);
                    hohler.list_rl.setVisibility(View.GONE);
                }

            }
            // Runs after either card branch, so a deletion notice left on this holder by an
            // earlier bind is hidden again.
            hohler.llelete.setVisibility(View.GONE);

        }


    }


    /**
     * Home-list form of the repost binder: relative time, head through fillFeedHead, feed-style
     * content, and fillRetweetContentList for the inner feed. It sets no inner images and no inner
     * counts.
     */
    public static void setListForwardFeedViewHolder(ListRepostItemViewHolder hohler, final IndexBean.ResultBean.ListBean bean, final Context context, Glide mGlide, RequestOptions options) {
        // The badge and time row are written before any repost checks, so they are refreshed even
        // when the deletion notice is shown.
        setVip(hohler.imVipJf, bean.getVip());
        if (!TextUtils.isEmpty(bean.getUpdated_at())) {
            hohler.ll_layout.setVisibility(View.GONE);
            hohler.tv_time.setText(DateUtils.getRecentlyDate(Long.valueOf(bean.getUpdated_at()) * 1000));

        } else {
            hohler.ll_layout.setVisibility(View.GONE);
        }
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
        // The share snapshot is taken from the outer bean at bind time and reused on every tap.
        final IndexBean.ResultBean.ListBean itemListBean = new Gson().fromJson(new Gson().toJson(bean), IndexBean.ResultBean.ListBean.class);
        hohler.bottombarRetweet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils shareUtils = new ShareUtils(context);
                shareUtils.getShare(itemListBean);
            }
        });
        hohler.tvName.setText(bean.getNickname());
        // As in the search binder, both card listeners read the repost content when tapped, and
        // only a visible card can be tapped.
        hohler.llArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GotoActivityUtlis.GotoArticleActivity(context, bean.getRepost_content().getId() + "", 0);
            }
        });
        hohler.llFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // is_guest selects the screen: 0 opens the feed details, anything else opens the
                // anonymous details. Both receive the repost id as text.
                if (bean.getRepost_content().getIs_guest() == 0) {
                    GotoActivityUtlis.GotoFeedDetailsNewActivity(context, bean.getRepost_content().getId() + "", 0);
                } else {
                    GotoActivityUtlis.GotoAnonymousDetalisActivity(context, bean.getRepost_content().getId() + "", 0);
                }
            }
        });
        if (TextUtils.isEmpty(NumberUtlis.getNumber(bean.getPraise_count()))) {
            hohler.feedlike.setVisibility(View.GONE);
        } else {
            hohler.feedlike.setVisibility(View.VISIBLE);
        }
        hohler.feedlike.setText(NumberUtlis.getNumber(bean.getPraise_count()));
        hohler.redirect.setText(NumberUtlis.getNumber(bean.getRepost_count()));
        hohler.comment.setText(NumberUtlis.getNumber(bean.getComment_count()));
        hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
        FillContent.fillFeedHead(context, bean, hohler.circleImageView, hohler.tvName, hohler.imVip);
        if (ContributeLevel.getIsRenzheng(bean.getShort_header()) == -1) {
            hohler.imNameDesc.setVisibility(View.GONE);
        } else {
            hohler.imNameDesc.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(bean.getContent())) {
            hohler.tvContent.setVisibility(View.VISIBLE);
            FillContent.fillWeiBoContentFeed(bean.getContent(), context, hohler.tvContent);
        } else {
            hohler.tvContent.setVisibility(View.GONE);
        }

        // getRepost_content() is read here without a null test, so this binder expects the repost
        // content to be present. The three conditions are the search binder's deletion test
        // inverted, so the card branches come first and the notice is in the else branch.
        if (!TextUtils.isEmpty(bean.getRepost_content().getStatus()) && !TextUtils.equals("" + bean.getRepost_content().getStatus(), "0")
                && !TextUtils.isEmpty(bean.getRepost_content().getNickname())) {
            // "article" selects the article card by exact text match. Every other repost type,
            // null included, gets the feed card.
            if (TextUtils.equals(bean.getRepost_type(), "article")) {
                hohler.llArticle.setVisibility(View.VISIBLE);
                hohler.llFeed.setVisibility(View.GONE);
                hohler.tvArticleTitle.setText(bean.getRepost_content().getTitle());
                Glide.with(context).load(bean.getRepost_content().getImage()).apply(options).into(hohler.imArticleIcon);
                hohler.tvArticleTitle.setText(bean.getRepost_content().getTitle());

            } else {
                hohler.llArticle.setVisibility(View.GONE);
                hohler.llFeed.setVisibility(View.VISIBLE);
                final IndexBean.ResultBean.ListBean itemListBeanRetweet = new Gson().fromJson(new Gson().toJson(bean), IndexBean.ResultBean.ListBean.class);
                if (bean.getRepost_content() != null) {
                    hohler.originNameAndcontent.setVisibility(View.VISIBLE);
                    // The list variant fillRetweetContentList fills the inner text from the JSON
                    // copy of the outer bean.
                    FillContent.fillRetweetContentList(itemListBeanRetweet, context, hohler.originNameAndcontent);
                } else {
                    FillContent.fillRetweetContentList(itemListBeanRetweet, context, hohler.originNameAndcontent);
                    hohler.originNameAndcontent.setVisibility(View.GONE);
                }
            }
            // Hides any deletion notice left on this holder by an earlier bind once a card has
            // been chosen.
            hohler.llelete.setVisibility(View.GONE);
        } else {
            // The notice branch hides both cards, so a card from an earlier bind does not remain
            // under the notice.
            hohler.llArticle.setVisibility(View.GONE);
            hohler.llFeed.setVisibility(View.GONE);
            hohler.llelete.setVisibility(View.VISIBLE);
            hohler.tvDelete.setText("该内容已被删除！");
        }


    }


    /**
     * Binds an anonymous post from the combined result: guest name instead of a user name, time,
     * content, counts, like icon, share and image area. There is no avatar and no link to a
     * profile page.
     */
    public static void setOriginalAnonymousViewHolder(OriginalAnonymousViewHolder hohler, final ColligateBean.ResultBean.GuestsBean bean, final Context context, Glide mGlide, RequestOptions options) {

        hohler.tvName.setText(bean.getGuest_name());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        if (!TextUtils.isEmpty("" + bean.getCreated_at())) {
            Date date = new Date();
            date.setTime(Long.valueOf(bean.getCreated_at()) * 1000);
            // Unlike the user feeds, the time here starts with " · ", so the text is " · "
            // followed by the formatted date. The empty branch clears the text so a time from an
            // earlier bind does not remain.
            hohler.tvTime.setText(" · " + sdf.format(date));
        } else {
            hohler.tvTime.setText("");
        }

        // Content goes to the helper even when it is empty, because this binder has no
        // empty-content branch.
        FillContent.fillWeiBoContent(bean.getContent(), context, hohler.tvContent, 5);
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
        // The GuestsBean is turned into a ListBean through the JSON round trip so it can be
        // shared. Only fields whose JSON names also exist in ListBean carry over.
        final IndexBean.ResultBean.ListBean itemListBean = new Gson().fromJson(new Gson().toJson(bean), IndexBean.ResultBean.ListBean.class);
        hohler.bottombarRetweet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils shareUtils = new ShareUtils(context);
                shareUtils.getShare(itemListBean);
            }
        });
        // This try also covers the Gson parse. An exception from parsing or from fillImage hides
        // the image views, and since this is the last step nothing else in the row is skipped.
        try {
            if (!TextUtils.isEmpty(bean.getImages())) {
                List<ImagesBean> list = new ArrayList<>();
                Type type = new TypeToken<List<ImagesBean>>() {
                }.getType();
                list = new Gson().fromJson(bean.getImages(), type);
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


    /**
     * Home-list anonymous post: the name comes from the ListBean nickname, then feed-style
     * content, counts, share and the image-presence flag. No time and no like-icon state are set.
     */
    public static void setListAnonymousViewHolder(ListNiMingViewHoler hohler, final IndexBean.ResultBean.ListBean bean, final Context context, Glide mGlide, RequestOptions options) {

        hohler.tvName.setText(bean.getNickname());
        if (!TextUtils.isEmpty(bean.getContent())) {
            hohler.tvContent.setVisibility(View.VISIBLE);
            FillContent.fillWeiBoContentFeed(bean.getContent(), context, hohler.tvContent);
        } else {
            hohler.tvContent.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(NumberUtlis.getNumber(bean.getPraise_count()))) {
            hohler.feedlike.setVisibility(View.GONE);
        } else {
            hohler.feedlike.setVisibility(View.VISIBLE);
        }
        hohler.feedlike.setText(NumberUtlis.getNumber(bean.getPraise_count()));
        hohler.redirect.setText(NumberUtlis.getNumber(bean.getRepost_count()));
        hohler.comment.setText(NumberUtlis.getNumber(bean.getComment_count()));
        // The share copy is built once per bind, and each tap reuses it with a fresh ShareUtils.
        final IndexBean.ResultBean.ListBean itemListBean = new Gson().fromJson(new Gson().toJson(bean), IndexBean.ResultBean.ListBean.class);
        hohler.bottombarRetweet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils shareUtils = new ShareUtils(context);
                shareUtils.getShare(itemListBean);
            }
        });
        // The whole image block, including the isEmpty check, sits in the try, so any failure
        // while parsing falls back to hiding the flag.
        try {
            if (!TextUtils.isEmpty(bean.getImages())) {
                List<ImagesBean> list = new ArrayList<>();
                Type type = new TypeToken<List<ImagesBean>>() {
                }.getType();
                list = new Gson().fromJson(bean.getImages(), type);
                if (list != null && list.size() > 0) {
                    hohler.imHas.setVisibility(View.VISIBLE);
                } else {
                    hohler.imHas.setVisibility(View.GONE);
                }
            } else {
                hohler.imHas.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            hohler.imHas.setVisibility(View.GONE);
        }


    }


    /**
     * Binds an anonymous repost. The guest header, time, content, counts and like icon are set as
     * for the anonymous original. Then it shows either an article card with title, cover, author
     * avatar, nickname and number, or a feed card with the reposted name, content and images. It
     * has no deletion notice, and rlReply is always hidden.
     */
    public static void setForwardAnonymousViewHolder(ForwardAnonymousViewHolder hohler, final ColligateBean.ResultBean.GuestsBean bean, final Context context, Glide mGlide, RequestOptions options) {

        hohler.tvName.setText(bean.getGuest_name());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        if (!TextUtils.isEmpty("" + bean.getCreated_at())) {
            Date date = new Date();
            date.setTime(Long.valueOf(bean.getCreated_at()) * 1000);
            hohler.tvTime.setText(" · " + sdf.format(date));
        } else {
            hohler.tvTime.setText("");
        }
        // Both cards get listeners with empty bodies, so tapping them opens nothing.
        // setOnClickListener replaces any listener an earlier bind left on the same views.
        hohler.llArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        hohler.llFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The guest bean is copied into a ListBean through JSON for sharing, as in the other
        // anonymous binder.
        final IndexBean.ResultBean.ListBean itemListBean = new Gson().fromJson(new Gson().toJson(bean), IndexBean.ResultBean.ListBean.class);
        hohler.bottombarRetweet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils shareUtils = new ShareUtils(context);
                shareUtils.getShare(itemListBean);
            }
        });
        FillContent.fillWeiBoContent(bean.getContent(), context, hohler.tvContent, 5);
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
        // rlReply is hidden on every bind, before the card choice.
        hohler.rlReply.setVisibility(View.GONE);
        // The article branch reads getRepost_content() without a null test, so an article repost
        // needs its content present. The feed branch below does check for null.
        if (TextUtils.equals(bean.getRepost_type(), "article")) {
            hohler.llArticle.setVisibility(View.VISIBLE);
            hohler.llFeed.setVisibility(View.GONE);
            hohler.tvArticleTitle.setText(bean.getRepost_content().getTitle());
            Glide.with(context).load(bean.getRepost_content().getImage()).apply(options).into(hohler.imArticleIcon);
            //文章标题
            hohler.tvArticleTitle.setText(bean.getRepost_content().getTitle());
            Glide.with(context).load(bean.getRepost_content().getAvatar()).apply(options).into(hohler.imArtice);
            //作者昵称
            hohler.tvArticleName.setText(bean.getRepost_content().getNickname());
            hohler.tvNumber.setText(bean.getRepost_content().getNumber());
        } else {
            hohler.llArticle.setVisibility(View.GONE);
            hohler.llFeed.setVisibility(View.VISIBLE);
            if (bean.getRepost_content() != null) {
                hohler.originNameAndcontent.setVisibility(View.VISIBLE);
                // The two-string form of fillRetweetContent takes the reposted nickname and
                // content directly, not a bean.
                FillContent.fillRetweetContent(bean.getRepost_content().getNickname(), bean.getRepost_content().getContent(), context, hohler.originNameAndcontent);
            } else {
                hohler.originNameAndcontent.setVisibility(View.GONE);
                // With no repost content, the card is hidden and then still filled, with two empty
                // strings.
                FillContent.fillRetweetContent("", "", context, hohler.originNameAndcontent);
            }
            // Both a null repost and empty images JSON hide the image views. The null test comes
            // first, so getImages is called only on a present repost.
            if (bean.getRepost_content() != null && !TextUtils.isEmpty(bean.getRepost_content().getImages())) {
                List<ImagesBean> list = new ArrayList<>();
                Type type = new TypeToken<List<ImagesBean>>() {
                }.getType();
                list = new Gson().fromJson(bean.getRepost_content().getImages(), type);
                FillContent.fillImage(context, mGlide, options, list, hohler.list_rl, hohler.recyclerView, hohler.itemImg1);
            } else {
                hohler.recyclerView.setVisibility(View.GONE);
                hohler.list_rl.setVisibility(View.GONE);
            }
        }


    }


    /**
     * Binds an article row: author, title, relative creation time, an optional rounded thumbnail,
     * and like and reply counts. Each count is shown with a leading separator, and only when it is
     * not zero.
     */
    public static void setArtileViewHolder(ArtileViewHolder hohler, final ArticlesBeanS.ResultBean.ArticlesBean bean, final Context context, Glide mGlide, RequestOptions options) {
        hohler.tvName.setText(bean.getNickname());
        hohler.tvContent.setText(bean.getTitle());
        // imData is hidden only when the time is set. There is no else branch, so otherwise its
        // visibility stays as an earlier bind left it.
        if (!TextUtils.isEmpty("" + bean.getCreated_at())) {
            // created_at in seconds is multiplied by 1000 as a long before
            // DateUtils.getRecentlyDate formats it, so 1500 seconds becomes 1500000 milliseconds.
            hohler.tvTime.setText(DateUtils.getRecentlyDate(Long.valueOf(bean.getCreated_at()) * 1000));
            hohler.imData.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(bean.getThumb())) {
            hohler.imArtcile.setVisibility(View.GONE);
        } else {
            hohler.imArtcile.setVisibility(View.VISIBLE);
            // clone() gives a separate options object, so centerCrop and the GlideRoundTransform
            // with argument 2 apply only to this load and not to the options the caller shares
            // with other rows.
            RequestOptions roundOptions = options.clone().centerCrop().transform(new GlideRoundTransform(context, 2));
            // "-180X180" is appended to the thumb URL before loading, so a thumb of "a.jpg" is
            // loaded as "a.jpg-180X180". An empty thumb never reaches this line because the branch
            // above hides the view.
            Glide.with(context).load(bean.getThumb() + "-180X180").apply(roundOptions).into(hohler.imArtcile);
        }
        //点赞数
        if (TextUtils.equals("0", "" + bean.getPraise_count())) {
            // The count is compared as text with "0", which works whether it is stored as a number
            // or a string. A count of 0 hides the label; 12 shows " · 12" followed by the like
            // suffix.
            hohler.tvLike.setVisibility(View.GONE);
        } else {
            hohler.tvLike.setVisibility(View.VISIBLE);
            hohler.tvLike.setText(" · " + bean.getPraise_count() + "点赞");
        }
        //评论数
        if (TextUtils.equals("0", "" + bean.getReply_count())) {
            // Reply counts follow the same text rule. Only "0" hides the label. Anything else is
            // shown with the comment suffix, including a null value, which string concatenation
            // turns into "null".
            hohler.tvP.setVisibility(View.GONE);
        } else {
            hohler.tvP.setVisibility(View.VISIBLE);
            hohler.tvP.setText(" · " + bean.getReply_count() + "评论");
        }

    }

    /**
     * Binds a book search row: rating block, author, name, category, an attention toggle pair and
     * a rounded cover. Each toggle posts a one-item list holding book_unique. On success it stores
     * the new is_attention in the bean and redraws the whole list through the adapter.
     */
    public static void setBooksSearchViewHolder(final ColligateAdapter colligateAdapter, BooksSearchViewHolder hohler, final TaoBookBean.ResultBean.BooksBean bean, final Context context, Glide mGlide, RequestOptions options) {

        // A star_score of 0 hides the rating bar and number and writes the no-score label instead.
        // Any other score is converted by NumberUtlis.getNumberss for the bar and by getNumbersss
        // for the number text.
        if (bean.getStar_score() != 0) {
            hohler.rbr.setVisibility(View.VISIBLE);
            hohler.tv_number.setVisibility(View.VISIBLE);
            hohler.rbr.setRating(NumberUtlis.getNumberss(bean.getStar_score()));
            hohler.tv_score.setText("评分");
            hohler.tv_number.setText(NumberUtlis.getNumbersss(bean.getStar_score()) + "");
        } else {
            hohler.rbr.setVisibility(View.GONE);
            hohler.tv_number.setVisibility(View.GONE);
            hohler.tv_score.setText("暂无评分");
        }

        hohler.tvAuthor.setText(bean.getAuthor_name());
        hohler.tv_book_name.setText(bean.getBook_name());
        hohler.tv_category.setText(bean.getCategory());
        // An is_attention of 1 shows the cancel button; any other value shows the add button.
        // Exactly one of the two is visible after the bind.
        if (bean.getIs_attention() == 1) {
            hohler.tvAdd.setVisibility(View.GONE);
            hohler.tvCancel.setVisibility(View.VISIBLE);
        } else {
            hohler.tvAdd.setVisibility(View.VISIBLE);
            hohler.tvCancel.setVisibility(View.GONE);
        }
        // One list is built per bind and shared by both listeners. It holds the book_unique read
        // at bind time, so a tap sends that value even if the bean changes later.
        final List<String> list = new ArrayList<>();
        list.add(bean.getBook_unique());
        hohler.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetMapUtlis.postAttention(context, list, new NetUtilsCallBack() {
                    @Override
                    public void Success() {
                        // On success the bean flag is set and the whole list redrawn, so the next
                        // bind swaps the buttons. The failure callbacks are empty and change
                        // nothing.
                        bean.setIs_attention(1);
                        colligateAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void Failure() {

                    }
                });
            }
        });
        hohler.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetMapUtlis.postAttentionDel(context, list, new NetUtilsCallBack() {
                    @Override
                    public void Success() {
                        // Clearing the flag to 0 and redrawing brings back the add button on the
                        // next bind.
                        bean.setIs_attention(0);
                        colligateAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void Failure() {

                    }
                });
            }
        });

        // A new RequestOptions is built here, so the placeholder, error image, crop and rounding
        // apply only to this cover, and the passed options are not touched.
        Glide.with(context).load(bean.getBook_avatar()).apply(new RequestOptions().placeholder(R.drawable.image_defults).error(R.drawable.book_no).centerCrop().transform(new GlideRoundTransform(context, 2))).into(hohler.imCover);

    }

    /**
     * Binds a signed-book row: author and category on one line, book name, word count and a
     * rounded cover. It attaches no listeners.
     */
    public static void setBooksQianyueViewHolder(ColligateAdapter colligateAdapter, BooksQianyueViewHolder hohler, ColligateBean.ResultBean.CTbBooksBean bean, final Context context, Glide mGlide, RequestOptions options) {
        // Joins author and category into one line, so author A and category B give "A 著 |B".
        hohler.tvAuthor.setText(bean.getAuthor_name() + " 著 |" + bean.getCategory());
        hohler.tv_book_name.setText(bean.getBook_name());
        // The word count is written as the number followed by a fixed suffix, so 35 becomes "35"
        // plus that suffix.
        hohler.tv_category.setText(bean.getWord_count() + "万字");
        final List<String> list = new ArrayList<>();
        list.add(bean.getBook_unique());
        Glide.with(context).load(bean.getBook_avatar()).apply(new RequestOptions().placeholder(R.drawable.image_defults).error(R.drawable.book_no).centerCrop().transform(new GlideRoundTransform(context, 2))).into(hohler.imCover);

    }

    /**
     * Binds a book repost in the feed. The VIP badge and relative time are written first. Only
     * when the repost carries a book id does it bind the book card, shelf toggle, content,
     * reposter header, counts, follow area, like and share. Without repost content or a book id,
     * only the badge and time are written, and the rest of the holder keeps what an earlier bind
     * left.
     */
    public static void setBookViewHohler(final BookViewHohler hohler, final IndexBean.ResultBean.ListBean bean, final Context context, Glide mGlide, RequestOptions options) {

        setVip(hohler.imVipJf, bean.getVip());
        if (!TextUtils.isEmpty(bean.getUpdated_at())) {
            hohler.ll_layout.setVisibility(View.GONE);
            hohler.tv_time.setText(DateUtils.getRecentlyDate(Long.valueOf(bean.getUpdated_at()) * 1000));

        } else {
            hohler.ll_layout.setVisibility(View.GONE);
        }
        // The null test runs before book_id is read, so every later getRepost_content() call
        // inside this block runs on a present repost.
        if (bean.getRepost_content() != null && !TextUtils.isEmpty(bean.getRepost_content().getBook_id())) {
            hohler.ll_book.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The book id is put as a serializable string under the key book_unique, and
                    // that bundle is passed with the BookDetailsActivity start.
                    bundle.putSerializable("book_unique", bean.getRepost_content().getBook_id() + "");
                    IntentUtil.gotoActivity(context,
                            BookDetailsActivity.class, bundle);
                }
            });
            // An is_coll of 1 shows the in-shelf icon and label; any other value shows the
            // add-to-shelf pair.
            if (bean.getRepost_content().getIs_coll() == 1) {

                hohler.imColl.setImageResource(R.drawable.book_nolikenew);
                hohler.tvCollWord.setText("已在书架");
            } else {
                hohler.imColl.setImageResource(R.drawable.book_likenew);
                hohler.tvCollWord.setText("加入书架");
            }
            hohler.imColl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The choice between adding and removing reads is_coll when tapped. Both
                    // request callbacks are empty, so neither the bean nor the icon changes after
                    // the request, and the row keeps its earlier look until it is bound again.
                    List<String> list = new ArrayList<>();
                    list.add(bean.getRepost_content().getBook_id());
                    if (bean.getRepost_content().getIs_coll() == 1) {
                        NetMapUtlis.postAddtoshelfDel(context, list, new NetUtilsCallBack() {
                            @Override
                            public void Success() {
                            }

                            @Override
                            public void Failure() {

                            }
                        });
                    } else {
                        NetMapUtlis.postAddtoshelf(context, list, new NetUtilsCallBack() {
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
            // Empty repost text is replaced by a fixed label instead of hiding the content view.
            if (!TextUtils.isEmpty(bean.getContent())) {

                FillContent.fillWeiBoContent(bean.getContent(), context, hohler.tvContent, 5);
            } else {
                hohler.tvContent.setText("转发");
            }

            hohler.tvName.setText(bean.getNickname());

            // The book-cover placeholder and error drawables are set on the options passed in, and
            // those options then drive the cover load on the next line.
            options.placeholder(R.drawable.image_defults).error(R.drawable.book_no);
            Glide.with(context).load(bean.getRepost_content().getBook_avatar()).apply(options).into(hohler.imBookAvatar);
            hohler.tvBookName.setText(bean.getRepost_content().getBook_name());
            hohler.tvAuthorName.setText(bean.getRepost_content().getAuthor_name());

            hohler.tvCategory.setText(bean.getRepost_content().getCategory());
            // The score is divided as a float: by 20 for the star bar and by 10 for the text. A
            // score of 86 gives 4.3 stars and the text "8.6". A score of 0 gives 0 stars, and the
            // text becomes the no-score label.
            hohler.rbr.setStar((float) bean.getRepost_content().getStar_score() / 20);
            if (bean.getRepost_content().getStar_score() == 0) {
                hohler.tvNumber.setText("暂无评分");
            } else {
                hohler.tvNumber.setText("" + (float) bean.getRepost_content().getStar_score() / 10);
            }

            // The like count uses the same empty-string rule as the feed binders: an empty
            // formatted count hides the view.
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
            // getGender() must not be null here, since equals is called on it.
            if (bean.getGender().equals("1")) {
                hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
            } else {
                hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
            }
            FillContent.fillFeedHead(context, bean, hohler.circleImageView, hohler.tvName, hohler.imVip);
            // An empty long header hides the description mark, the VIP text and its container
            // together. Otherwise all three are shown and the header becomes the VIP text.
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

            // The avatar is loaded through ImageUtil after fillFeedHead has already run on the
            // same view, so this is the later of the two calls touching it. If the load throws,
            // the profile listener is skipped for this bind.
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
            // fillFeedRightTop gets the follow, message and delete views with a callback whose two
            // methods are empty, so results reported through it change nothing here.
            FillContent.fillFeedRightTop(context, bean, hohler.llFocus, hohler.tvFocus, hohler.llSixin, hohler.lleletec, new InterFaceUtlis.GuanzhuDeaete() {
                @Override
                public void Success(int type) {
                }

                @Override
                public void Failure(String message) {
                }
            });
            // Tapping the like bar posts a praise for the feed id. The callbacks are empty, so the
            // like count and icon shown are not updated by the tap itself.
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
            // The bean is shared directly, with no JSON copy, since it is already a ListBean. The
            // share therefore sees its state at tap time.
            hohler.bottombarRetweet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtils shareUtils = new ShareUtils(context);
                    shareUtils.getShare(bean);
                }
            });
        }


    }


    //书籍的分享
    public static void setListBookViewHohler(final ListBookViewHohler hohler, final IndexBean.ResultBean.ListBean bean, final Context context, Glide mGlide, RequestOptions options) {

        // Home-list book repost. It works like setBookViewHohler but has no time row, uses
        // feed-style content, no like-icon state, no VIP text and no follow area. Everything after
        // the VIP badge is bound only when repost content and a book id exist.
        setVip(hohler.imVipJf, bean.getVip());
        if (bean.getRepost_content() != null && !TextUtils.isEmpty(bean.getRepost_content().getBook_id())) {
            hohler.ll_book.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("book_unique", bean.getRepost_content().getBook_id() + "");
                    IntentUtil.gotoActivity(context,
                            BookDetailsActivity.class, bundle);
                }
            });
            // The shelf state again comes from is_coll at bind time; the tap handler below reads
            // it again when tapped.
            if (bean.getRepost_content().getIs_coll() == 1) {

                hohler.imColl.setImageResource(R.drawable.book_nolikenew);
                hohler.tvCollWord.setText("已在书架");
            } else {
                hohler.imColl.setImageResource(R.drawable.book_likenew);
                hohler.tvCollWord.setText("加入书架");
            }
            hohler.imColl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> list = new ArrayList<>();
                    list.add(bean.getRepost_content().getBook_id());
                    if (bean.getRepost_content().getIs_coll() == 1) {
                        NetMapUtlis.postAddtoshelfDel(context, list, new NetUtilsCallBack() {
                            @Override
                            public void Success() {
                            }

                            @Override
                            public void Failure() {

                            }
                        });
                    } else {
                        NetMapUtlis.postAddtoshelf(context, list, new NetUtilsCallBack() {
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
            // Content uses the feed-style helper, and empty content is replaced by the same fixed
            // label as in the other book binders.
            if (!TextUtils.isEmpty(bean.getContent())) {

                FillContent.fillWeiBoContentFeed(bean.getContent(), context, hohler.tvContent);
            } else {
                hohler.tvContent.setText("转发");
            }

            hohler.tvName.setText(bean.getNickname());

            options.placeholder(R.drawable.image_defults).error(R.drawable.book_no);
            Glide.with(context).load(bean.getRepost_content().getBook_avatar()).apply(options).into(hohler.imBookAvatar);
            hohler.tvBookName.setText(bean.getRepost_content().getBook_name());
            hohler.tvAuthorName.setText(bean.getRepost_content().getAuthor_name());

            hohler.tvCategory.setText(bean.getRepost_content().getCategory());
            // The same float scaling applies: the bar gets star_score divided by 20, the text
            // star_score divided by 10.
            hohler.rbr.setStar((float) bean.getRepost_content().getStar_score() / 20);
            if (bean.getRepost_content().getStar_score() == 0) {
                hohler.tvNumber.setText("暂无评分");
            } else {
                hohler.tvNumber.setText("" + (float) bean.getRepost_content().getStar_score() / 10);
            }
            if (TextUtils.isEmpty(NumberUtlis.getNumber(bean.getPraise_count()))) {
                hohler.feedlike.setVisibility(View.GONE);
            } else {
                hohler.feedlike.setVisibility(View.VISIBLE);
            }
            hohler.feedlike.setText(NumberUtlis.getNumber(bean.getPraise_count()));
            hohler.redirect.setText(NumberUtlis.getNumber(bean.getRepost_count()));
            hohler.comment.setText(NumberUtlis.getNumber(bean.getComment_count()));
            // Requires a non-null gender, because equals is called on the returned value.
            if (bean.getGender().equals("1")) {
                hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
            } else {
                hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
            }
            FillContent.fillFeedHead(context, bean, hohler.circleImageView, hohler.tvName, hohler.imVip);
            // Only the mark and its container are toggled; unlike the feed binder, no text is
            // written into them.
            if (TextUtils.isEmpty(bean.getLong_header())) {
                hohler.imNameDesc.setVisibility(View.GONE);
                hohler.llVip.setVisibility(View.GONE);
            } else {
                hohler.imNameDesc.setVisibility(View.VISIBLE);
                hohler.llVip.setVisibility(View.VISIBLE);
            }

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
            hohler.bottombarRetweet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtils shareUtils = new ShareUtils(context);
                    shareUtils.getShare(bean);
                }
            });
        }
    }


    /**
     * The same book card as setBookViewHohler, without the VIP badge, the time row and
     * fillFeedHead. llTopLeft is hidden after the guard, so that view is hidden even when no book
     * card is bound.
     */
    public static void setBookViewHohler2(BookViewHohler hohler, final IndexBean.ResultBean.ListBean bean, final Context context, Glide mGlide, RequestOptions options) {

        if (bean.getRepost_content() != null && !TextUtils.isEmpty(bean.getRepost_content().getBook_id())) {
            hohler.ll_book.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("book_unique", bean.getRepost_content().getBook_id() + "");
                    IntentUtil.gotoActivity(context,
                            BookDetailsActivity.class, bundle);
                }
            });
            if (bean.getRepost_content().getIs_coll() == 1) {

                hohler.imColl.setImageResource(R.drawable.book_nolikenew);
                hohler.tvCollWord.setText("已在书架");
            } else {
                hohler.imColl.setImageResource(R.drawable.book_likenew);
                hohler.tvCollWord.setText("加入书架");
            }
            hohler.imColl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> list = new ArrayList<>();
                    list.add(bean.getRepost_content().getBook_id());
                    if (bean.getRepost_content().getIs_coll() == 1) {
                        NetMapUtlis.postAddtoshelfDel(context, list, new NetUtilsCallBack() {
                            @Override
                            public void Success() {
                            }

                            @Override
                            public void Failure() {

                            }
                        });
                    } else {
                        NetMapUtlis.postAddtoshelf(context, list, new NetUtilsCallBack() {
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
            if (!TextUtils.isEmpty(bean.getContent())) {

                // Content uses fillWeiBoContent with 5 as its last argument, as in
                // setBookViewHohler.
                FillContent.fillWeiBoContent(bean.getContent(), context, hohler.tvContent, 5);
            } else {
                hohler.tvContent.setText("转发");
            }

            hohler.tvName.setText(bean.getNickname());

            options.placeholder(R.drawable.image_defults).error(R.drawable.book_no);
            Glide.with(context).load(bean.getRepost_content().getBook_avatar()).apply(options).into(hohler.imBookAvatar);
            hohler.tvBookName.setText(bean.getRepost_content().getBook_name());
            hohler.tvAuthorName.setText(bean.getRepost_content().getAuthor_name());

            hohler.tvCategory.setText(bean.getRepost_content().getCategory());
            hohler.rbr.setStar((float) bean.getRepost_content().getStar_score() / 20);
            if (bean.getRepost_content().getStar_score() == 0) {
                hohler.tvNumber.setText("暂无评分");
            } else {
                hohler.tvNumber.setText("" + (float) bean.getRepost_content().getStar_score() / 10);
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
            if (bean.getGender().equals("1")) {
                hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
            } else {
                hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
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
            // The follow area gets a callback with empty methods, so nothing in this row reacts to
            // its outcome.
            FillContent.fillFeedRightTop(context, bean, hohler.llFocus, hohler.tvFocus, hohler.llSixin, hohler.lleletec, new InterFaceUtlis.GuanzhuDeaete() {
                @Override
                public void Success(int type) {
                }

                @Override
                public void Failure(String message) {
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
            hohler.bottombarRetweet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtils shareUtils = new ShareUtils(context);
                    shareUtils.getShare(bean);
                }
            });
        }
        // Sits outside the book-id guard, so it runs for every bean passed in.
        hohler.llTopLeft.setVisibility(View.GONE);

    }


    /**
     * 书籍评论
     */
    public static void setBookCommentViewHohler(BookCommentViewHohler hohler, final IndexBean.ResultBean.ListBean bean, final Context context, Glide mGlide, RequestOptions options) {

        // Binds a repost of a book comment. The VIP badge and time are written first. When a book
        // id exists, it then binds the comment card (the comment author's name, avatar and text),
        // the book cover and star value, and the reposter's header, counts, follow area, like and
        // share.
        setVip(hohler.imVipJf, bean.getVip());
        if (!TextUtils.isEmpty(bean.getUpdated_at())) {
            hohler.ll_layout.setVisibility(View.GONE);
            hohler.tv_time.setText(DateUtils.getRecentlyDate(Long.valueOf(bean.getUpdated_at()) * 1000));

        } else {
            hohler.ll_layout.setVisibility(View.GONE);
        }
        // Tapping the whole comment card opens the book details, while the comment author's avatar
        // inside it opens that author's page.
        if (bean.getRepost_content() != null && !TextUtils.isEmpty(bean.getRepost_content().getBook_id())) {
            hohler.llBookComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("book_unique", bean.getRepost_content().getBook_id() + "");
                    IntentUtil.gotoActivity(context,
                            BookDetailsActivity.class, bundle);
                }
            });
            // Setting the comment author's name is also inside the try. An exception from the
            // name, the avatar load or the listener skips the rest of this try only, and binding
            // continues below.
            try {
                hohler.tvNameComment.setText(bean.getRepost_content().getNickname());
                ImageUtil.loadAsBitmap(bean.getRepost_content().getAvatar(), hohler.myIconComment, R.drawable.image_defult);
                hohler.myIconComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the uid of the comment author from the repost content, not the
                        // reposter's uid.
                        GotoActivityUtlis.GotoPersonalHomepageActivity(context, bean.getRepost_content().getUid() + "", 0);
                    }
                });
            } catch (Exception e) {

            }
            // The comment text comes from the repost content, while tvContent below shows the
            // reposter's own text.
            hohler.tvContentComment.setText(bean.getRepost_content().getComment());
            if (TextUtils.isEmpty(bean.getRepost_content().getLong_header())) {
                hohler.imNameDescComment.setVisibility(View.GONE);
            } else {
                hohler.imNameDescComment.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.getContent())) {

                // The reposter's text uses the feed-style helper, with the fixed label when it is
                // empty.
                FillContent.fillWeiBoContentFeed(bean.getContent(), context, hohler.tvContent);
            } else {
                hohler.tvContent.setText("转发");
            }

            hohler.tvName.setText(bean.getNickname());

            options.placeholder(R.drawable.image_defults).error(R.drawable.book_no);
            Glide.with(context).load(bean.getRepost_content().getBook_avatar()).apply(options).into(hohler.imBookAvatar);

            // getStar() is passed to the bar as it is, without the divide-by-20 step applied to
            // star_score on the book cards.
            hohler.rar.setStar(bean.getRepost_content().getStar());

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
            if (bean.getGender().equals("1")) {
                hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
            } else {
                hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
            }
            FillContent.fillFeedHead(context, bean, hohler.circleImageView, hohler.tvName, hohler.imVip);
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

            try {
                // The reposter's avatar is loaded after fillFeedHead, and its tap opens the
                // reposter's page with getUid() as returned.
                ImageUtil.loadAsBitmap(bean.getAvatar(), hohler.circleImageView, R.drawable.image_defult);
                hohler.circleImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GotoActivityUtlis.GotoPersonalHomepageActivity(context, bean.getUid(), 0);
                    }
                });
            } catch (Exception e) {

            }
            FillContent.fillFeedRightTop(context, bean, hohler.llFocus, hohler.tvFocus, hohler.llSixin, hohler.lleletec, new InterFaceUtlis.GuanzhuDeaete() {
                @Override
                public void Success(int type) {
                }

                @Override
                public void Failure(String message) {
                }
            });
            hohler.bottombarAttitude.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The praise request uses the reposting feed's id. Its callbacks are empty, so
                    // the counts shown stay as bound.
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
            hohler.bottombarRetweet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtils shareUtils = new ShareUtils(context);
                    shareUtils.getShare(bean);
                }
            });
        }


    }


    //书籍的评论分享
    public static void setListBookCommentViewHohler(ListBookCommentViewHohler hohler, final IndexBean.ResultBean.ListBean bean, final Context context, Glide mGlide, RequestOptions options) {

        // Home-list form of the book-comment repost. It has no time row, no like-icon state, no
        // VIP text and no follow area, and content uses fillWeiBoContent with 5 as its last
        // argument.
        setVip(hohler.imVipJf, bean.getVip());
        if (bean.getRepost_content() != null && !TextUtils.isEmpty(bean.getRepost_content().getBook_id())) {
            hohler.llBookComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("book_unique", bean.getRepost_content().getBook_id() + "");
                    IntentUtil.gotoActivity(context,
                            BookDetailsActivity.class, bundle);
                }
            });
            // As in the feed form, the comment author's name, avatar and profile listener share
            // one try that swallows any exception.
            try {
                hohler.tvNameComment.setText(bean.getRepost_content().getNickname());
                ImageUtil.loadAsBitmap(bean.getRepost_content().getAvatar(), hohler.myIconComment, R.drawable.image_defult);
                hohler.myIconComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GotoActivityUtlis.GotoPersonalHomepageActivity(context, bean.getRepost_content().getUid() + "", 0);
                    }
                });
            } catch (Exception e) {

            }
            hohler.tvContentComment.setText(bean.getRepost_content().getComment());
            if (TextUtils.isEmpty(bean.getRepost_content().getLong_header())) {
                hohler.imNameDescComment.setVisibility(View.GONE);
            } else {
                hohler.imNameDescComment.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.getContent())) {

                FillContent.fillWeiBoContent(bean.getContent(), context, hohler.tvContent, 5);
            } else {
                hohler.tvContent.setText("转发");
            }

            hohler.tvName.setText(bean.getNickname());

            options.placeholder(R.drawable.image_defults).error(R.drawable.book_no);
            Glide.with(context).load(bean.getRepost_content().getBook_avatar()).apply(options).into(hohler.imBookAvatar);

            // The comment's star value goes to the bar without scaling.
            hohler.rar.setStar(bean.getRepost_content().getStar());


            if (TextUtils.isEmpty(NumberUtlis.getNumber(bean.getPraise_count()))) {
                hohler.feedlike.setVisibility(View.GONE);
            } else {
                hohler.feedlike.setVisibility(View.VISIBLE);
            }
            hohler.feedlike.setText(NumberUtlis.getNumber(bean.getPraise_count()));
            hohler.redirect.setText(NumberUtlis.getNumber(bean.getRepost_count()));
            hohler.comment.setText(NumberUtlis.getNumber(bean.getComment_count()));
            if (bean.getGender().equals("1")) {
                hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
            } else {
                hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
            }
            FillContent.fillFeedHead(context, bean, hohler.circleImageView, hohler.tvName, hohler.imVip);
            // Only the mark and container follow the long header here; no VIP text is written.
            if (TextUtils.isEmpty(bean.getLong_header())) {
                hohler.imNameDesc.setVisibility(View.GONE);
                hohler.llVip.setVisibility(View.GONE);
            } else {
                hohler.imNameDesc.setVisibility(View.VISIBLE);
                hohler.llVip.setVisibility(View.VISIBLE);
            }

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
            hohler.bottombarRetweet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtils shareUtils = new ShareUtils(context);
                    shareUtils.getShare(bean);
                }
            });
        }

    }


    /**
     * 书籍评论
     */
    public static void setBookCommentViewHohler2(BookCommentViewHohler hohler, final IndexBean.ResultBean.ListBean bean, final Context context, Glide mGlide, RequestOptions options) {

        // Book-comment repost without the VIP badge and fillFeedHead. The time and comment card
        // are bound as in setBookCommentViewHohler, content uses fillWeiBoContent with 5, and
        // llTopLeft is hidden after the guard for every bean.
        if (!TextUtils.isEmpty(bean.getUpdated_at())) {
            hohler.ll_layout.setVisibility(View.GONE);
            // updated_at must be numeric text. It is multiplied to milliseconds as a long, so
            // "1500" becomes 1500000 for getRecentlyDate.
            hohler.tv_time.setText(DateUtils.getRecentlyDate(Long.valueOf(bean.getUpdated_at()) * 1000));

        } else {
            hohler.ll_layout.setVisibility(View.GONE);
        }
        if (bean.getRepost_content() != null && !TextUtils.isEmpty(bean.getRepost_content().getBook_id())) {
            hohler.llBookComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("book_unique", bean.getRepost_content().getBook_id() + "");
                    IntentUtil.gotoActivity(context,
                            BookDetailsActivity.class, bundle);
                }
            });
            try {
                hohler.tvNameComment.setText(bean.getRepost_content().getNickname());
                ImageUtil.loadAsBitmap(bean.getRepost_content().getAvatar(), hohler.myIconComment, R.drawable.image_defult);
                hohler.myIconComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GotoActivityUtlis.GotoPersonalHomepageActivity(context, bean.getRepost_content().getUid() + "", 0);
                    }
                });
            } catch (Exception e) {

            }
            hohler.tvContentComment.setText(bean.getRepost_content().getComment());
            if (TextUtils.isEmpty(bean.getRepost_content().getLong_header())) {
                hohler.imNameDescComment.setVisibility(View.GONE);
            } else {
                hohler.imNameDescComment.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.getContent())) {

                FillContent.fillWeiBoContent(bean.getContent(), context, hohler.tvContent, 5);
            } else {
                hohler.tvContent.setText("转发");
            }

            hohler.tvName.setText(bean.getNickname());

            options.placeholder(R.drawable.image_defults).error(R.drawable.book_no);
            Glide.with(context).load(bean.getRepost_content().getBook_avatar()).apply(options).into(hohler.imBookAvatar);

            // The star value from the repost content goes to the bar as it is.
            hohler.rar.setStar(bean.getRepost_content().getStar());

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
            if (bean.getGender().equals("1")) {
                hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
            } else {
                hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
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
            // The follow area is filled with a callback whose success and failure methods do
            // nothing.
            FillContent.fillFeedRightTop(context, bean, hohler.llFocus, hohler.tvFocus, hohler.llSixin, hohler.lleletec, new InterFaceUtlis.GuanzhuDeaete() {
                @Override
                public void Success(int type) {

                }

                @Override
                public void Failure(String message) {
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
            hohler.bottombarRetweet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtils shareUtils = new ShareUtils(context);
                    shareUtils.getShare(bean);
                }
            });
        }
        // Runs whether or not the comment card above was bound.
        hohler.llTopLeft.setVisibility(View.GONE);
    }
}
