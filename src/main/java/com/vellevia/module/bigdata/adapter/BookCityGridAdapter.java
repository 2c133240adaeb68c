/*
 * Inflates `item_book_city_grid` for each cell. `onBind` writes the book name and asks Glide to
 * load `book_avatar` into the cover with the options from the constructor. The Glide instance and
 * the RequestOptions are set up once per adapter and shared by every cell. `onBind` casts the
 * holder back, so `onCreate` must keep returning this ViewHohler.
 */
package com.vellevia.module.bigdata.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.bigdata.model.BookCityBean;

import java.util.List;

/**
 * A book-city section's books as a grid of cover and name.
 */
public class BookCityGridAdapter extends BaseRecyclerAdapter<BookCityBean.CitysBean.BooksBean> {
    private Glide mGlide;
    RequestOptions options = new RequestOptions();

    public BookCityGridAdapter(Context context, List<BookCityBean.CitysBean.BooksBean> mdatas) {
        super(context, mdatas);
        // `Glide.get` returns the app-wide Glide instance, so every adapter shares the same one.
        mGlide = Glide.get(context);
        // A cell shows `image_defults` while loading and `book_no` when the load fails, and the
        // cover is center-cropped to fill its view.
        options.placeholder(R.drawable.image_defults)
                .error(R.drawable.book_no)
                .centerCrop();
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_book_city_grid, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, BookCityBean.CitysBean.BooksBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        hohler.tvName.setText(bean.getBook_name());
        // A recycled cell starts a new load into the same ImageView, which replaces the previous
        // book's cover.
        mGlide.with(context).load(bean.getBook_avatar()).apply(options).into(hohler.imCover);
    }

    class ViewHohler extends RecyclerView.ViewHolder {

        @BindView(R.id.im_cover)
        ImageView imCover;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHohler(View itemView) {
            super(itemView);
            // ButterKnife binds both fields, and the `findViewById` lines then assign the same two
            // ids again from `item_book_city_grid`.
            ButterKnife.bind(this, itemView);
            imCover = (ImageView) itemView.findViewById(R.id.im_cover);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
