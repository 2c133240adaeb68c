/*
 * Shows a mixed list of books in a RecyclerView, with one row layout for each kind of
 * TaoShuItemBean. getItemViewType maps each bean's type to a view type. onCreate inflates the
 * matching layout into one of three holder classes, and onBind casts the holder back by the bean's
 * type and passes it to that kind's initHohler method. Each init method loads a cover through
 * Glide with the shared RequestOptions and fills the text fields. It also wires the collect icon
 * to postAddtoshelf or postAddtoshelfDel, chosen by the book's is_coll flag.
 */
package com.vellevia.module.bigdata.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.home.bean.net.response.TaoShuBean;
import com.vellevia.module.home.model.TaoShuItemBean;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.widget.RatingBar;

import java.util.ArrayList;
import java.util.List;

public class BookListAdapter extends BaseRecyclerAdapter<TaoShuItemBean> {
    /**
     * One options object is shared by every row; each init method sets the same placeholder, error
     * image and ARGB_8888 format on it before loading.
     */
    RequestOptions options = new RequestOptions();
    /**
     * View types for bean types 0, 1 and 2. onCreate and getItemViewType must use the same values.
     */
    private static final int TYPE1 = 3;
    private static final int TYPE2 = 4;//一般展示
    private static final int TYPE3 = 5;//主题推荐
    private Glide mGlide;

