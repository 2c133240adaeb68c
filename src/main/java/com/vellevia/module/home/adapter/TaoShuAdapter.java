/*
 * Fills a list of one-line rows from TaoShuItemBean. A head item gets a fixed label and, on tap,
 * calls the HomeSelectedCallBack. Any other item shows the first name found among its new-book,
 * recommend and theme-recommend parts. All rows share the item_tao_shu layout and its single title
 * view.
 */
package com.vellevia.module.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.home.model.TaoShuItemBean;

import java.util.List;

/**
 * The book-hunting feed: a header row that leads to the book city tab, then one row per book
 * (new book or recommendation).
 */
public class TaoShuAdapter extends BaseRecyclerAdapter<TaoShuItemBean> {
    private HomeSelectedCallBack homeSelectedCallBack;

    public TaoShuAdapter(Context context, List<TaoShuItemBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_tao_shu, parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, TaoShuItemBean bean) {
        ViewHolder h = (ViewHolder) holder;
        if (bean.isHead()) {
            h.tvTitle.setText("书城");
            h.tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (homeSelectedCallBack != null) {
                        homeSelectedCallBack.CallBack();
                    }
                }
            });
            // Returning here keeps the header's listener in place; the rest of the method handles
            // book rows only.
            return;
        }
        // A holder recycled from the header still carries the header listener, so book rows drop
        // it before setting their text.
        h.tvTitle.setOnClickListener(null);
        // Order matters when several parts are set: a new book wins over recommend, which wins
        // over theme recommend. The theme part supplies a title rather than a name, and a row with
        // none of the three gets empty text so no older title lingers.
        if (bean.getNewBooks() != null) {
            h.tvTitle.setText(bean.getNewBooks().getName());
        } else if (bean.getRecommend() != null) {
            h.tvTitle.setText(bean.getRecommend().getName());
        } else if (bean.getThemeRecommendBean() != null) {
            h.tvTitle.setText(bean.getThemeRecommendBean().getTitle());
        } else {
            h.tvTitle.setText("");
        }
    }

    public void setHomeSelectedCallBack(HomeSelectedCallBack homeSelectedCallBack) {
        this.homeSelectedCallBack = homeSelectedCallBack;
    }

    public interface HomeSelectedCallBack {
        void CallBack();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }
}
