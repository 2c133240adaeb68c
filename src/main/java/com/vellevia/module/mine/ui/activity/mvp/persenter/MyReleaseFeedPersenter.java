/*
 * Shows the signed-in user's own feed posts in a list with pull-to-refresh and load-more, and
 * handles taps on its items. init connects the binding's recycler view to a MyReleaseFeedAdapter,
 * sets this presenter as the adapter's browse, share, repost, feed and delete handler, and starts
 * the first getIndex load. getIndex and delete read the stored LoginResponse for the user id and
 * token. They call HomeApiService on the io scheduler and handle the result on the main thread,
 * sharing the page counter, adapter and binding. Event-bus events change the adapter's list in
 * place, so changes made on other screens show up without a reload.
 */
package com.vellevia.module.mine.ui.activity.mvp.persenter;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityMyReleaseFeedBinding;
import com.vellevia.ui.activity.browseimage.BrowseImageActivity;
import com.vellevia.module.home.bean.net.HomeApiService;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.bean.net.response.TopicSuccessBean;
import com.vellevia.module.home.model.ImagesBean;
import com.vellevia.module.home.ui.activity.AnonymousDetalisActivity;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.home.ui.activity.FeedDetailsNewActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.mvp.model.feedDeleteBean;
import com.vellevia.module.mine.ui.activity.mvp.view.MyReleaseFeedView;
import com.vellevia.module.mine.ui.adapter.MyReleaseFeedAdapter;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.shareUtlis.ShareUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyReleaseFeedPersenter extends BasePresenter<MyReleaseFeedView>
implements MyReleaseFeedAdapter.OnClickBrowse,MyReleaseFeedAdapter.OnClickBottom,MyReleaseFeedAdapter.OnForwarding
       ,MyReleaseFeedAdapter.OnFeedClick,MyReleaseFeedAdapter.OnDelsteClick{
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
     * Next page number to request. It starts at 1, goes back to 1 on pull-to-refresh and after a
     * successful delete, and moves forward only after a non-empty page arrives.
     */
    private int page = 1; //用来初始化请求页码的
    private MyReleaseFeedAdapter adapter;
    private  List<IndexBean.ResultBean.ListBean> mdatas;
    private ActivityMyReleaseFeedBinding mBinding;
    private Glide mGlide;
    private ImageView imLive;
    public MyReleaseFeedPersenter(MyReleaseFeedView baseView) {
        super(baseView);
    }
    /**
     * Must run before getIndex or delete, because their callbacks use adapter and mBinding, which
     * are only assigned here.
     */
    public void init(ActivityMyReleaseFeedBinding mBinding) {
        this.mBinding =mBinding;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(true);
        adapter =new MyReleaseFeedAdapter(getView().getActivity(),mdatas);

        adapter.setOnClickBrowse(this);
        adapter.setOnClickBottom(this);
        adapter.setOnForwarding(this);
        adapter.setOnFeedClick(this);
        adapter.setOnDelsteClick(this);
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the next response replace the list instead of adding to it.
                page = 1;
                getIndex();
            }
            @Override
            public void onLoadMore() {
                // Load-more leaves page alone, because it already points past the last page
                // received.
                getIndex();
            }
        });
        // The first load starts only after the adapter is created and attached, because onNext
        // writes into the adapter.
        getIndex();
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                Bundle bundle=new Bundle();
                // A row tap opens the detail screen with the post's own id, while onFeed uses the
                // reposted content's id.
                bundle.putString("feedId",((IndexBean.ResultBean.ListBean)bean).getId());
                IntentUtil.gotoActivity(getView().getActivity(), FeedDetailsNewActivity.class, bundle);
            }
        });
    }
    /**
     * 返回 我的动态 数据
     */
    public void getIndex() {
        // Expects a LoginResponse saved under its class name. Every request sends its user id and
        // token, the current page, a fixed page size of 10 and type all.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("uid", loginResponse.getUserid());
        map.put("type", "all");
        map.put("limit", "10");
        map.put("token", loginResponse.getToken());
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class)
                .getFeedReal(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AbsAPICallback<IndexBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(ApiException e) {
                ToastUtil.showShort(getView().getActivity(),e.getDisplayMessage());
                // Stops the refresh or load-more indicator even when the request fails. The list
                // and page stay as they were, so the next attempt asks for the same page.
                mBinding.recyclerList.refreshComplete();
            }
            @Override
            protected void onResultError(ApiException ex) {

            }
            @Override
            public void onNext(IndexBean indexBean) {
                // A status other than 200 leaves the list and page unchanged, but the null check
                // and refreshComplete below still run.
                if (indexBean.getStatus() == 200) {
                    if (indexBean.getResult() != null && indexBean.getResult().getList() != null && indexBean.getResult().getList().size() != 0) {
                    // Same test as page == 1: page 1 replaces the list and later pages are
                    // appended. For example, the first load sets ten posts and page becomes 2; the
                    // next load-more appends page 2 and page becomes 3.
                    if (TextUtils.equals(page + "", "1")) {
                        adapter.setDatas(indexBean.getResult().getList());
                    } else {
                        adapter.addDatas(indexBean.getResult().getList());
                    }
                   page++;
                  } else if (page == 1) {
                      adapter.setDatas(new ArrayList<IndexBean.ResultBean.ListBean>());
                  }
                }
                // Makes sure the adapter holds a list rather than null after every response, so
                // the getDatas().size() calls elsewhere and the empty view turned on in init have
                // a list to work with.
                if ( adapter.getDatas() ==null || adapter.getDatas().size() == 0) {
                    adapter.setDatas(new ArrayList<IndexBean.ResultBean.ListBean>());
                }
                mBinding.recyclerList.refreshComplete();
            }
        });
    }

    public void delete(IndexBean.ResultBean.ListBean itemListBean) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        feedDeleteBean deleteBean = new feedDeleteBean();
        // Both ids are sent as integers, so Integer.valueOf throws NumberFormatException if either
        // string is not a decimal integer.
        deleteBean.setFid(Integer.valueOf(itemListBean.getId()));
        deleteBean.setUid(Integer.valueOf(loginResponse.getUserid()));
        deleteBean.setToken(loginResponse.getToken());
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class)
                .postFeedDelete(deleteBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AbsAPICallback<TopicSuccessBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                // Stops any running refresh indicator and shows the error; the list is not
                // changed.
                mBinding.recyclerList.refreshComplete();
            }
            @Override
            protected void onResultError(ApiException ex) {

            }
            @Override
            public void onNext(TopicSuccessBean indexBean) {
                if (indexBean.getStatus() == 200) {
                    // On success the list is rebuilt from page 1 instead of removing the row
                    // locally. notifyDataSetChanged runs at once, before the reload's response
                    // arrives. Any other status shows no message.
                    page = 1;
                    getIndex();
                    adapter.notifyDataSetChanged();
                    ToastUtil.showShort(getView().getActivity(), "删除成功");
                }
            }
        });
    }

    //动态图片展示
    @Override
    public void Browse(List<ImagesBean> list) {
        List<String> data = new ArrayList<>();
        // Only the first image's URL goes to the viewer, which opens at index 0. An empty list
        // throws IndexOutOfBoundsException here.
        data.add(list.get(0).getImgUrl());
        Bundle bundle = new Bundle();
        bundle.putSerializable("imagelist", (Serializable) data);
        bundle.putInt("initpage", 0);
        IntentUtil.gotoActivity(getView().getActivity(), BrowseImageActivity.class, bundle);
    }
    // 底部的第三方分享
    @Override
    public void Bottom(int type, IndexBean.ResultBean.ListBean itemListBean) {
        // The whole item is passed to ShareUtils; the type argument is not used.
        ShareUtils shareUtils = new ShareUtils(getView().getActivity());
        shareUtils.getShare(itemListBean);
    }

    // 转发
    @Override
    public void forwarding(IndexBean.ResultBean.ListBean itemListBean) {
        Bundle bundle=new Bundle();
        // Opens ArticleActivity with the id of the reposted content, not of this post, so
        // getRepost_content() must not be null.
        bundle.putString("feedId",""+itemListBean.getRepost_content().getId());
        IntentUtil.gotoActivity(getView().getActivity(),ArticleActivity.class,bundle);
    }
    // 转发的动态：非匿名-->动态详情，匿名-->匿名详情
    @Override
    public void onFeed(IndexBean.ResultBean.ListBean itemListBean) {
        // Any is_guest value other than 0 goes to the anonymous detail screen. Both branches pass
        // the reposted content's id.
        if(  itemListBean.getRepost_content().getIs_guest()==0){
            Bundle bundle =new Bundle();
            bundle.putString("feedId",""+itemListBean.getRepost_content().getId());
            IntentUtil.gotoActivity( getView().getActivity(),FeedDetailsNewActivity.class,bundle);
        }else{   // 匿名的时候-->匿名详情
            Bundle bundle =new Bundle();
            bundle.putString("feedId",""+itemListBean.getRepost_content().getId());
            IntentUtil.gotoActivity( getView().getActivity(), AnonymousDetalisActivity.class,bundle);
        }
    }

    // 删除动态
    @Override
    public void onDelste(IndexBean.ResultBean.ListBean itemListBean) {
        showSaveDialog(itemListBean);
    }
    private void showSaveDialog(IndexBean.ResultBean.ListBean itemListBean) {
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        // The layout is set on the dialog's window after show(), and both buttons are then looked
        // up in that layout.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_delete_feed);
        // 删除确认弹窗
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // iv_confirm only closes the dialog. iv_cancel is the button that calls delete
                    // and then closes it.
                    case R.id.iv_confirm:
                        dialog.dismiss();
                        break;
                    case R.id.iv_cancel:
                        delete(itemListBean);
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        };
        window.findViewById(R.id.iv_confirm).setOnClickListener(listener);
        window.findViewById(R.id.iv_cancel).setOnClickListener(listener);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        //在"我的"中删除动态后反刷新
        if(event.getFlag()==80018){
            // Removes the first item whose id string equals the event's feeid. The loop breaks
            // right after remove, so it never goes on over the shifted indexes.
            int feeid = event.getFeeid();
            if(adapter.getDatas()!=null&&adapter.getDatas().size()!=0) {
                for (int i = 0; i < adapter.getDatas().size(); i++) {
                    if(adapter.getDatas().get(i).getId().equals(feeid+"")){
                        adapter.getDatas().remove(adapter.getDatas().get(i));
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
        //点赞
        else if(event.getFlag()==80019){
            int feeid = event.getFeeid();
            event.getPraise();
            if(adapter.getDatas()!=null&&adapter.getDatas().size()!=0) {
                for (int i = 0; i < adapter.getDatas().size(); i++) {
                    if(adapter.getDatas().get(i).getId().equals(feeid+"")){
                        // The count is adjusted from the old is_praise before that flag is
                        // flipped. A praised post with count "5" becomes "4" with is_praise 0; an
                        // unpraised one with "5" becomes "6" with is_praise 1.
                        if(adapter.getDatas().get(i).getIs_praise()==1){
                            adapter.getDatas().get(i).setPraise_count((Integer.valueOf(adapter.getDatas().get(i).getPraise_count())-1)+"");
                        }else {
                            adapter.getDatas().get(i).setPraise_count((Integer.valueOf(adapter.getDatas().get(i).getPraise_count())+1)+"");
                        }
                        adapter.getDatas().get(i).setIs_praise(adapter.getDatas().get(i).getIs_praise()==0?1:0);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
        //关注
        else if(event.getFlag()==80020){
            // Unlike the branches above, this loop has no break. Every post by that uid is marked,
            // and the adapter is notified once for each match.
            int uid = event.getUid();
            if(adapter.getDatas()!=null&&adapter.getDatas().size()!=0) {
                for (int i = 0; i < adapter.getDatas().size(); i++) {
                    if(adapter.getDatas().get(i).getUid().equals(uid+"")){
                        adapter.getDatas().get(i).setIs_attention(1);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
        //取关
        else if(event.getFlag()==80021){
            // Clears is_attention on every post by that uid, again without stopping at the first
            // match.
            int uid = event.getUid();
            if(adapter.getDatas()!=null&&adapter.getDatas().size()!=0) {
                for (int i = 0; i < adapter.getDatas().size(); i++) {
                    if(adapter.getDatas().get(i).getUid().equals(uid+"")){
                        adapter.getDatas().get(i).setIs_attention(0);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
        // This is a separate if, not part of the chain above. For every repost of type book whose
        // book id matches, it flips is_coll from its current value instead of setting a fixed one,
        // whichever of the two flags arrived.
        if(event.getFlag()==80030||event.getFlag()==80031){
            String bookid = event.getBookid();
            event.getPraise();
            if(adapter.getDatas()!=null&&adapter.getDatas().size()!=0) {
                for (int i = 0; i < adapter.getDatas().size(); i++) {
                    // Items with an empty repost type are skipped before getRepost_content() is
                    // read.
                    if(!TextUtils.isEmpty(adapter.getDatas().get(i).getRepost_type())&&adapter.getDatas().get(i).getRepost_type().equals("book")){
                        if(adapter.getDatas().get(i).getRepost_content().getBook_id().equals(bookid+"")){
                            adapter.getDatas().get(i).getRepost_content().setIs_coll(adapter.getDatas().get(i).getRepost_content().getIs_coll()==0?1:0);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }
}
