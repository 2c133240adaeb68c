/*
 * Loads paged notices for one community into a pull-to-refresh list and retries failed loads. The
 * constructor stores the community and requests page 1 at once. initRecyclerView then sets up the
 * list, its adapter and the refresh and load-more listener, and initTitleView puts the community
 * name on the title bar. Each request sends the saved login's user id and token, the community id
 * and the current page index. Its response either appends to or replaces the adapter's rows,
 * depending on the request type. Failed requests are retried every second through a shared handler
 * until five fail in a row.
 */
package com.vellevia.module.message.ui.activity.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityCommMsgNoticeBinding;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.message.ui.activity.adapter.CommMsgNoticeAdapter;
import com.vellevia.module.message.ui.activity.mvp.model.CommMsg;
import com.vellevia.module.message.ui.activity.mvp.model.CommMsgNotice;
import com.vellevia.module.message.ui.activity.mvp.view.CoomMsgNoticeView;
import com.vellevia.module.message.ui.activity.net.MessageAcApiService;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommMsgNoticepresenter extends BasePresenter<CoomMsgNoticeView> {
    private CommMsgNoticeAdapter adapter;

    private Subscription mSubscribe;
    /**
     * Page number sent as pagenum; it starts at 1, refresh resets it to 1 and each load-more
     * increments it, and it is not rolled back when a page fails or comes back empty.
     */
    private int index = 1;
    /**
     * Context for the no-more-data toast; it stays null until the first load-more, so an empty
     * response before that shows nothing.
     */
    private Context contexts;
    /**
     * Created when the presenter is constructed, so it posts to that thread's looper; it carries
     * the delayed loading-view check and every retry.
     */
    private Handler handler = new Handler();
    /**
     * True until a response arrives and set back to true by any failure; the delayed check in
     * initRecyclerView reads it to decide whether to show the loading view.
     */
    private boolean isRequestNull=true;

    /**
     * Community item whose id is sent with every request and whose name titles the screen.
     */
    CommMsg.ResultBean mResultBean;
    public CommMsgNoticepresenter(CoomMsgNoticeView view, CommMsg.ResultBean resultBean) {
        super(view);
        mResultBean=resultBean;
        // Type 1 appends, so this first page is added to the adapter's rows; onNext calls the
        // adapter, so initRecyclerView must have created it before this response is handled.
        requestData(1);
    }


    public void initRecyclerView(Activity activity, FragmentManager fm, ActivityCommMsgNoticeBinding mBinding){

        LinearLayoutManager layoutManager=new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false);
        mBinding.xRecyclerView.setPullRefreshEnabled(true);

        mBinding.xRecyclerView.setLayoutManager(layoutManager);
        mBinding.xRecyclerView.setRefreshProgressStyle(22);
        mBinding.xRecyclerView.setLoadingMoreProgressStyle(7);

        // Refresh replaces the rows and load more appends to them; see the listener below.
        mBinding.xRecyclerView.setLoadingListener(getLoadingListener(activity,mBinding.xRecyclerView));

        ArrayList<CommMsgNotice.ResultBean> list = new ArrayList<>();
        // The list starts empty; rows only arrive through requestData.
        setAdpter(activity,mBinding,list);
        // Show the loading view only if no data has arrived yet
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If a page has loaded within 1500 ms the loading view is skipped; if a failure
                // has set the flag back to true, it is shown.
                if(isRequestNull) {
                    getView().getBaseActivity().showLoadingView();
                }
            }
        },1500);

        // Starts a fresh failure count for the five-failure retry limit.
        nullTimes=0;

    }
    /**
     * Consecutive failed requests; onNext resets it, and so does the fifth failure, which also
     * stops the retries.
     */
    private int nullTimes;

    public XRecyclerView.LoadingListener getLoadingListener(Context context, XRecyclerView recyclerView){
        return new XRecyclerView.LoadingListener(){

            @Override
            public void onRefresh() {
                // Refresh goes back to page 1 and uses type 2, so the response replaces the rows
                // instead of appending to them.
                index=1;

                requestData(2);
                // The refresh indicator is closed after a fixed 3000 ms, whether or not the
                // response has arrived.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.refreshComplete();

                    }
                },3000);
            }

            @Override
            public void onLoadMore() {
                // Stored here so that an empty page, meaning the list has run out, can show a
                // toast.
                contexts = context;
                index++;
                requestData(1);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.loadMoreComplete();
                        recyclerView.reset();
                    }
                },3000);
            }
        };
    }
    public void setAdpter(Activity activity, ActivityCommMsgNoticeBinding mBinding, ArrayList<CommMsgNotice.ResultBean> list){
            // The adapter is created only once, so later calls reattach the same adapter with its
            // current rows and ignore the new list; the presenter is passed to the adapter so the
            // adapter can reach it.
            if (adapter==null)
            adapter = new CommMsgNoticeAdapter(activity, R.layout.item_comm_msg_detail_listview, list,this);
        mBinding.xRecyclerView.setAdapter(adapter);

    }

    public void  requestData(final int type){
        Map<String,String> params= new HashMap<>();
        // Credentials come from the login response saved in shared preferences.
        LoginResponse dataBean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

        params.put("userid",dataBean.getUserid());
        params.put("token",dataBean.getToken());
        params.put("communityid",mResultBean.getCommunityid());
        // The index is read at call time, so a retry asks for whatever page is current when it
        // runs.
        params.put("pagenum",index+"");

         // Each call replaces mSubscribe; the network work runs on the io scheduler and the
         // callbacks run on the main thread, which lets them touch the adapter and views.
         mSubscribe = HttpUtil.getApiService(MessageAcApiService.class)
                .getCommMsgNotice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommMsgNotice>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        isRequestNull = true;
                        retryType = type;

                        // Retry after a second; give up after five failures in a row
                        handler.removeCallbacks(runnable);
                        handler.postDelayed(runnable, 1000);
                        nullTimes++;
                        // Trace: failures one to four each leave a retry posted for one second
                        // later; the fifth cancels the retry it just posted, resets the count to 0
                        // and shows the load-fail view.
                        if (nullTimes == 5) {
                            handler.removeCallbacks(runnable);
                            nullTimes = 0;
                            getView().getBaseActivity().showLoadFail();
                        }

                    }

                    @Override
                    public void onNext(CommMsgNotice requestData) {
                        // The token check runs before the data is used.
                        requestData.checkToken(getView().getActivity());
                        Log.i("chengggggggg", requestData.toString());

                        // Success clears the pending-loading flag and the failure count before the
                        // rows are applied.
                        isRequestNull=false;
                        nullTimes = 0;
                        getView().getBaseActivity().dismissLoadingView();

                        List<CommMsgNotice.ResultBean> list = requestData.getResult();

                        // A null or empty result leaves the rows untouched; type 1 adds the page
                        // after the existing rows, and any other type replaces them.
                        if (list != null && list.size() != 0) {
                            if (type==1) {
                                adapter.addDataList(list);
                            }else{
                                adapter.setDataList(list);
                            }
                        }else if (contexts != null) {
                            Toast.makeText(contexts, "没有更多数据", Toast.LENGTH_SHORT).show();

                        }

                    }
                });
    }
    /**
     * Type of the request that last failed, reused by the retry.
     */
    private int retryType;
    /**
     * Retries reuse the type of the failed request, so a successful retry appends or replaces the
     * page at the current index as that request would have.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            requestData(retryType);
        }
    };
    @Override
    protected boolean isBindEventBusHere() {
        return false;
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
    public void initTitleView(ActivityCommMsgNoticeBinding mBinding) {
        mBinding.titleView.setTitle(mResultBean.getCommunityName());
        mBinding.titleView.addLeftDrawableFinish(getView().getActivity(),false);
        mBinding.titleView.addRightText(getView().getActivity(),new View.OnClickListener(){
            @Override
            public void onClick(View view) {

            }
        },"进入社团");
    }

    public void onItemClick(Context context, CommMsgNotice.ResultBean resultBean) {
        // Shows the tapped notice's title as a long toast in the view's activity.
        Toast.makeText(getView().getActivity(),resultBean.getTitle(),Toast.LENGTH_LONG).show();
    }
}
