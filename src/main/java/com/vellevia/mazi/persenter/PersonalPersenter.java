/*
 * Presenter for a ranking screen that ties a fragment's data binding to one rank list, a row of
 * top tabs and several sub-tab radio groups. A tab change writes the shared `type` field (and
 * `distance` for the writing boards), sets the header text and sub-group visibility, then calls
 * one of the loaders. Every loader handles its reply the same way: on status "200" with a result
 * it builds a new `mdatas`, tags each rank with `type`, gives the list to the adapter, scrolls to
 * the top and lets `setMyView` draw the user's own row. Each of these loaders ends the list's
 * refresh indicator whatever the outcome. `init` must run first, because it stores the activity,
 * binding and login data that everything else reads. A separate path fetches another user's
 * profile when their row is tapped and opens a dialog whose follow buttons refresh the counts.
 */
package com.vellevia.mazi.persenter;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.databinding.FragmentPersonalBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.Utlis.MaZiStatisticsUtils;
import com.vellevia.mazi.adapter.MyIntegralAdapter;
import com.vellevia.mazi.model.IntegralRankListBean;
import com.vellevia.mazi.model.PkTeamListBean;
import com.vellevia.mazi.model.TypeBean;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.mvp.model.PersonDetailBean;
import com.vellevia.module.mine.ui.net.MineApiService;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.ContributeLevel;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.NumberUtlis;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Also serves as the adapter's `ShowCallk`, so the adapter can switch the two number columns in
 * the bottom bar on or off through `Show`.
 */
public class PersonalPersenter extends BasePresenter implements MyIntegralAdapter.ShowCallk {
    private FragmentActivity activity;
    private MyIntegralAdapter adapter;
    /**
     * Other values written by the listeners below: 4 is the second points menu, 6 is growth value,
     * 7 is accumulated invitations, and 100, 200, 300 and 400 are the four racing boards. Loaders
     * read this field when the reply arrives, not when the request is sent.
     */
    private int type = 1;//默认1-字数,2-码字时间,3-学识积分,5-橙瓜币
    /**
     * Sent only by `getData`, as 0 to 3 from the rbr1–rbr4 buttons. It is reset to 0 whenever the
     * word-count or writing-time tab is chosen.
     */
    private int distance = 0;
    /**
     * Stored login data read in `init`. It supplies the own row's avatar, name and VIP state, the
     * user id that blocks clicks on one's own row, and the token for profile requests.
     */
    LoginResponse loginResponse;
    FragmentPersonalBinding mBinding;
    /**
     * Replaced by a new list on every successful load rather than cleared, so the adapter always
     * gets a fresh list through `setDatas`.
     */
    List<IntegralRankListBean.RanksBean> mdatas;
    /**
     * Entry selector from the caller: "1" opens the racing tab, "2" opens the points tab on its
     * second menu once `getType` answers, and anything else, including null, loads the default
     * board.
     */
    String types;

    public PersonalPersenter(MvpView mvpView) {
        super(mvpView);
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
     * Must run on the main thread before any other method, since the listeners and loaders use the
     * fields set here. The order matters: the top-tab listener is registered before the initial
     * selection at the `types` check, but the sub-group listeners are registered after it.
     */
    public void init(final FragmentActivity activity, final FragmentPersonalBinding mBinding, String types) {
        this.activity = activity;
        this.mBinding = mBinding;
        this.types = types;
        this.activity = activity;
        this.mBinding = mBinding;
        // Read once per `init`, so later profile changes are not reflected until `init` runs
        // again.
        loginResponse = SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        // Pull-to-refresh and load-more are both turned off here, so the list is filled only by
        // the explicit loader calls below.
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(false);

        // No load has assigned `mdatas` yet at this point, so the adapter starts without rows;
        // real rows arrive later through `setDatas`.
        adapter = new MyIntegralAdapter(activity, mdatas);
        adapter.setShowCallk(this);
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);

        // Both callbacks call `getData`, which reads the current `type` and `distance` and not the
        // active tab's own loader.
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                getData();

            }

