/*
 * Holds five views of one book row in a RecyclerView list. The constructor has ButterKnife fill
 * the public fields through BooksQianyueViewHolder_ViewBinding, and because the returned Unbinder
 * is discarded, this class never clears them.
 */
package com.vellevia.module.home.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;

public class BooksQianyueViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.tv_book_name)
    public TextView  tv_book_name;
    @BindView(R.id.tv_author)
    public TextView tvAuthor;
    @BindView(R.id.tv_category)
    public TextView  tv_category;
    @BindView(R.id.tv_add)
    public TextView tvAdd;
    @BindView(R.id.im_cover)
    public ImageView imCover;



    public BooksQianyueViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
