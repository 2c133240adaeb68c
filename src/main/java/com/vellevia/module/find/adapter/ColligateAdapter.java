/*
 * Binds a mixed search-result list in which each item's type code picks both a layout and a holder
 * class. getItemViewType turns type 0 into the group-header type and passes other codes through.
 * onCreate maps each code to an inflated layout, and onBind dispatches on the holder's class to a
 * FillDataUtlis helper, passing the shared Glide instance and RequestOptions. Book and
 * book-comment rows first convert the item's feed data into the home list bean with a Gson round
 * trip. Group headers report taps through SelectPositon, and praise buttons on feed and anonymous
 * rows post a praise request.
 */
package com.vellevia.module.find.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.find.model.ColligateBean;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.viewholder.ArtileViewHolder;
import com.vellevia.module.home.viewholder.BookCommentViewHohler;
import com.vellevia.module.home.viewholder.BookViewHohler;
import com.vellevia.module.home.viewholder.BooksQianyueViewHolder;
import com.vellevia.module.home.viewholder.BooksSearchViewHolder;
import com.vellevia.module.home.viewholder.FillDataUtlis;
import com.vellevia.module.home.viewholder.ForwardAnonymousViewHolder;
import com.vellevia.module.home.viewholder.ForwardFeedViewHolder;
import com.vellevia.module.home.viewholder.GroupViewHolder;
import com.vellevia.module.home.viewholder.OriginalAnonymousViewHolder;
import com.vellevia.module.home.viewholder.OriginalFeedViewHolder;
import com.vellevia.module.home.viewholder.UserViewHolder;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.google.gson.Gson;

import java.util.List;

public class ColligateAdapter extends BaseRecyclerAdapter<ColligateBean.ResultBean> {

    /**
     * The placeholder, error image and centerCrop are set once in the constructor, and these
     * options are passed to every FillDataUtlis call.
     */
    RequestOptions options = new RequestOptions();
    /**
     * Each constant equals a type code carried by the items, except that type 0 is mapped to TYPE3
     * in getItemViewType.
     */
    private static final int TYPE3 = 3;//分组标题
    private static final int TYPE4 = 4;//用户
    private static final int TYPE5 = 5;//原花名区
    private static final int TYPE6 = 6;//转发花名区
    private static final int TYPE7 = 7;//原匿名区
    private static final int TYPE8 = 8;//转发匿名区
    private static final int TYPE9 = 9;//文章
    private static final int TYPE10 = 10;//书籍
    private static final int TYPE11 = 11;//网文书籍
    private static final int TYPE12 = 12;//书籍 评论
    /**
     * TYPE13 holds 20, so items with type code 20 get the item_qianyue_books layout, while code 13
     * matches no branch in onCreate.
     */
    private static final int TYPE13 = 20;//待签书籍
    private Glide mGlide;
    /**
     * Must be set through setSelectPositon before a group header is tapped, because the header
     * click calls it directly.
     */
    private SelectPositon selectPositon;

