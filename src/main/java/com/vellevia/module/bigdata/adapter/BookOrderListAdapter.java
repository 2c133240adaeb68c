/*
 * Lists book groups, one row each, with up to three cover images, the group name and a description
 * built from the creator's nickname and the book count. onCreate inflates the row, and the holder
 * binds its views through ButterKnife. onBind hands the cover images to a shared helper and sets
 * the two texts. The Glide instance and RequestOptions are set up once and reused for every row.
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
import com.vellevia.module.bigdata.model.BookGroupListBean;
import com.vellevia.module.bigdata.net.BigDataNetUtlis;

import java.util.List;

public class BookOrderListAdapter extends BaseRecyclerAdapter<BookGroupListBean.GroupsBean> {
    private Glide mGlide;
    /**
     * Configured once in the constructor and shared by all rows.
     */
    RequestOptions options = new RequestOptions();

    public BookOrderListAdapter(Context context, List<BookGroupListBean.GroupsBean> mdatas) {
        super(context, mdatas);
        // The placeholder and error images are both the no-book image, and covers are
        // center-cropped.
        options.placeholder(R.drawable.book_no)
                .error(R.drawable.book_no)
                .centerCrop();
        mGlide = Glide.get(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row root's layout_ attributes are not applied against
        // the RecyclerView.
        View view = mInflater.inflate(R.layout.item_book_order_list, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, BookGroupListBean.GroupsBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        // Hands the group's image list, all three cover slots, the shared Glide instance and the
        // options to BigDataNetUtlis.SetBookCover.
        BigDataNetUtlis.SetBookCover(mGlide,options,context,bean.getImages(),hohler.image1,hohler.image2,hohler.image3);
        hohler.tvName.setText(bean.getName());
        // Example: nickname "reader" and books 5 give "reader · 5本".
        hohler.tvDesc.setText(bean.getNickname()+" · "+bean.getBooks()+"本");
    }

    /**
     * The constructor fills these fields through ButterKnife.bind.
     */
    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.image1)
        ImageView image1;
        @BindView(R.id.image2)
        ImageView image2;
        @BindView(R.id.image3)
        ImageView image3;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