    public BookListAdapter(Context context, List<TaoShuItemBean> mdatas) {
        super(context, mdatas);
        mGlide = Glide.get(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Picks the layout and holder by view type: 3 gives item_leable1 in a ViewHohler, 5 gives
        // item_theme_recommend in a ViewHohler3, and 4 or any other type gives item_tao_shu_hot in
        // a ViewHohler2.
        if (viewType == TYPE1) {
            View view = mInflater.inflate(R.layout.item_leable1, null);
            return new ViewHohler(view);
        } else if (viewType == TYPE2) {
            View view = mInflater.inflate(R.layout.item_tao_shu_hot, null);
            return new ViewHohler2(view);
        } else if (viewType == TYPE3) {
            View view = mInflater.inflate(R.layout.item_theme_recommend, null);
            return new ViewHohler3(view);
        } else {
            View view = mInflater.inflate(R.layout.item_tao_shu_hot, null);
            return new ViewHohler2(view);
        }
    }

    @Override
    public void setEmptyView(ImageView iv_empty, TextView tv_empty) {
        super.setEmptyView(iv_empty, tv_empty);
        // Runs the base setup first, then sets the empty-state text to 暂无数据 (no data).
        tv_empty.setText("暂无数据");
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order: the no-network state gives 100 and an empty list gives 1.
        // Otherwise the bean type maps 0 to 3, 1 to 4, 2 to 5 and any other type to 4. The empty
        // check comes first because get(position) would throw on an empty list. For example, a
        // bean of type 2 gets TYPE3, so onCreate builds a ViewHohler3.
        return isShowNoNetwork() ? 100 :
                getDatas().size() == 0 ? 1 :
                        getDatas().get(position).getType() == 0 ? TYPE1 :
                                getDatas().get(position).getType() == 1 ? TYPE2 :
                                        getDatas().get(position).getType() == 2 ? TYPE3 : TYPE2;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, TaoShuItemBean bean) {
        // The cast works only because getItemViewType chose the matching holder for the same bean
        // type. Changing one mapping without the other makes this cast throw ClassCastException.
        if (bean.getType() == 0) {
            initHohler1((ViewHohler) viewHolder, bean);
        } else if (bean.getType() == 1) {
            initHohler2((ViewHohler2) viewHolder, position, bean);
        } else if (bean.getType() == 2) {
            initHohler3((ViewHohler3) viewHolder, position, bean);
        }
    }

    /**
     * Fills a theme-recommend row from the bean's ThemeRecommendBean: the cover, title, subtitle,
     * content, and the collect icon and word.
     */
    private void initHohler3(ViewHohler3 viewHolder, int position, TaoShuItemBean bean) {

        TaoShuBean.ResultBean.ThemeRecommendBean themeRecommendBean = bean.getThemeRecommendBean();
        // The shared options are set again on every bind. The placeholder shows while the cover
        // loads, and the same image replaces a failed load.
        options.placeholder(R.drawable.image_defults).error(R.drawable.image_defults).format(DecodeFormat.PREFER_ARGB_8888);
        mGlide.with(context).load(themeRecommendBean.getBook_avatar()).apply(options).into(viewHolder.im_cover);
        viewHolder.tvTitle.setText(themeRecommendBean.getTitle());
        viewHolder.tvSubTitle.setText(themeRecommendBean.getSub_title());
        viewHolder.tvDesc.setText(themeRecommendBean.getContent());
        // When tapped, the listener reads is_coll and sends a one-item list holding this book's
        // id. A value of 1 calls postAddtoshelfDel, and any other value calls postAddtoshelf.
        viewHolder.imCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> list = new ArrayList<>();
                list.add(themeRecommendBean.getBook_id());
                if (themeRecommendBean.getIs_coll() == 1) {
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

        // The icon and word show is_coll as it was at bind time. A value of 1 shows book_collected
        // with 已在书架 (already on shelf); anything else shows book_collect with 加入书架 (add to shelf).
        // Both branches set both views because a recycled holder keeps the previous row's state.
        if (themeRecommendBean.getIs_coll() == 1) {
            viewHolder.imCollect.setImageResource(R.drawable.book_collected);
            viewHolder.tvCollectWord.setText("已在书架");
        } else {
            viewHolder.imCollect.setImageResource(R.drawable.book_collect);
            viewHolder.tvCollectWord.setText("加入书架");
        }
    }

    /**
     * Fills a type 0 row from the bean's NewBookBean, in the item_leable1 layout held by
     * ViewHohler.
     */
    private void initHohler1(ViewHohler viewHolder, TaoShuItemBean bean1) {
        TaoShuBean.ResultBean.NewBookBean bean = bean1.getNewBooks();
        options.placeholder(R.drawable.image_defults).error(R.drawable.image_defults).format(DecodeFormat.PREFER_ARGB_8888);
        mGlide.with(context).load(bean.getImg()).apply(options).into(viewHolder.im_cover);

        // Shows at most the first two labels. For example, labels [A] show tvLabel1 as A and hide
        // tvLabel2, while a null or empty list hides both. Hiding them explicitly matters because
        // recycled holders keep their earlier visibility.
        if (bean.getLabel() != null && bean.getLabel().size() > 0) {
            viewHolder.tvLabel1.setVisibility(View.VISIBLE);
            viewHolder.tvLabel1.setText(bean.getLabel().get(0));
            if (bean.getLabel().size() > 1) {
                viewHolder.tvLabel2.setVisibility(View.VISIBLE);
                viewHolder.tvLabel2.setText(bean.getLabel().get(1));
            } else {
                viewHolder.tvLabel2.setVisibility(View.GONE);
            }
        } else {
            viewHolder.tvLabel1.setVisibility(View.GONE);
            viewHolder.tvLabel2.setVisibility(View.GONE);
        }

        viewHolder.tvName.setText(bean.getName());
        viewHolder.tvAuthorName.setText(bean.getAuthor());
        viewHolder.tvCategory.setText(bean.getType());
        // The bar gets star/20 and the text gets star/10. For example, a star of 85 gives 4.25 on
        // the bar and the text 8.5, and 80 gives 4.0 and 8.0.
        viewHolder.rbr.setStar(bean.getStar() / 20f);
        viewHolder.tvNumber.setText(bean.getStar() / 10f + "" );
        // A star of 0 replaces the text with 暂无评分 (no rating yet) instead of showing 0.0.
        if (bean.getStar() == 0) {
            viewHolder.tvNumber.setText("暂无评分");

        } else {
            viewHolder.tvNumber.setText(bean.getStar() / 10f + "" );

        }
        // The description here comes from intro, while type 1 rows use the recommend bean's
        // comment.
        viewHolder.tvDesc.setText(bean.getIntro());

        // Same shelf toggle as the theme row, using this new book's id and is_coll.
        viewHolder.imCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> list = new ArrayList<>();
                list.add(bean.getId());

                if (bean.getIs_coll() == 1) {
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

        // Same is_coll rule as the theme row: 1 shows the collected icon and 已在书架, and anything
        // else shows the collect icon and 加入书架.
        if (bean.getIs_coll() == 1) {
            viewHolder.imCollect.setImageResource(R.drawable.book_collected);
            viewHolder.tvCollectWord.setText("已在书架");
        } else {
            viewHolder.imCollect.setImageResource(R.drawable.book_collect);
            viewHolder.tvCollectWord.setText("加入书架");
        }
    }

    /**
     * Fills a type 1 row from the bean's RecommendBean. Unlike type 0, it also shows or hides the
     * ll_head block.
     */
    private void initHohler2(ViewHohler2 viewHolder, int position, TaoShuItemBean bean) {
        TaoShuBean.ResultBean.RecommendBean recommendBean = bean.getRecommend();
        options.placeholder(R.drawable.image_defults).error(R.drawable.image_defults).format(DecodeFormat.PREFER_ARGB_8888);
        mGlide.with(context).load(recommendBean.getImg()).apply(options).into(viewHolder.im_cover);

        // The header block shows only on beans flagged isHead. The else branch hides it again on
        // recycled holders.
        if (bean.isHead()) {
            viewHolder.llHead.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llHead.setVisibility(View.GONE);
        }
        // Same two-label rule as type 0 rows, read from the recommend bean.
        if (recommendBean.getLabel() != null && recommendBean.getLabel().size() > 0) {
            viewHolder.tvLabel1.setVisibility(View.VISIBLE);
            viewHolder.tvLabel1.setText(recommendBean.getLabel().get(0));
            if (recommendBean.getLabel().size() > 1) {
                viewHolder.tvLabel2.setVisibility(View.VISIBLE);
                viewHolder.tvLabel2.setText(recommendBean.getLabel().get(1));
            } else {
                viewHolder.tvLabel2.setVisibility(View.GONE);
            }
        } else {
            viewHolder.tvLabel1.setVisibility(View.GONE);
            viewHolder.tvLabel2.setVisibility(View.GONE);
        }


        viewHolder.tvName.setText(recommendBean.getName());
        viewHolder.tvAuthorName.setText(recommendBean.getAuthor());
        viewHolder.tvCategory.setText(recommendBean.getType());
        // Same rating math as type 0: a star of 90 gives 4.5 on the bar and the text 9.0, and 0
        // shows 暂无评分.
        viewHolder.rbr.setStar(recommendBean.getStar() / 20f);
        viewHolder.tvNumber.setText(recommendBean.getStar() / 10f + "" );
        if (recommendBean.getStar() == 0) {
            viewHolder.tvNumber.setText("暂无评分");

        } else {
            viewHolder.tvNumber.setText(recommendBean.getStar() / 10f + "" );

        }
        viewHolder.tvDesc.setText(recommendBean.getComment());

        // A tap sends this recommend book's id as a one-item list: is_coll 1 calls
        // postAddtoshelfDel, and any other value calls postAddtoshelf.
        viewHolder.imCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> list = new ArrayList<>();
                list.add(recommendBean.getId());

                if (recommendBean.getIs_coll() == 1) {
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

        // The icon and word are set from is_coll at bind time, and both are set in every branch so
        // a recycled row does not keep a stale state.
        if (recommendBean.getIs_coll() == 1) {
            viewHolder.imCollect.setImageResource(R.drawable.book_collected);
            viewHolder.tvCollectWord.setText("已在书架");
        } else {
            viewHolder.imCollect.setImageResource(R.drawable.book_collect);
            viewHolder.tvCollectWord.setText("加入书架");
        }
    }

    class ViewHohler extends RecyclerView.ViewHolder {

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


        public ViewHohler(View itemView) {
            super(itemView);
            // bind must run in the constructor, before onBind uses the fields. tvCollectWord is
            // looked up by hand after it.
            ButterKnife.bind(this, itemView);
            tvCollectWord = (TextView) itemView.findViewById(R.id.tv_collect_word);
        }
    }


    /**
     * Holder for item_tao_shu_hot rows, used for type 1 and any unmapped type. It adds llHead to
     * ViewHohler's set of fields.
     */
    class ViewHohler2 extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_head)
        LinearLayout llHead;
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

        public ViewHohler2(View itemView) {
            super(itemView);
            // Fills the eleven annotated fields, then finds the collect word by id.
            ButterKnife.bind(this, itemView);
            tvCollectWord = (TextView) itemView.findViewById(R.id.tv_collect_word);
        }
    }

    /**
     * Holder for type 2 rows from item_theme_recommend, with title, subtitle, description, cover
     * and collect views.
     */
    class ViewHohler3 extends RecyclerView.ViewHolder {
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

        public ViewHohler3(View itemView) {
            super(itemView);
            // Binds the five annotated fields, then looks up tvCollectWord directly.
            ButterKnife.bind(this, itemView);
            tvCollectWord = (TextView) itemView.findViewById(R.id.tv_collect_word);
        }
    }
}
