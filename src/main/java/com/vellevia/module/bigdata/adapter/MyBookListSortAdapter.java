/*
 * Shows the books of a book group as sortable rows, each with a cover loaded through Glide, the
 * book name, an author label and a move button. Tapping a row's move button hands that row's book
 * to the listener registered through setMoveClickListener. The listener is read only when a tap
 * happens. The first row hides its move button.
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
import com.vellevia.module.bigdata.model.BookGroupDetailBean;

import java.util.List;

public class MyBookListSortAdapter extends BaseRecyclerAdapter<BookGroupDetailBean.BooksBean> {
    private Glide mGlide;
    private MoveClickListener moveClickListener;
    /**
     * A single options object is shared by all rows. onBind sets the same placeholder and error
     * images on it each time a row binds.
     */
    RequestOptions options = new RequestOptions();
    public MyBookListSortAdapter(Context context, List<BookGroupDetailBean.BooksBean> mdatas) {
        super(context, mdatas);
        mGlide =Glide.get(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_book_sorts, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, final BookGroupDetailBean.BooksBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        // The placeholder shows while the cover loads, and the error image shows if loading the
        // book_avatar URL fails.
        options.placeholder(R.drawable.image_defults).error(R.drawable.book_no);
        // Glide.with is static, so calling it through mGlide still gets the request manager from
        // context.
        mGlide.with(context).load(bean.getBook_avatar()).apply(options).into(hohler.imCover);
        // Prefixes the author name with the Chinese label "Author:".
        hohler.tvName.setText("作者:"+bean.getAuthor_name());
        hohler.tvBookName.setText(bean.getBook_name());

        // A new listener is attached on each bind, so a recycled button reports the book now
        // shown, captured through the final bean.
        hohler.im_move.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveClickListener.Move(bean);
            }
        });

        // The first item is already at the top, so it has no move button
        if (position==0)
        {
            hohler.im_move.setVisibility(View.GONE);
        }
        else {
            // VISIBLE must be restored here, because a holder recycled from position 0 would
            // otherwise keep its button hidden.
            hohler.im_move.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Replaces any earlier listener. The field is read when a button is clicked, not when rows
     * bind.
     */
    public void setMoveClickListener(MoveClickListener moveClickListener) {
        this.moveClickListener = moveClickListener;
    }
class ViewHohler extends RecyclerView.ViewHolder{
    @BindView(R.id.im_cover)
    ImageView imCover;
    @BindView(R.id.tv_book_name)
    TextView tvBookName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.im_move)
    ImageView im_move;
    public ViewHohler(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
    /**
     * Move receives the book whose move button was tapped.
     */
    public  interface MoveClickListener{
        void Move(BookGroupDetailBean.BooksBean counts);
    }
}
