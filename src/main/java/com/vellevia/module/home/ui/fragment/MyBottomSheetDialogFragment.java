/*
 * Shows one comment in a bottom sheet that takes two thirds of the screen height, with a close
 * button and a reply row. onCreateView reads cid, fid and type from the arguments and starts one
 * request: getArticleData when type is "3", getListData otherwise. It then builds the list and
 * picks an adapter by type. The request callbacks run on the main thread, replace mdatas with a
 * one-item list, push it into the adapter, and show llDelete when the comment is missing or its
 * status is not 1. The reply row passes that first item to whichever of three host activities is
 * showing the sheet.
 */
package com.vellevia.module.home.ui.fragment;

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
import android.widget.LinearLayout;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.article.mvp.model.ArtileReplyListBean;
import com.vellevia.module.article.net.ArticleApiService;
import com.vellevia.module.home.adapter.AnonymousCommentAdapter;
import com.vellevia.module.home.adapter.FeedCommentAdapter;
import com.vellevia.module.home.bean.net.HomeApiService;
import com.vellevia.module.home.model.FeedCommentList;
import com.vellevia.module.home.ui.activity.AnonymousDetalisActivity;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.home.ui.activity.FeedDetailsNewActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.ScreenUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;
import com.widget.FixHeightBottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <pre>
 *     desc   : 底部弹框
 * </pre>
 */
