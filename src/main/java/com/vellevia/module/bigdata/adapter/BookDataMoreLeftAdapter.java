/*
 * Lists books from the more-data result, each as a row with the book name and a second line of
 * category and author. The base adapter calls onCreate to inflate the row and wrap it in a holder,
 * whose constructor binds the two text views. It then calls onBind with each book to set their
 * text.
 */
package com.vellevia.module.bigdata.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.bigdata.model.BookDataMoreBean;

import java.util.List;

/**
 * 更多数据
 */
public class BookDataMoreLeftAdapter extends BaseRecyclerAdapter<BookDataMoreBean.ResultBean.ListBean.DatasBean> {
    public BookDataMoreLeftAdapter(Context context, List<BookDataMoreBean.ResultBean.ListBean.DatasBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout parameters on the row's root element in
        // XML are ignored.
        View view = mInflater.inflate(R.layout.item_data_more_left, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, BookDataMoreBean.ResultBean.ListBean.DatasBean bean) {
        ViewHohler hohler= ((ViewHohler) viewHolder);
        hohler.tvBookName.setText(bean.getBook_name());
        // Category and author share one line, separated by a space. For example, "Fantasy" and
        // "Author" give "Fantasy Author". If either value is null, Java string concatenation shows
        // it as "null".
        hohler.tvCategory.setText(bean.getFirsttype()+" "+bean.getAuthor_name());
    }

    class ViewHohler extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_book_name)
        TextView tvBookName;
        @BindView(R.id.tv_category)
        TextView tvCategory;

        public ViewHohler(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
