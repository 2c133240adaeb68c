/*
 * Drives a book-list detail screen. It inflates a header view, binds its widgets, fills a paged
 * XRecyclerView2 of books, and wires the collect, comment, like and share actions. init must run
 * first, because it stores the activity, binding and group id that every later request and click
 * handler reads. getBookGroupDetail fetches one page per call, and on page 1 initHead fills both
 * the inflated header and the binding's floating bar, which repeat the name, book count, tag list
 * and collect button. The shared page counter advances only after a non-empty page, and
 * pull-to-refresh or event flag 80083 resets it to 1.
 */
package com.vellevia.module.bigdata.persenter;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.databinding.ActivityBooklistDetailsOtherBinding;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.bigdata.activity.BookListBookCommentOtherActivity;
import com.vellevia.module.bigdata.activity.BookListDetailsCommentActivity;
import com.vellevia.module.bigdata.activity.BookListDetailsOtherActivity;
import com.vellevia.module.bigdata.adapter.BookListDetailsOtherAdpter;
import com.vellevia.module.bigdata.adapter.LeableBookListAdapter;
import com.vellevia.module.bigdata.fragment.BookListZanDialogFragment;
import com.vellevia.module.bigdata.model.BookGroupDetailBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.bigdata.net.BigDataNetLisenter;
import com.vellevia.module.bigdata.net.BigDataNetUtlis;
import com.vellevia.module.bigdata.view.BookListDetailsOtherView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.GotoActivityUtlis;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.NumberUtlis;
import com.vellevia.util.shareUtlis.ShareUtils;
import com.vellevia.util.weiboutlis.DensityUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registers itself as the adapter's comment callback, so comment and like taps on a book row come
 * back into Comment with the row's bean.
 */
