/*
 * Drives the detail screen of one book list. init wires the activity's RecyclerView, a shared
 * header view and the toolbar buttons, then getBookGroupDetail loads pages of books from the
 * server. Each page-1 response goes through initHead, which stores the group bean, fills the
 * header and shows the add and edit controls only when the logged-in user id matches the list
 * owner's uid. The page counter is shared by refresh, load-more and the event bus handler. It
 * resets to 1 on refresh and advances only after a non-empty page arrives. Two bottom popups dim
 * the window while shown: one for adding books, and one per book for commenting or removal.
 */
package com.vellevia.module.bigdata.persenter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.vellevia.databinding.ActivityBooklistDetailsBinding;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.bigdata.activity.BookListBookCommentActivity;
import com.vellevia.module.bigdata.activity.BookListDetailsActivity;
import com.vellevia.module.bigdata.activity.CreateBookListActivity;
import com.vellevia.module.bigdata.activity.SearchBookListActvity;
import com.vellevia.module.bigdata.adapter.BookListDetailsAdapter;
import com.vellevia.module.bigdata.fragment.BookListDZanDialogFragment;
import com.vellevia.module.bigdata.fragment.BookListZanDialogFragment;
import com.vellevia.module.bigdata.model.BookGroupDetailBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.bigdata.net.BigDataNetLisenter;
import com.vellevia.module.bigdata.net.BigDataNetUtlis;
import com.vellevia.module.bigdata.view.BookListDetailsView;
import com.vellevia.module.home.viewholder.FillDataUtlis;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.ui.MyBookshelfActivity;
import com.vellevia.util.GotoActivityUtlis;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.NumberUtlis;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.shareUtlis.ShareUtils;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;
import com.widget.ConfimDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Also acts as the adapter's more-click listener, so each row's more button lands in More.
 */
