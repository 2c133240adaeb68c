/*
 * Drives a team list screen. It sets up the list, search box and buttons held in the binding, then
 * loads the list from one of two paged endpoints: a ranked list (type 2, 100 per page) when the
 * search box is empty, or a name search (20 per page) when it has text. Both loaders share the
 * page and requestId fields. A fresh list needs page reset to 1 first, and a response is applied
 * only if no newer request has been sent since. Tapping a team opens a dialog from which the user
 * can apply to join it, and an EventBus event with flag 80072 closes the activity.
 */
package com.vellevia.mazi.persenter;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.databinding.ActivityPkTeamListBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.activity.CreatePkTeamActivity;
import com.vellevia.mazi.activity.PkTeamListActivity;
import com.vellevia.mazi.adapter.PkTeamListAdapter;
import com.vellevia.mazi.model.PkTeamListBean;
import com.vellevia.mazi.model.RoomStartBean;
import com.vellevia.mazi.view.PkTeamListView;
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

public class PkTeamListPersenter extends BasePresenter<PkTeamListView> {

    private PkTeamListActivity activity;
    private ActivityPkTeamListBinding mBinding;
    private PkTeamListAdapter adapter;
    /**
     * Next page to request. At 1 a response replaces the list, and above 1 it is appended. It is
     * increased only after a non-empty page arrives.
     */
    private int page = 1;
    /**
     * Each getData or getData2 call increments this. Its callback compares the captured copy
     * against it to drop responses that a later request has superseded.
     */
    private int requestId;
    /**
     * Not assigned in this class; it is handed to the adapter as its starting data.
     */
    List<PkTeamListBean.ListBean> mdatas;

