/*
 * Adapts bookshelf beans to rows whose layout each bean picks. getItemViewType turns a normal row
 * into TYPE_GRID when isGrOrlist is true, and onCreate inflates the grid or list layout from that
 * type. onBind then fills the name, the author when present, the cover and the check box. A tap on
 * the check box only reports a position to the CheckListener; the adapter changes no bean state
 * itself.
 */
package com.vellevia.module.mine.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.bigdata.model.BookListBean;

import java.util.List;

/**
 * The bookshelf, as a list or a grid (grOrlist). In edit mode (visible) each book shows a check
 * box whose taps go to the CheckListener.
 */
public class MyBookshelfAdapter extends BaseRecyclerAdapter<BookListBean> {
    /**
     * Must differ from the base adapter's view types so that onCreate can tell grid rows apart
     * from the rest.
     */
    private static final int TYPE_GRID = 10;
    private CheckListener checkListener;

    public MyBookshelfAdapter(Context context, List<BookListBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        // Only TYPE_NORMAL rows are tested; any other type from the base class passes through
        // untouched and skips the data lookup.
        if (type == TYPE_NORMAL && getDatas().get(position).isGrOrlist()) {
            return TYPE_GRID;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_GRID ? R.layout.item_my_bookshelf_grid : R.layout.item_my_bookshelf;
        return new ViewHolder(mInflater.inflate(layout, parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int position, BookListBean bean) {
        ViewHolder h = (ViewHolder) holder;
        h.tvName.setText(bean.getBook_name());
        // findViewById returns null when the inflated layout has no tv_author, so the author is
        // set only when that view exists.
        if (h.tvAuthor != null) {
            h.tvAuthor.setText(bean.getAuthor_name());
        }
        Glide.with(context).load(bean.getBook_avatar()).into(h.imCover);
        h.cbCheck.setVisibility(bean.isVisible() ? View.VISIBLE : View.GONE);
        // Both visibility and checked state are set on every bind because recycled holders keep
        // the previous book's values.
        h.cbCheck.setChecked(bean.isCheck());
        h.cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    // The position passed is the one captured when this row was last bound.
                    checkListener.onCheckedChanged(position);
                }
            }
        });
    }

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public interface CheckListener {
        void onCheckedChanged(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imCover;
        TextView tvName;
        TextView tvAuthor;
        CheckBox cbCheck;

        ViewHolder(View itemView) {
            super(itemView);
            imCover = (ImageView) itemView.findViewById(R.id.im_cover);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvAuthor = (TextView) itemView.findViewById(R.id.tv_author);
            cbCheck = (CheckBox) itemView.findViewById(R.id.cb_check);
        }
    }
}