public class BookListDetailsOtherPersenter extends BasePresenter<BookListDetailsOtherView> implements BookListDetailsOtherAdpter.CommentClickListener {
    /**
     * These fields are looked up inside HeanView by the constructor's bind call, not in the
     * activity layout; the binding's own views with matching ids form the separate floating bar.
     */
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.recycler_list_leable)
    RecyclerView recyclerListLeable;
    @BindView(R.id.tv_book_name)
    TextView tvBookName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    @BindView(R.id.tv_plun)
    TextView tvPlun;

    @BindView(R.id.tv_time)
    TextView tvTime;


    @BindView(R.id.my_icon)
    CircleImageView circleImageView;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_books)
    TextView tvBooks;
    @BindView(R.id.tv_coll)
    TextView tvColl;
    /**
     * Measured header height in pixels, read once by the delayed runnable in initXuanFu.
     */
    int he = 0;
    private BookListDetailsOtherActivity activity;
    private BookListDetailsOtherAdpter adapter;
    List<BookGroupDetailBean.BooksBean> mdatas;

    ActivityBooklistDetailsOtherBinding mBinding;

    String group_id;
    BookGroupDetailBean bookGroupDetailBean;


    /**
     * Scroll distance past which the floating bar is shown; it stays at 1000 until the delayed
     * runnable replaces it with the header height.
     */
    private int height = 1000;


    /**
     * Formats updated_at for the header time line as year/month/day.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");

    /**
     * Next page to request, starting at 1; refresh, load-more and the event handler all share it,
     * and the response handler advances it.
     */
    private int page = 1;

    LeableBookListAdapter leableBookListAdapter;
    LeableBookListAdapter leableBookListAdapter2;

    RequestOptions options = new RequestOptions();


    /**
     * Field initializers run after super(view) returns, so this inflation happens before the
     * constructor body binds the header's widgets.
     */
    private View HeanView = View.inflate(getView().getActivity(), R.layout.book_book_group_head_other, null);
    private Glide mGlide;


    public BookListDetailsOtherPersenter(BookListDetailsOtherView view) {
        super(view);
        // Binds the annotated fields against the header view, so they are usable before init runs.
        ButterKnife.bind(this, HeanView);
    }

    /**
     * The lifecycle hooks do nothing; loading is started by init, refresh, load-more and the event
     * bus instead.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    /**
     * Needs to be called once before any request or click, since the fields it stores are read
     * everywhere else. The adapter starts from mdatas, which this class never assigns, so no books
     * show until the first response sets data.
     */
    public void init(final BookListDetailsOtherActivity activity, ActivityBooklistDetailsOtherBinding mBinding, String group_id) {
        this.mBinding = mBinding;
        this.group_id = group_id;
        this.activity = activity;


        // Shared by every cover load: a missing or failed image shows book_no, cropped to fill.
        options
                .placeholder(R.drawable.book_no)
                .error(R.drawable.book_no)
                .centerCrop();

        mGlide = Glide.get(activity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setPullRefreshEnabled(true);

        mBinding.recyclerList
                .setRefreshProgressStyle(22);//设置刷新样式
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);//设置加载更多样式

        mBinding.recyclerList.setLayoutManager(linearLayoutManager);
        adapter = new BookListDetailsOtherAdpter(activity, mdatas);
        adapter.setCommentClickListener(this);
        // The header is added before the adapter is set, so it sits above the book rows.
        mBinding.recyclerList.addHeaderView(HeanView);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                BookGroupDetailBean.BooksBean booksBean = (BookGroupDetailBean.BooksBean) bean;
                Bundle bundle = new Bundle();
                // The id and color go through string concatenation, so a null color arrives as the
                // text "null".
                bundle.putSerializable("book_unique", "" + booksBean.getBook_id());
                bundle.putString("color", "" + booksBean.getColor());
                IntentUtil.gotoActivity(BookListDetailsOtherPersenter.this.activity, BookDetailsActivity.class, bundle);
            }
        });
        // The no-network retry callback is left empty, so tapping retry starts no request.
        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
            @Override
            public void netRefresh() {
            }
        });
        mBinding.recyclerList.setAdapter(adapter);
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the next response rebuild the header and replace the
                // list instead of appending to it.
                page = 1;
                getBookGroupDetail();
            }

            @Override
            public void onLoadMore() {
                // Leaves page as is: it already points past the last non-empty page.
                getBookGroupDetail();
            }
        });


        // The first load uses page 1, so its response also fills the header.
        getBookGroupDetail();

        // Sets up the floating bar after the request starts; its threshold is only measured one
        // second later.
        initXuanFu(mBinding);


        // The empty listener makes the floating bar clickable, so taps on it are consumed instead
        // of reaching the list underneath.
        mBinding.llXuanfu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Decides by comments from the last header load, which is 0 until a response arrives: with
        // no comments it opens the write page, otherwise it shows the dialog, passing the whole
        // group bean either way.
        tvPlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 没有评论跳到评论页面写评论，有评论跳到评论列表
                 * */
                if (comments == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", bookGroupDetailBean);
                    IntentUtil.gotoActivity(activity, BookListDetailsCommentActivity.class, bundle);
                } else {
                    BookListZanDialogFragment dialogFragment = new BookListZanDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", bookGroupDetailBean);
                    dialogFragment.setArguments(bundle);
                    dialogFragment.show(activity.getSupportFragmentManager(), "BookListZanDialogFragment");
                }

            }
        });


        // The floating bar's collect button forwards to the header button, so one handler decides
        // between add and delete.
        mBinding.tvColl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvColl.performClick();
            }
        });

        tvColl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read back from the button text that initColl writes; initColl
                // changes that text only when the user is logged in.
                if (tvColl.getText().toString().equals("收藏")) {
                    BigDataNetUtlis.postBookGroupCollAdd(activity, group_id, new BigDataNetLisenter.TaskList() {
                        @Override
                        public void Success(String success) {
                            // On success both buttons are repainted as collected; Failure leaves
                            // them as they were.
                            initColl(1);

                        }

                        @Override
                        public void Failure(String message) {

                        }
                    });

                } else {
                    BigDataNetUtlis.postBookGroupCollDel(activity, group_id, new BigDataNetLisenter.TaskList() {
                        @Override
                        public void Success(String success) {
                            // Repaints both buttons as not collected.
                            initColl(0);

                        }

                        @Override
                        public void Failure(String message) {

                        }
                    });

                }

            }
        });

        mBinding.imShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing waits until a header response has stored the group bean.
                if (bookGroupDetailBean != null) {
                    ShareUtils shareUtils = new ShareUtils(getView().getActivity());
                    shareUtils.getShareBookList(bookGroupDetailBean);
                }
            }
        });


    }


    /**
     * Comment count from the last header load; the comment button branches on it.
     */
    private int comments;

    /**
     * 仿知乎悬浮效果
     *
     * @param mBinding
     */
    private void initXuanFu(final ActivityBooklistDetailsOtherBinding mBinding) {
        // Looks up the system status bar height by resource name; it only feeds the intermediate
        // value computed in the runnable.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        final int statusBarHeight = activity.getResources().getDimensionPixelSize(
                resourceId);

        //延迟1秒执行，等头部布局完成后再取高度
        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        // Read after the one-second delay so the header has been laid out. The
                        // threshold ends up as this pixel height, and until then the 1000 default
                        // applies.
                        he = HeanView.getHeight();
                        height = DensityUtils.dp2px(activity, he + 88) - statusBarHeight - 104;
                        height=he;
                    }

                }, 1000);

        //重写XRecyclerView2的滑动监听
        mBinding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of vertical scroll, where scrolling up subtracts. With a 600 px header,
            // scrolls of 400 and 300 reach 700 and show the bar, and then scrolling back 200 gives
            // 500 and hides it.
            private int totalDy = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy += dy;
                //滑过头部高度后显示悬浮条
                if (totalDy <= height) {
                    mBinding.llXuanfu.setVisibility(View.GONE);
                } else {
                    mBinding.llXuanfu.setVisibility(View.VISIBLE);
                }


            }
        });

    }


    /**
     * Fills the header's horizontal tag list; each page-1 response creates a new adapter.
     */
    void initLeableBookListAdapter(List<BookGroupDetailBean.DetailBean.ClassSetsBean> mdatas) {
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(activity);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerListLeable.setLayoutManager(gridLayoutManager);
        leableBookListAdapter = new LeableBookListAdapter(getView().getActivity(), mdatas);

        recyclerListLeable.setAdapter(leableBookListAdapter);
    }

    /**
     * Same as the header tag list, but for the floating bar's copy held in the binding.
     */
    void initLeableBookListAdapterXuan(List<BookGroupDetailBean.DetailBean.ClassSetsBean> mdatas) {
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(activity);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerListLeable.setLayoutManager(gridLayoutManager);
        leableBookListAdapter2 = new LeableBookListAdapter(getView().getActivity(), mdatas);

        mBinding.recyclerListLeable.setAdapter(leableBookListAdapter2);
    }


    /**
     * Requests one page of 10 books for group_id. The token from the stored login response is sent
     * only when it is non-empty.
     */
    private void getBookGroupDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("group_id", group_id);
        map.put("page", "" + page);
        map.put("size", "10");
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        if (!TextUtils.isEmpty(loginResponse.getToken()))
            map.put("token", loginResponse.getToken());
        HttpRequest.getHttpRequest()
                .getApiService(BigDataApiService.class)
                .getBookGroupDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<BookGroupDetailBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        mBinding.recyclerList.refreshComplete();


                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();

                    }

                    @Override
                    public void onNext(ApiResponse<BookGroupDetailBean> response) {

                        // Status is compared as a string. Any status other than the three handled
                        // here only stops the loading indicator.
                        if (response.getStatus().equals("200")) {

                            // Only page-1 responses rebuild the header, so load-more pages leave
                            // it untouched.
                            if (page == 1) {
                                initHead(response);
                            }


                            // The page counter advances only when books came back. For example,
                            // page 2 with 10 books appends them and sets page to 3; an empty page
                            // 3 leaves page at 3, so the next load-more asks for page 3 again.
                            if (response.getStatus().equals("200") && response.getResult() != null
                                    && response.getResult().getBooks() != null && response.getResult().getBooks().size() != 0) {
                                if (TextUtils.equals("" + page, "1")) {
                                    adapter.setDatas(response.getResult().getBooks());
                                } else {
                                    adapter.addDatas(response.getResult().getBooks());
                                }
                                page++;
                            }

                            // page is still 1 here only when the first page had no books. In that
                            // case, or when the adapter holds nothing, an empty list is set so the
                            // adapter can show its empty state.
                            if (page == 1 || adapter.getDatas() == null || adapter.getDatas().size() == 0) {
                                adapter.setDatas(new ArrayList<BookGroupDetailBean.BooksBean>());// 因为要显示没有内容的界面所以给个空的数组

                            }
                            mBinding.recyclerList.refreshComplete();


                        } else if (response.getStatus().equals("100500") || response.getStatus().equals("100404")) {

                            mBinding.llDeleteFeedNimei.setVisibility(View.VISIBLE);
                            mBinding.recyclerList.refreshComplete();


                        } else {
                            mBinding.recyclerList.refreshComplete();
                        }


                    }
                });

    }


    /**
     * Stores the result for the share and comment actions, then fills the header and the floating
     * bar from its detail. The tag lists are hidden when class_sets is missing or empty.
     */
    private void initHead(ApiResponse<BookGroupDetailBean> response) {
        bookGroupDetailBean = response.getResult();
        if (response.getResult().getDetail() != null && response.getResult().getDetail().getClass_sets() != null
                && response.getResult().getDetail().getClass_sets().size() != 0) {

            recyclerListLeable.setVisibility(View.VISIBLE);
            mBinding.recyclerListLeable.setVisibility(View.VISIBLE);

            initLeableBookListAdapter(response.getResult().getDetail().getClass_sets());
            initLeableBookListAdapterXuan(response.getResult().getDetail().getClass_sets());
        } else {
            recyclerListLeable.setVisibility(View.GONE);
            mBinding.recyclerListLeable.setVisibility(View.GONE);

        }


        final BookGroupDetailBean.DetailBean detailBean = response.getResult().getDetail();


        // Loads the detail's images into the three cover views with the shared options.
        BigDataNetUtlis.SetBookCover(mGlide, options, activity, detailBean.getImages(), image1, image2, image3);


        tvBookName.setText(detailBean.getName());
        mBinding.tvBookName.setText(detailBean.getName());

        tvDesc.setText("书单介绍：" + detailBean.getDesc());
        // Kept for the comment button's branch; the label shows the count formatted by
        // NumberUtlis.
        comments = detailBean.getComments();
        tvPlun.setText("评论" + NumberUtlis.getNumber("" + detailBean.getComments()));


        // The time is left blank if updated_at is missing or non-numeric.
        try {
            Date date = new Date();
            // updated_at is read as seconds and scaled to milliseconds, so 1500000000 becomes
            // 1500000000000. A missing or non-numeric value throws and is swallowed, leaving the
            // time text unchanged.
            date.setTime(Long.valueOf(detailBean.getUpdated_at()) * 1000);
            tvTime.setText(simpleDateFormat.format(date) + "更新");

        } catch (Exception e) {

        }

        ImageUtil.loadAsBitmap(detailBean.getAvatar(), circleImageView, R.drawable.image_defult);
        // Tapping the avatar opens the poster's personal homepage by uid, with 0 as the last
        // argument.
        circleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GotoActivityUtlis.GotoPersonalHomepageActivity(activity, detailBean.getUid() + "", 0);
            }
        });
        if (!TextUtils.isEmpty(detailBean.getGender()) && detailBean.getGender().equals("1")) {
            circleImageView.setBorderColor(activity.getResources().getColor(R.color.cl_d9d8d5));
        } else {
            circleImageView.setBorderColor(activity.getResources().getColor(R.color.cl_d9d8d5));

        }

        // Builds the shown name as nickname, then "·" and long_header when that is non-empty, for
        // example "nick·head".
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(detailBean.getNickname());
        if (!TextUtils.isEmpty(detailBean.getLong_header())) {
            stringBuffer.append("·" + detailBean.getLong_header());
        }

        // Sets the collect buttons from is_coll, where 0 means not collected.
        initColl(detailBean.getIs_coll());

        tvName.setText(stringBuffer.toString());

        // Both copies show the book count and the follower count in the same format.
        tvBooks.setText("共" + detailBean.getBooks() + "本｜" + detailBean.getColls() + "用户关注");
        mBinding.tvBooks.setText("共" + detailBean.getBooks() + "本｜" + detailBean.getColls() + "用户关注");


    }


    /**
     * Paints both collect buttons: 0 gives the "收藏" style with white text, and any other value
     * gives the "已收藏" style with grey text. When the user is logged out, nothing changes.
     */
    private void initColl(int isColl) {

        if (LoginContext.isLogin(activity)) {


            if (isColl == 0) {
                tvColl.setText("收藏");
                tvColl.setTextColor(Color.parseColor("#FFFFFFFF"));
                tvColl.setBackgroundResource(R.drawable.shape_ff8833s);

                mBinding.tvColl.setText("收藏");
                mBinding.tvColl.setTextColor(Color.parseColor("#FFFFFFFF"));
                mBinding.tvColl.setBackgroundResource(R.drawable.shape_ff8833s);
            } else {
                tvColl.setText("已收藏");
                tvColl.setTextColor(Color.parseColor("#999999"));
                tvColl.setBackgroundResource(R.drawable.shape_f0f0f0);

                mBinding.tvColl.setText("已收藏");
                mBinding.tvColl.setTextColor(Color.parseColor("#999999"));
                mBinding.tvColl.setBackgroundResource(R.drawable.shape_f0f0f0);
            }
        }
    }

    /**
     * Does nothing when the user is logged out. Type 0 opens the book's comment page with the bean
     * and group id, and any other type toggles the like on the server. Local state changes only
     * after the server reports success.
     */
    @Override
    public void Comment(final BookGroupDetailBean.BooksBean bean, int type) {
        if (LoginContext.isLogin(activity)) {

            if (type == 0) {

                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", bean);
                bundle.putString("group_id", group_id);
                IntentUtil.gotoActivity(activity, BookListBookCommentOtherActivity.class, bundle);
            } else {
                if (bean.getIs_zan() == 1) {
                    BigDataNetUtlis.postBookGroupZanDel(activity, group_id, bean.getBook_id(), new BigDataNetLisenter.TaskList() {
                        @Override
                        public void Success(String success) {
                            bean.setIs_zan(0);
                            // Updates the bean held by the adapter in place, so redrawing shows
                            // the new count without reloading.
                            bean.setZans(bean.getZans() - 1);
                            // The whole list is redrawn because the row position is not passed in.
                            adapter.notifyDataSetChanged();


                        }

                        @Override
                        public void Failure(String message) {

                        }
                    });
                } else {

                    BigDataNetUtlis.postBookGroupZanAdd(activity, group_id, bean.getBook_id(), new BigDataNetLisenter.TaskList() {
                        @Override
                        public void Success(String success) {
                            bean.setIs_zan(1);
                            bean.setZans(bean.getZans() + 1);
                            adapter.notifyDataSetChanged();

                        }

                        @Override
                        public void Failure(String message) {

                        }
                    });
                }


            }
        }

    }


    /**
     * Returning true subscribes this presenter to the event bus, so onEventBus receives events.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }


    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // Flag 80083 reloads from page 1, which rebuilds the header and replaces the book list.
        if (event.getFlag() == 80083) {
            page = 1;
            getBookGroupDetail();
        }
    }
}
