/*
 * Renders a theme-recommend list of book beans in a RecyclerView with three row kinds: a theme
 * card, a single-book card and a see-more row. getItemViewType maps each bean's type to a view
 * type, onCreate inflates the matching layout and holder, and onBind picks the fill method from
 * the holder's class. Both card kinds load covers through Glide with shared request options. They
 * also carry a shelf button that posts an add or remove request. The callback updates the bean's
 * is_coll flag and, if the row still shows that bean, the button icon and its label.
 */
package com.vellevia.module.bigdata.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.bigdata.model.TaoShuHomePageBean.ResultBean.ThemeRecommendBean.BooksBeanX;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.ColorUtlis;
import com.vellevia.util.IntentUtil;
import com.widget.RatingBar;

import java.util.ArrayList;
import java.util.List;

public class TaoThemeRecommendAdapter extends BaseRecyclerAdapter<BooksBeanX> {

    /**
     * View type codes returned for bean types 0, 1 and 2. onCreate compares against them, so they
     * must not collide with the base adapter's TYPE_NO_NETWORK or TYPE_EMPTY.
     */
    private static final int TYPE1 = 3;
    private static final int TYPE2 = 4;
    private static final int TYPE3 = 5;

    public TaoThemeRecommendAdapter(Context context, List<BooksBeanX> mdatas) {
        super(context, mdatas);
        mGlide = Glide.get(context);
        // Field initializers run before this body, so options already exists here. This sets the
        // placeholder shown while a cover loads and the book_no image shown on error, for every
        // later load that applies options.
        options.placeholder(R.drawable.image_defults).error(R.drawable.book_no);
    }

    private Glide mGlide;

