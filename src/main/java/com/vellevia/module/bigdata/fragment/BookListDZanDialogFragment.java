/*
 * Shows, in a bottom sheet two thirds of the screen tall, a paged list of the users who liked a
 * book group. onCreateView reads group_id from the arguments, sets up the list with load-more but
 * no pull refresh, and requests the first page; each load-more requests the next one.
 * getBookGroupZanList sends page, size 10, group_id and the saved token when there is one. Its
 * main-thread callback replaces the list on page 1, appends later pages, and advances page only
 * after a successful non-empty result. onCreateDialog builds the dialog and keeps the navigation
 * bar hidden.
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
import com.vellevia.module.bigdata.adapter.BookListDZanDialogAdapetr;
import com.vellevia.module.bigdata.model.BookListZansBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.ScreenUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;
import com.widget.FixHeightBottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BookListDZanDialogFragment extends BottomSheetDialogFragment {

    ImageView imColse;
    XRecyclerView2 recyclerList;
    /**
     * Next page to request. It starts at 1 and grows only after a page returns users, so a failed
     * or empty load leaves the same page to be asked for again.
     */
    private int page = 1;
    private String  group_id ;

    private BookListDZanDialogAdapetr adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_book_list_zan_bottom, container, false);
        // The height is divided before it is multiplied: a 1920 px screen gives 1920 / 3 = 640,
        // then 640 * 2 = 1280 px.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(getContext()) / 3 * 2));
        imColse = (ImageView) view.findViewById(R.id.im_colse);
        imColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // getArguments() must be non-null here, so the fragment has to be created with arguments;
        // a missing key leaves group_id null.
        group_id = getArguments().getString("group_id");
        recyclerList = (XRecyclerView2) view.findViewById(R.id.recycler_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerList.setLayoutManager(layoutManager);
        recyclerList.setRefreshProgressStyle(22);
        recyclerList.setLoadingMoreEnabled(true);
        recyclerList.setLoadingMoreProgressStyle(22);
        // With pull refresh off, load-more is the only thing that triggers further requests.
        recyclerList.setPullRefreshEnabled(false);
        adapter = new BookListDZanDialogAdapetr(getActivity(), new ArrayList<>());
        adapter.setEmptyView(R.layout.recycler_adapter_empty);
        recyclerList.setAdapter(adapter);
        // First request, with page still at 1.
        getBookGroupZanList();
        recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                getBookGroupZanList();
            }
        });
        return view;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        final Dialog dialog = new FixHeightBottomSheetDialog(getContext(), R.style.TransparentBottomSheetStyle);
        // From Lollipop on, the window draws its own system bar backgrounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // Hides the navigation bar at start. Android clears this flag when the user brings the
        // bars back, so the listener below reapplies a full set of flags on every visibility
        // change.
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        dialog.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // Builds a stable full-screen layout with the navigation and status bars hidden;
                // from KitKat on one more flag is added, and below KitKat LOW_PROFILE is added
                // instead.
                int i = 0;
                i|= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                i|= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                i|= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                i|= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                i|= View.SYSTEM_UI_FLAG_FULLSCREEN;
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                    i |= 0x00001000;
                }else{
                    i |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
                }
                dialog.getWindow().getDecorView().setSystemUiVisibility(i);
            }
        });
        return dialog;
    }

    private void getBookGroupZanList() {
        // getToken is called without a null check, so a saved login record must exist; an empty
        // token only leaves the token parameter out.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("size", "10");
        map.put("group_id", group_id);
        if (!TextUtils.isEmpty(loginResponse.getToken())) {
            map.put("token", loginResponse.getToken());
        }
        // The request runs on the io scheduler and the callbacks run on the main thread, where the
        // adapter and list may be touched.
        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class).getBookGroupZanList(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AbsAPICallback<ApiResponse<BookListZansBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                // Errors only stop the loading indicator; page is unchanged, so the next load-more
                // asks for the same page.
                recyclerList.refreshComplete();
            }

            @Override
            protected void onResultError(ApiException ex) {
                recyclerList.refreshComplete();
            }

            @Override
            public void onNext(ApiResponse<BookListZansBean> response) {
                // A page counts only when status is the string 200 and the users list is
                // non-empty; otherwise nothing is added and page does not advance.
                if (response.getStatus().equals("200") && response.getResult() != null && response.getResult().getUsers() != null && response.getResult().getUsers().size() != 0) {
                    // Compared as strings: page 1 replaces the data and later pages append. After
                    // pages 1 and 2 succeed, page is 3 and the next success appends.
                    if (TextUtils.equals("" + page, "1")) {
                        adapter.setDatas(response.getResult().getUsers());
                    } else {
                        adapter.addDatas(response.getResult().getUsers());
                    }
                    page++;
                }
                // Keeps the adapter from ending with null or missing data, for example when the
                // first page came back empty.
                if (adapter.getDatas()==null||adapter.getDatas().size()==0){
                    adapter.setDatas(new ArrayList<>());
                }
                // Runs on every response so that the load-more indicator is reset.
                recyclerList.refreshComplete();
            }
        });
    }
}