    public PkTeamListPersenter(PkTeamListView view) {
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
     * Call this once before any loading, since both loaders read mBinding and adapter. It builds a
     * vertical list with pull-to-refresh, attaches every listener and starts the first ranked-list
     * load.
     */
    public void init(final ActivityPkTeamListBinding mBinding, PkTeamListActivity activity) {
        this.mBinding = mBinding;
        this.activity = activity;
        LinearLayoutManager windoutLayoutManager = new LinearLayoutManager(this.getView().getActivity());
        windoutLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(windoutLayoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        // Only pull-to-refresh is enabled; automatic load-more is switched off on the widget.
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(true);
        adapter = new PkTeamListAdapter(this.activity, mdatas);
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {

            // The trimmed search text decides which loader runs. Page goes back to 1 so the
            // response replaces the list instead of being appended to it.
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

            // Keeps the current page so the next page is appended, using the same empty-text test
            // to choose the loader.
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
                IntentUtil.gotoActivity(PkTeamListPersenter.this.activity, CreatePkTeamActivity.class);
            }
        });


        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object o, RecyclerView.ViewHolder holder) {
                // The cast relies on the adapter holding PkTeamListBean.ListBean items.
                PkTeamListBean.ListBean bean = (PkTeamListBean.ListBean) o;
                showPersonalDataDialog(bean);
            }
        });

        //点击搜索按钮，刷新数据
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. An empty trimmed query shows a
                // prompt to enter a keyword and leaves the list untouched. Returning false lets
                // the editor carry on with its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtils.closeKeybordByEditText(mBinding.etSearch, PkTeamListPersenter.this.getView().getActivity());
                    if (TextUtils.isEmpty(mBinding.etSearch.getText().toString().trim())) {
                        ToastUtil.showShort(PkTeamListPersenter.this.getView().getActivity(), "请输入关键字");
                    } else {
                        page = 1;
                        getData2();
                    }
                }
                return false;

            }
        });

        // The search button follows the same path as the keyboard action: hide the keyboard,
        // reject an empty query, otherwise search by name from page 1.
        mBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyBoardUtils.closeKeybordByEditText(mBinding.etSearch, PkTeamListPersenter.this.getView().getActivity());
                if (TextUtils.isEmpty(mBinding.etSearch.getText().toString().trim())) {
                    ToastUtil.showShort(PkTeamListPersenter.this.getView().getActivity(), "请输入关键字");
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
                // The clear icon shows whenever the box holds any text. The text is not trimmed
                // here, so spaces alone also show it.
                if (!TextUtils.isEmpty(s.toString())) {
                    mBinding.ivSeach.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivSeach.setVisibility(View.GONE);
                }
            }
        });


        // Clearing the query returns to the ranked list from page 1.
        mBinding.ivSeach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.etSearch.setText("");
                page = 1;
                getData();
            }
        });
    }

    /**
     * Name search. It sends page, size 20 and the trimmed query to the search endpoint and handles
     * the reply in the same way as getData.
     */
    private void getData2() {
        // The id is claimed before sending. Example: getData sends id 1, then a search sends id 2.
        // When id 1's reply arrives, requestId is 2, so that reply is discarded.
        final int id = ++requestId;
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("size", "20");
        map.put("name", mBinding.etSearch.getText().toString().trim());
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://api.example/spellmodule/v3/").getCombatteamSearch(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<PkTeamListBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(PkTeamListPersenter.this.activity, ex.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<PkTeamListBean> pkTeamListBeanApiResponse) {
                        // A stale reply returns here before refreshComplete is reached.
                        if (id != requestId) {
                            return;
                        }
                        // The list is changed only when the status equals "200" and a result is
                        // present. Otherwise only the spinner stops.
                        if (pkTeamListBeanApiResponse.getStatus().equals("200") && pkTeamListBeanApiResponse.getResult() != null) {
                            if (pkTeamListBeanApiResponse.getResult().getList() != null && pkTeamListBeanApiResponse.getResult().getList().size() != 0) {
                                // Worked example: page 1 with 20 items replaces the list and page
                                // becomes 2. The next call sends page 2, appends its items, and
                                // page becomes 3.
                                if (page == 1) {
                                    adapter.setDatas(pkTeamListBeanApiResponse.getResult().getList());

                                } else {
                                    adapter.addDatas(pkTeamListBeanApiResponse.getResult().getList());
                                }
                                page++;
                            } else {
                                // An empty page 1 clears the list so the adapter's empty view can
                                // show. An empty later page leaves both the list and page
                                // unchanged, so the next call asks for that same page again.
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
     * Ranked-list load. It sends page, size 100 and type 2 to the ranking endpoint. Its reply
     * handling, including the request-id check, matches getData2.
     */
    private void getData() {
        final int id = ++requestId;

        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("size", "100");
        map.put("type", "2");
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://api.example/spellmodule/v3/").getCombatteamRankList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<PkTeamListBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(PkTeamListPersenter.this.activity, ex.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<PkTeamListBean> pkTeamListBeanApiResponse) {
                        if (id != requestId) {
                            return;
                        }
                        if (pkTeamListBeanApiResponse.getStatus().equals("200") && pkTeamListBeanApiResponse.getResult() != null) {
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

    /**
     * Applies to join the team with the given room uuid. Network and result errors are ignored. A
     * reply with status "200" shows a toast saying the application was sent and awaits the
     * captain's approval; any other reply shows the server's message.
     */
    private void postCombatteamUserInvitation(String room_uuid) {
        final RoomStartBean roomStartBean = new RoomStartBean();
        roomStartBean.setRoom_uuid(room_uuid);
        HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class, "https://api.example/spellmodule/v3/").postCombatteamUserInvitation(roomStartBean)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                    }

                    @Override
                    public void onNext(ApiResponse<Object> Response) {
                        if (Response.getStatus().equals("200")) {
                            ToastUtil.showToast(activity, "已成功申请，等待队长通过");
                        } else {
                            ToastUtil.showToast(activity, Response.getMessage());
                        }

                    }
                });
    }


    /**
     * Shows the team's avatar, name, owner and declaration, with a fixed placeholder text when the
     * declaration is empty. Touching outside dismisses the dialog.
     */
    private void showPersonalDataDialog(final PkTeamListBean.ListBean bean) {
        final Dialog dialog = new Dialog(activity, R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window win = dialog.getWindow();
        win.setContentView(R.layout.alert_team_data);
        CircleImageView civ = win.findViewById(R.id.my_icon);
        // A failure while loading the avatar is swallowed, so the text fields are still filled in.
        try {

            ImageUtil.loadAsBitmap(bean.getAvatar(), civ, R.drawable.image_defult);
        } catch (Exception e) {

        }
        TextView tv_name = win.findViewById(R.id.tv_name);
        TextView tv_desc = win.findViewById(R.id.tv_desc);
        TextView tv_duizhang = win.findViewById(R.id.tv_duizhang);
        tv_name.setText(bean.getRoom_name());
        tv_duizhang.setText(bean.getOwner_name());
        tv_desc.setText("战队宣言：" + (TextUtils.isEmpty(bean.getDeclaration()) ? "队长很懒，毛都没留下" : bean.getDeclaration()));


        // One listener serves both buttons and dispatches on the clicked view's id. The apply
        // button sends the join request before closing the dialog.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_fensib:
                        postCombatteamUserInvitation(bean.getRoom_uuid());
                        dialog.dismiss();
                        break;
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                }
            }
        };
        win.findViewById(R.id.tv_fensib).setOnClickListener(listener);
        win.findViewById(R.id.tv_cancel).setOnClickListener(listener);
    }


    /**
     * Returning true registers this presenter for EventBus, so onEventBus receives events.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Closes the activity when an event with flag 80072 arrives. Any exception is swallowed,
     * including a null activity when init never ran.
     */
    @Override
    public void onEventBus(EventBusBean bean) {
        super.onEventBus(bean);
        try {
            if (bean.getFlag() == 80072) {
                activity.finish();
            }
        } catch (Exception e) {
        }
    }
}