public class MyBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * cid identifies the comment to load: it is sent as "cid" by getListData and as "comment_id"
     * by getArticleData. fid is only passed on to the adapter.
     */
    private String cid,fid;
    /**
     * "3" picks the article request and FeedCommentAdapter, "1" picks getListData with
     * FeedCommentAdapter, and any other value, including null, picks getListData with
     * AnonymousCommentAdapter.
     */
    private String type;

    /**
     * Created in onCreateView after the request has started. Both request callbacks write to it.
     */
    private BaseRecyclerAdapter adapter;
    ImageView imColse;
    XRecyclerView2 recyclerList;
    /**
     * The request callbacks make it visible. Nothing in this class hides it again.
     */
    LinearLayout llDelete;

    /**
     * Stays null until a successful response arrives, so the adapter is first built with a null
     * list and later handed a new list through setDatas.
     */
    List<FeedCommentList.ListBean> mdatas;
    LinearLayout rlReply;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_bottom,container,false);
        // The height is two thirds of the screen height using integer division before the
        // multiply. For example, 1920 / 3 * 2 = 1280, and 1000 / 3 * 2 = 333 * 2 = 666.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.getScreenHeight(getContext())/3*2));

        imColse = (ImageView)view.findViewById(R.id.im_colse);
        llDelete = (LinearLayout) view.findViewById(R.id.ll_delete);
        imColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rlReply = (LinearLayout)view.findViewById(R.id.rl_reply);
        // The sheet is dismissed first. setReply is called only when a comment has loaded and the
        // host is one of the three listed activities; any other host gets no reply call.
        rlReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    dismiss();
                    // 评论尚未加载完成时没有可回复的对象
                    if (mdatas == null || mdatas.isEmpty()) {
                        return;
                    }
                    if (getActivity() instanceof FeedDetailsNewActivity) {
                        ((FeedDetailsNewActivity) getActivity()).setReply(mdatas.get(0));
                    }else if(getActivity() instanceof AnonymousDetalisActivity){
                        ((AnonymousDetalisActivity) getActivity()).setReply(mdatas.get(0));
                    }else if(getActivity() instanceof ArticleActivity){
                        ((ArticleActivity) getActivity()).setReply(mdatas.get(0));
                    }
            }
        });

        // The request starts before adapter is assigned. This still works because
        // observeOn(mainThread) posts results to the main looper, so no callback can run until
        // onCreateView has returned.
        Bundle bundle = getArguments();
        cid = bundle.getString("cid");
        fid = bundle.getString("fid");
        type = bundle.getString("type");
        if (TextUtils.equals(type,"3")){
            getArticleData();
        }else {
            getListData();
        }


        recyclerList = (XRecyclerView2) view.findViewById(R.id.recycler_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerList.setLayoutManager(layoutManager);
        //设置头部加载样式
        recyclerList.setRefreshProgressStyle(22);
        // Pull-to-refresh and load-more are both turned off; the list only ever receives the
        // single item set by a callback.
        recyclerList.setLoadingMoreEnabled(false);
        //设置底部加载样式
        recyclerList.setLoadingMoreProgressStyle(22);
        recyclerList.setPullRefreshEnabled(false);
        if(TextUtils.equals(type,"1")||TextUtils.equals(type,"3")){
            adapter = new FeedCommentAdapter(getActivity(),mdatas,fid);
        }else {
            adapter = new AnonymousCommentAdapter(getActivity(),mdatas,fid);
        }
        // The layout shown while the adapter has no items, for example before the response or
        // after onError clears the list.
        adapter.setEmptyView(R.layout.recycler_adapter_empty);
        recyclerList.setAdapter(adapter);
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Builds the sheet on FixHeightBottomSheetDialog with a transparent style, asks for system
        // bar background drawing from Lollipop on, and hides the navigation bar when the dialog is
        // created.
        final Dialog dialog = new FixHeightBottomSheetDialog(getContext(),R.style.TransparentBottomSheetStyle);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // The navigation bar can reappear, for example after a swipe. Each visibility change
        // reapplies full-screen, hide-navigation and stable-layout flags, adding immersive sticky
        // on KitKat and later or low profile before it.
        dialog.getWindow().getDecorView()
                .setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                        }else {
                            uiOptions |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
                        }
                        dialog.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
                    }
                });
        return dialog;
    }


    /**
     * Token and uid come from the LoginResponse stored through SPUtil. cid selects the comment for
     * HomeApiService.getCommentDetail.
     */
    private void getListData(){
        Map<String, String> map = new HashMap<>();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        map.put("token", loginResponse.getToken());
        map.put("uid", loginResponse.getUserid());
        map.put("cid", cid);
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class)
                .getCommentDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<FeedCommentList.ListBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        // A transport failure turns on the no-network state and replaces the data
                        // with an empty list, so the adapter shows no items.
                        adapter.setShowNoNetwork(true);
                        adapter.setDatas(new ArrayList<>());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        // A result error only clears the no-network flag; the list and llDelete
                        // are left as they were.
                        adapter.setShowNoNetwork(false);
                    }

                    @Override
                    public void onNext(ApiResponse<FeedCommentList.ListBean> value) {
                        adapter.setShowNoNetwork(false);
                        // Only status "200" is handled. On any other status this path changes
                        // neither the list nor llDelete.
                        if(value.getStatus().equals("200")){
                            if (value == null || value.getResult() == null) {
                            } else {

                                mdatas = new ArrayList<>();
                                // The item is flagged with pop 1 before it is shown;
                                // getArticleData sets the same value on its item.
                                value.getResult().setPop(1);
                                mdatas.add(value.getResult());
                                adapter.setDatas(mdatas);
                            }

                            if(value == null || value.getResult()==null){
                                llDelete.setVisibility(View.VISIBLE);
                            }else{
                                // Status 1 leaves llDelete alone; any other status makes it
                                // visible.
                                if(value.getResult().status == 1){

                                }else{
                                    llDelete.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                    }

                });
    }

    /**
     * Same flow as getListData against ArticleApiService.getArticleReplyDetails, with cid sent
     * under "comment_id" and the reply converted into the list item type the adapter holds.
     */
    private void getArticleData(){
        LoginResponse mloginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("token", mloginResponse.getToken());
        map.put("uid", mloginResponse.getUserid());
        map.put("comment_id", cid);
        HttpRequest.getHttpRequest().getApiService(ArticleApiService.class)
                .getArticleReplyDetails(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<ArtileReplyListBean>>(){

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        adapter.setShowNoNetwork(true);
                        adapter.setDatas(new ArrayList<>());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        adapter.setShowNoNetwork(false);
                    }

                    @Override
                    public void onNext(ApiResponse<ArtileReplyListBean> response) {
                        adapter.setShowNoNetwork(false);

                        if (response.getStatus().equals("200")){
                            if(response == null || response.getResult()==null|| response.getResult().getData() ==null){
                            }else{

                                mdatas = new ArrayList<>();
                                // Copies the reply's fields into a FeedCommentList.ListBean so
                                // FeedCommentAdapter can render it. fangshi, pop and is_guest are
                                // fixed at 1, 1 and 0.
                                FeedCommentList.ListBean listBean = new FeedCommentList.ListBean();
                                listBean.setPraise_count(response.getResult().getData().getPraise_count());
                                listBean.setAvatar(response.getResult().getData().getAvatar());
                                listBean.setContent(response.getResult().getData().getContent());
                                listBean.setId(response.getResult().getData().getId());
                                listBean.setLong_header(response.getResult().getData().getLong_header());
                                listBean.setNickname(response.getResult().getData().getNickname());
                                // The reply's praise value becomes is_praise on the list item.
                                listBean.setIs_praise(response.getResult().getData().getPraise());
                                listBean.setFangshi(1);
                                listBean.setPop(1);
                                listBean.setIs_guest(0);
                                mdatas.add(listBean);
                                adapter.setDatas(mdatas);
                            }

                            if(response == null || response.getResult()==null||response.getResult().getData() ==null){
                                llDelete.setVisibility(View.VISIBLE);
                            }else{
                                if(response.getResult().getData().getStatus() == 1){

                                }else{
                                    llDelete.setVisibility(View.VISIBLE);
                                }
                            }

                        }else {
                            // Unlike getListData, a status other than "200" here also makes
                            // llDelete visible.
                            llDelete.setVisibility(View.VISIBLE);
                        }
                    }

                });


    }
}
