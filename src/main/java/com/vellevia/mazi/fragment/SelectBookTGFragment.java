/*
 * Bottom sheet that lists the signed-in user's non-deleted books from the local greenDAO table and
 * opens the chosen one in ChapterListTgActivity. onCreateView shows the stored rows through
 * initVp, then getData fetches the server book list and merges new, deleted and newer-version
 * books into the table inside an async transaction. Any change posts event 80061, and onEventBus
 * answers it with another initVp on the main thread. onCreateDialog supplies a fixed-height
 * transparent dialog that keeps the navigation bar hidden.
 */
package com.vellevia.mazi.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.vellevia.mazi.activity.ChapterListTgActivity;
import com.vellevia.mazi.adapter.SelectBookAdapter;
import com.vellevia.mazi.greendao.gen.BookListBeanDao;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.table.BookListPrant;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ScreenUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;
import com.widget.FixHeightBottomSheetDialog;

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

public class SelectBookTGFragment extends BottomSheetDialogFragment {
    XRecyclerView2 recyclerList;
    List<BookListBean> mdatas;
    private SelectBookAdapter adapter;
    private Subscription subscription;
    ImageView imColse;
    RelativeLayout rl_z;
    LoginResponse loginResponse;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The height below truncates before multiplying: a 2340 px screen gives 2340 / 7 = 334,
        // times 4 = 1336 px.
        View view =  inflater.inflate(R.layout.dialog_select_booktg, container, false);
        //内容区域占屏幕高度的4/7
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                 ScreenUtils.getScreenHeight(getContext()) / 7 * 4));
        imColse = ((ImageView) view.findViewById(R.id.im_colse));
        rl_z= ((RelativeLayout) view.findViewById(R.id.rl_z));
        imColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectBookTGFragment.this.dismiss();
            }
        });
        // Cached login from shared preferences; its user id filters the rows initVp reads and is
        // stamped on every row getData inserts or replaces.
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        recyclerList = (XRecyclerView2)view.findViewById(R.id.recycler_list);
        mdatas =new ArrayList<>();
        adapter = new SelectBookAdapter(getActivity(), mdatas);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerList.setLayoutManager(linearLayoutManager);
        recyclerList.setRefreshProgressStyle(22);
        // Paging and pull-to-refresh are disabled, so every non-deleted local book is shown at
        // once and refreshed only by event 80061.
        recyclerList.setLoadingMoreEnabled(false);
        recyclerList.setLoadingMoreProgressStyle(22);
        recyclerList.setPullRefreshEnabled(false);
        recyclerList.setAdapter(adapter);
        // Registering before getData ensures the merge transaction's 80061 event can reach
        // onEventBus; onDestroyView unregisters.
        EventBus.getDefault().register(this);
        initVp();
        getData();

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                //跳转
                gotoActivity((BookListBean) bean);
                // The sheet is dismissed right after ChapterListTgActivity is launched.
                SelectBookTGFragment.this.dismiss();

            }
        });
        return  view;
    }

    /**
     * Builds the dialog in the transparent bottom-sheet style and hides the navigation bar as soon
     * as it is created.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new FixHeightBottomSheetDialog(getContext(), R.style.TransparentBottomSheetStyle);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later the window is allowed to draw behind the system bars.
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        //隐藏虚拟导航条
        dialog.getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Whenever the system changes UI visibility, for example by revealing the navigation bar,
        // the listener reapplies the full set of hiding and fullscreen flags below.
        dialog.getWindow().getDecorView()
                .setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN;
                        // Below KitKat the immersive flag is replaced by low-profile mode.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            uiOptions |= 0x00001000;//SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        } else {
                            uiOptions |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
                        }
                        dialog.getWindow().getDecorView()
                                .setSystemUiVisibility(uiOptions);
                    }
                });

        return dialog;
    }

    /**
     * Reads rows whose Userid is the logged-in user and keeps those whose is_deleted is null or
     * not 1; rows with null, 0 and 1 give a list of two. The result goes to the adapter.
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
        // With no books only rl_z is hidden, and no separate empty view is shown.
        if(mdatas==null||mdatas.size()==0){
            rl_z.setVisibility(View.GONE);

        }else{
            rl_z.setVisibility(View.VISIBLE);
        }
    }

    private void getData() {

        // Requests the list with an empty parameter map; both error callbacks are empty, so a
        // failure leaves the displayed rows unchanged.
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
                        // The Activity is captured here because run() executes later on the async
                        // session's thread, and it passes this reference to the catalogue request.
                        final Activity activity = getActivity();
                        beanDao.getSession().startAsyncSession().runInTx(new Runnable() {
                            @Override
                            public void run() {
                                boolean isPost=false;
                                for (int i=0;i<response.getResult().getBooks().size();i++){
                                    // Each server book is matched by book uuid plus user id, and
                                    // only the first local match is used.
                                    List<BookListBean> list = beanDao.queryBuilder().where(BookListBeanDao.Properties.Book_uuid.eq(response.getResult().getBooks().get(i).getBook_uuid()), BookListBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
                                    // A missing book always marks a change. It is inserted, after
                                    // its catalogue is requested with the book uuid and updated_at
                                    // as a string, only when it is not flagged deleted.
                                    if(list==null||list.size()<=0){
                                        isPost=true;
                                        if(response.getResult().getBooks().get(i).getIs_deleted()==null||response.getResult().getBooks().get(i).getIs_deleted()!=1){
                                            MaziNetUtlis.getCatalogueList2(activity, response.getResult().getBooks().get(i).getBook_uuid(), "" + response.getResult().getBooks().get(i).getUpdated_at(), new MaziNetLisenter.CatalogueList() {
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
                                        // A server deletion is stored as a soft delete on the
                                        // existing row, which initVp then skips.
                                        if(response.getResult().getBooks().get(i).getIs_deleted()!=null&&response.getResult().getBooks().get(i).getIs_deleted()==1){
                                            list.get(0).setIs_deleted(1);
                                            beanDao.update(list.get(0));
                                            isPost=true;
                                        }else {
                                            // The server copy replaces the row only when its
                                            // version is higher: local 2 and server 4 updates,
                                            // while equal versions do nothing. Giving it the local
                                            // id makes update overwrite that row.
                                            if(list.get(0).getVersion()<response.getResult().getBooks().get(i).getVersion()){
                                                isPost=true;
                                                response.getResult().getBooks().get(i).setUserid(loginResponse.getUserid());
                                                response.getResult().getBooks().get(i).setId(list.get(0).getId());
                                                beanDao.update(response.getResult().getBooks().get(i));
                                            }
                                        }
                                    }
                                }
                                // One event is posted per transaction, however many books changed.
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
     * Only flag 80061 triggers a reload, and other flags on the shared bus are ignored. Exceptions
     * raised while reloading are caught and dropped.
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
        // Unregistering and unsubscribing here keep late events and network callbacks from
        // reaching this fragment after its views are gone.
        EventBus.getDefault().unregister(this);
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
    /**
     * Opens ChapterListTgActivity with the selected book under "bean", without checking login and
     * without saving the selection.
     */
    private void gotoActivity(BookListBean bookListBean){
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bookListBean);
        IntentUtil.gotoActivity(getActivity(), ChapterListTgActivity.class,bundle);
    }
}
