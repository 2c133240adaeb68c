/*
 * Runs a pull-to-refresh list of notices for the activity binding. init sets up the list, its
 * refresh and load-more listeners and the first request, and getData fetches notices through
 * MineApiService and fills the adapter from the reply. Two fields carry state between requests:
 * page decides whether the next request asks for unread notices or sends an offset, and messages
 * holds a flag-2 placeholder row appended after a short unread reply. Chankan, called back by the
 * adapter, switches to later pages and drops that row. A tap on a row goes to gotoActivity, which
 * picks the screen and extras from the notice type.
 */
package com.vellevia.module.mine.ui.activity.mvp.persenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityAnonymousHistorynoticeBinding;
import com.vellevia.module.find.ui.activity.MyAttentionActivity;
import com.vellevia.module.home.ui.activity.AnonymousDetalisActivity;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.mvp.view.AnonymousHistoryNoticeView;
import com.vellevia.module.mine.ui.adapter.AnonymousHistoryNoticeAdapter;
import com.vellevia.module.mine.ui.model.MessagemoduleFeedBean;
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

public class AnonymousHistoryNoticePersenter extends BasePresenter<AnonymousHistoryNoticeView> implements AnonymousHistoryNoticeAdapter.ChaKanMore {
    /**
     * 1 means the next request asks for unread notices and its rows replace the list. Each
     * non-empty reply adds one, and only refresh and Chankan set it back.
     */
    private int page = 1;
    private ActivityAnonymousHistorynoticeBinding mBinding;
    private AnonymousHistoryNoticeAdapter adapter;
    /**
     * The flag-2 placeholder bean appended after an unread reply of under ten rows; null before
     * that and after Chankan. It stays set when a later reply replaces the rows, so a non-null
     * value alone does not mean the row is shown.
     */
    List<MessagemoduleFeedBean.MessagesBean> messages;
    List<MessagemoduleFeedBean.MessagesBean> mdatas;

