/*
 * Fills the notice list of FragmentAnonymousNoticeBinding from MineApiService replies. It uses the
 * same request and paging logic as AnonymousHistoryNoticePersenter, but extends the raw
 * BasePresenter with a plain MvpView. init prepares the list and its pull-to-refresh and load-more
 * listeners and sends the first request; getData builds each request from page and applies the
 * reply to the adapter. After an unread reply of fewer than ten rows, a flag-2 placeholder row is
 * appended and kept in messages until Chankan, called from the adapter, moves on to later pages
 * and removes it. gotoActivity maps a tapped notice's type to a screen.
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
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentAnonymousNoticeBinding;
import com.vellevia.module.find.ui.activity.MyAttentionActivity;
import com.vellevia.module.home.ui.activity.AnonymousDetalisActivity;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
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

public class AnonymousNotice extends BasePresenter implements AnonymousHistoryNoticeAdapter.ChaKanMore {
    /**
     * Page 1 sends status unread and lets the reply replace the rows. Non-empty replies increment
     * it, refresh resets it to 1 and Chankan sets it to 2.
     */
    private int page = 1;
    private FragmentAnonymousNoticeBinding mBinding;
    private AnonymousHistoryNoticeAdapter adapter;
    /**
     * Holds the placeholder bean from the last unread reply under ten rows, or null before one and
     * after Chankan. It is not cleared when a later reply replaces the rows.
     */
    List<MessagemoduleFeedBean.MessagesBean> messages;
    List<MessagemoduleFeedBean.MessagesBean> mdatas;

    /**
     * Captured once when the presenter is created; gotoActivity takes the uid from it, while
     * getData reads a fresh login for each request.
     */
    LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());


    public AnonymousNotice(MvpView view) {
        super(view);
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
     * Creates the adapter before the first getData call, since the request offset and the reply
     * handler both read it; no other method here may run before init.
     */
    public void init(FragmentAnonymousNoticeBinding vbinding) {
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


                // Resetting to page 1 asks for unread notices again and lets the reply replace the
                // list.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // No page change here: page only grows on a non-empty reply, so after an empty or
                // failed one the next load repeats the same page.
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
     * Page 1 requests unread notices, and later pages send the current row count, less the
     * placeholder row while it is there, as offset. Userid and token are read without a null
     * check, so a stored login is needed.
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

        // Subscribed on the io scheduler with results observed on the main thread, so the handlers
        // below can update the adapter and the view directly.
        HttpRequest.getHttpRequest().getApiService(MineApiService.class).getMessagemoduleGuestList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<MessagemoduleFeedBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure the display message is toasted and the spinner stopped, while
                        // onResultError only stops the spinner; page and rows stay as they were.
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<MessagemoduleFeedBean> reponse) {
                        // A status other than "200" leaves rows and page alone and only reaches
                        // the empty-list check and refreshComplete.
                        if (TextUtils.equals(reponse.getStatus(), "200")) {

                            // An unread reply replaces the rows at any page. Worked case: 3 unread
                            // rows gain the placeholder, giving 4 rows and page 2, so the next
                            // load sends offset 4 - 1 = 3; 15 unread rows get no placeholder and
                            // send offset 15.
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
                                // On an empty reply after page 1 it only toasts and keeps the
                                // rows, while on page 1 it empties the list; page stays as it was
                                // in both cases.
                                if (page != 1) {
                                    ToastUtil.showShort(getView().getActivity(), "没有更多数据");
                                } else {
                                    adapter.setDatas(new ArrayList());
                                }

                            }
                        }

                        // Checked after every reply, whatever its status, so zero rows always end
                        // as a new empty list given to the adapter.
                        if (adapter.getDatas().size() == 0) {
                            adapter.setDatas(new ArrayList());
                        }

                        mBinding.recyclerList.refreshComplete();
                    }
                });

    }

    private void gotoActivity(MessagemoduleFeedBean.MessagesBean bean) {
        // Any type without a case below opens nothing.
        switch (bean.getType()) {

            case 100:  //查看关注更多

                Bundle bundle = new Bundle();
                bundle.putString("type", "3");
                bundle.putString("uid", loginResponse.getUserid());
                IntentUtil.gotoActivity(getView().getActivity(), MyAttentionActivity.class, bundle);

                break;

            // 102, 300 to 302 and 304 to 307 open AnonymousDetalisActivity with feedId alone; only
            // 303 adds cid from action_id.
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

                // Stored with putSerializable, but the value is the same String from type_id that
                // the other branches pass with putString.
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
        // With page at 2 the next request carries an offset rather than the unread status, and a
        // read reply is appended below the unread rows instead of replacing them.
        page = 2;
        getData();
        // The request has already been built, with an offset that leaves out the flag-2 row: 7
        // unread plus that row send offset 7. messages is nulled so a repeated call removes
        // nothing.
        if (messages != null) {
            adapter.getDatas().remove(messages.get(0));
            adapter.notifyDataSetChanged();
            messages = null;
        }

    }
}
