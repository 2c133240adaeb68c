/*
 * Binds each locally stored book to a row with its cover, title and word count. This class only
 * displays the rows; it does not handle picking a book.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.util.ImageUtil;

import java.util.List;

/**
 * The user's books to pick one from (for a writing room, the trial or a submission): cover,
 * title and word count.
 */
public class SelectBookAdapter extends BaseRecyclerAdapter<BookListBean> {

    public SelectBookAdapter(Context context, List<BookListBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHohler(mInflater.inflate(R.layout.item_mazi_select_book, parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, BookListBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        hohler.tvName.setText(bean.getTitle());
        // A null count prints as 0, so a new book reads 0 followed by the fixed suffix, and 1234
        // reads 1234 with it.
        hohler.tvNumber.setText((bean.getWord_count() == null ? 0 : bean.getWord_count()) + "字");
        // shujia_moren is passed to ImageUtil as the fallback cover.
        ImageUtil.loadAsBitmap(bean.getAvatar(), hohler.imCover, R.drawable.shujia_moren);
    }

    /**
     * Caches the cover, title and count views of a row.
     */
    class ViewHohler extends RecyclerView.ViewHolder {
        ImageView imCover;
        TextView tvName;
        TextView tvNumber;

        ViewHohler(View itemView) {
            super(itemView);
            imCover = (ImageView) itemView.findViewById(R.id.im_cover);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvNumber = (TextView) itemView.findViewById(R.id.tv_number);
        }
    }
}
