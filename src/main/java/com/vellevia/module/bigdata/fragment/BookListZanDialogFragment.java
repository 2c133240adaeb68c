/*
 * Shows a bottom sheet that lists the likes and comments of one book-list group, fetched from the
 * server ten at a time. onCreateView reads the group id and an optional BookGroupDetailBean from
 * the arguments, wires the close and play buttons, builds the list and requests the first page.
 * Each load-more scroll fetches the next page through the same method. The page field is shared
 * between requests and advances only after a non-empty page arrives, so a failed or empty reply
 * leaves the next request on the same page. onCreateDialog supplies the dialog window and keeps
 * its navigation bar hidden.
 */
package com.vellevia.module.bigdata.fragment;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.bigdata.activity.BookListDetailsCommentActivity;
import com.vellevia.module.bigdata.adapter.BookListZanDialogAdapter;
import com.vellevia.module.bigdata.model.BooKListCommentBean;
import com.vellevia.module.bigdata.model.BookGroupDetailBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ScreenUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;
import com.widget.FixHeightBottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//前页传送对象：BookGroupDetailBean   组ID
public class BookListZanDialogFragment extends BottomSheetDialogFragment {
    XRecyclerView2 recyclerList;
    private BookListZanDialogAdapter adapter;
    /**
     * Next page to request, starting at 1. Page 1 replaces the adapter data and later pages append
     * to it.
     */
    private int page=1;
    /**
     * Group id sent with every request. It comes from the "group_id" argument unless the bean
     * carries a non-zero id, which then takes its place.
     */
    private String group_id;
    /**
     * Optional bean from the arguments. When it carries a non-zero group id, it enables the play
     * button, which forwards the bean to the comment screen.
     */
    BookGroupDetailBean bookGroupDetailBean;
    ImageView imColse,imPlay;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_book_list_bottom, container, false);
        // Fixes the sheet height at two thirds of the screen. The division runs first on integers,
        // so a 1920 px screen gives 1920 / 3 * 2 = 1280.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(getContext()) / 3 * 2));
        imColse = (ImageView)view. findViewById(R.id.im_colse);
        imPlay = (ImageView)view. findViewById(R.id.im_play);
        imColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // getArguments is dereferenced directly, so this fragment must be created with an
        // arguments Bundle.
        Bundle bundle = getArguments();
        group_id = bundle.getString("group_id");
        bookGroupDetailBean =(BookGroupDetailBean) bundle.getSerializable("bean");
        // The bean's id overrides the plain argument only when detail exists and the id is
        // non-zero. For example, an argument of "7" with a bean id of 12 sends group_id "12".
        if (bookGroupDetailBean!=null&&bookGroupDetailBean.getDetail()!=null&&bookGroupDetailBean.getDetail().getGroup_id()!=0){
            group_id = ""+bookGroupDetailBean.getDetail().getGroup_id();
            imPlay.setVisibility(View.VISIBLE);
            imPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The play button passes the same bean on to the comment screen and then
                    // closes this sheet.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", bookGroupDetailBean);
                    IntentUtil.gotoActivity(getActivity(), BookListDetailsCommentActivity.class,bundle);
                    dismiss();
                }
            });
        }else{
            imPlay.setVisibility(View.GONE);
        }
        recyclerList = (XRecyclerView2)view. findViewById(R.id.recycler_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerList.setLayoutManager(layoutManager);
        recyclerList.setRefreshProgressStyle(22);
        recyclerList.setLoadingMoreEnabled(true);
        recyclerList.setLoadingMoreProgressStyle(22);
        // Pull-to-refresh is off and onRefresh is empty, so only load-more triggers further
        // requests.
        recyclerList.setPullRefreshEnabled(false);
        // The adapter starts with an empty list and is given an empty-state layout.
        adapter = new BookListZanDialogAdapter(getActivity(),new ArrayList<BooKListCommentBean.CommentsBean>());
        adapter.setEmptyView(R.layout.recycler_adapter_empty);
        recyclerList.setAdapter(adapter);
        // The first page is requested before the loading listener is attached; the listener then
        // requests each later page.
        getBookGroupCommentList();
        recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                getBookGroupCommentList();
            }
        });
        return view;
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FixHeightBottomSheetDialog dialog = new FixHeightBottomSheetDialog(getContext(), R.style.TransparentBottomSheetStyle);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exists only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // Hides the navigation bar at first. The listener below reapplies the hiding flags
        // whenever system UI visibility changes, for example when a touch brings the bar back.
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        dialog.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;

                // IMMERSIVE_STICKY exists only from KitKat on. Older versions fall back to
                // LOW_PROFILE, which dims the bars instead of keeping them hidden.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                } else {
                    uiOptions |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
                }
                dialog.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        });
        return dialog;
    }


    /* 书单对应的点赞 评论列表
       group_id 书单组ID
       size 每页显示几个
       page  页
       */
    private void getBookGroupCommentList() {
        // Reads the saved login. Its token is added only when it is non-empty, so a request can go
        // out without one.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("size", "10");
        map.put("group_id",group_id);
        if (!TextUtils.isEmpty(loginResponse.getToken())) {
            map.put("token", loginResponse.getToken());
        }
        HttpRequest.getHttpRequest()
                .getApiService(BigDataApiService.class)
                .getBookGroupCommentList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback< ApiResponse<BooKListCommentBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Both failure paths only end the loading indicator and leave page
                        // unchanged, so the next load-more retries the same page.
                        recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<BooKListCommentBean> response) {
                        // The data changes only for status "200" with a non-empty comment list.
                        if (response.getStatus().equals("200")){
                            if (response.getResult()!=null){
                                if (response.getResult().getComments()!=null&&response.getResult().getComments().size()!=0){
                                    // Page 1 replaces the list and later pages append; page then
                                    // moves on, so after page 1 loads the next request asks for
                                    // page 2.
                                    if (TextUtils.equals(page+"","1")){
                                        adapter.setDatas(response.getResult().getComments());
                                    }else {
                                        adapter.addDatas(response.getResult().getComments());
                                    }

                                    page++;
                                }
                            }
                        }
                        // Gives the adapter a non-null empty list when it holds nothing, for
                        // example after an empty first page.
                        if (adapter.getDatas()==null||adapter.getDatas().size()==0){
                            adapter.setDatas(new ArrayList<BooKListCommentBean.CommentsBean>());
                        }
                        // Ends the loading indicator for every reply, including one with a non-200
                        // status.
                        recyclerList.refreshComplete();
                    }
                });
    }
}
