/*
 * Bottom sheet that lists the signed-in user's non-deleted books from the local greenDAO table, so
 * the user can pick one to keep writing or create a new one. onCreateView wires the views,
 * registers with EventBus, shows cached rows through initVp and then calls getData. getData
 * fetches the server book list and merges it into the table inside an async transaction. When the
 * merge changes anything it posts event 80061, and onEventBus reloads the list on the main thread.
 * Tapping a book goes through gotoActivity, which opens the chapter list or the editor depending
 * on the book's stored chapter.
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

public class SelectBookFragment extends BottomSheetDialogFragment {
    XRecyclerView2 recyclerList;
    List<BookListBean> mdatas;
    private SelectBookAdapter adapter;
    private Subscription subscription;
    ImageView imColse;
    RelativeLayout rl_z;
    RelativeLayout ll_vp_no ;
    Button btn;
    LoginResponse loginResponse;
    /**
     * Team id from the arguments; when it is non-empty, gotoActivity forwards it as "teamId" to
     * whichever activity it opens.
     */
    private String tid;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The height below divides before it multiplies, so it truncates first: a 1920 px screen
        // gives 1920 / 7 = 274, times 4 = 1096 px.
        View view =  inflater.inflate(R.layout.dialog_select_book, container, false);
        //内容区域占屏幕高度的4/7
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                 ScreenUtils.getScreenHeight(getContext()) / 7 * 4));
        // Registration comes before getData starts, so the 80061 event posted by the merge
        // transaction can reach onEventBus; onDestroyView undoes it.
        EventBus.getDefault().register(this);
        imColse = ((ImageView) view.findViewById(R.id.im_colse));
        ll_vp_no= ((RelativeLayout) view.findViewById(R.id.ll_vp_no));
        btn= ((Button) view.findViewById(R.id.btn));
        rl_z= ((RelativeLayout) view.findViewById(R.id.rl_z));
        imColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectBookFragment.this.dismiss();
            }
        });
        // Cached login from shared preferences; its user id scopes the query in initVp and the
        // rows getData writes, so it must exist before either runs.
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                IntentUtil.gotoActivity(getActivity(), CreateBookActivity.class, bundle);
                SelectBookFragment.this.dismiss();
            }
        });
        // The fragment must be created with an arguments Bundle, because getArguments() is
        // dereferenced directly; a missing "tid" key just leaves tid null.
        tid= getArguments().getString("tid");
        recyclerList = (XRecyclerView2)view.findViewById(R.id.recycler_list);
        mdatas =new ArrayList<>();
        adapter = new SelectBookAdapter(getActivity(), mdatas);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerList.setLayoutManager(linearLayoutManager);
        recyclerList.setRefreshProgressStyle(22);
        // Paging and pull-to-refresh are both off: every non-deleted local book is shown at once,
        // and the list is refreshed only by event 80061.
        recyclerList.setLoadingMoreEnabled(false);
        recyclerList.setLoadingMoreProgressStyle(22);
        recyclerList.setPullRefreshEnabled(false);
        recyclerList.setAdapter(adapter);
        initVp();
        getData();

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                //跳转
                gotoActivity((BookListBean) bean);
                // The sheet closes after every tap, even when gotoActivity opened nothing because
                // the user was not logged in.
                SelectBookFragment.this.dismiss();

            }
        });
        return  view;
    }

    /**
     * Selects rows whose Userid is the logged-in user and keeps those whose is_deleted is null or
     * not 1; rows with null, 0 and 1 yield two items. It then shows either the empty placeholder
     * ll_vp_no or the list container rl_z.
     */
    void initVp(){
        BookListBeanDao beanDao = MainApp.getInstance().getDaoSession().getBookListBeanDao();
        List<BookListBean> list = beanDao.queryBuilder().where(BookListBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
        mdatas = new ArrayList<>();
        mdatas.clear();
        if(list==null||list.size()==0){

        }else {
            for (int i=0;i<list.size();i++){
                if(list.get(i).getIs_deleted()!=null&&list.get(i).getIs_deleted()==1){}else{mdatas.add(list.get(i));}

            }
        }

        adapter.setDatas(mdatas);
        if(mdatas==null||mdatas.size()==0){
            ll_vp_no.setVisibility(View.VISIBLE);
            rl_z.setVisibility(View.GONE);

        }else{
            ll_vp_no.setVisibility(View.GONE);
            rl_z.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests the book list with an empty parameter map; both error callbacks are empty, so a
     * failed request leaves the local list as it was.
     */
    private void getData() {

        Map<String, String> map = new HashMap<>();
        subscription = HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class)
                .getBookList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<BookListPrant>>() {
                    @Override
                    protected void onError(ApiException ex) {
                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                    }
                    @Override
                    public void onNext(final ApiResponse<BookListPrant> response) {
                        final BookListBeanDao beanDao = MainApp.getInstance().getDaoSession().getBookListBeanDao();
                        // run() executes in a transaction on greenDAO's async session after onNext
                        // returns, off the main thread; ThreadMode.MAIN brings its 80061 event
                        // back to the main thread.
                        beanDao.getSession().startAsyncSession().runInTx(new Runnable() {
                            @Override
                            public void run() {
                                boolean isPost=false;
                                for (int i=0;i<response.getResult().getBooks().size();i++){
                                    // Each server book is matched against local rows by book uuid
                                    // plus user id, and only the first match is used.
                                    List<BookListBean> list = beanDao.queryBuilder().where(BookListBeanDao.Properties.Book_uuid.eq(response.getResult().getBooks().get(i).getBook_uuid()), BookListBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
                                    // A book not yet stored always marks a change, but it is
                                    // inserted and its catalogue fetched only when it is not
                                    // flagged deleted. So a new deleted book triggers a reload
                                    // without adding a row.
                                    if(list==null||list.size()<=0){
                                        isPost=true;
                                        if(response.getResult().getBooks().get(i).getIs_deleted()==null||response.getResult().getBooks().get(i).getIs_deleted()!=1){
                                            MaziNetUtlis.getCatalogueList2(getActivity(), response.getResult().getBooks().get(i).getBook_uuid(), "" + response.getResult().getBooks().get(i).getUpdated_at(), new MaziNetLisenter.CatalogueList() {
                                                @Override
                                                public void Success(String success) {

                                                }

                                                @Override
                                                public void Failure(String message) {

                                                }
                                            });
                                            response.getResult().getBooks().get(i).setUserid(loginResponse.getUserid());
                                            beanDao.insert(response.getResult().getBooks().get(i));
                                        }
                                    }else {
                                        // A server-side deletion becomes a soft delete on the
                                        // local row, which initVp then filters out.
                                        if(response.getResult().getBooks().get(i).getIs_deleted()!=null&&response.getResult().getBooks().get(i).getIs_deleted()==1){
                                            list.get(0).setIs_deleted(1);
                                            beanDao.update(list.get(0));
                                            isPost=true;
                                        }else {
                                            // The local row is replaced only when the server's
                                            // version is higher: local 3 and server 5 updates,
                                            // while 5 and 5 leaves the row untouched. Copying the
                                            // local id onto the server bean makes update overwrite
                                            // that row.
                                            if(list.get(0).getVersion()<response.getResult().getBooks().get(i).getVersion()){
                                                isPost=true;
                                                response.getResult().getBooks().get(i).setUserid(loginResponse.getUserid());
                                                response.getResult().getBooks().get(i).setId(list.get(0).getId());
                                                beanDao.update(response.getResult().getBooks().get(i));
                                            }
                                        }
                                    }
                                }
                                if(isPost){
                                    EventBusBean eventBusBean = new EventBusBean(80061);
                                    EventBus.getDefault().post(eventBusBean);
                                }
                            }
                        });
                        beanDao.detachAll();
                    }
                });
    }

    /**
     * Only flag 80061 reloads the list, and other flags are ignored. Any exception thrown while
     * reloading is caught and discarded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean event) {
        try {
            switch (event.getFlag()){
                case 80061:
                    //目录
                    initVp();
                    break;
                default:
                    break;

            }
        }catch (Exception e){

        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, an 80061 event from a still-running transaction no longer reaches initVp,
        // and unsubscribing stops pending network callbacks.
        EventBus.getDefault().unregister(this);
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
    /**
     * Does nothing unless the user is logged in. It saves the chosen book as JSON under
     * "selectbook". A book without a chapter_uuid opens ChapterListActivity. Otherwise
     * MyWriteActivity opens at the stored chapter, but only if that chapter and its volume both
     * exist and neither has is_deleted equal to 1. Every other case falls back to
     * ChapterListActivity.
     */
    private void gotoActivity(BookListBean bookListBean){
        if (LoginContext.isLogin(getActivity())) {
            SpUtil.putString(getActivity(), "selectbook", new Gson().toJson(bookListBean));
            if(bookListBean==null|| TextUtils.isEmpty(bookListBean.getChapter_uuid())){
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", bookListBean);
                if(!TextUtils.isEmpty(tid)){
                    bundle.putString("teamId", tid);
                }
                IntentUtil.gotoActivity(getActivity(), ChapterListActivity.class,bundle);
            }else {
                ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(bookListBean.getChapter_uuid());
                if(chaptersBean!=null&&(chaptersBean.getIs_deleted()==null||chaptersBean.getIs_deleted()!=1)){
                    BookVolumesBean bookVolumesBean = CreateUtlis.selectVolumes(chaptersBean.getVolume_uuid());
                    if(bookVolumesBean!=null&&(bookVolumesBean.getIs_deleted()==null||bookVolumesBean.getIs_deleted()!=1)){
                        SpUtil.putString(getActivity(), "fillChapterBeanPut", "");
                        Bundle bundle = new Bundle();
                        if(!TextUtils.isEmpty(tid)){
                            bundle.putString("teamId", tid);
                        }
                        // The editor receives the book both as its uuid and as the serialized
                        // bean, plus the chapter and volume uuids resolved above.
                        bundle.putString("Book_uuid", bookListBean.getBook_uuid());
                        bundle.putSerializable("bookListBean", bookListBean);
                        bundle.putString("Chapter_uuid", chaptersBean.getChapter_uuid());
                        bundle.putString("Volume_uuid", bookVolumesBean.getVolume_uuid());
                        IntentUtil.gotoActivity(getActivity(), MyWriteActivity.class, bundle);
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", bookListBean);
                        if(!TextUtils.isEmpty(tid)){
                            bundle.putString("teamId", tid);
                        }
                        IntentUtil.gotoActivity(getActivity(), ChapterListActivity.class,bundle);
                    }
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", bookListBean);
                    if(!TextUtils.isEmpty(tid)){
                        bundle.putString("teamId", tid);
                    }
                    IntentUtil.gotoActivity(getActivity(), ChapterListActivity.class,bundle);
                }

            }
        }
    }


}
