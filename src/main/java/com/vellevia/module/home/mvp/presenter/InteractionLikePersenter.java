/*
 * Shows a paginated list of users who liked one article, bound to the screen's recycler view. init
 * wires the layout manager, adapter, header, click handling and pull/load listeners, then starts
 * the first request. getListData sends the current page, a size of 10 and the article id, and its
 * callbacks either replace or append the adapter's rows. The page field is shared state: refresh
 * and the no-network retry reset it to 1, and only a non-empty successful page advances it. Follow
 * and unfollow events from the event bus update the focus flag of matching rows in place.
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
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.ActivityParticipatingLikeBinding;
import com.vellevia.module.home.adapter.InteractionLikeAdapter;
import com.vellevia.module.home.bean.net.HomeApiService;
import com.vellevia.module.home.model.ArticleZanBean;
import com.vellevia.module.mine.ui.activity.ui.PersonalHomepageActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InteractionLikePersenter extends BasePresenter{
    private ActivityParticipatingLikeBinding mBinding;

    /**
     * Starts null and is handed to the adapter at construction; it is only assigned later, when a
     * response leaves the adapter with no rows.
     */
    List<ArticleZanBean.ArticleZansBean> mdatas;
    private InteractionLikeAdapter adapter;
    /**
     * Next page to request, 1-based; it is read by getListData and changed by the listeners and by
     * onNext.
     */
    private int page=1;
    private String article_id;

    public InteractionLikePersenter(MvpView mvpView) {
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
     * Must be called before any request, since getListData reads the mBinding, article_id and
     * adapter fields set here; it ends by fetching page 1.
     */
    public void init(ActivityParticipatingLikeBinding mBinding,String article_id){
        this.mBinding=mBinding;
        this.article_id=article_id;
        LinearLayoutManager layoutManager=new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(true);
        adapter=new InteractionLikeAdapter(getView().getActivity(),mdatas);
        // The adapter's no-network placeholder offers a retry that restarts from page 1, like
        // pull-to-refresh.
        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
            @Override
            public void netRefresh() {
                page=1;
                getListData();
            }
        });
        adapter.setEmptyView(R.layout.recycler_adapter_empty);
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);
        View view=View.inflate(getView().getActivity(), R.layout.divide_10px,null);
        // The divider layout is added as a list header, so it sits above the rows and is not part
        // of the adapter's data.
        mBinding.recyclerList.addHeaderView(view);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                // The cast expects every row bean to be an ArticleZansBean; the uid is passed as a
                // string, so uid 42 becomes "42".
                ArticleZanBean.ArticleZansBean zansBean= (ArticleZanBean.ArticleZansBean) bean;
                Bundle bundle=new Bundle();
                bundle.putString("uid","" + zansBean.getUid());
                IntentUtil.gotoActivity(getView().getActivity(), PersonalHomepageActivity.class,bundle);
            }
        });

        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                page=1;
                getListData();
            }

            @Override
            public void onLoadMore() {
                // Load more leaves page unchanged, because onNext has already moved it to the next
                // unfetched page after the last non-empty page.
                getListData();
            }
        });

        getListData();
    }

    private void getListData(){
        Map<String,String> map=new HashMap<>();
        map.put("page",""+page);
        map.put("size","10");
        map.put("article_id",article_id);

        HttpRequest.getHttpRequest().getApiService(HomeApiService.class).getAanList(map).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new AbsAPICallback<ApiResponse<ArticleZanBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(),e.getDisplayMessage());
                        // The no-network state is entered only when the display message equals
                        // this literal and the failed request was for page 1. In that case the
                        // rows are replaced by an empty list and the placeholder is shown; on
                        // later pages the existing rows stay and only the toast appears.
                        if(TextUtils.equals(e.getDisplayMessage(),"网络异常")){
                            if(page == 1){
                                adapter.setDatas(new ArrayList<>());
                                adapter.setShowNoNetwork(true);
                            }
                        }
                      // Stops the refresh or load-more indicator on every error path, so the list
                      // can accept the next pull.
                      mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        adapter.setShowNoNetwork(false);
                    }

                    @Override
                    public void onNext(ApiResponse<ArticleZanBean> response) {
                        adapter.setShowNoNetwork(false);
                        getView().getBaseFragment().dismissLoadingView();
                    if(response.getStatus().equals("200")){
                        if(response.getResult()!=null&&response.getResult().getArticle_zans()!=null&&response.getResult().getArticle_zans().size()!=0){
                            // Page 1 replaces the rows and later pages append. For example, after
                            // pages 1 and 2 succeed, page is 3, and a load more appends page 3's
                            // rows.
                            if(TextUtils.equals(""+page,"1")){
                                adapter.setDatas(response.getResult().getArticle_zans());
                            }else {
                                adapter.addDatas(response.getResult().getArticle_zans());
                            }
                           // The page advances only on a non-empty page, so after an empty result
                           // the next load more asks for the same page again.
                           page++;
                        }else if(page==1){
                            adapter.setDatas(new ArrayList<>());
                        }
                    }else {
                        ToastUtil.showShort(getView().getActivity(), response.getMessage());
                    }

                        // When the adapter ends up with a null or empty list, it is given a fresh
                        // empty list kept in mdatas, so its data is non-null afterwards.
                        if(adapter.getDatas()==null||adapter.getDatas().size()==0){
                            mdatas=new ArrayList<>();
                            adapter.setDatas(mdatas);
                        }
                        mBinding.recyclerList.refreshComplete();
                    }
                });
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // 80020: user followed, 80021: user unfollowed
        if(event.getFlag()== 80020){
            int uid=event.getUid();
            if(adapter.getDatas()!=null&&adapter.getDatas().size()!=0){
                for(int i=0;i<adapter.getDatas().size();i++){
                    if(adapter.getDatas().get(i).getUid()==uid){
                        adapter.getDatas().get(i).setFocus(1);
                        adapter.notifyDataSetChanged();
                    }
                }

            }
        }else if(event.getFlag()== 80021){
            int uid=event.getUid();

            if(adapter.getDatas()!=null&&adapter.getDatas().size()!=0){
                for(int i=0;i<adapter.getDatas().size();i++){

                    if(adapter.getDatas().get(i).getUid()==uid){
                        adapter.getDatas().get(i).setFocus(0);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

}
