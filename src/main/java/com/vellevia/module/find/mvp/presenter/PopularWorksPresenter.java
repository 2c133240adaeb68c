/*
 * Shows a paged list of popular works in an XRecyclerView and handles the link and item clicks
 * that its adapter reports back. initRecyclerView sets up the layout and loading listener, then
 * setAdapter binds the adapter and requests page 1. loadFindPopularWorkList cancels any request
 * still held in mSubscribe before sending the token, user id and page number, so only the latest
 * request delivers results. Its try0load1 argument chooses replace (0) or append (1). The index
 * field is shared by refresh and load-more. Links open in another app through an ACTION_VIEW
 * intent, but only after the user confirms in a dialog.
 */
package com.vellevia.module.find.mvp.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.GlobUtils;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.util.ToastUtil;
import com.vellevia.databinding.ActivityFindPopularworksBinding;
import com.vellevia.module.find.adapter.PopularWorksAdapter;
import com.vellevia.module.find.bean.net.FindApiService;
import com.vellevia.module.find.bean.net.request.PopularWorkListRequest;
import com.vellevia.module.find.bean.net.response.PopularWorksListResponse;
import com.vellevia.module.find.bean.net.response.sub.PopularBean;
import com.vellevia.module.find.mvp.view.PopularWorksView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.DialogUtils;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 热门作品
 */
public class PopularWorksPresenter extends BasePresenter<PopularWorksView> {
    /**
     * Last page number requested. Load-more pre-increments it and refresh resets it to 1. Nothing
     * lowers it when a request fails.
     */
    private int index = 1;
    private Subscription mSubscribe;
    private PopularWorksAdapter mAdapter;
    /**
     * Recreated on each clickUrl call.
     */
    public DialogUtils dialogUtils;
    /**
     * Holds the dialog from the latest clickUrl call; both of its button listeners dismiss it
     * through this field.
     */
    private Dialog dlgopenlink;

    public PopularWorksPresenter(PopularWorksView view) {
        super(view);
    }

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

    /**
     * 获取热门作品
     *
     * @param context
     * @param fragmentManager
     * @param binding
     */
    public void initRecyclerView(Activity context, FragmentManager fragmentManager, ActivityFindPopularworksBinding binding) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.findRecyclerView.setLayoutManager(layoutManager);
        binding.findRecyclerView.setRefreshProgressStyle(22);
        binding.findRecyclerView.setLoadingMoreProgressStyle(7);
        // The listener keeps this same view so it can end the refresh and load-more indicators
        // itself.
        binding.findRecyclerView.setLoadingListener(getLoadingListener(context, binding.findRecyclerView));

        // Starts empty; rows arrive from the request that setAdapter issues.
        ArrayList<PopularBean> list = new ArrayList<>();
        setAdapter(context, binding, list);
    }

    /**
     * 设置加载监听
     *
     * @param context
     * @param recyclerView
     * @return
     */
    public XRecyclerView.LoadingListener getLoadingListener(Context context, final XRecyclerView recyclerView) {
        return new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh asks for page 1 in replace mode (0), so the old rows are dropped when
                // the response arrives.
                index = 1;
                loadFindPopularWorkList(0, 1);
                // 延时结束刷新状态
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.refreshComplete();
                    }
                }, 3000);
            }

            @Override
            public void onLoadMore() {
                // Pre-increment, so after the initial page 1 the first load-more asks for page 2
                // and leaves index at 2.
                loadFindPopularWorkList(1, ++index);
                // 延时结束加载状态
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.loadMoreComplete();
                    }
                }, 3000);
            }
        };
    }

    /**
     * 设置Adapter
     *
     * @param context
     * @param binding
     * @param data
     */
    public void setAdapter(Activity context, ActivityFindPopularworksBinding binding, ArrayList<PopularBean> data) {
        // The adapter is created only once. Later calls reuse it and ignore the data passed in.
        if (mAdapter == null) {
            mAdapter = new PopularWorksAdapter(context, R.layout.item_popularworks_listview, data, this);
        }
        binding.findRecyclerView.setAdapter(mAdapter);
        // The first load uses append mode (1), which adds onto the empty starting list.
        loadFindPopularWorkList(1 ,1);
    }

    /**
     * 加载热门作品
     *
     * @param try0load1
     */
    public void loadFindPopularWorkList(final int try0load1, int index) {
        // Cancelling first means a new refresh drops a pending load-more result, and the reverse.
        stopSubscribeRequest();

        PopularWorkListRequest request = new PopularWorkListRequest();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        request.setToken(loginResponse.getToken());
        request.setUserid(loginResponse.getUserid());
        request.setPagenum("" + index);

        Map<String, String> stringMap = GlobUtils.toMap(request);

        mSubscribe = HttpUtil.getApiService(FindApiService.class).getFindPopularWorkList(stringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PopularWorksListResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are ignored. No message is shown, and a failed load-more leaves index
                    // at its incremented value.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PopularWorksListResponse popularWorksListResponse) {
                        // Logs the whole response as JSON before using it.
                        KLog.json(new Gson().toJson(popularWorksListResponse));
                        List<PopularBean> list = popularWorksListResponse.getResult();
                        // Mode 0 replaces the adapter's rows; any other value appends the received
                        // page.
                        if (try0load1 == 0) {
                            mAdapter.setDataList(list);
                        } else {
                            mAdapter.addDataList(list);
                        }
                    }
                });
    }

    /**
     * 结束网络请求
     */
    private void stopSubscribeRequest() {
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
    }

    /**
     * 链接点击
     *
     * @param url
     */
    public void clickUrl(final String url) {
        dialogUtils = DialogUtils.init(getView().getActivity());
        // The dialog title is the prompt text followed by the raw url, before any scheme is added.
        String titlestr = "是否转到：" + url;
        dlgopenlink = dialogUtils.createSimple(titlestr, true, true).setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlgopenlink.dismiss();
            }
        }).setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception from opening the link is swallowed, for example
                // ActivityNotFoundException when no app handles the intent. The dialog is still
                // dismissed afterwards.
                try {
                    link(url);
                } catch (Exception ex) {

                }
                dlgopenlink.dismiss();
            }
        }).show();
    }

    public void link(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setAction(Intent.ACTION_VIEW);
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        intent.setData(Uri.parse(url));
        getView().getActivity().startActivity(intent);
    }

    /**
     * recyclerView 按钮点击事件
     *
     * @param context
     * @param item
     */
    public void onItemClick(Context context, PopularBean item) {
        // Only shows a fixed "clicked" toast and logs the item as JSON.
        ToastUtil.showMessage(getView().getActivity(), "点击了");
        KLog.json(new Gson().toJson(item));
    }
}
