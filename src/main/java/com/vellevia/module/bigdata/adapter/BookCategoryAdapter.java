/*
 * Shows one book in each row from the BookLibSearchBean books list: a cover loaded through Glide,
 * then name, author, type, a star rating with its score text, up to two labels, an intro and a
 * shelf toggle. onCreate inflates item_leable into a ViewHohler, and onBind fills it. The click
 * listener sends the book id to the shelf-remove request when is_coll is 1, and to the shelf-add
 * request otherwise. The collect icon and its word are set from is_coll each time the row is
 * bound.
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
import com.vellevia.module.bigdata.model.BookLibSearchBean;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.widget.RatingBar;

import java.util.ArrayList;
import java.util.List;

public class BookCategoryAdapter extends BaseRecyclerAdapter<BookLibSearchBean.ResultBean.BooksBean> {

    private Glide mGlide;

    public BookCategoryAdapter(Context context, List<BookLibSearchBean.ResultBean.BooksBean> mdatas) {
        super(context, mdatas);
        mGlide = Glide.get(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_leable, null);
        return new ViewHohler(view);
    }

    /**
     * A single RequestOptions shared by all binds. onBind sets the same placeholder and error
     * drawables on it each time before passing it to Glide.
     */
    RequestOptions options = new RequestOptions();

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int realPosition, final BookLibSearchBean.ResultBean.BooksBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        options.placeholder(R.drawable.image_defults)
                .error(R.drawable.book_no);
        // Shows image_defults while the cover loads and book_no if the load fails.
        Glide.with(context).load(bean.getImg()).apply(options).into(hohler.im_cover);
        // The label views follow the list size. A null or empty list hides both labels, one label
        // shows only tvLabel1, and two or more show the first two and ignore the rest.
        if (bean.getLabel() != null && bean.getLabel().size() > 0) {
            hohler.tvLabel1.setVisibility(View.VISIBLE);
            hohler.tvLabel1.setText(bean.getLabel().get(0));
            if (bean.getLabel().size() > 1) {
                hohler.tvLabel2.setVisibility(View.VISIBLE);
                hohler.tvLabel2.setText(bean.getLabel().get(1));
            } else {
                hohler.tvLabel2.setVisibility(View.GONE);
            }
        } else {
            hohler.tvLabel1.setVisibility(View.GONE);
            hohler.tvLabel2.setVisibility(View.GONE);
        }
        hohler.tvName.setText(bean.getName());
        hohler.tvAuthorName.setText(bean.getAuthor());
        hohler.tvCategory.setText(bean.getType());
        // The bar gets star/20 and the score text gets star/10. For example, star 85 puts 4.25 on
        // the bar and shows "8.5" as text.
        hohler.rbr.setStar(((float) bean.getStar()) / 20);
        // A star of 0 shows a fixed text instead of "0.0".
        if (bean.getStar() == 0) {
            hohler.tvNumber.setText("暂无评分");
        } else {
            hohler.tvNumber.setText(bean.getStar() / 10.0F + "");
        }
        hohler.tvDesc.setText(bean.getIntro());
        // Each bind replaces the listener from the previous bean. The listener captures the final
        // bean, so a click acts on the book this row shows now.
        hohler.imCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shelf requests take a list. Here the list holds only this book's id.
                List<String> list = new ArrayList<>();
                list.add(bean.getId());
                // An is_coll of exactly 1 sends the delete request, and any other value sends the
                // add request.
                if (bean.getIs_coll() == 1) {
                    NetMapUtlis.postAddtoshelfDel(context, list, new NetUtilsCallBack() {
                        @Override
                        public void Success() {

                        }

                        @Override
                        public void Failure() {

                        }
                    });
                } else {
                    NetMapUtlis.postAddtoshelf(context, list, new NetUtilsCallBack() {
                        @Override
                        public void Success() {

                        }

                        @Override
                        public void Failure() {

                        }
                    });
                }
            }
        });
        // The icon and word depend only on is_coll at bind time. A value of 1 gives
        // book_collected, and any other value gives book_collect.
        if (bean.getIs_coll() == 1) {
            hohler.imCollect.setImageResource(R.drawable.book_collected);
            hohler.tvCollectWord.setText("已在书架");
        } else {
            hohler.imCollect.setImageResource(R.drawable.book_collect);
            hohler.tvCollectWord.setText("加入书架");
        }
    }

    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.im_cover)
        ImageView im_cover;
        @BindView(R.id.tv_author_name)
        TextView tvAuthorName;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.rbr)
        RatingBar rbr;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_label1)
        TextView tvLabel1;
        @BindView(R.id.tv_label2)
        TextView tvLabel2;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.im_collect)
        ImageView imCollect;
        // im_collect's word; it has no @BindView, so the generated binding neither sets nor clears it.
        TextView tvCollectWord;


        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Looked up by hand after ButterKnife.bind, so that onBind can set this word together
            // with the collect icon.
            tvCollectWord = (TextView) itemView.findViewById(R.id.tv_collect_word);
        }
    }

}
