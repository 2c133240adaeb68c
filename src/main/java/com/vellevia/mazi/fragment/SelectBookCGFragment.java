/*
 * Shows the logged-in user's books in a bottom-sheet dialog, keeps the local greenDAO book table
 * in step with the server's book list, and opens the right screen when a book is tapped.
 * onCreateView reads the login record, registers with EventBus, shows the cached rows through
 * initVp and then calls getData. The network callback merges server books into the table inside an
 * async transaction and posts event flag 80061 when anything changed, which makes onEventBus rerun
 * initVp on the main thread. onDestroyView releases both the EventBus registration and the network
 * subscription.
 */
package com.vellevia.mazi.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.MaziNetLisenter;
import com.vellevia.mazi.MaziNetUtlis;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.activity.ChapterListActivity;
import com.vellevia.mazi.activity.CreateBookActivity;
import com.vellevia.mazi.activity.MyWriteActivity;
import com.vellevia.mazi.adapter.SelectBookAdapter;
import com.vellevia.mazi.greendao.gen.BookListBeanDao;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.table.BookListPrant;
import com.vellevia.mazi.table.BookVolumesBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.ScreenUtils;
import com.vellevia.util.SpUtil;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectBookCGFragment extends BottomSheetDialogFragment {
    ImageView imColse;

    RelativeLayout ll_vp_no;
    RelativeLayout rl_z;
    Button btn;
    LoginResponse loginResponse;
    /**
     * Reassigned by initVp on every reload, so the adapter gets the current list through setDatas
     * and not through this reference.
     */
    List<BookListBean> mdatas;
    XRecyclerView2 recyclerList;
    private SelectBookAdapter adapter;
    private Subscription subscription;
    /**
     * Copied from the "type" argument and forwarded to ChapterListActivity or MyWriteActivity only
     * when non-empty.
     */
    private String type;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_book, container, false);
        // Width -1 is MATCH_PARENT; the height divides before multiplying, so a 1920 px screen
        // gives 1920 / 7 = 274, then 274 * 4 = 1096 px.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, ScreenUtils.getScreenHeight(getContext()) / 7 * 4));
        // Registered before getData starts so the 80061 event from the sync can reach onEventBus;
        // onDestroyView unregisters.
        EventBus.getDefault().register(this);
        imColse = (ImageView) view.findViewById(R.id.im_colse);
        ll_vp_no = (RelativeLayout) view.findViewById(R.id.ll_vp_no);
        btn = (Button) view.findViewById(R.id.btn);
        rl_z = (RelativeLayout) view.findViewById(R.id.rl_z);
        imColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // initVp and the sync transaction both read this record's userid, so it is loaded before
        // either runs.
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                IntentUtil.gotoActivity(getActivity(), CreateBookActivity.class, bundle);
                dismiss();
            }
        });
        // The fragment must be created with an arguments Bundle, because this call assumes
        // getArguments() is non-null.
        type = getArguments().getString("type");
        recyclerList = (XRecyclerView2) view.findViewById(R.id.recycler_list);
        mdatas = new ArrayList<>();
        adapter = new SelectBookAdapter(getActivity(), mdatas);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerList.setLayoutManager(linearLayoutManager);
        recyclerList.setRefreshProgressStyle(22);
        // Paging and pull-to-refresh are off; rows come only from initVp, which reloads the
        // database.
        recyclerList.setLoadingMoreEnabled(false);
        recyclerList.setLoadingMoreProgressStyle(22);
        recyclerList.setPullRefreshEnabled(false);
        recyclerList.setAdapter(adapter);
        // Cached rows appear at once; getData can only change them later through the 80061 event.
        initVp();
        getData();
        // The tapped item is routed first, then the sheet closes.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item, RecyclerView.ViewHolder holder) {
                gotoActivity((BookListBean) item);
                dismiss();
            }
        });

        return view;
    }

    /**
     * Reloads this user's books from the database and keeps only rows whose is_deleted is null or
     * not 1. For example, flags null, 0 and 1 give two visible rows. It then shows either the list
     * container or the empty view.
     */
    void initVp() {
        BookListBeanDao bookListBeanDao = MainApp.getInstance().getDaoSession().getBookListBeanDao();
        List<BookListBean> mdatalist = bookListBeanDao.queryBuilder().where(BookListBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
        mdatas = new ArrayList<>();
        mdatas.clear();
        if (mdatalist != null && mdatalist.size() != 0) {
            for (int i = 0; i < mdatalist.size(); i++) {
                if (mdatalist.get(i).getIs_deleted() == null || mdatalist.get(i).getIs_deleted() != 1) {
                    mdatas.add(mdatalist.get(i));
                }
            }

        }
        // The adapter receives the new filtered list, which replaces the old one.
        adapter.setDatas(mdatas);
        if (mdatas != null && mdatas.size() != 0) {
            ll_vp_no.setVisibility(View.GONE);
            rl_z.setVisibility(View.VISIBLE);
        } else {
            ll_vp_no.setVisibility(View.VISIBLE);
            rl_z.setVisibility(View.GONE);
        }
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        // The request is sent with an empty parameter map; it runs on an IO thread and its
        // callbacks arrive on the main thread.
        subscription = HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class).getBookList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<BookListPrant>>() {


                    // A failed request changes nothing, so the cached list stays on screen.
                    @Override
                    protected void onError(ApiException ex) {

                    }

                    // Merges the server book list into the local database and refreshes the list if anything changed
                    @Override
                    public void onNext(final ApiResponse<BookListPrant> response) {
                        final BookListBeanDao bookListBeanDao = MainApp.getInstance().getDaoSession().getBookListBeanDao();

                        // The transaction runs on greenDAO's async thread, so the event below is
                        // posted off the main thread; ThreadMode.MAIN on onEventBus moves delivery
                        // back to the main thread.
                        bookListBeanDao.getSession().startAsyncSession().runInTx(new Runnable() {
                            @Override
                            public void run() {
                                // Becomes true when any server book is flagged deleted, replaced
                                // by a newer version, or missing locally, including a missing book
                                // that is then skipped as deleted.
                                boolean isbook = false;
                                for (int i = 0; i < response.getResult().getBooks().size(); i++) {
                                    // Matches on both book_uuid and userid, so the same book
                                    // stored for another user is not touched; only the first match
                                    // is used.
                                    List<BookListBean> mbeans = bookListBeanDao.queryBuilder()
                                            .where(BookListBeanDao.Properties.Book_uuid.eq(response.getResult().getBooks().get(i).getBook_uuid()),
                                                    BookListBeanDao.Properties.Userid.eq(loginResponse.getUserid()))
                                            .list();
                                    if (mbeans != null && mbeans.size() > 0) {
                                        // A server deletion wins over any version check, and the
                                        // local row is only flagged, so initVp hides it but it
                                        // stays in the table.
                                        if (response.getResult().getBooks().get(i).getIs_deleted() != null &&
                                                response.getResult().getBooks().get(i).getIs_deleted() == 1) {
                                            mbeans.get(0).setIs_deleted(1);
                                            bookListBeanDao.update(mbeans.get(0));
                                            isbook = true;
                                        } else if (mbeans.get(0).getVersion() < response.getResult().getBooks().get(i).getVersion()) {
                                            isbook = true;
                                            response.getResult().getBooks().get(i).setUserid(loginResponse.getUserid());
                                            // The server object takes the local primary key so
                                            // that update overwrites the existing row instead of
                                            // needing an insert.
                                            response.getResult().getBooks().get(i).setId(mbeans.get(0).getId());
                                            bookListBeanDao.update(response.getResult().getBooks().get(i));
                                        }
                                    } else {
                                        isbook = true;
                                        if (response.getResult().getBooks().get(i).getIs_deleted() == null || response.getResult().getBooks().get(i).getIs_deleted() != 1) {
                                            // Requests the catalogue of a newly seen book, passing
                                            // updated_at as text; both callbacks are empty, so the
                                            // insert below does not wait for it.
                                            MaziNetUtlis.getCatalogueList2(getActivity(), response.getResult().getBooks().get(i).getBook_uuid(), "" + response.getResult().getBooks().get(i).getUpdated_at(), new MaziNetLisenter.CatalogueList() {
                                                @Override
                                                public void Success(String result) {

                                                }

                                                @Override
                                                public void Failure(String Message) {

                                                }
                                            });
                                            response.getResult().getBooks().get(i).setUserid(loginResponse.getUserid());
                                            // userid is set first so the row passes the userid
                                            // filters used by initVp and later syncs.
                                            bookListBeanDao.insert(response.getResult().getBooks().get(i));
                                        }


                                    }
                                }
                                if (isbook) {
                                    // 80061 is the flag that onEventBus handles.
                                    EventBusBean eventBusBean = new EventBusBean(80061);
                                    EventBus.getDefault().post(eventBusBean);
                                }

                            }
                        });
                        // Runs on this thread right after the transaction is queued, clearing the
                        // DAO's cached entities.
                        bookListBeanDao.detachAll();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                });
    }

    /**
     * Only flag 80061 triggers a reload; other flags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean bean) {
        try {
            switch (bean.getFlag()) {
                case 80061:
                    initVp();
                    break;
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so a destroyed view gets no more events.
        EventBus.getDefault().unregister(this);
        if (subscription != null) {
            // Stops a pending server response from reaching the callback once the view is gone.
            subscription.unsubscribe();
        }
    }

    /**
     * Does nothing unless the user is logged in; otherwise it saves the book as JSON under
     * "selectbook" and picks a screen. A book with no chapter_uuid, a missing or deleted chapter,
     * or a missing or deleted volume opens ChapterListActivity with the book. Only a live chapter
     * in a live volume opens MyWriteActivity.
     */
    private void gotoActivity(BookListBean item) {
        if (LoginContext.isLogin(getActivity())) {
            SpUtil.putString(getActivity(), "selectbook", new Gson().toJson(item));
            if (item != null && !TextUtils.isEmpty(item.getChapter_uuid())) {
                ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(item.getChapter_uuid());
                if (chaptersBean == null || (chaptersBean.getIs_deleted() != null && chaptersBean.getIs_deleted() == 1)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", item);
                    if (!TextUtils.isEmpty(type)) {
                        bundle.putString("type", type);
                    }
                    IntentUtil.gotoActivity(getActivity(), ChapterListActivity.class, bundle);
                } else {
                    BookVolumesBean volumesBean = CreateUtlis.selectVolumes(chaptersBean.getVolume_uuid());
                    if (volumesBean == null || (volumesBean.getIs_deleted() != null && volumesBean.getIs_deleted() == 1)) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", item);
                        if (!TextUtils.isEmpty(type)) {
                            bundle.putString("type", type);
                        }
                        IntentUtil.gotoActivity(getActivity(), ChapterListActivity.class, bundle);
                    } else {
                        // Clears the "fillChapterBeanPut" preference before the writer opens.
                        SpUtil.putString(getActivity(), "fillChapterBeanPut", "");
                        Bundle bundle = new Bundle();
                        if (!TextUtils.isEmpty(type)) {
                            bundle.putString("type", type);
                        }
                        // MyWriteActivity gets the book, chapter and volume identifiers, plus the
                        // whole book object.
                        bundle.putString("Book_uuid", item.getBook_uuid());
                        bundle.putSerializable("bookListBean", item);
                        bundle.putString("Chapter_uuid", chaptersBean.getChapter_uuid());
                        bundle.putString("Volume_uuid", volumesBean.getVolume_uuid());
                        IntentUtil.gotoActivity(getActivity(), MyWriteActivity.class, bundle);
                    }
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", item);
                if (!TextUtils.isEmpty(type)) {
                    bundle.putString("type", type);
                }
                IntentUtil.gotoActivity(getActivity(), ChapterListActivity.class, bundle);
            }
        }
    }
}
