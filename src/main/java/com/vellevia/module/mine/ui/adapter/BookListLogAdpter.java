/*
 * Binds each BookListBean to one row holding a single title view, with the title wrapped in
 * book-title marks.
 */
package com.vellevia.module.mine.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.mazi.table.BookListBean;

import java.util.List;

/**
 * The local books whose edit log can be uploaded, one title a row.
 */
public class BookListLogAdpter extends BaseRecyclerAdapter<BookListBean> {

    public BookListLogAdpter(Context context, List<BookListBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ViewHolder(mInflater.inflate(R.layout.item_book_list_log, parent, false));
    }

    /**
     * Example: a title of 三体 shows as 《三体》, and a null title shows as 《null》 through string
     * concatenation.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, BookListBean bean) {
        ((ViewHolder) holder).tvTitle.setText("《" + bean.getTitle() + "》");
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding a row only has to set the text.
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }
}
