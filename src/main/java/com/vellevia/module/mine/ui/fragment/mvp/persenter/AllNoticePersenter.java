/*
 * Loads the signed-in user's message history into a pull-to-refresh list and opens a screen when a
 * message is tapped. init wires the list, adapter and listeners and makes the first request.
 * getData sends each page request and, on the main thread, fills the adapter and advances page.
 * The first page shows unread messages; when fewer than ten arrive, a placeholder row is appended,
 * and the adapter's Chankan callback removes it and appends read messages. page, messages and the
 * adapter are state shared by getData, Chankan and the refresh listeners, so init must run before
 * any of them.
 */
package com.vellevia.module.mine.ui.fragment.mvp.persenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.vellevia.application.MainApp;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.base.net.SHeadBean;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentAllNoticeBinding;
import com.vellevia.mazi.activity.MonthlyReportActivity;
import com.vellevia.module.bigdata.activity.MyGuanBookActivity;
import com.vellevia.module.find.ui.activity.MyAttentionActivity;
import com.vellevia.module.home.ui.activity.AnonymousDetalisActivity;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.home.ui.activity.FeedDetailsNewActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.ui.StystemMessageActivity;
import com.vellevia.module.mine.ui.adapter.WangHistoryNoticeAdapter;
import com.vellevia.module.mine.ui.model.MessagemoduleFeedBean;
import com.vellevia.module.mine.ui.model.MessagemoduleFeedBean.MessagesBean;
import com.vellevia.module.mine.ui.net.MineApiService;
import com.vellevia.module.webview.activity.MaziWebViewActivity;
import com.vellevia.module.webview.activity.WebViewActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能介绍:历史消息的
 */
public class AllNoticePersenter extends BasePresenter implements WangHistoryNoticeAdapter.ChaKanMore {
    /**
     * Next page number to request: reset to 1 on pull-to-refresh, forced to 2 by Chankan, and
     * raised by one after each 200 response that brought rows. Any value other than 1 switches
     * getData from the unread query to an offset query.
     */
    private int page = 1;

    FragmentAllNoticeBinding mBinding;

    List<MessagesBean> mdatas;

    private WangHistoryNoticeAdapter adapter;


    /**
     * Login read once in the constructor; navigation takes the user id and token from this copy,
     * while getData reads a fresh copy for every request.
     */
    LoginResponse loginResponse;

    /**
     * Holds the single placeholder row (flag 2) after it is added, and is null otherwise. getData
     * uses it to leave that row out of the offset, and Chankan uses it to remove the row.
     */
    List<MessagesBean> messages;


    /**
     * Set in init and used as the launch context for the book, report and lottery web screens; the
     * other cases use the view's activity.
     */
    private FragmentActivity activity;

    public AllNoticePersenter(MvpView view) {
        super(view);
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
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
     * Must run before any other call here, since getData, Chankan and gotoActivity use the
     * adapter, binding or activity stored by this method.
     */
    public void init(FragmentActivity act, final FragmentAllNoticeBinding binding) {
        this.mBinding = binding;
        this.activity = act;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerList.setLayoutManager(layoutManager);
        binding.recyclerList.setRefreshProgressStyle(22);
        binding.recyclerList.setLoadingMoreEnabled(true);
        binding.recyclerList.setLoadingMoreProgressStyle(22);
        binding.recyclerList.setPullRefreshEnabled(true);
        adapter = new WangHistoryNoticeAdapter(getView().getActivity(), mdatas);
        adapter.setShowEmptyView(true);
        binding.recyclerList.setAdapter(adapter);
        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
            @Override
            public void netRefresh() {

            }
        });