public class BookListDetailsPersenter extends BasePresenter<BookListDetailsView> implements BookListDetailsAdapter.MoreClickListener {
    private BookListDetailsActivity activity;
    @BindView(R.id.tv_book_name)
    TextView tvBookName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.my_icon)
    CircleImageView circleImageView;
    @BindView(R.id.im_vip)
    ImageView imVip;
    @BindView(R.id.im_vip_jf)
    ImageView imVipJf;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Formats the list's update time for tvTime. SimpleDateFormat is not thread-safe, and it is
     * only used from initHead, which runs in a callback observed on the main thread.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
    private BookListDetailsAdapter adapter;
    List<BookGroupDetailBean.BooksBean> mdatas;
    ActivityBooklistDetailsBinding mBinding;
    private String group_id;
    /**
     * Next page to request, starting at 1. Refresh and the event bus reset it, and onNext
     * increments it only after a non-empty page. A load-more after an empty page therefore asks
     * for the same page again.
     */
    private int page = 1;
    /**
     * Add-books popup, kept so the add button can toggle it; set to null after one of its buttons
     * dismisses it.
     */
    private PopupWindow window;
    /**
     * Per-book popup opened from More; it follows the same toggle rule as window.
     */
    private PopupWindow window2;
    /**
     * Header holding the list name, owner and stats, inflated once. Java runs this initializer
     * after super(view) returns and before the constructor body, which then binds the annotated
     * fields into it.
     */
    private View HeanView = View.inflate(getView().getActivity(), R.layout.book_book_group_head, null);

    public BookListDetailsPersenter(BookListDetailsView view) {
        super(view);
        // Binds the @BindView fields to views inside HeanView rather than the activity layout, so
        // they stay valid even though the header is only attached to the list later, in init.
        ButterKnife.bind(this, HeanView);
    }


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
     * Must be called once after construction. It stores the activity, binding and group id that
     * every later request and click handler reads, then starts the first page load.
     */
    public void init(BookListDetailsActivity activity, ActivityBooklistDetailsBinding mBinding, String group_id) {
        this.activity = activity;
        this.mBinding = mBinding;
        this.group_id = group_id;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLoadingMoreEnabled(true);//加载更多
        mBinding.recyclerList.setPullRefreshEnabled(true);//刷新
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setLayoutManager(linearLayoutManager);
        adapter = new BookListDetailsAdapter(this.activity, mdatas);
        adapter.setMoreClickListener(this);
        // The header is added before setAdapter below, so the list shows it above the first book.
        mBinding.recyclerList.addHeaderView(HeanView);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item, RecyclerView.ViewHolder holder) {
                // Each row item is a BooksBean; its id and color are sent as strings to the book
                // detail screen.
                BookGroupDetailBean.BooksBean defaultBean = (BookGroupDetailBean.BooksBean) item;
                Bundle bundle = new Bundle();
                bundle.putSerializable("book_unique", "" + defaultBean.getBook_id());
                bundle.putString("color", "" + defaultBean.getColor());
                IntentUtil.gotoActivity(BookListDetailsPersenter.this.activity, BookDetailsActivity.class, bundle);
            }
        });
        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
            @Override
            public void netRefresh() {
            }
        });
        mBinding.recyclerList.setAdapter(adapter);
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh restarts from page 1, so the next successful onNext replaces the
                // adapter data and rebuilds the header.
                page = 1;
                getBookGroupDetail();
            }

            @Override
            public void onLoadMore() {
                // Load-more sends the current page value, which already points one past the last
                // page that returned books.
                getBookGroupDetail();
            }
        });
        getBookGroupDetail();
        mBinding.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the add popup: a showing popup is closed, otherwise a new one is built.
                // A popup closed by an outside touch keeps its reference but is no longer showing,
                // so the else branch replaces it.
                if (window != null && window.isShowing()) {
                    window.dismiss();
                    window = null;
                } else {
                    initPopuptWindow();
                }
            }
        });
        mBinding.imBianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                // The edit screen gets type 1 and the bean set by initHead, which is still null
                // until the first page has loaded.
                bundle.putSerializable("bean", bookGroupDetailBean);
                IntentUtil.gotoActivity(BookListDetailsPersenter.this.activity, CreateBookListActivity.class, bundle);
            }
        });
        //评论
        mBinding.llPlun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // initHead appends the count directly after the bare label. When the label equals
                // the bare word, nothing followed it, and a toast is shown instead of the comments
                // dialog.
                if(!TextUtils.equals("评论",mBinding.tvPlun.getText().toString())) {
                    BookListZanDialogFragment dialogFragment = new BookListZanDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("group_id", group_id);
                    dialogFragment.setArguments(bundle);
                    dialogFragment.show(activity.getSupportFragmentManager(), "BookListZanDialogFragment");
                }else {
                    ToastUtil.ShowToast(activity,"暂无评论");
                }
            }
        });
        //点赞
        mBinding.llZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same test as the comments button, applied to the likes label.
                if(TextUtils.equals("点赞",mBinding.tvZan.getText().toString())){
                    ToastUtil.ShowToast(activity,"暂无点赞");
                    return;
                }
                BookListDZanDialogFragment dialogFragment = new BookListDZanDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("group_id",group_id);
                dialogFragment.setArguments(bundle);
                dialogFragment.show(activity.getSupportFragmentManager(),"BookListDZanDialogFragment");
            }
        });

        mBinding.imShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs the bean from initHead, so taps before the first successful load
                // do nothing.
                if (bookGroupDetailBean!=null){
                    ShareUtils shareUtils = new ShareUtils(getView().getActivity());
                    shareUtils.getShareBookList(bookGroupDetailBean);
                }
            }
        });


    }

    /**
     * 书单详情列表
     */
    private void getBookGroupDetail() {
        // The stored login is read on every request and captured for the callback's owner checks.
        // The token is sent only when non-empty, so a request without one still carries the group,
        // page and size.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("group_id", group_id);
        if (!TextUtils.isEmpty(loginResponse.getToken())) {
            map.put("token", loginResponse.getToken());
        }
        map.put("page", page + "");
        // Page size is fixed at 10 books per request.
        map.put("size", "10");
        // log the request without the token
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Log.i("booklist", new Gson().toJson(logMap));
        // Captures the page this request asked for, so onNext can compare it with the field after
        // other requests have moved it.
        final int requestPage = page;
        // The request runs on an IO thread and its callbacks on the Android main thread, which
        // they need because they touch views and the adapter.
        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class)
                .getBookGroupDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<BookGroupDetailBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Both error paths only stop the refresh or load-more indicator. page is
                        // unchanged, so a retry asks for the same page.
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<BookGroupDetailBean> response) {
                        // A response for a page other than the current one is stale, e.g. a
                        // load-more that returns after a refresh reset page to 1.
                        if (requestPage != page) {
                            return;
                        }
                        if (response.getStatus().equals("200")) {
                            // initHead runs before the books reach the adapter, so on the owner's
                            // list the page-1 books are already flagged with setShow(1) when
                            // setDatas receives them.
                            if (page == 1) {
                                initHead(response, loginResponse);
                            }
                            if (response.getStatus().equals("200") && response.getResult() != null
                                    && response.getResult().getBooks() != null && response.getResult().getBooks().size() != 0) {
                                // Page 1 replaces the adapter's list and later pages append to it.
                                // Example: a refresh that returns 10 books sets them and moves
                                // page to 2; the next load-more then requests page 2 and appends
                                // its books.
                                if (TextUtils.equals(page + "", "1")) {
                                    adapter.setDatas(response.getResult().getBooks());
                                } else {
                                    // initHead never sees later pages, so the owner check is
                                    // repeated here against the saved bean to flag their books
                                    // too.
                                    if (!TextUtils.isEmpty(loginResponse.getUserid()) && bookGroupDetailBean != null
                                            && TextUtils.equals(loginResponse.getUserid(), bookGroupDetailBean.getDetail().getUid() + "")) {
                                        for (BookGroupDetailBean.BooksBean book : response.getResult().getBooks()) {
                                            book.setShow(1);
                                        }
                                    }
                                    adapter.addDatas(response.getResult().getBooks());
                                }
                                // Advanced only when books came back; an empty or missing list
                                // leaves page where it is.
                                page++;
                            }
                            // Ensures the adapter holds a list, empty if no books have loaded, so
                            // code that reads getDatas(), such as the removal callback, has a list
                            // to work on.
                            if (adapter.getDatas() == null || adapter.getDatas().size() == 0) {
                                adapter.setDatas(new ArrayList<>());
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
     * Last page-1 result, set in initHead. The edit and share buttons read it, and so does the
     * owner check for later pages.
     */
    BookGroupDetailBean bookGroupDetailBean;

    /**
     * Called only for page-1 responses with status 200. The add, edit and toolbar-text controls
     * are shown only when the stored user id equals the detail uid as text; a missing user id
     * counts as not the owner.
     */
    private void initHead(ApiResponse<BookGroupDetailBean> response, LoginResponse loginResponse) {
        bookGroupDetailBean = response.getResult();
        if (TextUtils.isEmpty(loginResponse.getUserid()) || !TextUtils.equals(loginResponse.getUserid(), response.getResult().getDetail().getUid() + "")) {
            mBinding.llAdd.setVisibility(View.GONE);
            mBinding.imBianji.setVisibility(View.GONE);
            mBinding.toolbarText.setVisibility(View.GONE);
        } else {
            mBinding.imBianji.setVisibility(View.VISIBLE);
            mBinding.toolbarText.setVisibility(View.VISIBLE);
            mBinding.llAdd.setVisibility(View.VISIBLE);
            if (response.getResult() != null && response.getResult().getBooks() != null && response.getResult().getBooks().size() != 0) {
                for (int i = 0; i < response.getResult().getBooks().size(); i++) {
                    response.getResult().getBooks().get(i).setShow(1);
                }
            }
        }
        BookGroupDetailBean.DetailBean detailBean = response.getResult().getDetail();
        tvBookName.setText(detailBean.getName());
        tvDesc.setText("书单介绍：" + detailBean.getDesc());
        // Counts go through NumberUtlis.getNumber as strings and are appended directly after the
        // labels that the click handlers compare against.
        mBinding.tvZan.setText("点赞" + NumberUtlis.getNumber(detailBean.getZans() + ""));
        mBinding.tvPlun.setText("评论" + NumberUtlis.getNumber(detailBean.getComments() + ""));
        // If updated_at does not parse, Long.valueOf throws and only the time text is skipped.
        try {
            Date date = new Date();
            // updated_at is treated as seconds and multiplied by 1000 to get Date's milliseconds,
            // e.g. 1600000000 becomes 1600000000000.
            date.setTime((Long.valueOf(detailBean.getUpdated_at()) * 1000));
            tvTime.setText("共" + detailBean.getBooks() + "本·" + simpleDateFormat.format(date));
        } catch (Exception e) {
        }
        ImageUtil.loadAsBitmap(detailBean.getAvatar(), circleImageView, R.drawable.image_defult);
        // The listener is replaced on every page-1 load, so it opens the home page of the uid from
        // the latest detail.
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
        FillDataUtlis.setVip(imVipJf, detailBean.getVip());
        // Runs after the border color set above and overrides it: a VIP owner gets the VIP border,
        // name color and the imVip badge.
        fillFeedHead(detailBean);
        tvName.setText(detailBean.getNickname());
        // The long_header row is hidden when empty, so it takes no space.
        if (TextUtils.isEmpty(detailBean.getLong_header())) {
            llHead.setVisibility(View.GONE);
        } else {
            tvHead.setText(detailBean.getLong_header());
            llHead.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any non-zero vip value counts as VIP. Other users get the default name color, the cl_d9d8d5
     * border and an INVISIBLE badge, which still keeps its space in the layout.
     */
    public void fillFeedHead(BookGroupDetailBean.DetailBean item) {
        if (item.getVip() != 0) {
            circleImageView.setBorderColor(Color.parseColor("#FFAF14"));
            imVip.setVisibility(View.VISIBLE);
            tvName.setTextColor(Color.parseColor("#fb5323"));
        } else if (!TextUtils.isEmpty(item.getGender()) && item.getGender().equals("1")) {
            tvName.setTextColor(Color.parseColor("#212832"));
            imVip.setVisibility(View.INVISIBLE);
            circleImageView.setBorderColor(activity.getResources().getColor(R.color.cl_d9d8d5));
        } else {
            tvName.setTextColor(Color.parseColor("#212832"));
            imVip.setVisibility(View.INVISIBLE);
            circleImageView.setBorderColor(activity.getResources().getColor(R.color.cl_d9d8d5));
        }
    }

    /**
     * 编辑 ===================
     */

    public void initPopuptWindow2(BookGroupDetailBean.BooksBean bean) {
        // Builds a fresh popup for the given row each time. Each of its three buttons closes it
        // and nulls window2 before acting, so the next More call builds it again.
        View view = View.inflate(getView().getActivity(), R.layout.view_book_list_edit_popup, null);
        view.findViewById(R.id.tv_nan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window2.dismiss();
                window2 = null;
                Bundle bundle = new Bundle();
                // The comment screen receives the book, the group id and type 1.
                bundle.putSerializable("bean", bean);
                bundle.putString("group_id", group_id);
                bundle.putInt("type", 1);
                IntentUtil.gotoActivity(activity, BookListBookCommentActivity.class, bundle);
            }
        });
        //删除
        view.findViewById(R.id.tv_nv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window2.dismiss();
                window2 = null;
                // Removal asks for confirmation first; the server call runs only from onSure.
                ConfimDialog.getInstance()
                        .setContent("确定要" + bean.getBook_name() + "从该书单移除吗？")
                        .setTvConfim("确定").setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
                    @Override
                    public void onSure() {
                        BigDataNetUtlis.postBookGroupBookDel(activity, group_id, bean.getBook_id(), new BigDataNetLisenter.TaskList() {
                            @Override
                            public void Success(String responseInfo) {
                                // On success the same bean object is removed from the adapter's
                                // list and the whole list is redrawn; on failure the list is left
                                // as it is.
                                adapter.getDatas().remove(bean);
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void Failure(String msg) {

                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(activity);
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window2.dismiss();
                window2 = null;
            }
        });
        // The button listeners read the window2 field at click time, so it must be assigned here
        // before the popup is shown.
        window2 = new PopupWindow(view);
        window2.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        window2.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        // A background drawable lets outside touches dismiss the popup on older Android versions.
        // Every dismissal, by button or by touch, restores full window alpha through the listener
        // below.
        window2.setBackgroundDrawable(new ColorDrawable());
        window2.setOutsideTouchable(true);
        window2.setTouchable(true);
        window2.setFocusable(true);
        window2.setAnimationStyle(R.style.AnimBottom);
        window2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1f);
            }
        });
        // Shown at the bottom of the activity's root view; the window behind is then dimmed to
        // 0.88 alpha until dismissal.
        window2.showAtLocation(getView().getActivity().getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setWindowAlph(0.88f);
    }

    public void initPopuptWindow() {
        // Same pattern as initPopuptWindow2, but for the add button. One option opens the
        // bookshelf and the other opens the search screen, both with type 1 and the group id.
        View view = View.inflate(getView().getActivity(), R.layout.view_book_list_popup, null);
        view.findViewById(R.id.tv_nan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                window = null;
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("group_id", group_id);
                IntentUtil.gotoActivity(activity, MyBookshelfActivity.class, bundle);
            }
        });
        view.findViewById(R.id.tv_nv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                window = null;
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("group_id", group_id);
                IntentUtil.gotoActivity(activity, SearchBookListActvity.class, bundle);
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                window = null;
            }
        });
        window = new PopupWindow(view);
        window.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        window.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable());
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setFocusable(true);
        window.setAnimationStyle(R.style.AnimBottom);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1f);
            }
        });
        window.showAtLocation(getView().getActivity().getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setWindowAlph(0.88f);
    }

    /**
     * Changes the alpha of the whole activity window, not just one view: 0.88 while a popup is up
     * and 1 after it is dismissed.
     */
    private void setWindowAlph(float alphaNumb) {
        WindowManager.LayoutParams lp = getView().getActivity().getWindow().getAttributes();
        lp.alpha = alphaNumb;
        getView().getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Called by the adapter for a row's more button; it toggles the per-book popup just as the add
     * button toggles window.
     */
    @Override
    public void More(BookGroupDetailBean.BooksBean bean) {
        if (window2 != null && window2.isShowing()) {
            window2.dismiss();
            window2 = null;
        } else {
            initPopuptWindow2(bean);
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Opts this presenter in to the event bus delivery handled by onEventBus.
        return true;
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // Only flag 80082 is handled here; it reloads from page 1, replacing the books and the
        // header.
        if (event.getFlag() == 80082) {
            page = 1;
            getBookGroupDetail();
        }
    }
}