            @Override
            public void onLoadMore() {
                getData();

            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                IntegralRankListBean.RanksBean ranksBean = (IntegralRankListBean.RanksBean) bean;
                // The user id is compared as text with the row's uid turned into a string, so a
                // tap on one's own row does nothing.
                if (ranksBean != null && !TextUtils.isEmpty(ranksBean.getUid() + "")) {
                    // 点击他人时弹出个人资料
                    if (!TextUtils.equals(loginResponse.getUserid(), ranksBean.getUid() + "")) {
                        getUserOther(ranksBean.getUid() + "");
                    }

                }
            }
        });
        // Asynchronous. Its reply sets `flag` and `typeBean`, which the points tab and
        // `getDataJiFen` depend on. If the points tab is opened before that reply, its menu row
        // stays hidden and the request falls back to type "1".
        getType();
        mBinding.rgGroup.setVisibility(View.VISIBLE);
        mBinding.rgGroup2.setVisibility(View.GONE);

        // Each case shows at most one sub-group and checks that group's first button. Checking a
        // button in code fires the group's listener when the checked button changes, so a tab
        // switch can start a second request in addition to the direct loader call in the case.
        mBinding.rgGroupf.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Tapping word count, for example, sets type 1 and calls `getData` with whatever
                // `distance` was set last. Checking rbr1 afterwards triggers the rgGroup listener
                // (when rbr1 was not already checked), which sets distance 0 and loads again.
                switch (checkedId) {
                    case R.id.rb1:
                        type = 1;
                        mBinding.tvType.setText("码字字数(字)");
                        mBinding.rgGroup.setVisibility(View.VISIBLE);
                        mBinding.rgGroup2.setVisibility(View.GONE);
                        mBinding.rgGroup3.setVisibility(View.GONE);
                        getData();
                        mBinding.rgGroupcg.setVisibility(View.GONE);
                        mBinding.rbr1.setChecked(true);
                        distance = 0;
                        mBinding.imGuide.setVisibility(View.GONE);
                        break;
                    case R.id.rb2:
                        mBinding.tvType.setText("码字时间(分)");

                        type = 2;
                        distance = 0;
                        mBinding.rgGroup.setVisibility(View.VISIBLE);
                        mBinding.rgGroup2.setVisibility(View.GONE);
                        mBinding.rgGroup3.setVisibility(View.GONE);
                        mBinding.rgGroupcg.setVisibility(View.GONE);
                        getData();
                        mBinding.rbr1.setChecked(true);
                        mBinding.imGuide.setVisibility(View.GONE);
                        break;
                    case R.id.rb3:
                        mBinding.tvType.setText("积分");

                        type = 3;
                        mBinding.rbrz1.setChecked(true);

                        if (flag) {
                            mBinding.rgGroup2.setVisibility(View.VISIBLE);

                        } else {
                            mBinding.rgGroup2.setVisibility(View.GONE);
                        }
                        mBinding.rgGroup.setVisibility(View.GONE);
                        mBinding.rgGroup3.setVisibility(View.GONE);
                        mBinding.rgGroupcg.setVisibility(View.GONE);
                        getDataJiFen();
                        mBinding.imGuide.setVisibility(View.GONE);
                        break;
                    case R.id.rb4:
                        mBinding.tvType.setText("橙瓜币");

                        type = 5;
                        mBinding.rgGroup.setVisibility(View.GONE);
                        mBinding.rgGroup2.setVisibility(View.GONE);
                        mBinding.rgGroup3.setVisibility(View.VISIBLE);
                        mBinding.rgGroupcg.setVisibility(View.GONE);
                        mBinding.rbrc1.setChecked(true);
                        getDataMoney();
                        mBinding.imGuide.setVisibility(View.GONE);
                        break;
                    case R.id.rb5:
                        mBinding.tvType.setText("通关时间");
                        // The racing tab opens on its first board, 100; `getRacingData` sends this
                        // value as the request type.
                        type = 100;
                        mBinding.rgGroup.setVisibility(View.GONE);
                        mBinding.rgGroup2.setVisibility(View.GONE);
                        mBinding.rgGroup3.setVisibility(View.GONE);
                        mBinding.rgGroupcg.setVisibility(View.VISIBLE);
                        mBinding.rbrcg1.setChecked(true);
                        getRacingData();
                        mBinding.imGuide.setVisibility(View.GONE);

                        break;
                }
            }
        });
        // Initial load. For "1", checking rb5 runs the top-tab listener's racing case, which calls
        // `getRacingData`. The rbrcg1 check inside that case fires nothing yet, because the
        // rgGroupcg listener is only registered further down.
        if (!TextUtils.isEmpty(types) && (TextUtils.equals(types, "3"))) {
            getData();
        }else if(!TextUtils.isEmpty(types) && (TextUtils.equals(types, "1"))){
            mBinding.rb5.setChecked(true);
        }else {
            getData();
        }

        // Distance buttons for the word-count and time boards: rbr1 to rbr4 map to 0, 1, 2, 3 and
        // reload through `getData`.
        mBinding.rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbr1:
                        distance = 0;
                        getData();
                        break;
                    case R.id.rbr2:
                        distance = 1;
                        getData();
                        break;
                    case R.id.rbr3:
                        distance = 2;
                        getData();
                        break;
                    case R.id.rbr4:
                        distance = 3;
                        getData();
                        break;
                }
            }
        });
        // Points sub-menu: the first two buttons use the same loader with type 3 or 4, and
        // `getDataJiFen` turns them into the menu's server type. The third switches to the
        // invitation list with type 7.
        mBinding.rgGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbrz1:
                        mBinding.tvType.setText("积分");
                        type = 3;
                        getDataJiFen();

                        break;
                    case R.id.rbrs2:
                        mBinding.tvType.setText("积分");
                        type = 4;
                        getDataJiFen();

                        break;
                    case R.id.rbrs3:
                        type = 7;
                        mBinding.tvType.setText("累计邀请好友");
                        getAssistanceRankList();

                        break;
                }
            }
        });
        // All four racing boards share one header and one loader and differ only in the type value
        // sent, 100 to 400.
        mBinding.rgGroupcg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbrcg1:
                        mBinding.tvType.setText("通关时间");

                        type = 100;
                        getRacingData();

                        break;
                    case R.id.rbrcg2:
                        mBinding.tvType.setText("通关时间");

                        type = 200;
                        getRacingData();

                        break;
                    case R.id.rbrcg3:
                        mBinding.tvType.setText("通关时间");

                        type = 300;
                        getRacingData();

                        break;
                    case R.id.rbrcg4:
                        mBinding.tvType.setText("通关时间");

                        type = 400;
                        getRacingData();

                        break;
                }
            }
        });
        // The guide icon appears only for the growth-value board (type 6) and is hidden again when
        // the coin board is chosen.
        mBinding.rgGroup3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbrc1:
                        mBinding.tvType.setText("橙瓜币");
                        mBinding.imGuide.setVisibility(View.GONE);

                        type = 5;
                        getDataMoney();

                        break;
                    case R.id.rbrv2:
                        mBinding.tvType.setText("成长值");
                        mBinding.imGuide.setVisibility(View.VISIBLE);

                        type = 6;
                        getDataVip();
                        break;
                }
            }
        });
        mBinding.imGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the article screen with a fixed "feedId" value in the bundle.
                Bundle bundle = new Bundle();
                bundle.putSerializable("feedId", "23756");
                IntentUtil.gotoActivity(activity, ArticleActivity.class, bundle);
            }
        });

    }

    /**
     * Loads the growth-value ranking with an empty parameter map, on the default service address.
     * The reply handling matches the other loaders.
     */
    private void getDataVip() {
        Map<String, String> map = new HashMap<>();
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class).
                getVipRankList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<IntegralRankListBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        // Network-level failure: shows the error's display text as a toast. A
                        // server-side result error below only stops the refresh indicator, without
                        // a message.
                        ToastUtil.showShort(activity, ex.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<IntegralRankListBean> response) {
                        // Non-"200" statuses and null results leave the list and the own row
                        // unchanged; only the refresh indicator is stopped.
                        if (response.getStatus().equals("200") && response.getResult() != null) {
                            mdatas = new ArrayList<>();
                            for (int i = 0; i < response.getResult().getRanks().size(); i++) {
                                // Each rank is stamped with the current `type` so the adapter can
                                // choose which value to show per row. If the tab changed while the
                                // request was in flight, rows get the newer type.
                                response.getResult().getRanks().get(i).setType(type);
                                mdatas.add(response.getResult().getRanks().get(i));
                            }
                            adapter.setDatas(mdatas);
                            // Jumps back to the first row, since the new board replaces the old
                            // one rather than adding to it.
                            mBinding.recyclerList.smoothScrollToPosition(0);
                            setMyView(response, type);
                        }
                        // Runs after both the success and the ignored-status paths, so the refresh
                        // indicator never stays on after a reply.
                        mBinding.recyclerList.refreshComplete();
                    }
                });
    }

    /**
     * Loads the coin ranking. Unlike `getDataVip`, it passes an explicit base address to
     * `getApiService`.
     */
    private void getDataMoney() {
        Map<String, String> map = new HashMap<>();
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://api.example/scoremodule/v1/").
                getMoneyRankList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<IntegralRankListBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(activity, ex.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<IntegralRankListBean> response) {
                        if (response.getStatus().equals("200") && response.getResult() != null) {
                            mdatas = new ArrayList<>();
                            for (int i = 0; i < response.getResult().getRanks().size(); i++) {
                                response.getResult().getRanks().get(i).setType(type);
                                mdatas.add(response.getResult().getRanks().get(i));
                            }
                            adapter.setDatas(mdatas);
                            mBinding.recyclerList.smoothScrollToPosition(0);
                            setMyView(response, type);
                        }
                        mBinding.recyclerList.refreshComplete();
                    }
                });
    }

    /**
     * The type sent is settled by the second block, which overwrites the first. With at least two
     * menus from `getType`, type 4 sends menus[1]'s type and any other value sends menus[0]'s
     * type. With fewer than two menus, including the one-menu case `getType` accepts, "1" is sent.
     * Example: menu types [10, 20] and type 4 give "20".
     */
    private void getDataJiFen() {
        Map<String, String> map = new HashMap<>();
        if (type == 4) {
            map.put("type", "" + 2);
        } else {
            map.put("type", "" + 1);
        }
        if(typeBean != null && typeBean.getMenus().size() > 1){
            if (type == 4) {
                map.put("type", "" + typeBean.getMenus().get(1).getType());
            } else {
                map.put("type", "" + typeBean.getMenus().get(0).getType());
            }
        } else{
            map.put("type", "" + 1);
        }
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://api.example/spellmodule/v3/").
                getIntegralRankList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<IntegralRankListBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(activity, ex.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<IntegralRankListBean> response) {
                        if (response.getStatus().equals("200") && response.getResult() != null) {
                            mdatas = new ArrayList<>();
                            for (int i = 0; i < response.getResult().getRanks().size(); i++) {
                                response.getResult().getRanks().get(i).setType(type);
                                mdatas.add(response.getResult().getRanks().get(i));
                            }
                            adapter.setDatas(mdatas);
                            mBinding.recyclerList.smoothScrollToPosition(0);
                            setMyView(response, type);
                        }
                        mBinding.recyclerList.refreshComplete();
                    }
                });
    }

    /**
     * Loads the accumulated-invitation ranking (type 7) with no parameters, on the default service
     * address.
     */
    private void getAssistanceRankList(){
        Map<String, String> map = new HashMap<>();
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class).
                getAssistanceRankList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<IntegralRankListBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(activity, ex.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<IntegralRankListBean> response) {
                        if (response.getStatus().equals("200") && response.getResult() != null) {
                            mdatas = new ArrayList<>();
                            for (int i = 0; i < response.getResult().getRanks().size(); i++) {
                                response.getResult().getRanks().get(i).setType(type);
                                mdatas.add(response.getResult().getRanks().get(i));
                            }
                            adapter.setDatas(mdatas);
                            mBinding.recyclerList.smoothScrollToPosition(0);
                            setMyView(response, type);
                        }
                        mBinding.recyclerList.refreshComplete();
                    }
                });
    }

    /**
     * Loads the word-count or writing-time board. Example: type 2 with the third distance button
     * gives {"type":"2","distance":"2"}.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", type + "");
        map.put("distance", distance + "");
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class).
                getMazimoduleRankList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<IntegralRankListBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(activity, ex.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<IntegralRankListBean> response) {
                        if (response.getStatus().equals("200") && response.getResult() != null) {
                            mdatas = new ArrayList<>();
                            for (int i = 0; i < response.getResult().getRanks().size(); i++) {
                                response.getResult().getRanks().get(i).setType(type);
                                mdatas.add(response.getResult().getRanks().get(i));
                            }
                            adapter.setDatas(mdatas);
                            mBinding.recyclerList.smoothScrollToPosition(0);
                            setMyView(response, type);
                        }
                        mBinding.recyclerList.refreshComplete();
                    }
                });
    }

    /**
     * Loads a racing board. The request carries only the type, e.g. {"type":"300"} for the third
     * board.
     */
    private void getRacingData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", type + "");
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://api.example/spellmodule/v3/").
                getRacingRankList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<IntegralRankListBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(activity, ex.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<IntegralRankListBean> response) {
                        if (response.getStatus().equals("200") && response.getResult() != null) {
                            mdatas = new ArrayList<>();
                            for (int i = 0; i < response.getResult().getRanks().size(); i++) {
                                response.getResult().getRanks().get(i).setType(type);
                                mdatas.add(response.getResult().getRanks().get(i));
                            }
                            adapter.setDatas(mdatas);
                            mBinding.recyclerList.smoothScrollToPosition(0);
                            setMyView(response, type);
                        }
                        mBinding.recyclerList.refreshComplete();
                    }
                });
    }

    /**
     * Draws the bottom bar for the user's own position. The `type` parameter is the field's value
     * when the reply arrived. A null own_rank hides the whole bar.
     */
    private void setMyView(ApiResponse<IntegralRankListBean> response, int type) {
        if (response.getResult().getOwn_rank() != null) {
            mBinding.llBottom.setVisibility(View.VISIBLE);
            IntegralRankListBean.OwnRankBean ownerRankBean = response.getResult().getOwn_rank();
            // Order 0 means not on the board: the text label is shown in place of the rank cell.
            // Orders 1 to 3 show a medal drawable with the cell text cleared, and higher orders
            // print the number.
            if (ownerRankBean.getOrder() == 0) {
                mBinding.tvRank2.setText("未上榜");
                mBinding.tvRank.setBackgroundColor(Color.parseColor("#f5f7f9"));
                mBinding.tvRank2.setVisibility(View.VISIBLE);
                mBinding.tvRank.setVisibility(View.GONE);
            } else if (ownerRankBean.getOrder() == 1) {
                mBinding.tvRank2.setVisibility(View.GONE);
                mBinding.tvRank.setVisibility(View.VISIBLE);
                mBinding.tvRank.setText("");
                mBinding.tvRank.setBackgroundResource(R.drawable.book_one);
            } else if (ownerRankBean.getOrder() == 2) {
                mBinding.tvRank.setText("");
                mBinding.tvRank2.setVisibility(View.GONE);
                mBinding.tvRank.setVisibility(View.VISIBLE);
                mBinding.tvRank.setBackgroundResource(R.drawable.book_two);
            } else if (ownerRankBean.getOrder() == 3) {
                mBinding.tvRank.setText("");
                mBinding.tvRank2.setVisibility(View.GONE);
                mBinding.tvRank.setVisibility(View.VISIBLE);
                mBinding.tvRank.setBackgroundResource(R.drawable.book_three);
            } else {
                mBinding.tvRank2.setVisibility(View.GONE);
                mBinding.tvRank.setVisibility(View.VISIBLE);
                mBinding.tvRank.setText(ownerRankBean.getOrder() + "");
                mBinding.tvRank.setBackgroundColor(Color.parseColor("#f5f7f9"));
            }

            // Chooses which own-rank value to print per board. Types 4 and 7 must stay ahead of
            // the "5 or 6" check, and anything unmatched falls back to points.
            if (type == 1) {
                mBinding.tvIntegral.setText(ownerRankBean.getWriting_words() + "字");
            } else if (type == 2) {
                // `writing_times` is treated as seconds and cut into whole hours and leftover
                // minutes. Example: 5000 gives 5000/60/60 = 1 hour and (5000/60) % 60 = 83 % 60 =
                // 23 minutes.
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append((ownerRankBean.getWriting_times() / 60 / 60) + "小时");
                stringBuffer.append(((ownerRankBean.getWriting_times() / 60) % 60) + "分钟");
                mBinding.tvIntegral.setText(stringBuffer.toString());
            } else if (type == 3) {
                mBinding.tvIntegral.setText(ownerRankBean.getPoints() + "");
            } else if (type == 7) {
                mBinding.tvIntegral.setText(ownerRankBean.getValue() + "");
            } else if (type == 4) {
                mBinding.tvIntegral.setText(ownerRankBean.getPoints() + "");
                mBinding.tvNumbers.setText(ownerRankBean.getValue());
            } else if (type == 5 || type == 6) {
                mBinding.tvIntegral.setText(ownerRankBean.getValue() + "");
            } else if (type == 100 || type == 200 || type == 300 || type == 400) {
                // Racing boards show a finishing time formatted by
                // `MaZiStatisticsUtils.formatTimeS`.
                mBinding.tvIntegral.setText(MaZiStatisticsUtils.formatTimeS(ownerRankBean.getTimes()));
            }else {
                mBinding.tvIntegral.setText(ownerRankBean.getPoints() + "");
            }

            // Avatar and name come from the stored login data, not from the ranking reply.
            ImageUtil.loadAsBitmap(loginResponse.getImgurl(), mBinding.myIcon, R.drawable.image_defult);
            mBinding.tvName.setText(loginResponse.getName());
            // A non-empty, non-"0" VIP value must be numeric, because `Integer.valueOf` throws
            // `NumberFormatException` otherwise. The value picks the level badge through
            // `ContributeLevel.getMaZiLevel`.
            if (!TextUtils.isEmpty(loginResponse.getVip()) && !TextUtils.equals("0",loginResponse.getVip())) {
                mBinding.imVipJf.setImageResource(ContributeLevel.getMaZiLevel(Integer.valueOf(loginResponse.getVip())));
                mBinding.myIcon.setBorderColor(Color.parseColor("#FFAF14"));
                mBinding.imVipJf.setVisibility(View.VISIBLE);
                mBinding.imVip.setVisibility(View.VISIBLE);
                mBinding.tvName.setTextColor(Color.parseColor("#fb5323"));
            } else {
                mBinding.imVipJf.setVisibility(View.INVISIBLE);
                mBinding.myIcon.setBorderColor(Color.parseColor("#00FFAF14"));
                mBinding.tvName.setTextColor(Color.parseColor("#212832"));
                mBinding.imVip.setVisibility(View.INVISIBLE);

            }
        } else {
            mBinding.llBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Set to true by `getType` once at least one points menu exists; nothing shown here resets it.
     * The points tab reads it to decide whether its sub-menu row is visible.
     */
    private boolean flag = false;

    /**
     * Fetches the points sub-menu definitions. The reply comes on the main thread, after `init`
     * has registered every listener.
     */
    private void getType() {
        Map<String, String> map = new HashMap<>();
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://api.example/spellmodule/v3/").
                getIntegralRankMenubar(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<TypeBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(activity, ex.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<TypeBean> response) {
                        if (response.getStatus().equals("200") && response.getResult() != null) {
                            // With two or more menus, both sub-buttons take the server's menu
                            // names. For entry "2", checking rb3 runs the points case (type 3 and
                            // a load), and checking rbrs2 then switches to type 4 and loads the
                            // second menu.
                            if (response.getResult().getMenus() != null && response.getResult().getMenus().size() > 1) {
                                flag = true;
                                typeBean = response.getResult();
                                mBinding.rbrz1.setText(response.getResult().getMenus().get(0).getName());
                                mBinding.rbrs2.setText(response.getResult().getMenus().get(1).getName());
                                if (!TextUtils.isEmpty(types) && (TextUtils.equals(types, "2"))) {
                                    mBinding.rb3.setChecked(true);
                                    mBinding.rbrs2.setChecked(true);
                                }
                            } else if(response.getResult().getMenus() != null && response.getResult().getMenus().size() > 0){
                                flag = true;
                                typeBean = response.getResult();
                                mBinding.rbrz1.setText(response.getResult().getMenus().get(0).getName());
                                mBinding.rbrs2.setVisibility(View.GONE);
                                if (!TextUtils.isEmpty(types) && (TextUtils.equals(types, "2"))) {
                                    mBinding.rb3.setChecked(true);
                                }
                            }
                        }
                        mBinding.recyclerList.refreshComplete();
                    }
                });
    }
    /**
     * Menu definitions kept from the last `getType` reply. Null until that reply arrives.
     */
    TypeBean typeBean;

    /**
     * Shows a team card with avatar, team name, leader and declaration. Content is set on the
     * dialog window after `show()`, and both buttons only dismiss it.
     */
    private void showPersonalDataDialog(final PkTeamListBean.ListBean listBean) {
        final Dialog dialog = new Dialog(activity, R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_team_zhandui);
        CircleImageView circleImageView = (CircleImageView) window.findViewById(R.id.my_icon);
        // Failures while loading the avatar are swallowed so the dialog still opens without the
        // image.
        try {
            ImageUtil.loadAsBitmap(listBean.getAvatar(), circleImageView, R.drawable.image_defult);
        } catch (Exception e) {

        }
        TextView tvName = (TextView) window.findViewById(R.id.tv_name);
        TextView tvDesc = (TextView) window.findViewById(R.id.tv_desc);
        TextView tvDuizhang = (TextView) window.findViewById(R.id.tv_duizhang);

        tvName.setText(listBean.getRoom_name());
        tvDuizhang.setText(listBean.getOwner_name());
        // An empty declaration is replaced by a fixed placeholder sentence.
        tvDesc.setText("战队宣言：" + (TextUtils.isEmpty(listBean.getDeclaration()) ? "队长很懒，毛都没留下" : listBean.getDeclaration()));

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {

                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.tv_fensib:
                        dialog.dismiss();
                        break;


                }
            }
        };
        window.findViewById(R.id.tv_fensib).setOnClickListener(listener);
        window.findViewById(R.id.tv_cancel).setOnClickListener(listener);
    }

    @Override
    public void Show(boolean flag) {
        if (flag) {
            mBinding.tvNumber.setVisibility(View.VISIBLE);
            mBinding.tvNumbers.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvNumber.setVisibility(View.GONE);
            mBinding.tvNumbers.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches another user's profile with the login token and their uid. Only a "200" status opens
     * the dialog; errors are dropped with no message. The `subscribeOn` position does not matter
     * in RxJava, so the request still runs on the io scheduler and the reply on the main thread.
     */
    private void getUserOther(final String account) {
        Map<String, String> map = new HashMap<>();
        map.put("token", loginResponse.getToken());
        map.put("friend_uid", account);
        HttpRequestMazi.getHttpRequest().getApiService(MineApiService.class, "https://api.example/usermodule/v1/").getUserOtherLX(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new AbsAPICallback<ApiResponse<PersonDetailBean>>() {
                    @Override
                    public void onNext(ApiResponse<PersonDetailBean> response) {
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            showPersonalDataDialog(response.getResult(), account);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                });
    }

    /**
     * Profile dialog for another user. `account` is kept so that the follow and unfollow actions
     * can re-fetch the counts for the same uid.
     */
    private void showPersonalDataDialog(final PersonDetailBean personDetailBean, final String account) {
        final Dialog dialog = new Dialog(activity, R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_personal_data);
        CircleImageView circleImageView = (CircleImageView) window.findViewById(R.id.my_icon);
        try {
            ImageUtil.loadAsBitmap(personDetailBean.getAvatar(), circleImageView, R.drawable.image_defult);
        } catch (Exception e) {

        }
        TextView tvNumber = (TextView) window.findViewById(R.id.tv_number);
        TextView tvJifen = (TextView) window.findViewById(R.id.tv_jifen);
        TextView tvName = (TextView) window.findViewById(R.id.tv_name);
        TextView tvRenzheng = (TextView) window.findViewById(R.id.tv_renzheng);
        TextView tvDesc = (TextView) window.findViewById(R.id.tv_desc);
        TextView tvGuanzhu = (TextView) window.findViewById(R.id.tv_guanzhu);
        TextView tvFensi = (TextView) window.findViewById(R.id.tv_fensi);
        TextView tvFensib = (TextView) window.findViewById(R.id.tv_fensib);
        TextView tvFensibc = (TextView) window.findViewById(R.id.tv_fensibc);
        TextView tvDelete = (TextView) window.findViewById(R.id.tv_delete);
        ImageView imVipJf = (ImageView) window.findViewById(R.id.im_vip_jf);
        ImageView imVip = (ImageView) window.findViewById(R.id.im_vip);
        // Same VIP rule as the own row: a non-empty, non-"0", numeric value shows the level badge
        // and the coloured avatar border.
        if (!TextUtils.isEmpty(personDetailBean.getVip()) && !TextUtils.equals("0", personDetailBean.getVip())) {
            imVipJf.setVisibility(View.VISIBLE);
            imVipJf.setImageResource(ContributeLevel.getMaZiLevel(Integer.valueOf(personDetailBean.getVip())));
            imVip.setVisibility(View.VISIBLE);
            circleImageView.setBorderColor(Color.parseColor("#FFAF14"));
        } else {
            imVip.setVisibility(View.GONE);
            imVipJf.setVisibility(View.GONE);
            circleImageView.setBorderColor(Color.parseColor("#00FFAF14"));
        }
        tvName.setText(personDetailBean.getNickname());
        // Fan, follow, word and point counts are all formatted through `NumberUtlis.getNumbers`
        // before display.
        tvFensi.setText(NumberUtlis.getNumbers(personDetailBean.getFans_count()));
        tvGuanzhu.setText(NumberUtlis.getNumbers(personDetailBean.getFollow_count()));
        tvNumber.setText(NumberUtlis.getNumbers(personDetailBean.getTotal_words()) + "");
        tvJifen.setText(NumberUtlis.getNumbers(personDetailBean.getPoints()) + "");
        // The certification line is shown only when `long_header` has text.
        if (TextUtils.isEmpty(personDetailBean.getLong_header())) {
            tvRenzheng.setVisibility(View.GONE);
        } else {
            tvRenzheng.setVisibility(View.VISIBLE);
            tvRenzheng.setText("认证：" + personDetailBean.getLong_header());
        }
        tvDesc.setText("简介：" + (TextUtils.isEmpty(personDetailBean.getSignature()) ? "这家伙很懒，毛都没留下" : personDetailBean.getSignature()));
        // `is_attention` "1" means already followed, so the unfollow button is shown; any other
        // value, including null, shows the follow button.
        if (TextUtils.equals(personDetailBean.getIs_attention(), "1")) {
            tvFensib.setVisibility(View.GONE);
            tvFensibc.setVisibility(View.VISIBLE);
        } else {
            tvFensib.setVisibility(View.VISIBLE);
            tvFensibc.setVisibility(View.GONE);
        }
        // The delete button is always hidden in this dialog, though it still gets the dismissing
        // listener.
        tvDelete.setVisibility(View.GONE);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.tv_delete:
                        dialog.dismiss();
                        break;
                    case R.id.tv_fensib:
                        // After a successful follow, the counts are re-fetched and the buttons
                        // swap to the followed state. A failure leaves the dialog unchanged.
                        NetMapUtlis.postFriendAdd(activity, "" + personDetailBean.getUid(), new NetUtilsCallBack() {
                            @Override
                            public void Success() {
                                getUpdatZiLiao(account, tvFensi, tvGuanzhu);
                                tvFensib.setVisibility(View.GONE);
                                tvFensibc.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void Failure() {

                            }
                        });
                        break;
                    case R.id.tv_fensibc:
                        // The reverse of the follow case: on success the counts are refreshed and
                        // the follow button comes back.
                        NetMapUtlis.postFriendDel("" + personDetailBean.getUid(), new NetUtilsCallBack() {
                            @Override
                            public void Success() {
                                getUpdatZiLiao(account, tvFensi, tvGuanzhu);
                                tvFensib.setVisibility(View.VISIBLE);
                                tvFensibc.setVisibility(View.GONE);
                            }

                            @Override
                            public void Failure() {

                            }
                        });
                        break;

                }
            }
        };
        window.findViewById(R.id.tv_fensib).setOnClickListener(listener);
        window.findViewById(R.id.tv_fensibc).setOnClickListener(listener);
        window.findViewById(R.id.tv_delete).setOnClickListener(listener);
        window.findViewById(R.id.tv_cancel).setOnClickListener(listener);
    }

    /**
     * Re-reads only the fan and follow counts into the open dialog's views. It uses the default
     * `HttpRequest` client and `getUserOther`, not the client used by `getUserOther` above.
     * Non-"200" replies and errors leave the old numbers in place.
     */
    private void getUpdatZiLiao(String account, final TextView tvFensi, final TextView tvGuanzhu) {
        Map<String, String> map = new HashMap<>();
        map.put("token", loginResponse.getToken());
        map.put("friend_uid", account);
        HttpRequest.getHttpRequest().getApiService(MineApiService.class).getUserOther(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new AbsAPICallback<ApiResponse<PersonDetailBean>>() {
                    @Override
                    public void onNext(ApiResponse<PersonDetailBean> response) {
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            tvFensi.setText(NumberUtlis.getNumbers(response.getResult().getFans_count()));
                            tvGuanzhu.setText(NumberUtlis.getNumbers(response.getResult().getFollow_count()));
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                });
    }
}
