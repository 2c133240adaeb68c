/*
 * Binds each category to a row holding a title and a nested horizontal RecyclerView of its books.
 * Every bind gives the nested list a new horizontal LinearLayoutManager and a new
 * TaoCateBrowseChilenAdapter over bean.getBooks(), then registers a click listener on that child
 * adapter. A click turns the book's id into a String under the key "book_unique" and opens
 * BookDetailsActivity with it through IntentUtil.
 */
package com.vellevia.module.bigdata.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.bigdata.model.TaoShuHomePageBean;
import com.vellevia.util.IntentUtil;

import java.util.List;

/**
 * Browse by category: a title per category and its books in a horizontal list
 * (TaoCateBrowseChilenAdapter); a book opens its details.
 */
public class TaoCateBrowseAdapter extends BaseRecyclerAdapter<TaoShuHomePageBean.ResultBean.CateBrowseBean> {

    public TaoCateBrowseAdapter(Context context, List<TaoShuHomePageBean.ResultBean.CateBrowseBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_tao_cate_browse, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, TaoShuHomePageBean.ResultBean.CateBrowseBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        hohler.tvName.setText(bean.getTitle());
        // A fresh manager on each bind replaces the one a recycled row already had.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hohler.recyclerView.setLayoutManager(layoutManager);
        // Rebuilt per bind, so the nested list shows this category's books and never those of the
        // bean the row held before.
        TaoCateBrowseChilenAdapter adapter = new TaoCateBrowseChilenAdapter(context, bean.getBooks());
        hohler.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                // The cast expects BooksBean items; any other item type throws ClassCastException.
                TaoShuHomePageBean.ResultBean.CateBrowseBean.BooksBean booksBean = (TaoShuHomePageBean.ResultBean.CateBrowseBean.BooksBean) bean;
                Bundle bundle = new Bundle();
                // The "" + concatenation yields a String whatever getBook_id() returns; a null
                // reference becomes the text "null".
                bundle.putSerializable("book_unique", "" + booksBean.getBook_id());
                IntentUtil.gotoActivity(context, BookDetailsActivity.class, bundle);
            }
        });
    }

    class ViewHohler extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.recycler_list)
        RecyclerView recyclerView;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_list);
        }
    }
}
