/*
 * Renders a book-city feed in which each CitysBean is one section, and its style_type picks one of
 * four row layouts, each hosting a nested RecyclerView. getItemViewType maps style_type to a view
 * type, onCreate inflates the matching layout and holder class, and onBind fills in the title and
 * builds a fresh inner adapter of books or authors. Tapping a book opens BookDetailsActivity with
 * its book_unique, and tapping an author opens PersonalHomepageActivity with its uid. The change
 * and more rows pass the whole section to listeners that the host registers through the two
 * setters.
 */
package com.vellevia.module.bigdata.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.bigdata.model.BookCityBean;
import com.vellevia.module.bigdata.model.BookCityBean.CitysBean;
import com.vellevia.module.mine.ui.activity.ui.PersonalHomepageActivity;
import com.vellevia.util.IntentUtil;

import java.util.List;

public class BookCityAdapter extends BaseRecyclerAdapter<CitysBean> {
    /**
     * View-type codes for style_type 1 to 4; unknown style types reuse TYPE3 in both
     * getItemViewType and onCreate.
     */
    private static final int TYPE1 = 3;
    private static final int TYPE2 = 4;
    private static final int TYPE3 = 5;
    private static final int TYPE4 = 6;
    /**
     * Callbacks are read when a row is clicked, not when it is bound, so a listener set after
     * binding still applies; while null, clicks on those rows do nothing.
     */
    private ChangeClickListener changeClickListener;
    private MoreClickListener moreClickListener;
    /**
     * Shared by every cover load and configured once in the constructor: a placeholder while
     * loading, an error image on failure, and center cropping.
     */
    RequestOptions options = new RequestOptions();
    private Glide mGlide;

    public BookCityAdapter(Context context, List<CitysBean> mdatas) {
        super(context, mdatas);
        mGlide = Glide.get(context);
        options.placeholder(R.drawable.image_defults).error(R.drawable.book_no).centerCrop();
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // Example: a section with style_type 2 gets TYPE2 (4) from getItemViewType, so this
        // inflates item_book_city2 and wraps it in ViewHohler2; any code other than 3 to 6 falls
        // back to the third layout.
        if (viewType == TYPE1) {
            View view = mInflater.inflate(R.layout.item_book_city, null);
            holder = new ViewHohler(view);
        } else if (viewType == TYPE2) {
            View view = mInflater.inflate(R.layout.item_book_city2, null);
            holder = new ViewHohler2(view);
        } else if (viewType == TYPE3) {
            View view = mInflater.inflate(R.layout.item_book_city3, null);
            holder = new ViewHohler3(view);
        } else if(viewType == TYPE4){
            View view = mInflater.inflate(R.layout.item_book_city4, null);
            holder = new ViewHohler4(view);
        }else {
            View view = mInflater.inflate(R.layout.item_book_city3, null);
            holder = new ViewHohler3(view);
        }
        return holder;
    }

    @Override
    public void setEmptyView(ImageView iv_empty, TextView tv_empty) {
        super.setEmptyView(iv_empty, tv_empty);
        // Sets the empty-state message after the base class has prepared both views.
        tv_empty.setText("暂无数据");
    }

    @Override
    public int getItemViewType(int position) {
        // 100: no-network view, 1: empty view
        if (isShowNoNetwork()) {
            return TYPE_NO_NETWORK;
        }
        // An empty list returns TYPE_EMPTY before any get(position) runs; otherwise position
        // indexes getDatas() directly and must lie inside the list.
        if (getDatas().size() == 0) {
            return TYPE_EMPTY;
        } else {
            // Example: style_type 3 returns TYPE3 (5), style_type 4 returns TYPE4 (6), and 0 or 9
            // also return TYPE3 (5).
            if (getDatas().get(position).getStyle_type() == 1) {
                return TYPE1;
            } else if (getDatas().get(position).getStyle_type() == 2) {
                return TYPE2;
            } else if (getDatas().get(position).getStyle_type() == 3) {
                return TYPE3;
            }else if( getDatas().get(position).getStyle_type() == 4){
                return TYPE4;
            } else {
                return TYPE3;
            }
        }
    }

