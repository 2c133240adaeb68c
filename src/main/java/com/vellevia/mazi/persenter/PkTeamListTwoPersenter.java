/*
 * Drives a team list screen in which tapping a team opens that team's member screen. init wires
 * the list, search box and buttons from the binding and starts a ranked-list load. After that,
 * getData (ranked list, type 2, 100 per page) runs when the search box is empty, and getData2
 * (name search, 20 per page) runs when it has text. Both loaders share page and requestSeq.
 * Callers reset page to 1 for a fresh list, and a reply changes the list only if its sequence
 * number is still the latest.
 */
package com.vellevia.mazi.persenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityPkTeamListTwoBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.activity.CreatePkTeamActivity;
import com.vellevia.mazi.activity.PkTeamListTwoActivity;
import com.vellevia.mazi.activity.PkTeamMemberActivity;
import com.vellevia.mazi.adapter.PkTeamListAdapter;
import com.vellevia.mazi.model.PkTeamListBean;
import com.vellevia.mazi.view.PkTeamListTwoView;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.KeyBoardUtils;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PkTeamListTwoPersenter extends BasePresenter<PkTeamListTwoView> {

    PkTeamListTwoActivity activity;
    ActivityPkTeamListTwoBinding mBinding;
    private PkTeamListAdapter adapter;
    /**
     * Next page to request. At 1 a reply replaces the list, and above 1 it is appended. It is
     * increased only after a non-empty page arrives.
     */
    private int page = 1;
    /** Id of the latest list request; responses from earlier requests are ignored. */
    private int requestSeq;
    /**
     * Not assigned in this class; it is handed to the adapter as its starting data.
     */
    List<PkTeamListBean.ListBean> mdatas;

    public PkTeamListTwoPersenter(PkTeamListTwoView view) {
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
     * Call this once before any loader runs, because both loaders read mBinding and adapter
     * through their callbacks.
     */
    public void init(final ActivityPkTeamListTwoBinding mBinding, PkTeamListTwoActivity activity) {
        this.mBinding = mBinding;
        this.activity = activity;
        LinearLayoutManager windoutLayoutManager = new LinearLayoutManager(this.getView().getActivity());
        windoutLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(windoutLayoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(true);
        adapter = new PkTeamListAdapter(this.activity, mdatas);
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);
        // Refresh starts over at page 1 with the loader that matches the trimmed search text.
        // Load-more keeps the current page and appends, though load-more is switched off on the
        // list.
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {

            @Override
            public void onRefresh() {
                if (TextUtils.isEmpty(mBinding.etSearch.getText().toString().trim())) {
                    page = 1;
                    getData();
                } else {
                    page = 1;
                    getData2();
                }

            }

            @Override
            public void onLoadMore() {
                if (TextUtils.isEmpty(mBinding.etSearch.getText().toString().trim())) {
                    getData();
                } else {
                    getData2();
                }

            }
        });


        // The first load uses page 1 and the ranked-list endpoint.
        getData();


        mBinding.tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                IntentUtil.gotoActivity(PkTeamListTwoPersenter.this.activity, CreatePkTeamActivity.class);
            }
        });


        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object o, RecyclerView.ViewHolder holder) {
                PkTeamListBean.ListBean bean = (PkTeamListBean.ListBean) o;

                // The member screen receives the team's room_uuid and a type of 4 in its extras.
                Bundle t = new Bundle();
                t.putString("room_uuid", bean.getRoom_uuid());
                t.putInt("type", 4);
                IntentUtil.gotoActivity(activity, PkTeamMemberActivity.class, t);

            }
        });


        //点击搜索按钮，刷新数据
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. An empty trimmed query shows a
                // prompt to enter a keyword and keeps the current list. Returning false leaves the
                // editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtils.closeKeybordByEditText(mBinding.etSearch, PkTeamListTwoPersenter.this.getView().getActivity());
                    if (TextUtils.isEmpty(mBinding.etSearch.getText().toString().trim())) {
                        ToastUtil.showShort(PkTeamListTwoPersenter.this.getView().getActivity(), "请输入关键字");
                    } else {
                        page = 1;
                        getData2();
                    }
                }
                return false;

            }
        });

        mBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same steps as the keyboard search action: hide the keyboard, reject an empty
                // query, otherwise search by name from page 1.
                KeyBoardUtils.closeKeybordByEditText(mBinding.etSearch, PkTeamListTwoPersenter.this.getView().getActivity());
                if (TextUtils.isEmpty(mBinding.etSearch.getText().toString().trim())) {
                    ToastUtil.showShort(PkTeamListTwoPersenter.this.getView().getActivity(), "请输入关键字");
                } else {
                    page = 1;
                    getData2();
                }
            }
        });

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows whenever the box holds any text, untrimmed, so spaces alone
                // also show it.
                if (!TextUtils.isEmpty(s.toString())) {
                    mBinding.ivSeach.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivSeach.setVisibility(View.GONE);
                }
            }
        });


        mBinding.ivSeach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the query goes back to the ranked list from page 1.
                mBinding.etSearch.setText("");
                page = 1;
                getData();
            }
        });
    }

    /**
     * Name search. It sends page, size 20 and the trimmed query to the search endpoint.
     */
    private void getData2() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("size", "20");
        map.put("name", mBinding.etSearch.getText().toString().trim());
        // The sequence number is taken just before sending, so a later call from either loader
        // makes this request stale.
        final int seq = ++requestSeq;
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://api.example/spellmodule/v3/").getCombatteamSearch(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<PkTeamListBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(PkTeamListTwoPersenter.this.activity, ex.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<PkTeamListBean> pkTeamListBeanApiResponse) {
                        // Stale replies, replies whose status is not "200", and replies with no
                        // result still fall through to refreshComplete, but they leave the list
                        // and page untouched. Example: a search goes out as seq 3, then
                        // pull-to-refresh sends seq 4. The reply for seq 3 is ignored.
                        if (seq == requestSeq && pkTeamListBeanApiResponse.getStatus().equals("200") && pkTeamListBeanApiResponse.getResult() != null) {
                            if (pkTeamListBeanApiResponse.getResult().getList() != null && pkTeamListBeanApiResponse.getResult().getList().size() != 0) {
                                // Worked example: page 1 with 20 items replaces the list and page
                                // becomes 2. The next call sends page 2, appends, and page becomes
                                // 3.
                                if (page == 1) {
                                    adapter.setDatas(pkTeamListBeanApiResponse.getResult().getList());

                                } else {
                                    adapter.addDatas(pkTeamListBeanApiResponse.getResult().getList());
                                }
                                page++;
                            } else {
                                // An empty page 1 clears the list so the empty view can show. An
                                // empty later page changes nothing, and page stays put.
                                if (page == 1) {
                                    adapter.setDatas(new ArrayList<PkTeamListBean.ListBean>());
                                }

                            }
                        }
                        mBinding.recyclerList.refreshComplete();


                    }
                });
    }

    /**
     * Ranked-list load. It sends page, size 100 and type 2 to the ranking endpoint, and its reply
     * handling matches getData2.
     */
    private void getData() {

        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("size", "100");
        map.put("type", "2");
        final int seq = ++requestSeq;
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://api.example/spellmodule/v3/").getCombatteamRankList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<PkTeamListBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(PkTeamListTwoPersenter.this.activity, ex.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<PkTeamListBean> pkTeamListBeanApiResponse) {
                        // The same sequence, status and result checks as the search reply decide
                        // whether the list and page change.
                        if (seq == requestSeq && pkTeamListBeanApiResponse.getStatus().equals("200") && pkTeamListBeanApiResponse.getResult() != null) {
                            if (pkTeamListBeanApiResponse.getResult().getList() != null && pkTeamListBeanApiResponse.getResult().getList().size() != 0) {
                                if (page == 1) {
                                    adapter.setDatas(pkTeamListBeanApiResponse.getResult().getList());

                                } else {
                                    adapter.addDatas(pkTeamListBeanApiResponse.getResult().getList());
                                }
                                page++;
                            } else {
                                if (page == 1) {
                                    adapter.setDatas(new ArrayList<PkTeamListBean.ListBean>());
                                }

                            }

                        }
                        mBinding.recyclerList.refreshComplete();
                    }
                });
    }

}
