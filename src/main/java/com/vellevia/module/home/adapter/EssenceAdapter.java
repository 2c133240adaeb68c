/*
 * Feeds a RecyclerView of home-feed entries (IndexBean list items), drawing each one in the
 * default layouts or, after setType with a non-zero value, in the list_ layouts. getItemViewType
 * picks a row kind from is_guest, feed_type, repost_type, the repost's id and the length of the
 * images string; onCreate turns that kind back into a layout and holder class. onBind sends
 * entries with is_guest "0" to realName and all others to anonyMous, which choose the fill code by
 * the holder's class: the holders declared here are filled inline, the others by FillDataUtlis.
 * Taps leave through the OnClickBottom, OnForwarding and OnFeedClick listeners, while praise taps
 * post straight to the server through NetMapUtlis.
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
import com.vellevia.module.home.viewholder.ListNiMingViewHoler;
import com.vellevia.module.home.viewholder.ListOriginalFeedViewHoler;
import com.vellevia.module.home.viewholder.ListRepostItemViewHolder;
import com.vellevia.netUtils.InterFaceUtlis;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.GlideRoundTransform;
import com.vellevia.util.GotoActivityUtlis;
import com.vellevia.util.NumberUtlis;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.weiboutlis.FillContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * BaseRecyclerAdapter supplies the data list, the inflater, the context and the no-network and
 * empty row types; of its hooks, this class implements onCreate and onBind.
 */
public class EssenceAdapter extends BaseRecyclerAdapter<IndexBean.ResultBean.ListBean> {
    /**
     * Passed, together with options, to every fill helper and image call.
     */
    private Glide mGlide;
    /**
     * Row kinds run from 3 to 8, so they stay clear of 1 (empty list) and 100 (no network), which
     * getItemViewType also returns. In list mode getItemViewType adds LIST_OFFSET (13 to 18), so
     * each mode has its own view types and holders.
     */
    private static final int TYPE1 = 3;
    private static final int TYPE2 = 4;
    private static final int TYPE3 = 5;
    private static final int TYPE4 = 6;
    private static final int TYPE5 = 7;
    private static final int TYPE6 = 8;
    private static final int LIST_OFFSET = 10;
    /**
     * Shared by all rows through the fill helpers; the repost article thumbnail builds its own
     * centre-crop, rounded options instead.
     */
    RequestOptions options = new RequestOptions();
    /**
     * Receives retweet taps. The click handlers call it without a null check, so setOnClickBottom
     * must run before any row can be tapped.
     */
    private OnClickBottom onClickBottom;
    /**
     * Receives taps on the reposted-article preview of ViewHohler1 rows; it must be set before
     * such a row is tapped.
     */
    private OnForwarding onForwarding;
    /**
     * Receives taps on the reposted-feed preview of ViewHohler1 rows; it must be set before such a
     * row is tapped.
     */
    private OnFeedClick onFeedClick;

    /**
     * Chooses the layout family in onCreate, and getItemViewType gives each family its own view
     * type numbers. Binding dispatches on the holder's class rather than on this field.
     */
    private int type = 0;

    /**
     * The list becomes the base class's data, which getDatas returns both for choosing view types
     * and for binding.
     */
    public EssenceAdapter(Context context, List<IndexBean.ResultBean.ListBean> mdatas) {
        super(context, mdatas);
    }