    RequestOptions options = new RequestOptions();

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE1) {
            // Rows are inflated with no parent, so the item layout's root layout_ attributes are
            // not applied.
            View view = mInflater.inflate(R.layout.item_theme_recommend_home, null);
            holder = new ViewHohler1(view);
        } else if (viewType == TYPE2) {
            View view = mInflater.inflate(R.layout.item_leable1, null);
            holder = new ViewHohler2(view);
        } else {
            View view = mInflater.inflate(R.layout.item_tao_more, null);
            holder = new TaoThemeRecommendAdapter.ViewHohler3(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order: the no-network state wins, then an empty list, and only after
        // that is the bean at position read. As a result, get(position) is never reached on an
        // empty list.
        if (isShowNoNetwork()) {
            return TYPE_NO_NETWORK;
        } else if (getDatas().size() == 0) {
            return TYPE_EMPTY;
        } else if (getDatas().get(position).getType() == 0) {
            return TYPE1;
        } else if (getDatas().get(position).getType() == 1) {
            return TYPE2;
        } else if (getDatas().get(position).getType() == 2) {
            return TYPE3;
        }
        else {
            // Any other bean type, such as 7, falls back to the single-book card.
            return TYPE2;
        }
    }


    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, BooksBeanX bean) {
        // Dispatch goes by holder class, not by view type, so the holder built in onCreate decides
        // which fill method runs.
        if (viewHolder instanceof ViewHohler1) {
            initViewHohler(bean, (ViewHohler1) viewHolder);
        } else if (viewHolder instanceof ViewHohler2) {
            initViewHohler2(bean, (ViewHohler2) viewHolder);
        } else if (viewHolder instanceof ViewHohler3) {
            initViewHohler3(bean, (ViewHohler3) viewHolder);
        }
    }

    private void initViewHohler3(BooksBeanX bean, ViewHohler3 viewHolder) {
    }

    /**
     * Fills a theme card: background color, cover, title texts and the shelf button. It also makes
     * the cover open the book's details.
     */
    private void initViewHohler(BooksBeanX bean, ViewHohler1 hohler) {

        ColorUtlis.FillingBg(bean.getColor(), hohler.rlBg);
        // Tagging the shelf button with the bean lets a later network callback tell whether this
        // recycled row still shows the same bean. The tag has to be reset on every bind.
        hohler.imCollect.setTag(bean);

        hohler.im_cover.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // book_id, already a String, is passed under the key book_unique. Concatenating it
                // with an empty string turns a null id into the text null.
                bundle.putSerializable("book_unique", bean.getBook_id() + "");
                IntentUtil.gotoActivity(context, BookDetailsActivity.class, bundle);
            }
        });
        Glide.get(context);
        Glide.with(context).load(bean.getBook_avatar()).apply(options).into(hohler.im_cover);
        hohler.tvTitle.setText(bean.getTitle());
        hohler.tvSubTitle.setText(bean.getSub_title());
        hohler.tvDesc.setText(bean.getContent());
        hohler.imCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list = new ArrayList<>();
                list.add(bean.getBook_id());
                // The bean's is_coll at click time picks the request: 1 means the book is on the
                // shelf, so the click removes it, and any other value adds it. The request carries
                // a one-element id list.
                if (bean.getIs_coll() == 1) {
                    NetMapUtlis.postAddtoshelfDel2(context, list,
                            new NetUtilsCallBack() {
                                @Override
                                public void Success() {
                                    // The bean is updated before the tag check, so the model stays
                                    // correct even after the row has been recycled for another
                                    // bean. The views change only if imCollect is still tagged
                                    // with this bean.
                                    bean.setIs_coll(0);
                                    if (hohler.imCollect.getTag() != bean) return;
                                    if (bean.getIs_coll() == 1) {
                                        hohler.imCollect.setImageResource(R.drawable.book_collected);
                                        hohler.tvCollectWord.setText("已在书架");
                                    } else {
                                        hohler.imCollect.setImageResource(R.drawable.book_collect);
                                        hohler.tvCollectWord.setText("加入书架");
                                    }


                                }

                                @Override
                                public void Failure() {

                                }
                            });
                } else {
                    NetMapUtlis.postAddtoshelf2(context, list,
                            new NetUtilsCallBack() {
                                @Override
                                public void Success() {
                                    // A successful add marks the bean collected, and the same tag
                                    // check then guards the view update.
                                    bean.setIs_coll(1);
                                    if (hohler.imCollect.getTag() != bean) return;
                                    if (bean.getIs_coll() == 1) {
                                        hohler.imCollect.setImageResource(R.drawable.book_collected);
                                        hohler.tvCollectWord.setText("已在书架");
                                    } else {
                                        hohler.imCollect.setImageResource(R.drawable.book_collect);
                                        hohler.tvCollectWord.setText("加入书架");
                                    }
                                }

                                @Override
                                public void Failure() {

                                }
                            });
                }
            }
        });

        // The button state is set on every bind because a recycled holder still shows its previous
        // bean's icon and label. A value of 1 gives the collected icon with 已在书架 (on the shelf);
        // anything else gives the add icon with 加入书架 (add to shelf).
        if (bean.getIs_coll() == 1) {
            hohler.imCollect.setImageResource(R.drawable.book_collected);
            hohler.tvCollectWord.setText("已在书架");
        } else {
            hohler.imCollect.setImageResource(R.drawable.book_collect);
            hohler.tvCollectWord.setText("加入书架");
        }
    }


    /**
     * Fills a single-book card: cover, up to two labels, name, author, category, star bar, score
     * text, intro, and the same shelf toggle as the theme card.
     */
    private void initViewHohler2(BooksBeanX bean, ViewHohler2 hohler) {
        hohler.imCollect.setTag(bean);
        mGlide.with(context).load(bean.getBook_avatar()).apply(options).into(hohler.im_cover);
        // With no labels or a null list, both label views are hidden. With one label, only the
        // first is shown. With two or more, the first two are shown and the rest are ignored. For
        // example, [A] shows A and hides tvLabel2.
        if (bean.getLabel() != null && bean.getLabel().size() > 0) {
            hohler.tvLabel1.setVisibility(View.VISIBLE);
            hohler.tvLabel1.setText(bean.getLabel().get(0));
            if (bean.getLabel().size() > 1) {
                hohler.tvLabel2.setVisibility(View.VISIBLE);
                hohler.tvLabel2.setText(bean.getLabel().get(1));
            } else {
                hohler.tvLabel2.setVisibility(View.GONE);
            }
        } else {
            hohler.tvLabel1.setVisibility(View.GONE);
            hohler.tvLabel2.setVisibility(View.GONE);
        }
        hohler.tvName.setText(bean.getBook_name());
        hohler.tvAuthorName.setText(bean.getAuthor_name());
        hohler.tvCategory.setText(bean.getCategory());
        //星星
        hohler.rbr.setStar((float) bean.getStar_score() / 20);
        //评分
        if (bean.getStar_score() == 0) {
            // A score of 0 shows 暂无评分 (no rating yet) instead of a number. The star bar above
            // still gets 0 / 20, which is 0 stars, and is not hidden.
            hohler.tvNumber.setText("暂无评分");
        } else {
            // Otherwise the score is divided by 10 as a float and shown as text. For example, 85
            // shows 8.5 here and 4.25 stars above (85 / 20), and 80 shows 8.0.
            hohler.tvNumber.setText((float) bean.getStar_score() / 10 + "");
        }
        hohler.tvDesc.setText(bean.getBrief_intro());
        // Works like the theme card's toggle: the current is_coll chooses remove or add, and
        // success flips the bean first. The views are redrawn only while imCollect is still tagged
        // with this bean.
        hohler.imCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list = new ArrayList<>();
                list.add(bean.getBook_id());

                if (bean.getIs_coll() == 1) {
                    NetMapUtlis.postAddtoshelfDel2(context, list,
                            new NetUtilsCallBack() {
                                @Override
                                public void Success() {
                                    bean.setIs_coll(0);
                                    if (hohler.imCollect.getTag() != bean) return;

                                    if (bean.getIs_coll() == 1) {
                                        hohler.imCollect.setImageResource(R.drawable.book_collected);
                                        hohler.tvCollectWord.setText("已在书架");
                                    } else {
                                        hohler.imCollect.setImageResource(R.drawable.book_collect);
                                        hohler.tvCollectWord.setText("加入书架");
                                    }

                                }

                                @Override
                                public void Failure() {

                                }
                            });
                } else {
                    NetMapUtlis.postAddtoshelf2(context, list,
                            new NetUtilsCallBack() {
                                @Override
                                public void Success() {
                                    bean.setIs_coll(1);
                                    if (hohler.imCollect.getTag() != bean) return;
                                    if (bean.getIs_coll() == 1) {
                                        hohler.imCollect.setImageResource(R.drawable.book_collected);
                                        hohler.tvCollectWord.setText("已在书架");
                                    } else {
                                        hohler.imCollect.setImageResource(R.drawable.book_collect);
                                        hohler.tvCollectWord.setText("加入书架");
                                    }
                                }

                                @Override
                                public void Failure() {

                                }
                            });
                }


            }
        });

        // Resets the icon and label for this bean, because the holder may have been recycled from
        // another book.
        if (bean.getIs_coll() == 1) {
            hohler.imCollect.setImageResource(R.drawable.book_collected);
            hohler.tvCollectWord.setText("已在书架");
        } else {
            hohler.imCollect.setImageResource(R.drawable.book_collect);
            hohler.tvCollectWord.setText("加入书架");
        }
    }

    //    module_theme
    class ViewHohler1 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_sub_title)
        TextView tvSubTitle;
        @BindView(R.id.im_collect)
        ImageView imCollect;
        // im_collect's word; it has no @BindView, so the generated binding neither sets nor clears it.
        TextView tvCollectWord;
        @BindView(R.id.im_cover)
        ImageView im_cover;
        @BindView(R.id.rl_bg)
        RelativeLayout rlBg;

        /**
         * ButterKnife.bind fills the annotated fields first. tvCollectWord is then looked up in
         * the same row view, and both card fill methods write to it.
         */
        public ViewHohler1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvCollectWord = (TextView) itemView.findViewById(R.id.tv_collect_word);
        }
    }

    //    module_book
    class ViewHohler2 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.im_cover)
        ImageView im_cover;
        @BindView(R.id.tv_author_name)
        TextView tvAuthorName;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.rbr)
        RatingBar rbr;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_label1)
        TextView tvLabel1;
        @BindView(R.id.tv_label2)
        TextView tvLabel2;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.im_collect)
        ImageView imCollect;
        // im_collect's word; it has no @BindView, so the generated binding neither sets nor clears it.
        TextView tvCollectWord;

        /**
         * Same setup as ViewHohler1: annotated fields via ButterKnife, then tvCollectWord from the
         * row view.
         */
        public ViewHohler2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvCollectWord = (TextView) itemView.findViewById(R.id.tv_collect_word);
        }
    }

    //    查看更多
    class ViewHohler3 extends RecyclerView.ViewHolder {


        /**
         * Holder for the see-more row, created for TYPE3 and any view type other than TYPE1 and
         * TYPE2.
         */
        public ViewHohler3(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
