/*
 * Loads the user's notice messages page by page from the server and shows them in a list with pull
 * refresh and load-more, opening a screen chosen by message type when a row is tapped. Page 1 asks
 * for unread notices, and later pages send an offset instead; read notices on those later pages
 * are appended. A short unread page gets a placeholder row, and tapping it calls Chankan, which
 * moves to page 2 and drops the placeholder. The page counter, the placeholder list and the
 * adapter are shared by init, the loading listener, Chankan and the response callback. init must
 * run first because it sets the binding and adapter they use.
 */
package com.vellevia.module.mine.ui.activity.mvp.persenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityWangHistorynoticeBinding;
import com.vellevia.module.find.ui.activity.MyAttentionActivity;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.home.ui.activity.FeedDetailsNewActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.mvp.view.WangHistoryNoticeView;
import com.vellevia.module.mine.ui.adapter.WangHistoryNoticeAdapter;
import com.vellevia.module.mine.ui.model.MessagemoduleFeedBean;
import com.vellevia.module.mine.ui.net.MineApiService;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WangHistoryNoticePersenter extends BasePresenter<WangHistoryNoticeView>implements WangHistoryNoticeAdapter.ChaKanMore {
    /**
     * Next page to request: 1 means the unread first page, and it goes up by one after each
     * response that brings rows.
     */
    private int page=1;
    private WangHistoryNoticeAdapter adapter;
    LoginResponse loginResponse;
    /**
     * When not null, holds the single placeholder row added after a short unread page; Chankan
     * removes that row and sets this back to null.
     */
    List<MessagemoduleFeedBean.MessagesBean> messages;
    List<MessagemoduleFeedBean.MessagesBean> mdatas;
    ActivityWangHistorynoticeBinding mBinding;
    public WangHistoryNoticePersenter(WangHistoryNoticeView view) {
        super(view);
        // The saved login read here is used by gotoActivity; getData reads it again for each
        // request.
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
    }
    /**
     * Fetches more notices after the placeholder row is tapped. getData builds its offset before
     * the placeholder is removed but subtracts the placeholder itself. With 4 unread rows plus the
     * placeholder, the request sends page 2 and offset 4; the placeholder is then removed and
     * messages cleared.
     */
    @Override
    public void Chankan() {
        page=2;
        getData();
        if(messages!=null){
            adapter.getDatas().remove(messages.get(0));
            adapter.notifyDataSetChanged();
            messages=null;
        }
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
    public void init(ActivityWangHistorynoticeBinding mBinding){
        this.mBinding=mBinding;
        LinearLayoutManager layoutManager=new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        // Pull refresh restarts at page 1, while load-more asks for whatever page the last
        // response left.
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
        mBinding.recyclerList.setPullRefreshEnabled(true);
        adapter = new WangHistoryNoticeAdapter(getView().getActivity(), mdatas);
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);
        adapter.setNoNetworkCallck(() -> {

        });
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
               // Resetting to 1 makes getData ask for unread notices again and replace the list.
               page=1;
               getData();
            }
            @Override
            public void onLoadMore() {
                // page only moves forward after a response that brings rows, so a failed load-more
                // asks for the same page again.
                getData();

            }
        });
        getData();
        adapter.setChaKanMore(this);

        adapter.setOnItemClickListener((position, bean, holder) -> {
                // Rows are cast to MessagesBean, and each tap opens a screen chosen by the row's
                // type.
                MessagemoduleFeedBean.MessagesBean messagesBean= (MessagemoduleFeedBean.MessagesBean) bean;
                gotoActivity(messagesBean);


        });
    }
    private void gotoActivity(MessagemoduleFeedBean.MessagesBean messagesBean) {
            // Types 103, 200, 201, 202 and 206 have empty blocks with no break, so they fall
            // through to the 204/205 block and open ArticleActivity with feedId set to type_id.
            // Types not listed open nothing.
            switch (messagesBean.getType()) {
                //Feed信息展示
                case 102:
                {
                    Bundle bundle=new Bundle();
                    // Ids are turned into strings by concatenation before they go into the bundle.
                    bundle.putString("feedId",""+messagesBean.getType_id());
                    IntentUtil.gotoActivity(getView().getActivity(),FeedDetailsNewActivity.class,bundle);
                    break;
                }

                //Feed评论消息展示
                case 103: {

                }
                //成格文章更新信息
                case 200:
                {

                }
                //成格圈子更新信息信息
                case 201:
                {

                }
                //神笔文章更新信息
                case 202:
                {

                }
                //其他选手更新信息
                case 206:
                {

                }
                //好友发表文章更新信息
                case 204:
                case 205:
                {
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("feedId",""+ messagesBean.getType_id());
                    IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class,bundle);

                    break;
                }
                //获得来自成格圈子的赞
                //获得成格精选
                case 203:
                {
                    Bundle bundle=new Bundle();
                    // Type 203 also passes action_id as cid, unlike the 204/205 block.
                    bundle.putString("cid",""+messagesBean.getAction_id());
                    bundle.putSerializable("feedId",""+ messagesBean.getType_id());
                    IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class,bundle);
                    break;
                }
                //粉丝展示
                case 100:
                {
                    Bundle bundle=new Bundle();
                    // Type 100 opens the follower list for the logged-in user, using the login
                    // read in the constructor.
                    bundle.putString("type","3");
                    bundle.putString("uid",loginResponse.getUserid());
                    IntentUtil.gotoActivity(getView().getActivity(), MyAttentionActivity.class,bundle);
                    break;
                }
                case 300:
                    case 301:
                    case 302:
                    {
                        Bundle bundle=new Bundle();
                        bundle.putString("feedId",""+messagesBean.getType_id());
                        IntentUtil.gotoActivity(getView().getActivity(),FeedDetailsNewActivity.class,bundle);
                        break;
                    }
                    case 303:
                    {
                        Bundle bundle=new Bundle();
                        // Type 303 differs from types 300 to 307 only by also passing action_id as
                        // cid.
                        bundle.putString("cid",""+messagesBean.getAction_id());
                        bundle.putString("feedId",""+messagesBean.getType_id());
                        IntentUtil.gotoActivity(getView().getActivity(),FeedDetailsNewActivity.class,bundle);
                        break;
                    }
                    case 304:
                    case 305:
                    case 306:
                    case 307:
                    {
                        Bundle bundle=new Bundle();
                        bundle.putString("feedId",""+messagesBean.getType_id());
                        IntentUtil.gotoActivity(getView().getActivity(),FeedDetailsNewActivity.class,bundle);
                        break;
                    }
            }
    }

    /**
     * Sends one request for the current page and applies the result on the main thread. A saved
     * login must exist, since its userid and token are read without a null check.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();

        LoginResponse loginResponse= SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
        map.put("page",""+page);
        map.put("uid",loginResponse.getUserid());
        map.put("token",loginResponse.getToken());
        // Later pages send offset as the count of rows already shown, leaving out the placeholder
        // row if it is still there. Page 1 sends status=unread and no offset.
        if(page!=1){
            map.put("offset",""+(adapter.getDatas().size()-(messages!=null&&adapter.getDatas().contains(messages.get(0))?1:0)));
        }else{
            map.put("status","unread");
        }
        HttpRequest.getHttpRequest().getApiService(MineApiService.class).getMessagemoduleList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<MessagemoduleFeedBean>>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(ApiException ex) {
                        // A network-level error shows its message. Both error paths call
                        // refreshComplete so the spinner stops, and page stays unchanged.
                        ToastUtil.showShort(getView().getActivity(),ex.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();

                    }
                    @Override
                    public void onNext(ApiResponse<MessagemoduleFeedBean> response) {
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            // Unread rows replace the whole list on any page. Fewer than 10 of
                            // them add one placeholder row with flag 2; for example, 4 unread rows
                            // show as 5 rows, and page then becomes 2.
                            if (response.getResult()!=null&&response.getResult().getUnread()!=null&&response.getResult().getUnread().size()!=0) {
                                adapter.setDatas(response.getResult().getUnread());
                                if(adapter.getDatas().size()<10){
                                    messages=new ArrayList<>();
                                    MessagemoduleFeedBean.MessagesBean messagesBean=new MessagemoduleFeedBean.MessagesBean();
                                    messagesBean.setFlag(2);
                                    messages.add(messagesBean);
                                    adapter.addDatas(messages);
                                }
                                page++;
                            } else if (response.getResult()!=null&&response.getResult().getRead()!=null&&response.getResult().getRead().size()!=0){
                                // Read rows replace the list on page 1 and are appended on later
                                // pages.
                                if(page==1){
                                    adapter.setDatas(response.getResult().getRead());
                                }else{
                                    adapter.addDatas(response.getResult().getRead());
                                }
                                page++;
                            }else{
                                // An empty result on a later page only shows a no-more-data
                                // message, while on page 1 the list is cleared.
                                if(page!=1) {
                                    ToastUtil.showShort(getView().getActivity(), "没有更多数据");
                                }else{
                                    adapter.setDatas(new ArrayList<>());

                                }
                            }
                        }
                        // Runs after every response, including a non-200 status, so an empty list
                        // is replaced with a new empty one.
                        if(adapter.getDatas().size()==0){
                            adapter.setDatas(new ArrayList<>());

                        }
                        // Stops the refresh or load-more indicator for every response that reaches
                        // onNext.
                        mBinding.recyclerList.refreshComplete();
                    }

                });
    }
}
