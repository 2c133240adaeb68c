/*
 * Shows a list of ranking groups, one row per TaoShuThBean. onCreate inflates the row and binds
 * its views through ButterKnife. onBind then fills in an alternating background, a cover from the
 * group's first book and the group title. It also attaches a fresh vertical child list of all the
 * group's books. Tapping a book in that child list opens the book details screen with the book's
 * id and colour. The week label is shown only on the first row.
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

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.bigdata.model.TaoShuHomePageNewBean;
import com.vellevia.module.bigdata.model.TaoShuThBean;
import com.vellevia.util.ColorUtlis;
import com.vellevia.util.IntentUtil;

import java.util.List;

/**
 * 淘书 第七戏
 * @class: TaoshuSevenAdapter
 * @package: com.vellevia.module.bigdata.adapter
 */

public class TaoshuSevenAdapter extends BaseRecyclerAdapter<TaoShuThBean> {
    public TaoshuSevenAdapter(Context context, List<TaoShuThBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the layout_ attributes on the item root apply.
        View view = mInflater.inflate(R.layout.item_book_rank_sven, parent, false);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, final TaoShuThBean bean) {
        final ViewHohler hohler = (ViewHohler) viewHolder;
        try {
            // Backgrounds alternate by parity: rows 0 and 2 get the first shape, and rows 1 and 3
            // get the second.
            if (position % 2 == 0) {
                hohler.rlBg.setBackgroundResource(R.drawable.shape_book_zz_474742);
            } else {
                hohler.rlBg.setBackgroundResource(R.drawable.shape_book_zz_a69894);
            }
        } catch (Exception e) {
            // If setting the drawable throws, the background is filled through
            // ColorUtlis.FillingBg instead, so binding continues.
            ColorUtlis.FillingBg("", hohler.rlBg);
        }
        // Both branches are needed because holders are recycled: a holder that showed row 0 must
        // hide the label again when reused for row 5.
        if (position == 0) {
            hohler.tvWeek.setVisibility(View.VISIBLE);
        } else {
            hohler.tvWeek.setVisibility(View.GONE);
        }
        // The cover always comes from the first book, so each group needs at least one book, or
        // get(0) throws.
        ImageUtil.loadAsBitmap(bean.getBooks().get(0).getBook_avatar(), hohler.im_cover, R.drawable.image_defults);
        hohler.tvName.setText(bean.getTitle());
        // A new child adapter and layout manager are built on every bind. They replace whatever
        // the recycled holder's inner list showed before.
        TaoshuSevenChilenAdapter adapter = new TaoshuSevenChilenAdapter(context, bean.getBooks());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        hohler.recyclerView.setLayoutManager(linearLayoutManager);
        hohler.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                // The child list's items must be Left1Bean, or this cast throws. Prefixing ""
                // turns the id and colour into strings, and a null value becomes the text "null".
                TaoShuHomePageNewBean.ResultBean.Left1Bean rankBean = (TaoShuHomePageNewBean.ResultBean.Left1Bean) bean;
                Bundle bundle = new Bundle();
                bundle.putSerializable("book_unique", "" + rankBean.getBook_unique());
                bundle.putString("color", "" + rankBean.getColor());
                IntentUtil.gotoActivity(context, BookDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * Fields are package-visible so the binding class can assign them, and the constructor binds
     * them at once.
     */
    class ViewHohler extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler_list)
        RecyclerView recyclerView;
        @BindView(R.id.im_cover)
        ImageView im_cover;
        @BindView(R.id.rl_bg)
        LinearLayout rlBg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_week)
        TextView tvWeek;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