    /**
     * Read once at construction and used only for the uid in gotoActivity; getData reads its own
     * copy for each request.
     */
    LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());


    public AnonymousHistoryNoticePersenter(AnonymousHistoryNoticeView anonymousNoticeView) {
        super(anonymousNoticeView);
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
     * Must run before any other call here, because it creates the adapter that getData, its reply
     * handler and Chankan all use; it also sends the first request.
     */
    public void init(ActivityAnonymousHistorynoticeBinding vbinding) {
        mBinding = vbinding;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(true);
        adapter = new AnonymousHistoryNoticeAdapter(getView().getActivity(), mdatas);
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);
        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
            @Override
            public void netRefresh() {

            }
        });


        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {


                // Going back to page 1 makes the request ask for unread notices again, and the
                // reply replaces the rows instead of adding to them.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // page keeps the value the last non-empty reply left, so after an empty or failed
                // reply the same page is asked for again.
                getData();
            }
        });
        getData();
        adapter.setChaKanMore(this);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object dataBean, RecyclerView.ViewHolder holder) {
                MessagemoduleFeedBean.MessagesBean bean = (MessagemoduleFeedBean.MessagesBean) dataBean;
                gotoActivity(bean);
            }
        });
    }



    /**
     * Builds one request from the current page. Page 1 asks for unread notices, and any later page
     * sends the current row count, less the placeholder row while it is there, as offset instead.
     * A stored login is required, because userid and token are read without a null check.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

        map.put("page", page + "");
        map.put("uid", loginResponse.getUserid());
        map.put("token",loginResponse.getToken());
        if (page != 1) {
            map.put("offset", adapter.getDatas().size() - (messages != null && adapter.getDatas().contains(messages.get(0)) ? 1 : 0) + "");
        } else {
            map.put("status", "unread");

        }

        // The call runs on the io scheduler and the callbacks run on the main thread, where they
        // change the adapter and the list view.
        HttpRequest.getHttpRequest().getApiService(MineApiService.class).getMessagemoduleGuestList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<MessagemoduleFeedBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failure shows its display message and stops the spinner, while
                        // onResultError below only stops it; neither touches page or the rows.
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<MessagemoduleFeedBean> reponse) {
                        // Rows and page change only on status "200"; any other status goes
                        // straight to the empty-list check and the spinner stop below.
                        if (TextUtils.equals(reponse.getStatus(), "200")) {

                            // Unread rows take precedence and replace the list whatever page is.
                            // Example: 6 unread rows become 6 + 1 placeholder = 7 rows with page
                            // 2, and the next load sends offset 7 - 1 = 6; 12 unread rows add no
                            // placeholder and send offset 12.
                            if (reponse.getResult() != null && reponse.getResult().getUnread() != null && reponse.getResult().getUnread().size() != 0) {

                                adapter.setDatas(reponse.getResult().getUnread());

                                if (adapter.getDatas().size() < 10) {
                                    messages = new ArrayList<>();
                                    MessagemoduleFeedBean.MessagesBean messagesBean = new MessagemoduleFeedBean.MessagesBean();
                                    messagesBean.setFlag(2);
                                    messages.add(messagesBean);
                                    adapter.addDatas(messages);
                                }
                                page++;
                            } else if (reponse.getResult() != null && reponse.getResult().getRead() != null && reponse.getResult().getRead().size() != 0) {
                                if (page == 1) {

                                    adapter.setDatas(reponse.getResult().getRead());
                                } else {
                                    adapter.addDatas(reponse.getResult().getRead());

                                }
                                page++;
                            } else {
                                // An empty reply on a later page keeps the rows and shows a short
                                // toast; on page 1 it clears them. page does not advance here.
                                if (page != 1) {
                                    ToastUtil.showShort(getView().getActivity(), "没有更多数据");
                                } else {
                                    adapter.setDatas(new ArrayList());
                                }

                            }
                        }

                        // Runs for every reply, so one that leaves zero rows gives the adapter a
                        // fresh empty list, the same state the page-1 empty branch sets.
                        if (adapter.getDatas().size() == 0) {
                            adapter.setDatas(new ArrayList());
                        }

                        mBinding.recyclerList.refreshComplete();
                    }
                });

    }

    private void gotoActivity(MessagemoduleFeedBean.MessagesBean bean) {
        // Types not listed below open nothing.
        switch (bean.getType()) {

            case 100:  //查看关注更多

                Bundle bundle = new Bundle();
                bundle.putString("type", "3");
                bundle.putString("uid", loginResponse.getUserid());
                IntentUtil.gotoActivity(getView().getActivity(), MyAttentionActivity.class, bundle);

                break;

            // Types 102, 300 to 302 and 304 to 307 each open AnonymousDetalisActivity with only
            // feedId; 303 below also passes cid from action_id.
            case 102:
                Bundle feedBundle = new Bundle();
                feedBundle.putString("feedId", bean.getType_id() + "");
                IntentUtil.gotoActivity(getView().getActivity(), AnonymousDetalisActivity.class, feedBundle);

                break;


            case 103:
            case 200:
            case 201:
            case 202:
            case 203:
            case 204:
            case 205:
            case 206:

                Bundle bundle2 = new Bundle();

                // putSerializable still stores the same text built from type_id that the other
                // branches store with putString.
                bundle2.putSerializable("feedId", bean.getType_id() + "");
                IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class, bundle2);
                break;


            case 300:
            case 301:
            case 302:
                Bundle bucket = new Bundle();
                bucket.putString("feedId", bean.getType_id() + "");
                IntentUtil.gotoActivity(getView().getActivity(), AnonymousDetalisActivity.class, bucket);

                break;

            case 303:  //评论

                Bundle bundle6 = new Bundle();
                bundle6.putString("cid", bean.getAction_id() + "");
                bundle6.putString("feedId", bean.getType_id() + "");
                IntentUtil.gotoActivity(getView().getActivity(),AnonymousDetalisActivity.class,bundle6);
                break;

            case 304:
            case 305:
            case 306:
            case 307:
                Bundle feedid = new Bundle();
                feedid.putString("feedId", bean.getType_id() + "");
                IntentUtil.gotoActivity(getView().getActivity(), AnonymousDetalisActivity.class, feedid);

                break;

            default:
                break;
        }
    }

    @Override
    public void Chankan() {
        // Setting page to 2 makes getData send an offset instead of the unread status, and lets a
        // read reply be appended to the unread rows rather than replace them.
        page = 2;
        getData();
        // getData has already built its request, with an offset that leaves out the flag-2 row:
        // 4 unread rows plus that row send offset 4. Clearing messages means a second call
        // removes nothing.
        if (messages != null) {
            adapter.getDatas().remove(messages.get(0));
            adapter.notifyDataSetChanged();
            messages = null;
        }

    }


}