    /**
     * Chooses its branch by the holder's class rather than by the view type. Each branch sets the
     * section title, gives the nested RecyclerView a new layout manager and inner adapter on every
     * bind, and hooks up its click rows, so a recycled holder never keeps the previous section's
     * list.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, final CitysBean bean) {


        if (viewHolder instanceof ViewHohler) {
            final ViewHohler hohler = (ViewHohler) viewHolder;
            hohler.tvMenuTitle.setText(bean.getTitle());
            // The header reads the first book, so this layout needs at least one book; get(0) on
            // an empty list throws IndexOutOfBoundsException.
            hohler.tvName.setText(bean.getBooks().get(0).getBook_name());
            hohler.tvInfo.setText(bean.getBooks().get(0).getRec_info());
            mGlide.with(context).load(bean.getBooks().get(0).getBook_avatar()).apply(options).into(hohler.imCover);

            hohler.llHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Concatenating with an empty string turns the id into a String, so
                    // BookDetailsActivity receives text under book_unique whatever type
                    // getBook_unique returns.
                    bundle.putSerializable("book_unique", "" + bean.getBooks().get(0).getBook_unique());
                    IntentUtil.gotoActivity(context, BookDetailsActivity.class, bundle);
                }
            });

            // Four columns per row; with 5 books the header takes book 0 and subList(1, 5) passes
            // books 1 to 4, a view over the same list, which fill one grid row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);

            hohler.recyclerView.setLayoutManager(gridLayoutManager);

            // the first book is shown in the header, the rest go into the grid
            BookCityGridAdapter adapter = new BookCityGridAdapter(context, bean.getBooks().subList(1, bean.getBooks().size()));

            hohler.recyclerView.setAdapter(adapter);

            // An inner click hands back the tapped BooksBean as an Object, so it is cast before
            // its book_unique is sent, just as the header click does.
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                    BookCityBean.CitysBean.BooksBean booksBean = (BookCityBean.CitysBean.BooksBean) bean;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("book_unique", "" + booksBean.getBook_unique());
                    IntentUtil.gotoActivity(context, BookDetailsActivity.class, bundle);
                }


            });

            // Visibility is set in both branches because holders are recycled: the row at data
            // position 0 offers only the more link, and every later row offers only the change
            // link.
            if(  RealPosition == 0 ) {
                hohler.llChange.setVisibility(View.GONE);
                hohler.llBook.setVisibility(View.VISIBLE);
            }else{
                hohler.llChange.setVisibility(View.VISIBLE);
                hohler.llBook.setVisibility(View.GONE);
             }



            // Passes the whole section bean, captured as final, so the listener knows which
            // section was tapped.
            hohler.llChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (changeClickListener != null) {
                        changeClickListener.Change(bean);
                    }

                }
            });

            hohler.llBook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (moreClickListener != null) {
                        moreClickListener.More(bean);
                    }

                }
            });

        } else if (viewHolder instanceof ViewHohler2) {
            // Unlike the first layout, every book goes into the grid, and llChange visibility is
            // not touched here.
            ViewHohler2 hohler = (ViewHohler2) viewHolder;
            hohler.tvMenuTitle.setText(bean.getTitle());

            hohler.llChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (changeClickListener != null) {
                        changeClickListener.Change(bean);
                    }

                }
            });


            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);

            hohler.recyclerView.setLayoutManager(gridLayoutManager);

            // Same four-column grid and book-click handling as the first layout, but over the full
            // books list.
            BookCityGridAdapter adapter = new BookCityGridAdapter(context, bean.getBooks());

            hohler.recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                    BookCityBean.CitysBean.BooksBean booksBean = (BookCityBean.CitysBean.BooksBean) bean;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("book_unique", "" + booksBean.getBook_unique());
                    IntentUtil.gotoActivity(context, BookDetailsActivity.class, bundle);
                }


            });

        } else if (viewHolder instanceof ViewHohler3) {
            // Lists the books top to bottom in a vertical LinearLayoutManager, using
            // BookCityThreeAdapter rows instead of a grid.
            ViewHohler3 hohler = (ViewHohler3) viewHolder;
            hohler.tvMenuTitle.setText(bean.getTitle());


            LinearLayoutManager layoutManager = new LinearLayoutManager(context);

            hohler.recyclerView.setLayoutManager(layoutManager);

            BookCityThreeAdapter adapter = new BookCityThreeAdapter(context, bean.getBooks());

            hohler.recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                    BookCityBean.CitysBean.BooksBean booksBean = (BookCityBean.CitysBean.BooksBean) bean;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("book_unique", "" + booksBean.getBook_unique());
                    IntentUtil.gotoActivity(context, BookDetailsActivity.class, bundle);
                }


            });

            // Set visible on every bind, so this layout always offers a change link.
            hohler.llChange.setVisibility( View.VISIBLE);

            hohler.llChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (changeClickListener != null) {
                        changeClickListener.Change(bean);
                    }

                }
            });

        }else if (viewHolder instanceof ViewHohler4) {
            // Shows the section's authors rather than its books, four per row, with a more link
            // but no change link.
            ViewHohler4 hohler = (ViewHohler4) viewHolder;
            hohler.tvMenuTitle.setText(bean.getTitle());


            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);

            hohler.recyclerView.setLayoutManager(gridLayoutManager);

            BookCityEditAdapter adapter = new BookCityEditAdapter(context, bean.getAuthors());

            hohler.recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                    // Author clicks send uid as a String extra through putString, while book
                    // clicks put book_unique as a Serializable.
                    BookCityBean.CitysBean.AuthorsBean authorsBean = (BookCityBean.CitysBean.AuthorsBean) bean;
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", ""+authorsBean.getUid());
                    IntentUtil.gotoActivity(context, PersonalHomepageActivity.class, bundle);
                }


            });

            // Passes the section to the more listener, as the first layout's llBook does.
            hohler.llBook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (moreClickListener != null) {
                        moreClickListener.More(bean);
                    }

                }
            });

        }
    }

    /**
     * Holder for style_type 1, with a header book, a grid, and both the change and more rows;
     * ButterKnife.bind fills the annotated fields and fails if any id is missing from the inflated
     * view.
     */
    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_menu_title)
        TextView tvMenuTitle;
        @BindView(R.id.recycler)
        RecyclerView recyclerView;
        @BindView(R.id.im_cover)
        ImageView imCover;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.ll_book)
        LinearLayout llBook;
        @BindView(R.id.ll_change)
        LinearLayout llChange;
        @BindView(R.id.ll_head)
        LinearLayout llHead;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for style_type 2: title, book grid and change row only.
     */
    class ViewHohler2 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_menu_title)
        TextView tvMenuTitle;
        @BindView(R.id.recycler)
        RecyclerView recyclerView;
        @BindView(R.id.ll_change)
        LinearLayout llChange;

        public ViewHohler2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for style_type 3 and for every unknown style: title, vertical book list and change
     * row.
     */
    class ViewHohler3 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_menu_title)
        TextView tvMenuTitle;
        @BindView(R.id.recycler)
        RecyclerView recyclerView;

        @BindView(R.id.ll_change)
        LinearLayout llChange;

        public ViewHohler3(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for style_type 4: title, author grid and more row.
     */
    class ViewHohler4 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_menu_title)
        TextView tvMenuTitle;
        @BindView(R.id.recycler)
        RecyclerView recyclerView;

        @BindView(R.id.ll_book)
        LinearLayout llBook;

        public ViewHohler4(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Implemented by the host to react to a section's change row; it receives that section's bean.
     */
    public interface ChangeClickListener {
        public void Change( CitysBean bean);
    }

    /**
     * Replaces any earlier listener; passing null turns change clicks into no-ops.
     */
    public void setChangeClickListener(ChangeClickListener changeClickListener) {
        this.changeClickListener = changeClickListener;
    }

    /**
     * Implemented by the host for the more rows in the first and fourth layouts.
     */
    public interface MoreClickListener {
        public void More( CitysBean citysBean);
    }

    /**
     * Replaces any earlier listener; null makes more clicks do nothing.
     */
    public void setMoreClickListener(MoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }
}
