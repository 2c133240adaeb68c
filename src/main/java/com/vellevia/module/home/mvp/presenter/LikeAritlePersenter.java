/*
 * Shows a paginated list fetched from getArticleZanList for the user in the saved login response,
 * and opens the article screen when a row is tapped. init configures the recycler view and its
 * listeners, then fetches page 1. getIndexNew builds each request from the shared page counter and
 * the stored uid and token. onNext replaces the rows on page 1 or appends them on later pages.
 * Refresh resets page to 1, and a non-empty result advances it.
 */
package com.vellevia.module.home.mvp.presenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentLikeAritleBinding;
import com.vellevia.module.find.adapter.LikeAritleAdapter;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.model.ArticleCommentZanBean;
import com.vellevia.module.mine.ui.net.MineApiService;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LikeAritlePersenter extends BasePresenter{
    private FragmentLikeAritleBinding mBinding;

    List<ArticleCommentZanBean.DataBean> mdatas;
    private LikeAritleAdapter adapter;
    /**
     * Next page to request, 1-based; it is reset by refresh and advanced by onNext.
     */
    private int page=1;

    public LikeAritlePersenter(MvpView mvpView) {
        super(mvpView);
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
     * Must be called first, because getIndexNew uses the mBinding and adapter fields set here.
     */
    public void init(FragmentLikeAritleBinding mBinding){
        this.mBinding=mBinding;
        LinearLayoutManager layoutManager=new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(true);
        adapter=new LikeAritleAdapter(getView().getActivity(),mdatas);
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);
        View view=View.inflate(getView().getActivity(), R.layout.divide_10px,null);
        mBinding.recyclerList.addHeaderView(view);
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                page=1;
                getIndexNew();
            }

            @Override
            public void onLoadMore() {
                // Load more reuses the current page, which onNext has already advanced past the
                // last non-empty page.
                getIndexNew();
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                // Any exception thrown while building the bundle or starting the activity is
                // caught and ignored, so the tap then does nothing.
                try{
                    if(bean instanceof ArticleCommentZanBean.DataBean){
                        ArticleCommentZanBean.DataBean resultBean= (ArticleCommentZanBean.DataBean) bean;
                        if(!TextUtils.isEmpty(resultBean.getArticle_id()+"")){
                            Bundle bundle=new Bundle();
                            // The article id is passed as a string under "feedId", so id 7 becomes
                            // "7".
                            bundle.putSerializable("feedId",resultBean.getArticle_id()+"");
                            IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class,bundle);
                        }
                    }
                }catch (Exception e){

                }
            }
        });
        getIndexNew();
    }

    private void getIndexNew(){
        Map<String,String> map=new HashMap<>();
        // The login response is read from SPUtil under its class name on every request, so each
        // page uses the uid and token stored at that moment.
        LoginResponse loginResponse=SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
        map.put("page",""+page);
        map.put("uid",loginResponse.getUserid());
        map.put("token",loginResponse.getToken());
        map.put("size","10");
        HttpRequest.getHttpRequest().getApiService(MineApiService.class).getArticleZanList(map).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new AbsAPICallback<ApiResponse<ArticleCommentZanBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(),e.getDisplayMessage());
                        // A failed request shows a toast and stops the indicator; the rows and
                        // page stay as they were, including on page 1.
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<ArticleCommentZanBean> response) {
                        // TextUtils.equals treats a null status as not matching, and a non-200
                        // response changes no rows and shows no toast.
                        if(TextUtils.equals(response.getStatus(),"200")){
                            if(response.getResult()!=null&&response.getResult().getData()!=null&&response.getResult().getData().size()!=0){
                                // Page 1 replaces the rows and later pages append. For example,
                                // after page 1 succeeds, page becomes 2 and the next load more
                                // appends.
                                if(page==1){
                                    adapter.setDatas(response.getResult().getData());
                                }else {
                                    adapter.addDatas(response.getResult().getData());
                                }
                                page++;

                            }else {
                                // An empty later page keeps the existing rows and shows a fixed
                                // toast; an empty first page clears the list. The page is not
                                // advanced in either case.
                                if(page!=1){
                                    ToastUtil.showShort(getView().getActivity(),"没有更多数据");
                                }else {
                                    adapter.setDatas(new ArrayList<>());
                                }

                            }
                        }
                        // The indicator is stopped after every response, whatever its status.
                        mBinding.recyclerList.refreshComplete();
                    }
                });
    }

}