        binding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1, so the next request asks for unread messages
                // again and its result replaces the list.
                page = 1;
                getData();

            }

            @Override
            public void onLoadMore() {
                // Load-more sends whatever page is current; if the first response brought no rows,
                // page is still 1 and this repeats the unread query.
                getData();

            }
        });
        // First load; it runs after the adapter is attached because the response callback fills
        // that adapter.
        getData();
        // The adapter calls Chankan through this registration.
        adapter.setChaKanMore(this);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object obj, RecyclerView.ViewHolder holder) {
                // Rows reach the listener as Object and are cast back to MessagesBean before
                // routing.
                MessagesBean inviteMoreBean = (MessagesBean) obj;

                gotoActivity(inviteMoreBean);
            }
        });

    }

    /**
     * Chooses a destination from the message type and is_guest. For is_guest 0, feed types open
     * the feed details screen; for any other value the same types open the anonymous details
     * screen and types above 307 have no target. Any type without a case does nothing.
     */
    private void gotoActivity(MessagesBean inviteMoreBean) {
        if (inviteMoreBean.getIs_guest() == 0) {
            switch (inviteMoreBean.getType()) {
                case 100:
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("type", "3");
                    // The uid comes from the constructor's stored login, not from the message.
                    bundle1.putString("uid", loginResponse.getUserid());
                    IntentUtil.gotoActivity(getView().getActivity(), MyAttentionActivity.class, bundle1);
                    break;
                case 102:
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("feedId", inviteMoreBean.getType_id() + "");
                    IntentUtil.gotoActivity(getView().getActivity(), FeedDetailsNewActivity.class, bundle2);
                    break;
                case 103:
                case 200:
                case 201:
                case 202:
                case 204:
                case 205:
                case 206:
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("feedId", inviteMoreBean.getType_id() + "");
                    IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class, bundle);
                    break;
                case 203:
                    Bundle bundle15 = new Bundle();
                    // Only 203 also passes action_id as cid here; in the guest branch 203 shares
                    // the plain article case instead.
                    bundle15.putString("cid", inviteMoreBean.getAction_id() + "");
                    bundle15.putSerializable("feedId", inviteMoreBean.getType_id() + "");
                    IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class, bundle15);
                    break;
                case 300:
                case 301:
                case 302:
                    Bundle bundle16 = new Bundle();
                    bundle16.putString("feedId", inviteMoreBean.getType_id() + "");
                    IntentUtil.gotoActivity(getView().getActivity(), FeedDetailsNewActivity.class, bundle16);
                    break;
                case 303:
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("cid", inviteMoreBean.getAction_id() + "");
                    bundle3.putString("feedId", inviteMoreBean.getType_id() + "");
                    IntentUtil.gotoActivity(getView().getActivity(), FeedDetailsNewActivity.class, bundle3);
                    break;
                case 304:
                case 305:
                case 306:
                case 307:
                    Bundle bundle17 = new Bundle();
                    bundle17.putString("feedId", inviteMoreBean.getType_id() + "");
                    IntentUtil.gotoActivity(getView().getActivity(), FeedDetailsNewActivity.class, bundle17);
                    break;
                // This case and the 1102, 1103, 1202 and 1203 cases pass the numeric type and the
                // message's own URL to the target screen.
                case 460:
                    Bundle bundle18 = new Bundle();
                    bundle18.putInt("type", inviteMoreBean.getType());
                    bundle18.putString("url", inviteMoreBean.getUrl());
                    IntentUtil.gotoActivity(activity, MyGuanBookActivity.class, bundle18);
                    break;
                case 700:
                    Bundle bundle6 = new Bundle();
                    bundle6.putString("feedId", inviteMoreBean.getType_id() + "");
                    bundle6.putString("type", "700");
                    IntentUtil.gotoActivity(getView().getActivity(), StystemMessageActivity.class, bundle6);
                    break;
                case 701:
                    Bundle bundle7 = new Bundle();
                    bundle7.putString("feedId", inviteMoreBean.getType_id() + "");
                    bundle7.putString("type", "701");
                    IntentUtil.gotoActivity(getView().getActivity(), StystemMessageActivity.class, bundle7);
                    break;
                case 710:
                    Bundle bundle5 = new Bundle();
                    bundle5.putString("title", inviteMoreBean.getTitle());
                    // 710 opens a fixed page instead of the message URL, and passes the reply text
                    // along.
                    bundle5.putString("url", "http://www.portal-host.example/mazi_activity/exchange.html");
                    bundle5.putString("reply_content", inviteMoreBean.getReply_content());
                    IntentUtil.gotoActivity(getView().getActivity(), MaziWebViewActivity.class, bundle5);
                    break;
                case 711:
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("title", inviteMoreBean.getTitle());
                    bundle4.putString("url", inviteMoreBean.getUrl());
                    IntentUtil.gotoActivity(getView().getActivity(), MaziWebViewActivity.class, bundle4);
                    break;
                case 1001:
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setAction("android.intent.action.VIEW");
                    String url = inviteMoreBean.getUrl();
                    if (!inviteMoreBean.getUrl().startsWith("http://") && !inviteMoreBean.getUrl().startsWith("https://")) {
                        url = "http://" + inviteMoreBean.getUrl();
                    }
                    intent.setData(Uri.parse(url));
                    // ACTION_VIEW is started from the view's activity, so the system chooses the
                    // app that handles the URL.
                    getView().getActivity().startActivity(intent);
                    break;
                case 1102:
                    Bundle bundle8 = new Bundle();
                    bundle8.putInt("type", inviteMoreBean.getType());
                    bundle8.putString("url", inviteMoreBean.getUrl());
                    IntentUtil.gotoActivity(activity, MonthlyReportActivity.class, bundle8);
                    break;
                case 1103:
                    Bundle bundle9 = new Bundle();
                    bundle9.putInt("type", inviteMoreBean.getType());
                    bundle9.putString("url", inviteMoreBean.getUrl());
                    IntentUtil.gotoActivity(activity, MonthlyReportActivity.class, bundle9);

                    break;
                case 1122://抽奖
                    Bundle bundle12 = new Bundle();
                    bundle12.putString("type", "choujiang");
                    // Describes the device (app version, OS, MAC and an
                    // android|release|maker@model string); it is sent as Gson JSON in the
                    // DeviceType parameter.
                    SHeadBean bean = new SHeadBean();
                    bean.setVer(MainApp.getVersionName());
                    bean.setOs("android");
                    bean.setMac(MainApp.getMac());
                    bean.setBand("android|" + Build.VERSION.RELEASE + "|" + Build.MANUFACTURER + "@" + Build.MODEL);
                    Date dat = new Date();
                    // Seconds since the epoch: milliseconds divided by 1000, truncated.
                    Long time = dat.getTime() / 1000;
                    bundle12.putString("outer_chain_url", "https://www.portal-host.example/html5/choujiang/index.html?communityid=10007&token=" + loginResponse.getToken() + "&userid=" + loginResponse.getUserid()
                            + "&DeviceType=" + new Gson().toJson(bean) + "&time=" + time + "&mob=0");
                    IntentUtil.gotoActivity(activity, WebViewActivity.class, bundle12);
                    break;

                case 1202:
                    Bundle bundle13 = new Bundle();
                    bundle13.putInt("type", inviteMoreBean.getType());
                    bundle13.putString("url", inviteMoreBean.getUrl());
                    IntentUtil.gotoActivity(activity, MonthlyReportActivity.class, bundle13);

                    break;
                case 1203:
                    Bundle bundle14 = new Bundle();
                    bundle14.putInt("type", inviteMoreBean.getType());
                    bundle14.putString("url", inviteMoreBean.getUrl());
                    IntentUtil.gotoActivity(activity, MonthlyReportActivity.class, bundle14);

                    break;
                default:
                    break;
            }
        } else {
            // Guest messages: feed types open the anonymous details screen, and only types 100 to
            // 307 lead anywhere.
            switch (inviteMoreBean.getType()) {
                case 100:
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("type", "3");
                    bundle1.putString("uid", loginResponse.getUserid());
                    IntentUtil.gotoActivity(getView().getActivity(), MyAttentionActivity.class, bundle1);
                    break;
                case 102:
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("feedId", inviteMoreBean.getType_id() + "");
                    IntentUtil.gotoActivity(getView().getActivity(), AnonymousDetalisActivity.class, bundle2);
                    break;
                case 103:
                case 200:
                case 201:
                case 202:
                case 203:
                case 204:
                case 205:
                case 206:
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("feedId", inviteMoreBean.getType_id() + "");
                    IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class, bundle);
                    break;
                case 300:
                case 301:
                case 302:
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("feedId", inviteMoreBean.getType_id() + "");
                    IntentUtil.gotoActivity(getView().getActivity(), AnonymousDetalisActivity.class, bundle4);
                    break;
                case 303:
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("cid", inviteMoreBean.getAction_id() + "");
                    bundle3.putString("feedId", inviteMoreBean.getType_id() + "");
                    IntentUtil.gotoActivity(getView().getActivity(), AnonymousDetalisActivity.class, bundle3);
                    break;
                case 304:
                case 305:
                case 306:
                case 307:
                    Bundle bundle5 = new Bundle();
                    bundle5.putString("feedId", inviteMoreBean.getType_id() + "");
                    IntentUtil.gotoActivity(getView().getActivity(), AnonymousDetalisActivity.class, bundle5);
                    break;
                default:
                    break;
            }


        }
    }

    /**
     * Builds one page request. Page 1 asks for status=unread. Later pages send offset, which is
     * the number of rows already in the adapter. For example, 12 rows gives offset "12"; the
     * placeholder row, while it is there, is not counted.
     */
    private void getData() {
        // The login is reread from preferences on every request, so a token stored after
        // construction is used here.
        Map<String, String> map = new HashMap<>();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        map.put("page", page + "");
        map.put("uid", loginResponse.getUserid());
        map.put("token", loginResponse.getToken());

        if (page != 1) {
            map.put("offset", adapter.getDatas().size() - (messages != null && adapter.getDatas().contains(messages.get(0)) ? 1 : 0) + "");
        } else {
            map.put("status", "unread");

        }

        MineApiService apiService = HttpRequest.getHttpRequest().getApiService(MineApiService.class);
        Observable<ApiResponse<MessagemoduleFeedBean>> allNoticeList = apiService.getAllList(map);
        // The request runs on the io scheduler and its callbacks on the main thread, where the
        // adapter and list may be changed.
        allNoticeList.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AbsAPICallback<ApiResponse<MessagemoduleFeedBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                // Transport failures show the error text and stop the spinner; onNext does not run
                // for them, so the spinner would keep turning without this.
                ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                mBinding.recyclerList.refreshComplete();
            }

            @Override
            protected void onResultError(ApiException ex) {
                // Result errors only stop the spinner, with no message shown.
                mBinding.recyclerList.refreshComplete();
            }

            @Override
            public void onNext(ApiResponse<MessagemoduleFeedBean> jsonObject) {
                // Only status "200" changes rows or page; any other status falls through to the
                // empty check and spinner reset below.
                if (TextUtils.equals(jsonObject.getStatus(), "200")) {
                    // Unread rows take priority; read rows are used only when the unread list is
                    // missing or empty.
                    if (jsonObject.getResult() == null || jsonObject.getResult().getUnread() == null || jsonObject.getResult().getUnread().size() == 0) {
                        if (jsonObject.getResult() == null || jsonObject.getResult().getRead() == null || jsonObject.getResult().getRead().size() == 0) {
                            // An empty load-more shows the no-more-data toast and leaves rows and
                            // page as they are; an empty first page clears the list.
                            if (page != 1) {
                                ToastUtil.showShort(getView().getActivity(), "没有更多数据");
                            } else {
                                adapter.setDatas(new ArrayList<MessagesBean>());
                            }
                        } else {
                            // Read rows replace the list on page 1 and are appended on later
                            // pages.
                            if (page == 1) {
                                adapter.setDatas(jsonObject.getResult().getRead());
                            } else {
                                adapter.addDatas(jsonObject.getResult().getRead());
                            }
                            page++;
                        }
                    } else {
                        // Unread rows always replace the list, whatever the page.
                        adapter.setDatas(jsonObject.getResult().getUnread());
                        // Example: 4 unread rows give 4 + 1 placeholder = 5 rows and page 2, and a
                        // later Chankan sends offset 4. With 10 or more unread rows no placeholder
                        // is added and messages keeps its last value; the offset subtracts that
                        // row only while the adapter still contains it.
                        if (adapter.getDatas().size() < 10) {
                            messages = new ArrayList<>();
                            MessagesBean messagesBean = new MessagesBean();
                            messagesBean.setFlag(2);
                            messages.add(messagesBean);
                            adapter.addDatas(messages);
                        }

                        page++;
                    }
                }

                // Runs after every response, including non-200 ones: an empty list gets a fresh
                // empty list, and then the spinner is stopped in every case.
                if (adapter.getDatas().size() == 0) {
                    adapter.setDatas(new ArrayList<MessagesBean>());
                }
                mBinding.recyclerList.refreshComplete();


            }
        });

    }


    /**
     * Callback from the adapter, registered in init. Forcing page 2 makes the request send an
     * offset instead of status=unread, so read messages are appended. The offset is read when
     * getData runs, before the placeholder row is removed below, and leaves that row out.
     */
    @Override
    public void Chankan() {
        page = 2;
        getData();
        // messages is null when the first page brought 10 or more unread rows or only read rows,
        // and then there is nothing to remove. getData is asynchronous, so the row is removed
        // before the read rows arrive and are appended.
        if (messages != null) {
            adapter.getDatas().remove(messages.get(0));
            adapter.notifyDataSetChanged();
            // Cleared so that later offsets no longer look for a row that is already gone.
            messages = null;
        }
    }
}
