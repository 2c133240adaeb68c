/*
 * Shows ranking groups as rows, each with a position-based gradient background, the group title
 * and three cover images. Each row also holds a nested vertical list limited to the group's first
 * three books. Covers load through Glide using a single RequestOptions shared by every row.
 * Tapping a book in the nested list opens the book details screen with that book's id and colour.
 * Every group must hold at least three books, since both the cover loop and subList read indices 0
 * to 2.
 */
package com.vellevia.module.bigdata.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.bigdata.model.TaoShuHomePageNewBean;
import com.vellevia.module.bigdata.model.TaoShuThBean;
import com.vellevia.util.ColorUtlis;
import com.vellevia.util.IntentUtil;

import java.util.List;

/**
 * 淘书 第th戏
 *
 * @class: TaoshuThAdapter
 * @package: com.vellevia.module.bigdata.adapter
 */

public class TaoshuThAdapter extends BaseRecyclerAdapter<TaoShuThBean> {
    /**
     * One options instance is shared by all rows, so the placeholder and error set in onBind apply
     * to every later load.
     */
    RequestOptions options = new RequestOptions();
    private Glide mGlide;

    public TaoshuThAdapter(Context context, List<TaoShuThBean> mdatas) {
        super(context, mdatas);
        // The Glide instance is taken once from the context and reused for every load in onBind.
        mGlide = Glide.get(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_book_rank_th, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(final RecyclerView.ViewHolder viewHolder, final int position, final TaoShuThBean bean) {
        final ViewHohler hohler = (ViewHohler) viewHolder;
        try {
            // The first three rows each get their own gradient, and every row from index 3 on
            // shares one background. For example, row 1 gets the ff9a8b shape and row 7 the a69894
            // one.
            if (position == 0) {
                hohler.rlBg.setBackgroundResource(R.drawable.shape_8bc6ec_9599e2);
            } else if (position == 1) {
                hohler.rlBg.setBackgroundResource(R.drawable.shape_ff9a8b_ff6a88);
            } else if (position == 2) {
                hohler.rlBg.setBackgroundResource(R.drawable.shape_ffce8b_ffad6a);
            } else {
                hohler.rlBg.setBackgroundResource(R.drawable.shape_book_zz_a69894);
            }
        } catch (Exception e) {
            // If the drawable cannot be set, ColorUtlis.FillingBg fills the background so the rest
            // of the bind still runs.
            ColorUtlis.FillingBg("", hohler.rlBg);
        }
        options.placeholder(R.drawable.image_defults)
                .error(R.drawable.image_error);
        // Book i maps to an image view as follows: 0 goes to im_cover2, 1 to im_cover and 2 to
        // im_cover3. A group with fewer than three books throws on get(i).
        for (int i = 0; i < 3; i++) {
            if (i == 1) {
                mGlide.with(context).load(bean.getBooks().get(i).getBook_avatar()).apply(options).into(hohler.im_cover);
            } else if (i == 0) {
                mGlide.with(context).load(bean.getBooks().get(i).getBook_avatar()).apply(options).into(hohler.im_cover2);
            } else {
                mGlide.with(context).load(bean.getBooks().get(i).getBook_avatar()).apply(options).into(hohler.im_cover3);
            }
        }
        hohler.tvName.setText(bean.getTitle());
        // subList(0, 3) keeps only the first three books, so a group of ten shows three in the
        // nested list. With fewer than three it throws.
        TaoshuThChilenAdapter adapter = new TaoshuThChilenAdapter(context, bean.getBooks().subList(0, 3));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        hohler.recyclerView.setLayoutManager(linearLayoutManager);
        hohler.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                // The nested list's items must be Left1Bean for this cast. The "" prefix turns
                // null values into the text "null".
                TaoShuHomePageNewBean.ResultBean.Left1Bean rankBean = (TaoShuHomePageNewBean.ResultBean.Left1Bean) bean;
                Bundle bundle = new Bundle();
                bundle.putSerializable("book_unique", "" + rankBean.getBook_unique());
                bundle.putString("color", "" + rankBean.getColor());
                IntentUtil.gotoActivity(context, BookDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * These views are assigned by the binding class and filled when the constructor calls
     * ButterKnife.bind.
     */
    class ViewHohler extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler_list)
        RecyclerView recyclerView;
        @BindView(R.id.im_cover)
        ImageView im_cover;
        @BindView(R.id.im_cover2)
        ImageView im_cover2;
        @BindView(R.id.im_cover3)
        ImageView im_cover3;
        @BindView(R.id.rl_bg)
        LinearLayout rlBg;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
