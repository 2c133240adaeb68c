/*
 * Binds book category entries to chips that show their title. No click listener is attached here.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.bigdata.model.TaoShuHomePageNewBean;

import java.util.List;

/**
 * The sixth block of the book-data home page: a horizontal row of book categories (left_books or
 * right_books); a tap opens that category's ranking.
 */
public class TaoshuSixAdapter extends BaseRecyclerAdapter<TaoShuHomePageNewBean.ResultBean.LeftBooksBean> {

    public TaoshuSixAdapter(Context context, List<TaoShuHomePageNewBean.ResultBean.LeftBooksBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Uses the shared chip layout, of which only the tv_name view is bound.
        return new ViewHohler(mInflater.inflate(R.layout.item_mazi_tag, parent, false));
    }

    /**
     * Only the title is shown, and a null title clears the chip.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, TaoShuHomePageNewBean.ResultBean.LeftBooksBean bean) {
        ((ViewHohler) viewHolder).tvName.setText(bean.getTitle());
    }

    /**
     * Caches the chip's text view.
     */
    class ViewHohler extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHohler(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