    /**
     * Every visible row is rebuilt in the new family after the switch.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * The no-network check comes first; then an empty list answers TYPE_EMPTY for any position.
     * Otherwise the row's own fields decide. For is_guest "0" the tests run in the order
     * feed_type, repost_type, repost id, and the first match wins. For example, feed_type "6",
     * repost_type "article" and a repost id of 42 give TYPE2, or 14 in list mode.
     */
    @Override
    public int getItemViewType(int position) {
        if (isShowNoNetwork()) {
            return TYPE_NO_NETWORK;
        } else if (getDatas().size() == 0) {
            return TYPE_EMPTY;
        } else {
            // TextUtils.equals accepts null, so a null is_guest goes to the anonymous kinds.
            // onBind repeats this exact test, so for the same data the kind chosen here and the
            // binding path agree.
            if (TextUtils.equals((getDatas().get(position).getIs_guest()), "0")) {
                // feed_type is tested before repost_type. A row with feed_type "3" and repost_type
                // "book" is therefore TYPE2, not TYPE5.
                if (TextUtils.equals((getDatas().get(position).getFeed_type()), "1") || TextUtils.equals((getDatas().get(position).getFeed_type()), "2")) {
                    return type == 0 ? TYPE1 : TYPE1 + LIST_OFFSET;
                } else if (TextUtils.equals((getDatas().get(position).getFeed_type()), "3") || TextUtils.equals((getDatas().get(position).getFeed_type()), "4") || TextUtils.equals((getDatas().get(position).getFeed_type()), "5")) {
                    return type == 0 ? TYPE2 : TYPE2 + LIST_OFFSET;
                } else if (TextUtils.equals((getDatas().get(position).getRepost_type()), "book")) {
                    return type == 0 ? TYPE5 : TYPE5 + LIST_OFFSET;
                } else if (TextUtils.equals((getDatas().get(position).getRepost_type()), "book_comment")) {
                    return type == 0 ? TYPE6 : TYPE6 + LIST_OFFSET;
                } else {
                    // Appending "" to the id never gives an empty string, so this comes down to
                    // repost_content being non-null with a non-zero id. Such rows are drawn as
                    // reposts (TYPE2) and the rest as originals (TYPE1).
                    if (getDatas().get(position).getRepost_content() != null && !TextUtils.isEmpty(getDatas().get(position).getRepost_content().getId() + "") && getDatas().get(position).getRepost_content().getId() != 0) {
                        return type == 0 ? TYPE2 : TYPE2 + LIST_OFFSET;
                    } else {
                        return type == 0 ? TYPE1 : TYPE1 + LIST_OFFSET;
                    }
                }

            } else {
                // An images string shorter than 15 characters counts as no images. anonyMous casts
                // to ViewHohler2 or ViewHohler3 on the same threshold, so both checks must change
                // together, or a holder gets cast to the wrong class. Example: "[]" has length 2,
                // giving TYPE4 (16 in list mode); a 40-character JSON array gives TYPE3.
                if (TextUtils.isEmpty((getDatas().get(position).getImages())) || (getDatas().get(position).getImages().length()) < 15) {
                    return type == 0 ? TYPE4 : TYPE4 + LIST_OFFSET;
                } else {
                    return type == 0 ? TYPE3 : TYPE3 + LIST_OFFSET;
                }
            }

        }
    }

