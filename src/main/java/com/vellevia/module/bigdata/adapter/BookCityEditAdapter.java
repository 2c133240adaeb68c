/*
 * Builds each grid cell from `item_book_city_edit` through BaseRecyclerAdapter's `onCreate` and
 * `onBind` hooks. The holder binds its two views, and `onBind` sets the nickname text and loads
 * the avatar with ImageUtil. `onBind` casts the holder back, so `onCreate` must keep returning
 * this ViewHohler for every view type.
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
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.module.bigdata.model.BookCityBean;

import java.util.List;

/**
 * A book-city section's editors and authors as a grid of avatar and nickname.
 */
public class BookCityEditAdapter extends BaseRecyclerAdapter<BookCityBean.CitysBean.AuthorsBean> {

    public BookCityEditAdapter(Context context, List<BookCityBean.CitysBean.AuthorsBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_book_city_edit, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, BookCityBean.CitysBean.AuthorsBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        hohler.tvName.setText(bean.getNickname());
        // The avatar load goes through ImageUtil, with `image_defult` passed as the default
        // drawable.
        ImageUtil.loadAsBitmap(bean.getAvatar(), hohler.myIcon, R.drawable.image_defult);
    }

    class ViewHohler extends RecyclerView.ViewHolder {

        @BindView(R.id.my_icon)
        CircleImageView myIcon;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHohler(View itemView) {
            super(itemView);
            // ButterKnife fills both fields from their annotations. The two `findViewById` lines
            // that follow look up the same ids again, so either way the holder ends up with the
            // views of `item_book_city_edit`.
            ButterKnife.bind(this, itemView);
            myIcon = (CircleImageView) itemView.findViewById(R.id.my_icon);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