    public ColligateAdapter(Context context, List<ColligateBean.ResultBean> mdatas) {
        super(context, mdatas);
        options.placeholder(R.drawable.image_defults)
                .error(R.drawable.image_error)
                .centerCrop();
        mGlide = Glide.get(context);
        // One Gson instance, reused by onBind for every bean conversion.
        gson = new Gson();
    }








    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // A viewType with no branch, such as 13, falls back to the group layout and
        // GroupViewHolder.
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE3) {
            View view = mInflater.inflate(R.layout.item_group, null);
            viewHolder = new GroupViewHolder(view);
        } else if (viewType == TYPE4) {
            View view = mInflater.inflate(R.layout.item_user, null);
            viewHolder = new UserViewHolder(view);
        } else if (viewType == TYPE5) {
            View view = mInflater.inflate(R.layout.item_original_feed, null);
            viewHolder = new OriginalFeedViewHolder(view);
        } else if (viewType == TYPE6) {
            View view = mInflater.inflate(R.layout.item_forward_feed, null);
            viewHolder = new ForwardFeedViewHolder(view);
        } else if (viewType == TYPE7) {
            View view = mInflater.inflate(R.layout.item_original_anonymous, null);
            viewHolder = new OriginalAnonymousViewHolder(view);
        } else if (viewType == TYPE8) {
            View view = mInflater.inflate(R.layout.item_forward_anonymous, null);
            viewHolder = new ForwardAnonymousViewHolder(view);
        } else if (viewType == TYPE9) {
            View view = mInflater.inflate(R.layout.item_artile, null);
            viewHolder = new ArtileViewHolder(view);
        } else if (viewType == TYPE10) {
            View view = mInflater.inflate(R.layout.item_books, null);
            viewHolder = new BooksSearchViewHolder(view);
        } else if (viewType == TYPE13) {
            View view = mInflater.inflate(R.layout.item_qianyue_books, null);
            viewHolder = new BooksQianyueViewHolder(view);
        } else if (viewType == TYPE11) {
            View view = mInflater.inflate(R.layout.item_wangwen_book, null);
            viewHolder = new BookViewHohler(view);
        } else if (viewType == TYPE12) {
            View view = mInflater.inflate(R.layout.item_wangwen_comment, null);
            viewHolder = new BookCommentViewHohler(view);
        } else {
            View view = mInflater.inflate(R.layout.item_group, null);
            viewHolder = new GroupViewHolder(view);
        }
        return viewHolder;
    }


    /**
     * The checks run in order. The no-network flag wins first, then an empty list, then type 0,
     * which becomes TYPE3. Any other code is returned as is, so an item with type 5 gets
     * OriginalFeedViewHolder. The empty check comes before get(position), so an empty list is
     * never indexed.
     */
    @Override
    public int getItemViewType(int position) {
        if (isShowNoNetwork()) {
            return TYPE_NO_NETWORK;
        }else if(getDatas().size()==0){
            return TYPE_EMPTY;
        }else if(getDatas().get(position).getType()==0){
            return TYPE3;
        }
        return getDatas().get(position).getType();
    }

    private Gson gson;

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, ColligateBean.ResultBean bean) {
        // Each branch casts to the matched holder class and reads the sub-bean that row type uses,
        // such as getFeedsBean, getUsersBean or getGuestsBean.
        if (viewHolder instanceof BookCommentViewHohler) {
            BookCommentViewHohler hohler = (BookCommentViewHohler) viewHolder;

            // The feed bean is written to JSON and parsed back as IndexBean's list bean, so fields
            // with matching JSON names are copied and the rest are dropped. This lets the
            // ListBean-based helper fill the row. A null feed bean serializes to "null" and parses
            // back to null.
            IndexBean.ResultBean.ListBean listBean = gson.fromJson(gson.toJson(bean.getFeedsBean()), IndexBean.ResultBean.ListBean.class);
            FillDataUtlis.setBookCommentViewHohler2(hohler, listBean, context, mGlide, options);
        } else if (viewHolder instanceof BookViewHohler) {

            // Same conversion as in the comment branch above, here feeding the book helper.
            IndexBean.ResultBean.ListBean listBean = gson.fromJson(gson.toJson(bean.getFeedsBean()), IndexBean.ResultBean.ListBean.class);
            BookViewHohler hohler = (BookViewHohler) viewHolder;
            FillDataUtlis.setBookViewHohler2(hohler, listBean, context, mGlide, options);
        } else if (viewHolder instanceof GroupViewHolder) {
            // The holder is final so that the click listener below can read its header text.
            final GroupViewHolder holder = (GroupViewHolder) viewHolder;
            FillDataUtlis.setGroupViewHolder(holder, bean);
            // The header text is read at click time and matched exactly: "用户" selects 3, "网文圈" 4,
            // "花名区" 5, "文章" 6, "待签新书" 1 and "全网书籍" 2. Any other text does nothing.
            holder.llGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.equals(holder.tvGroup.getText().toString(), "用户")) {
                        selectPositon.select(3);
                    } else if (TextUtils.equals(holder.tvGroup.getText().toString(), "网文圈")) {
                        selectPositon.select(4);
                    } else if (TextUtils.equals(holder.tvGroup.getText().toString(), "花名区")) {
                        selectPositon.select(5);

                    } else if (TextUtils.equals(holder.tvGroup.getText().toString(), "文章")) {
                        selectPositon.select(6);

                    } else if (TextUtils.equals(holder.tvGroup.getText().toString(), "待签新书")) {
                        selectPositon.select(1);
                    } else if (TextUtils.equals(holder.tvGroup.getText().toString(), "全网书籍")) {
                        selectPositon.select(2);
                    }
                }
            });

        } else if (viewHolder instanceof UserViewHolder) {

            UserViewHolder holder = (UserViewHolder) viewHolder;
            // User rows and book-search rows also receive this adapter, unlike the other helpers.
            FillDataUtlis.setUserViewHolder(this, holder, bean.getUsersBean(), context, mGlide, options);

        } else if (viewHolder instanceof OriginalFeedViewHolder) {

            final OriginalFeedViewHolder holder = (OriginalFeedViewHolder) viewHolder;

            FillDataUtlis.setOriginalFeedViewHolder(holder, bean.getFeedsBean(), context, mGlide, options);
            // Tapping praise posts the feed id as a string, and both callbacks are empty, so
            // nothing here reacts to the result. A new listener replaces the old one on every
            // bind, so the id always belongs to the item currently bound.
            holder.bottombarAttitude.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NetMapUtlis.postPraiseFeed(context, bean.getFeedsBean().getId() + "", new NetUtilsCallBack() {
                        @Override
                        public void Success() {


                        }

                        @Override
                        public void Failure() {

                        }
                    });

                }
            });

        } else if (viewHolder instanceof ForwardFeedViewHolder) {

            ForwardFeedViewHolder holder = (ForwardFeedViewHolder) viewHolder;

            FillDataUtlis.setForwardFeedViewHolder(holder, bean.getFeedsBean(), context, mGlide, options);

            // Forwarded feeds post praise the same way, using the feed bean's id.
            holder.bottombarAttitude.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NetMapUtlis.postPraiseFeed(context, bean.getFeedsBean().getId() + "", new NetUtilsCallBack() {
                        @Override
                        public void Success() {


                        }

                        @Override
                        public void Failure() {

                        }
                    });
                }
            });
        } else if (viewHolder instanceof OriginalAnonymousViewHolder) {

            OriginalAnonymousViewHolder holder = (OriginalAnonymousViewHolder) viewHolder;

            FillDataUtlis.setOriginalAnonymousViewHolder(holder, bean.getGuestsBean(), context, mGlide, options);

            holder.bottombarAttitude.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Anonymous rows take the id from the guests bean but post through the same
                    // postPraiseFeed call as feeds.
                    NetMapUtlis.postPraiseFeed(context, bean.getGuestsBean().getId() + "", new NetUtilsCallBack() {
                        @Override
                        public void Success() {


                        }

                        @Override
                        public void Failure() {

                        }
                    });

                }
            });
        } else if (viewHolder instanceof ForwardAnonymousViewHolder) {
            ForwardAnonymousViewHolder holder = (ForwardAnonymousViewHolder) viewHolder;
            FillDataUtlis.setForwardAnonymousViewHolder(holder, bean.getGuestsBean(), context, mGlide, options);

            holder.bottombarAttitude.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    NetMapUtlis.postPraiseFeed(context, bean.getGuestsBean().getId() + "", new NetUtilsCallBack() {
                        @Override
                        public void Success() {


                        }

                        @Override
                        public void Failure() {

                        }
                    });
                }
            });
        } else if (viewHolder instanceof ArtileViewHolder) {
            ArtileViewHolder holder = (ArtileViewHolder) viewHolder;
            // Article rows get their articles bean and no click handling here.
            FillDataUtlis.setArtileViewHolder(holder, bean.getArticlesBean(), context, mGlide, options);
        } else if (viewHolder instanceof BooksSearchViewHolder) {
            BooksSearchViewHolder holder = (BooksSearchViewHolder) viewHolder;
            FillDataUtlis.setBooksSearchViewHolder(this, holder, bean.getBooksBean(), context, mGlide, options);
        } else if (viewHolder instanceof BooksQianyueViewHolder) {
            BooksQianyueViewHolder holder = (BooksQianyueViewHolder) viewHolder;
            // Rows of type 20 read getcTbBooksBean rather than getBooksBean.
            FillDataUtlis.setBooksQianyueViewHolder(this, holder, bean.getcTbBooksBean(), context, mGlide, options);
        }

    }

    //设置集体的点击事件接口回调
    public void setSelectPositon(SelectPositon selectPositon) {
        this.selectPositon = selectPositon;
    }

    /**
     * Receives the index chosen from a tapped group header, one of 1 to 6.
     */
    public interface SelectPositon {
        void select(int position);
    }
}
