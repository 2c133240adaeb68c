/*
 * Holds the views of one book row for a RecyclerView, including a framework RatingBar and two
 * action text views. ButterKnife fills them in the constructor, and the Unbinder it returns is
 * discarded.
 */
package com.vellevia.module.home.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;

public class BooksSearchViewHolder extends RecyclerView.ViewHolder{
    /**
     * Fields without public are package-private, which works because the binding class in this
     * package assigns them directly; making any of them private would stop that class compiling.
     */
    @BindView(R.id.tv_book_name)
    TextView  tv_book_name;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_category)
    TextView  tv_category;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_number)
    TextView  tv_number;
    @BindView(R.id.rbr)
    RatingBar rbr;
    @BindView(R.id.im_cover)
    ImageView imCover;
    @BindView(R.id.tv_add)
    public TextView tvAdd;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;




    public BooksSearchViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