    /**
     * Subtracting LIST_OFFSET maps 13–18 onto the same six branches as 3–8, and the type field
     * then picks the layout family. getItemViewType adds the offset exactly when type is non-zero,
     * so the two agree as long as type has not changed since the view type was computed. After the
     * subtraction, any value other than TYPE1 through TYPE5 reaches the final branch.
     */
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType >= TYPE1 + LIST_OFFSET && viewType <= TYPE6 + LIST_OFFSET) {
            viewType -= LIST_OFFSET;
        }
        if (viewType == TYPE1) {
            if (type == 0) {
                // Each holder binds required ids through ButterKnife, so pairing a holder with a
                // layout that lacks one of its ids fails on creation.
                View view = mInflater.inflate(R.layout.wessence_quan_item, null);
                viewHolder = new ViewHohler(view);
            } else {
                View view = mInflater.inflate(R.layout.list_original_feed, null);
                viewHolder = new ListOriginalFeedViewHoler(view);
            }

        } else if (viewType == TYPE2) {
            if (type == 0) {
                View view = mInflater.inflate(R.layout.wessence_repost_item, null);
                viewHolder = new ViewHohler1(view);
            } else {
                View view = mInflater.inflate(R.layout.list_repost_item, null);
                viewHolder = new ListRepostItemViewHolder(view);
            }
        } else if (viewType == TYPE3) {
            if (type == 0) {
                View view = mInflater.inflate(R.layout.wessence_item_niming, null);
                viewHolder = new ViewHohler2(view);
            } else {
                View view = mInflater.inflate(R.layout.list_item_niming, null);
                viewHolder = new ListNiMingViewHoler(view);
            }


        } else if (viewType == TYPE4) {
            if (type == 0) {
                View view = mInflater.inflate(R.layout.wessence_item_niming_chun, null);
                viewHolder = new ViewHohler3(view);
            } else {
                // TYPE3 and TYPE4 share this layout and holder in list mode, so list-mode
                // anonymous rows go through one FillDataUtlis call whether or not they have
                // images.
                View view = mInflater.inflate(R.layout.list_item_niming, null);
                viewHolder = new ListNiMingViewHoler(view);
            }
        } else if (viewType == TYPE5) {
            if (type == 0) {
                View view = mInflater.inflate(R.layout.item_wangwen_book, null);
                viewHolder = new BookViewHohler(view);
            } else {
                View view = mInflater.inflate(R.layout.list_wangwen_book, null);
                viewHolder = new ListBookViewHohler(view);
            }
        } else {
            if (type == 0) {
                View view = mInflater.inflate(R.layout.item_wangwen_comment, null);
                viewHolder = new BookCommentViewHohler(view);
            } else {
                View view = mInflater.inflate(R.layout.list_wangwen_comment, null);
                viewHolder = new ListBookCommentViewHohler(view);
            }
        }
        return viewHolder;
    }


    /**
     * RealPosition is not used. The row's data arrives as listBean, and is_guest alone, tested as
     * in getItemViewType, picks the path.
     */
    @Override
    public void onBind(final RecyclerView.ViewHolder viewHolder, final int RealPosition, final IndexBean.ResultBean.ListBean listBean) {
        if (TextUtils.equals((listBean.getIs_guest()), "0")) {
            realName(viewHolder, listBean);
        } else {
            anonyMous(viewHolder, listBean);

        }
    }

    /**
     * ListNiMingViewHoler is checked first because list mode gives it to both anonymous kinds. In
     * the default mode, the images threshold from getItemViewType tells ViewHohler2 (with images)
     * from ViewHohler3 (text only).
     */
    private void anonyMous(final RecyclerView.ViewHolder viewHolder, final IndexBean.ResultBean.ListBean listBean) {
        if (viewHolder instanceof ListNiMingViewHoler) {
            ListNiMingViewHoler holer = (ListNiMingViewHoler) viewHolder;
            FillDataUtlis.setListAnonymousViewHolder(holer, listBean, context, mGlide, options);
        } else {
            if (!TextUtils.isEmpty(listBean.getImages()) && (listBean.getImages().length()) >= 15) {
                ViewHohler2 viewHolder1 = (ViewHohler2) viewHolder;
                if (!TextUtils.isEmpty(listBean.getNickname())) {
                    // tv_head gets the first character of the nickname, so "Ann" gives "A". A null
                    // or empty nickname clears it, so that a recycled holder does not keep the
                    // previous row's letter.
                    viewHolder1.tv_head.setText(listBean.getNickname().substring(0, 1));
                } else {
                    viewHolder1.tv_head.setText("");
                }
                viewHolder1.tv_name.setText(listBean.getNickname());

                FillContent.fillWeiBoContent(listBean.getContent(), context, viewHolder1.tvContent, 5);
                // The praise count view is hidden when NumberUtlis.getNumber turns the count into
                // an empty string, and shown otherwise; both cases are set because recycled
                // holders keep their last visibility.
                if (TextUtils.isEmpty(NumberUtlis.getNumber(listBean.getPraise_count()))) {
                    viewHolder1.feedlike.setVisibility(View.GONE);
                } else {
                    viewHolder1.feedlike.setVisibility(View.VISIBLE);
                }
                // Only is_praise 1 selects the highlighted icon; any other value, 0 included,
                // shows the plain one.
                if (listBean.getIs_praise() == 1) {
                    viewHolder1.imFeed.setImageResource(R.drawable.dianzan_click_big);
                } else {
                    viewHolder1.imFeed.setImageResource(R.drawable.dianzan);
                }

                viewHolder1.feedlike.setText(NumberUtlis.getNumber(listBean.getPraise_count()));
                viewHolder1.redirect.setText(NumberUtlis.getNumber(listBean.getRepost_count()));
                viewHolder1.comment.setText(NumberUtlis.getNumber(listBean.getComment_count()));
                // Retweet taps pass the fixed value 1 and the row's bean to onClickBottom, not the
                // row position.
                viewHolder1.bottombarRetweet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickBottom.Bottom(1, listBean);
                    }
                });
                // INVISIBLE hides the delete bar but keeps its space in the layout, unlike GONE.
                viewHolder1.bottombarDelete.setVisibility(View.INVISIBLE);
                viewHolder1.bottombarDelete.setOnClickListener(new View.OnClickListener() {//删除
                    @Override
                    public void onClick(View v) {

                    }
                });
                // If the images JSON cannot be parsed, the exception is dropped and the image
                // views are hidden.
                try {
                    if (!TextUtils.isEmpty(listBean.getImages())) {
                        // Gson needs the TypeToken to keep the List<ImagesBean> element type at
                        // run time; the parsed list goes to FillContent.fillImage together with
                        // list_rl, recyclerView and itemImg1.
                        List<ImagesBean> listImages = new ArrayList<ImagesBean>();
                        Type resultType = new TypeToken<List<ImagesBean>>() {
                        }.getType();
                        listImages = (new Gson()).fromJson(listBean.getImages(), resultType);
                        FillContent.fillImage(context, mGlide, options, listImages, viewHolder1.list_rl, viewHolder1.recyclerView, viewHolder1.itemImg1);

                    } else {
                        viewHolder1.recyclerView.setVisibility(View.GONE);
                        viewHolder1.list_rl.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    viewHolder1.recyclerView.setVisibility(View.GONE);
                    viewHolder1.list_rl.setVisibility(View.GONE);
                }

                viewHolder1.bottombarAttitude.setOnClickListener(new View.OnClickListener() {//点赞
                    @Override
                    public void onClick(View v) {
                        // Both callbacks are empty, so a tap sends the praise but changes neither
                        // the icon nor the count of this row.
                        NetMapUtlis.postPraiseFeed(context, listBean.getId(), new NetUtilsCallBack() {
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
                // ViewHohler3 has no image views, so this branch fills only the name, text, counts
                // and bottom bar.
                ViewHohler3 viewHolder1 = (ViewHohler3) viewHolder;
                if (!TextUtils.isEmpty(listBean.getNickname())) {
                    viewHolder1.tv_head.setText(listBean.getNickname().substring(0, 1));
                } else {
                    viewHolder1.tv_head.setText("");
                }
                viewHolder1.tv_name.setText(listBean.getNickname());

                FillContent.fillWeiBoContent(listBean.getContent(), context, viewHolder1.tvContent, 5);
                if (TextUtils.isEmpty(NumberUtlis.getNumber(listBean.getPraise_count()))) {
                    viewHolder1.feedlike.setVisibility(View.GONE);
                } else {
                    viewHolder1.feedlike.setVisibility(View.VISIBLE);
                }
                if (listBean.getIs_praise() == 1) {
                    viewHolder1.imFeed.setImageResource(R.drawable.dianzan_click_big);
                } else {
                    viewHolder1.imFeed.setImageResource(R.drawable.dianzan);
                }

                viewHolder1.feedlike.setText(NumberUtlis.getNumber(listBean.getPraise_count()));
                viewHolder1.redirect.setText(NumberUtlis.getNumber(listBean.getRepost_count()));
                viewHolder1.comment.setText(NumberUtlis.getNumber(listBean.getComment_count()));
                viewHolder1.bottombarRetweet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        onClickBottom.Bottom(1, listBean);
                    }
                });
                viewHolder1.bottombarDelete.setVisibility(View.INVISIBLE);
                viewHolder1.bottombarDelete.setOnClickListener(new View.OnClickListener() {//删除
                    @Override
                    public void onClick(View v) {

                    }
                });
                viewHolder1.bottombarAttitude.setOnClickListener(new View.OnClickListener() {//点赞
                    @Override
                    public void onClick(View v) {
                        NetMapUtlis.postPraiseFeed(context, listBean.getId(), new NetUtilsCallBack() {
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
    }

    /**
     * Rows with is_guest "0" only get TYPE1, TYPE2, TYPE5 or TYPE6 holders in either mode, so
     * these tests cover every holder onCreate makes for them, and the last branch takes
     * ViewHohler1 by elimination. The book and list holders are filled by FillDataUtlis, and
     * ViewHohler and ViewHohler1 are filled inline.
     */
    private void realName(final RecyclerView.ViewHolder viewHolder, final IndexBean.ResultBean.ListBean listBean) {
        if (viewHolder instanceof ListBookCommentViewHohler) {
            ListBookCommentViewHohler holer = (ListBookCommentViewHohler) viewHolder;
            FillDataUtlis.setListBookCommentViewHohler(holer, listBean, context, mGlide, options);

        } else if (viewHolder instanceof ListBookViewHohler) {
            ListBookViewHohler holer = (ListBookViewHohler) viewHolder;
            FillDataUtlis.setListBookViewHohler(holer, listBean, context, mGlide, options);

        } else if (viewHolder instanceof BookCommentViewHohler) {
            BookCommentViewHohler holer = (BookCommentViewHohler) viewHolder;
            FillDataUtlis.setBookCommentViewHohler(holer, listBean, context, mGlide, options);

        } else if (viewHolder instanceof BookViewHohler) {
            BookViewHohler holer = (BookViewHohler) viewHolder;
            FillDataUtlis.setBookViewHohler(holer, listBean, context, mGlide, options);
        } else if (viewHolder instanceof ViewHohler) {
            final ViewHohler viewHolder1 = (ViewHohler) viewHolder;
            // fillFeedRightTop sets up llFocus, tvFocus, llSixin and lleletec from the bean. Its
            // callbacks are empty, so a result it reports does not update this row.
            FillContent.fillFeedRightTop(context, listBean, viewHolder1.llFocus, viewHolder1.tvFocus, viewHolder1.llSixin, viewHolder1.lleletec, new InterFaceUtlis.GuanzhuDeaete() {
                @Override
                public void Success(int position) {

                }

                @Override
                public void Failure(String error) {

                }
            });
            // Hiding lleletec must come after fillFeedRightTop, because that call receives the
            // same view and would otherwise have the last word on its visibility.
            viewHolder1.lleletec.setVisibility(View.GONE);
            // An exception from the avatar load is dropped and skips the click listener below; the
            // rest of the row is still bound.
            try {
                ImageUtil.loadAsBitmap(listBean.getAvatar(), viewHolder1.circleImageView, R.drawable.image_defult);//头像
                viewHolder1.circleImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the poster's homepage by uid.
                        GotoActivityUtlis.GotoPersonalHomepageActivity(context, listBean.getUid(), 0);//个人主页
                    }
                });
            } catch (Exception e) {

            }
            viewHolder1.tvName.setText(listBean.getNickname());
            if (TextUtils.isEmpty(NumberUtlis.getNumber(listBean.getPraise_count()))) {
                viewHolder1.feedlike.setVisibility(View.GONE);
            } else {
                viewHolder1.feedlike.setVisibility(View.VISIBLE);
            }
            if (listBean.getIs_praise() == 1) {
                viewHolder1.imFeed.setImageResource(R.drawable.dianzan_click_big);
            } else {
                viewHolder1.imFeed.setImageResource(R.drawable.dianzan);
            }

            viewHolder1.feedlike.setText(NumberUtlis.getNumber(listBean.getPraise_count()));
            viewHolder1.redirect.setText(NumberUtlis.getNumber(listBean.getRepost_count()));
            viewHolder1.comment.setText(NumberUtlis.getNumber(listBean.getComment_count()));
            // setVip receives imVipJf and the vip value; the branches below add the border colour,
            // the imVip badge and the name colour.
            FillDataUtlis.setVip(viewHolder1.imVipJf, listBean.getVip());
            // A non-zero vip gets the gold border, a visible imVip and a gold name. Otherwise
            // getGender is compared with equals, so gender must be non-null for rows with vip 0;
            // the "1" branch and the last branch set the same colours and visibility.
            if (listBean.getVip() != 0) {
                viewHolder1.circleImageView.setBorderColor(Color.parseColor("#FFAF14"));
                viewHolder1.imVip.setVisibility(View.VISIBLE);
                viewHolder1.tvName.setTextColor(Color.parseColor("#D8A63E"));
            } else if (listBean.getGender().equals("1")) {
                viewHolder1.tvName.setTextColor(Color.parseColor("#212832"));
                viewHolder1.imVip.setVisibility(View.INVISIBLE);
                viewHolder1.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
            } else {
                viewHolder1.tvName.setTextColor(Color.parseColor("#212832"));
                viewHolder1.imVip.setVisibility(View.INVISIBLE);
                viewHolder1.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
            }
            // An empty long_header hides all three header views. Otherwise they are shown and
            // tvVip gets the text. Both sides are written because the holder may come from a row
            // in the other state.
            if (TextUtils.isEmpty(listBean.getLong_header())) {
                viewHolder1.imNameDesc.setVisibility(View.GONE);
                viewHolder1.tvVip.setVisibility(View.GONE);
                viewHolder1.llVip.setVisibility(View.GONE);

            } else {
                viewHolder1.imNameDesc.setVisibility(View.VISIBLE);
                viewHolder1.tvVip.setVisibility(View.VISIBLE);
                viewHolder1.llVip.setVisibility(View.VISIBLE);
                viewHolder1.tvVip.setText(listBean.getLong_header());
            }
            // Unlike the repost row, this tap goes to onClickBottom without any check on
            // repost_content.
            viewHolder1.bottombarRetweet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onClickBottom.Bottom(1, listBean);
                }
            });
            viewHolder1.bottombarAttitude.setOnClickListener(new View.OnClickListener() {//点赞
                @Override
                public void onClick(View v) {
                    NetMapUtlis.postPraiseFeed(context, listBean.getId(), new NetUtilsCallBack() {
                        @Override
                        public void Success() {

                        }

                        @Override
                        public void Failure() {

                        }
                    });
                }
            });
            // Empty content hides the text view entirely, whereas the repost row shows a fixed
            // label instead.
            if (!TextUtils.isEmpty(listBean.getContent())) {
                viewHolder1.tvContent.setVisibility(View.VISIBLE);
                FillContent.fillWeiBoContent(listBean.getContent(), context, viewHolder1.tvContent, 5);
            } else {
                viewHolder1.tvContent.setVisibility(View.GONE);
            }

            // Same parse as the anonymous card: a parse error is dropped and hides the image
            // views.
            if (!TextUtils.isEmpty(listBean.getImages())) {
                try {
                    List<ImagesBean> listImages = new ArrayList<ImagesBean>();
                    Type resultType = new TypeToken<List<ImagesBean>>() {
                    }.getType();
                    listImages = (new Gson()).fromJson(listBean.getImages(), resultType);
                    FillContent.fillImage(context, mGlide, options, listImages, viewHolder1.list_rl, viewHolder1.recyclerView, viewHolder1.itemImg1);
                } catch (Exception e) {
                    viewHolder1.recyclerView.setVisibility(View.GONE);
                    viewHolder1.list_rl.setVisibility(View.GONE);
                }
            } else {
                // Without an images string the image area is hidden, so that pictures from a
                // recycled row do not stay on screen.
                viewHolder1.recyclerView.setVisibility(View.GONE);
                viewHolder1.list_rl.setVisibility(View.GONE);
            }

        } else if (viewHolder instanceof ListOriginalFeedViewHoler) {
            ListOriginalFeedViewHoler holer = (ListOriginalFeedViewHoler) viewHolder;
            FillDataUtlis.setListOriginalFeedViewHolder(holer, listBean, context, mGlide, options);

        } else if (viewHolder instanceof ListRepostItemViewHolder) {
            ListRepostItemViewHolder holer = (ListRepostItemViewHolder) viewHolder;
            FillDataUtlis.setListForwardFeedViewHolder(holer, listBean, context, mGlide, options);

        } else {
            // Repost rows in the default layout: a poster header like ViewHohler's, plus an
            // article preview, a feed preview or a notice that the reposted item is gone.
            final ViewHohler1 viewHolder1 = (ViewHohler1) viewHolder;
            FillContent.fillFeedRightTop(context, listBean, viewHolder1.llFocus, viewHolder1.tvFocus, viewHolder1.llSixin, viewHolder1.lleletec, new InterFaceUtlis.GuanzhuDeaete() {
                @Override
                public void Success(int position) {

                }

                @Override
                public void Failure(String error) {

                }
            });
            viewHolder1.lleletec.setVisibility(View.GONE);
            viewHolder1.tvName.setText(listBean.getNickname());
            // Both preview blocks exist in every ViewHohler1 layout; the visibility code further
            // down decides which one the user can see and tap.
            viewHolder1.llArticle.setOnClickListener(new View.OnClickListener() {//文章跳转
                @Override
                public void onClick(View v) {
                    onForwarding.forwarding(listBean);
                }
            });
            viewHolder1.llFeed.setOnClickListener(new View.OnClickListener() {//翻翻跳转
                @Override
                public void onClick(View v) {
                    onFeedClick.onFeed(listBean);
                }
            });
            try {
                ImageUtil.loadAsBitmap(listBean.getAvatar(), viewHolder1.circleImageView, R.drawable.image_defult);//头像
                viewHolder1.circleImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GotoActivityUtlis.GotoPersonalHomepageActivity(context, listBean.getUid(), 0);//个人主页
                    }
                });
            } catch (Exception e) {

            }
            FillDataUtlis.setVip(viewHolder1.imVipJf, listBean.getVip());
            // Same VIP and gender colouring as the ViewHohler branch, with the same need for a
            // non-null gender when vip is 0.
            if (listBean.getVip() != 0) {
                viewHolder1.circleImageView.setBorderColor(Color.parseColor("#FFAF14"));
                viewHolder1.imVip.setVisibility(View.VISIBLE);
                viewHolder1.tvName.setTextColor(Color.parseColor("#D8A63E"));
            } else if (listBean.getGender().equals("1")) {
                viewHolder1.tvName.setTextColor(Color.parseColor("#212832"));
                viewHolder1.imVip.setVisibility(View.INVISIBLE);
                viewHolder1.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
            } else {
                viewHolder1.tvName.setTextColor(Color.parseColor("#212832"));
                viewHolder1.imVip.setVisibility(View.INVISIBLE);
                viewHolder1.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
            }

            if (TextUtils.isEmpty(listBean.getLong_header())) {
                viewHolder1.imNameDesc.setVisibility(View.GONE);
                viewHolder1.tvVip.setVisibility(View.GONE);
                viewHolder1.llVip.setVisibility(View.GONE);
            } else {
                viewHolder1.imNameDesc.setVisibility(View.VISIBLE);
                viewHolder1.tvVip.setVisibility(View.VISIBLE);
                viewHolder1.llVip.setVisibility(View.VISIBLE);
                viewHolder1.tvVip.setText(listBean.getLong_header());
            }
            if (TextUtils.isEmpty(NumberUtlis.getNumber(listBean.getPraise_count()))) {
                viewHolder1.feedlike.setVisibility(View.GONE);
            } else {
                viewHolder1.feedlike.setVisibility(View.VISIBLE);
            }
            if (listBean.getIs_praise() == 1) {
                viewHolder1.imFeed.setImageResource(R.drawable.dianzan_click_big);
            } else {
                viewHolder1.imFeed.setImageResource(R.drawable.dianzan);
            }
            viewHolder1.feedlike.setText(NumberUtlis.getNumber(listBean.getPraise_count()));
            viewHolder1.redirect.setText(NumberUtlis.getNumber(listBean.getRepost_count()));
            viewHolder1.comment.setText(NumberUtlis.getNumber(listBean.getComment_count()));

            // These three conditions are the reverse of the ones that show the original below. A
            // null repost_content, status "0" or an empty nickname blocks the retweet with a short
            // toast, matching the notice block the user sees.
            viewHolder1.bottombarRetweet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listBean.getRepost_content() == null || TextUtils.equals(listBean.getRepost_content().getStatus(), "0") || TextUtils.isEmpty(listBean.getRepost_content().getNickname())) {
                        ToastUtil.showShort(context, "转发内容已被删除");
                    } else {
                        onClickBottom.Bottom(1, listBean);
                    }
                }
            });
            viewHolder1.bottombarAttitude.setOnClickListener(new View.OnClickListener() {//点赞
                @Override
                public void onClick(View v) {
                    NetMapUtlis.postPraiseFeed(context, listBean.getId(), new NetUtilsCallBack() {
                        @Override
                        public void Success() {

                        }

                        @Override
                        public void Failure() {

                        }
                    });
                }
            });
            // With empty content the text view shows a fixed label instead of being hidden.
            if (!TextUtils.isEmpty(listBean.getContent())) {
                FillContent.fillWeiBoContent(listBean.getContent(), context, viewHolder1.tvContent, 5);
            } else {
                viewHolder1.tvContent.setText("转发");
            }

            // The original is shown only when repost_content exists, its status is not "0" and it
            // has a nickname. For example, status "1" with nickname "Ann" shows it, while status
            // "0" falls to the notice block. repost_type "article" picks the article preview, and
            // any other type picks the feed preview.
            if (listBean.getRepost_content() != null && !TextUtils.equals(listBean.getRepost_content().getStatus(), "0") && !TextUtils.isEmpty(listBean.getRepost_content().getNickname())) {
                if (TextUtils.equals(listBean.getRepost_type(), "article")) {
                    viewHolder1.llArticle.setVisibility(View.VISIBLE);
                    viewHolder1.llFeed.setVisibility(View.GONE);
                    viewHolder1.tvArticleTitle.setText(listBean.getRepost_content().getTitle());
                    // The thumbnail uses its own centre-crop options with
                    // GlideRoundTransform(context, 2) rather than the shared options field.
                    mGlide.with(context).load(listBean.getRepost_content().getImage()).apply(new RequestOptions().centerCrop().transform(new GlideRoundTransform(context, 2))).into(viewHolder1.imArticleIcon);
                    viewHolder1.tvArticleTitle.setText(listBean.getRepost_content().getTitle());

                } else {
                    viewHolder1.llArticle.setVisibility(View.GONE);
                    viewHolder1.llFeed.setVisibility(View.VISIBLE);
                    StringBuffer sthuffer = new StringBuffer();//转发点赞评论数
                    // tvScl gets the reposted item's repost, comment and praise counts, not those
                    // of this row.
                    FillContent.FillComment(viewHolder1.tvScl, listBean.getRepost_content().getRepost_count(), listBean.getRepost_content().getComment_count(), listBean.getRepost_content().getPraise_count());


                    if (listBean.getRepost_content() != null) {
                        viewHolder1.originNameAndcontent.setVisibility(View.VISIBLE);
                        // fillRetweetContent receives the whole bean and fills
                        // originNameAndcontent from it.
                        FillContent.fillRetweetContent(listBean, context, viewHolder1.originNameAndcontent);
                    } else {
                        viewHolder1.originNameAndcontent.setVisibility(View.GONE);
                        FillContent.fillRetweetContent(listBean, context, viewHolder1.originNameAndcontent);//转发栏是否有文字
                    }

                    // The images here come from the reposted item and are parsed the same way as
                    // for original posts; a parse error hides the image area.
                    if (!TextUtils.isEmpty(listBean.getRepost_content().getImages())) {//转发中的图片
                        try {
                            List<ImagesBean> listImages = new ArrayList<ImagesBean>();
                            Type resultType = new TypeToken<List<ImagesBean>>() {
                            }.getType();
                            listImages = (new Gson()).fromJson(listBean.getRepost_content().getImages(), resultType);
                            FillContent.fillImage(context, mGlide, options, listImages, viewHolder1.list_rl, viewHolder1.recyclerView, viewHolder1.itemImg1);
                        } catch (Exception e) {
                            viewHolder1.recyclerView.setVisibility(View.GONE);
                            viewHolder1.list_rl.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder1.recyclerView.setVisibility(View.GONE);
                        viewHolder1.list_rl.setVisibility(View.GONE);
                    }

                }
                // The notice block is hidden whenever a preview is shown, since a recycled holder
                // may still have it visible.
                viewHolder1.llelete.setVisibility(View.GONE);
            } else {
                // Both previews are hidden and the notice block is shown. tvDelete uses the
                // reposted item's own content when repost_content exists and has text, so status
                // "0" with content "old text" shows "old text"; otherwise it shows a fixed
                // removed-content message.
                viewHolder1.llArticle.setVisibility(View.GONE);
                viewHolder1.llFeed.setVisibility(View.GONE);
                viewHolder1.llelete.setVisibility(View.VISIBLE);
                if (listBean.getRepost_content() != null) {
                    String content = listBean.getRepost_content().getContent();
                    viewHolder1.tvDelete.setText(TextUtils.isEmpty(content) ? "该内容已被删除！" : listBean.getRepost_content().getContent());
                } else {
                    viewHolder1.tvDelete.setText("该内容已被删除！");
                }
            }

        }
    }

    /**
     * Holder for default-layout rows with is_guest "0" and the original-post kind.
     * ButterKnife.bind in the constructor fills every annotated field and fails if
     * wessence_quan_item lacks one of the ids, so any field added here needs its id in that
     * layout.
     */
    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_myarticle_title)
        TextView tvArticleTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_name)
        TextView tvName;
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
        @BindView(R.id.bottombar_attitude)
        LinearLayout bottombarAttitude;
        @BindView(R.id.feedlike)
        TextView feedlike;
        @BindView(R.id.redirect)
        TextView redirect;
        @BindView(R.id.comment)
        TextView comment;
        @BindView(R.id.im_name_desc)
        ImageView imNameDesc;
        @BindView(R.id.ll_myarticle)
        LinearLayout llArticle;
        @BindView(R.id.tv_myarticle_content)
        TextView tvArticleContent;
        @BindView(R.id.im_myarticle_icon)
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
        @BindView(R.id.im_feed)
        ImageView imFeed;
        @BindView(R.id.ll_vip)
        LinearLayout llVip;
        @BindView(R.id.tv_vip)
        TextView tvVip;
        @BindView(R.id.im_vip)
        ImageView imVip;
        @BindView(R.id.im_vip_jf)
        ImageView imVipJf;

        public ViewHohler(View itemView) {
            super(itemView);
            // Binding in the constructor means the fields are set once per inflated view and are
            // then reused on each onBind of a recycled holder.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for repost rows in the default layout, inflated from wessence_repost_item. Its
     * article ids (ll_article, tv_article_title, im_article_icon) differ from the myarticle ids
     * that ViewHohler binds.
     */
    class ViewHohler1 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.my_icon)
        CircleImageView circleImageView;
        @BindView(R.id.origin_nameAndcontent)
        TextView originNameAndcontent;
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
        @BindView(R.id.im_name_desc)
        ImageView imNameDesc;
        @BindView(R.id.tv_scl)
        TextView tvScl;
        @BindView(R.id.ll_article)
        LinearLayout llArticle;
        @BindView(R.id.im_article_icon)
        ImageView imArticleIcon;
        @BindView(R.id.tv_article_title)
        TextView tvArticleTitle;
        @BindView(R.id.ll_feed)
        LinearLayout llFeed;
        @BindView(R.id.ll_delete)
        LinearLayout llelete;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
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
        @BindView(R.id.im_feed)
        ImageView imFeed;
        @BindView(R.id.tv_vip)
        TextView tvVip;
        @BindView(R.id.ll_vip)
        LinearLayout llVip;
        @BindView(R.id.im_vip)
        ImageView imVip;
        @BindView(R.id.im_vip_jf)
        ImageView imVipJf;

        public ViewHohler1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for anonymous rows with images in the default layout. It has no avatar image, only
     * tv_head for the nickname's first character, and adds bottombarDelete, which anonyMous keeps
     * invisible.
     */
    class ViewHohler2 extends RecyclerView.ViewHolder {
        @BindView(R.id.bottombar_retweet)
        LinearLayout bottombarRetweet;
        @BindView(R.id.bottombar_attitude)
        LinearLayout bottombarAttitude;
        @BindView(R.id.bottombar_delete)
        LinearLayout bottombarDelete;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_head)
        TextView tv_head;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.item_img1)
        ImageView itemImg1;
        @BindView(R.id.list_rl)
        RelativeLayout list_rl;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerView;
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
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * ViewHohler2 without the image views, for anonymous rows whose images string is empty or
     * shorter than 15 characters.
     */
    class ViewHohler3 extends RecyclerView.ViewHolder {
        @BindView(R.id.bottombar_retweet)
        LinearLayout bottombarRetweet;
        @BindView(R.id.bottombar_attitude)
        LinearLayout bottombarAttitude;
        @BindView(R.id.bottombar_delete)
        LinearLayout bottombarDelete;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_head)
        TextView tv_head;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.feedlike)
        TextView feedlike;
        @BindView(R.id.redirect)
        TextView redirect;
        @BindView(R.id.comment)
        TextView comment;
        @BindView(R.id.im_feed)
        ImageView imFeed;

        public ViewHohler3(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /*底部点击监听*/
    public interface OnClickBottom {
        /**
         * Every call from this adapter passes 1 as position, so it does not identify the row; the
         * bean does.
         */
        void Bottom(int position, IndexBean.ResultBean.ListBean bean);
    }

    /**
     * Needed before any retweet tap, since the handlers call the listener directly.
     */
    public void setOnClickBottom(OnClickBottom onClickBottom) {
        this.onClickBottom = onClickBottom;

    }

    /*转发的文章跳转*/
    public interface OnForwarding {
        /**
         * Receives the repost row's own bean, not the reposted article; the article is reachable
         * through getRepost_content.
         */
        void forwarding(IndexBean.ResultBean.ListBean bean);
    }

    /**
     * Needed before an article preview is tapped, since the handler calls the listener directly.
     */
    public void setOnForwarding(OnForwarding onForwarding) {
        this.onForwarding = onForwarding;

    }

    /*翻翻跳转*/
    public interface OnFeedClick {
        /**
         * Receives the repost row's own bean when its reposted-feed preview is tapped.
         */
        void onFeed(IndexBean.ResultBean.ListBean bean);
    }

    /**
     * Needed before a reposted-feed preview is tapped, since the handler calls the listener
     * directly.
     */
    public void setOnFeedClick(OnFeedClick onFeedClick) {
        this.onFeedClick = onFeedClick;

    }
}
