/*
 * Loads the paged community message list into a pull-to-refresh list, shows a no-data view when
 * the first page is empty, and retries failed loads. initRecyclerView sets up the list and its
 * listener and, through setAdpter, sends the first request; refresh reloads page 1 and load-more
 * asks for the next page. Here type 0 appends the response to the adapter's rows and type 1
 * replaces them, the opposite numbering of the notice presenter in this package. Failures are
 * retried every second through a shared handler until five fail in a row. stop cancels the pending
 * retry and the latest request, and the back-click listener sends a mark-as-read request and then
 * reloads page 1.
 */
package com.vellevia.module.message.ui.activity.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityCommonListBinding;
import com.vellevia.databinding.LayoutLoadingBinding;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.message.ui.activity.adapter.CommMsgAdapter;
import com.vellevia.module.message.ui.activity.mvp.model.CommMsg;
import com.vellevia.module.message.ui.activity.mvp.view.CommMsgView;
import com.vellevia.module.message.ui.activity.net.MessageAcApiService;
import com.vellevia.module.mine.ui.activity.mvp.model.ResutleData;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommMsgpresenter extends BasePresenter<CommMsgView> {
    private CommMsgAdapter adapter;

    private Subscription mSubscribe;
    private Handler handler = new Handler();
    private boolean isRequestNull = true;
    /**
     * Page number sent as pagenum; refresh and the back click reset it to 1 and each load-more
     * increments it.
     */
    private int index = 1;
    /**
     * Stays null until the first load-more, so an empty page before that shows no toast.
     */
    private Context contexts;
    /**
     * Stored by initRecyclerView; onNext reads it to toggle the no-data view.
     */
    ActivityCommonListBinding mBinding;


    public CommMsgpresenter(CommMsgView view) {
        super(view);
    }

    public boolean showLoadingView(boolean isShow) {
        // Returns true and has no other effect, whatever the argument.
        return true;
    }

    public void initRecyclerView(Activity activity, FragmentManager fm, ActivityCommonListBinding mBinding) {
        // Inflates a fresh loading layout and starts its animation; see the no-argument
        // showLoadingView below.
        showLoadingView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        mBinding.xRecyclerView.setPullRefreshEnabled(true);

        mBinding.xRecyclerView.setLayoutManager(layoutManager);
        mBinding.xRecyclerView.setRefreshProgressStyle(22);
        mBinding.xRecyclerView.setLoadingMoreProgressStyle(7);

        mBinding.xRecyclerView.setLoadingListener(getLoadingListener(activity, mBinding.xRecyclerView));

        ArrayList<CommMsg.ResultBean> list = new ArrayList<>();
        // setAdpter also sends the first request, for the current page in append mode.
        setAdpter(activity, mBinding, list);
        // This must be set before any response is handled, because onNext reads mBinding.nodata.
        this.mBinding = mBinding;
        // Show the loading view only if no data has arrived yet
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Shown only if no page has loaded within 1500 ms; any exception thrown while
                // showing it is caught and dropped.
                if (isRequestNull) {
                    try {
                        getView().getBaseActivity().showLoadingView();

                    } catch (Exception e) {

                    }
                }
            }
        }, 1500);
        nullTimes = 0;
    }

    /**
     * Consecutive failed requests; a successful response resets it, and so does the fifth failure.
     */
    private int nullTimes;

    public XRecyclerView.LoadingListener getLoadingListener(Context context, XRecyclerView recyclerView) {
        return new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // Refresh returns to page 1 with type 1, so the response replaces the rows.
                index = 1;

                requestData(1);
                // The refresh indicator is closed after a fixed 3000 ms, whether or not the
                // response has arrived.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.refreshComplete();

                    }
                }, 3000);
            }

            @Override
            public void onLoadMore() {
                // Load more asks for the next page with type 0, so that page is appended.
                index++;
                requestData(0);

                // This is set after the request is sent, but the response is handled later on the
                // main thread, so an empty page from this load can already show the toast.
                contexts = context;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.loadMoreComplete();
                        recyclerView.reset();
                    }
                }, 3000);
            }
        };
    }

    public void setAdpter(Activity activity, ActivityCommonListBinding mBinding, ArrayList<CommMsg.ResultBean> list) {
        // The adapter is created only once; later calls reattach the same adapter and ignore the
        // new list.
        if (adapter == null)
            adapter = new CommMsgAdapter(activity, R.layout.item_comm_msg_listview, list);
        mBinding.xRecyclerView.setAdapter(adapter);

        // Because the request is sent here, each call of setAdpter loads the current page in
        // append mode.
        requestData(0);
    }

    public void requestData(final int type) {
        Map<String, String> params = new HashMap<>();
        LoginResponse dataBean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

        params.put("userid", dataBean.getUserid());
        params.put("token", dataBean.getToken());
        params.put("pagenum", index + "");
        // On page 1 this calls the boolean showLoadingView, which has no effect.
        if (index == 1) {
            showLoadingView(false);
        }
        // Each call replaces mSubscribe; the network work runs on the io scheduler and the
        // callbacks run on the main thread, where they update the adapter and views.
        mSubscribe = HttpUtil.getApiService(MessageAcApiService.class)
                .getCommMsg(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommMsg>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        isRequestNull = true;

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
                    public void onNext(CommMsg requestData) {
                        // A null response is ignored entirely, leaving the loading flag, the
                        // failure count and the loading view as they were.
                        if (requestData == null) return;
                        isRequestNull = false;
                        nullTimes = 0;
                        getView().getBaseActivity().dismissLoadingView();
                        List<CommMsg.ResultBean> list = requestData.getResult();
                        // The no-data view is shown when page 1 comes back null or empty, and hidden
                        // when a page brings data.
                        if (index == 1 && (list == null || list.size() == 0)) {
                            mBinding.nodata.setVisibility(View.VISIBLE);
                        } else if (list != null && list.size() != 0) {
                            mBinding.nodata.setVisibility(View.GONE);
                        }
                        // Type 0 appends and any other type replaces; a null or empty page keeps
                        // the rows and shows a toast once a load-more has set contexts. Example: a
                        // refresh on page 1 that returns three items hides the no-data view and
                        // replaces the rows with those three.
                        if (list != null && list.size() != 0) {
                            if (type == 0) {
                                adapter.addDataList(list);
                            } else {
                                adapter.setDataList(list);
                            }
                        } else if (contexts != null) {
                            Toast.makeText(contexts, "没有更多数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * Retries replace the list when reloading page 1 and append the page at any later index.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            requestData(index == 1 ? 1 : 0);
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
        // Cancels only the pending retry and the subscription last stored in mSubscribe, which may
        // be the mark-as-read request rather than a page load.
        handler.removeCallbacks(runnable);
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
        }
    }
    /**
     * Re-inflated on every showLoadingView call, so it holds the most recent loading layout.
     */
    public  LayoutLoadingBinding mLoadingBinding;
    public void showLoadingView() {
        LayoutInflater inflater = LayoutInflater.from(getView().getActivity());
        mLoadingBinding = LayoutLoadingBinding.inflate(inflater);
        if (mLoadingBinding != null) {
            // Assumes the loadAnimation view's background is an AnimationDrawable; the cast fails
            // otherwise.
            AnimationDrawable loadAnimation = (AnimationDrawable) mLoadingBinding.loadAnimation.getBackground();
            loadAnimation.start();
        }
        if (mLoadingBinding != null && mLoadingBinding.loadingView.getVisibility() == View.GONE) {
            mLoadingBinding.loadingView.setVisibility(View.VISIBLE);
        }
    }
    CommMsgView commMsgView;

    /**
     * Sends the mark-as-read request and ignores its errors. It then reloads page 1 in replace
     * mode once the mark-as-read request has finished.
     */
    public View.OnClickListener onBackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            Map<String, String> params = new HashMap<>();
            LoginResponse dataBean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

            params.put("userid", dataBean.getUserid());
            params.put("token", dataBean.getToken());
            // Storing this subscription in mSubscribe means stop cancels the read request, not an
            // earlier page load.
            mSubscribe = HttpUtil.getApiService(MessageAcApiService.class)
                    .getRead(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResutleData>() {
                        @Override
                        public void onCompleted() {
                            // Exactly one of onCompleted or onError ends the stream, so the reload
                            // runs once.
                            requestData(1);
                        }

                        @Override
                        public void onError(Throwable e) {
                            requestData(1);
                        }

                        @Override
                        public void onNext(ResutleData resultBean) {
                            resultBean.checkToken(getView().getActivity());
                        }
                    });
            // Set at once, before the read request finishes, so the reload in onCompleted or
            // onError asks for page 1.
            index = 1;

            // Redraws the current rows right away; the rows themselves change only when the reload
            // returns.
            adapter.notifyDataSetChanged();

        }
    };
}
