/*
 * Drives a four-tier challenge screen. init binds the list and click handlers to the view binding,
 * then fetches the player's tier progress and the tier table from the same service base.
 * getRacingJson keeps the tier table in racingJsonBean, and the tier taps, the toolbar action and
 * the llWenhao rows all check that field first, so they do nothing until it has loaded.
 * getRacingData decides which marker and overlay each tier row shows. A tier tap opens the book
 * picker when either of its views is visible, or posts a start request with the tier code
 * otherwise. init must run before any other method, since the network callbacks use mBinding and
 * activity.
 */
package com.vellevia.mazi.persenter;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityMakeBreakthroughBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.Utlis.TeamUtils;
import com.vellevia.mazi.activity.MakeABreakthroughActivity;
import com.vellevia.mazi.activity.RankingListPersonalActivity;
import com.vellevia.mazi.adapter.MakeABreakthroughAdapter;
import com.vellevia.mazi.fragment.SelectBookCGFragment;
import com.vellevia.mazi.model.IntegralRankListBean;
import com.vellevia.mazi.model.MoneyBean;
import com.vellevia.mazi.model.RacingJsonBean;
import com.vellevia.mazi.model.RacingQueryBean;
import com.vellevia.mazi.model.RacingStartBean;
import com.vellevia.mazi.model.ShareJLBean;
import com.vellevia.mazi.view.MakeABreakthroughView;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.netease.nimlib.sdk.team.model.Team;
import com.widget.ProjectToolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for MakeABreakthroughView. Its fields are only touched on the main thread, because
 * each request observes on AndroidSchedulers.mainThread() and the click handlers run there too.
 */
public class MakeABreakthroughPersenter extends BasePresenter<MakeABreakthroughView> {


    /**
     * Set by init; every UI update below writes through this binding.
     */
    private ActivityMakeBreakthroughBinding mBinding;
    /**
     * Host activity from init, used as the Context for toasts, navigation and preferences, and as
     * the source of the fragment manager.
     */
    private MakeABreakthroughActivity activity;
    private MakeABreakthroughAdapter adapter;
    /**
     * Rank rows for the list; each successful getRacingRank replaces this with a fresh list and
     * hands it to the adapter.
     */
    List<IntegralRankListBean.RanksBean> mdatas;

    public MakeABreakthroughPersenter(MakeABreakthroughView makeABreakthroughView) {
        super(makeABreakthroughView);
    }

    /**
     * This presenter does no work on resume, pause or stop.
     */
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
     * Must be called once before anything else. It stores the activity and binding that later
     * callbacks use, sets up the list, starts both initial requests and wires the click handlers.
     */
    public void init(MakeABreakthroughActivity makeABreakthroughActivity, ActivityMakeBreakthroughBinding mBinding) {
        this.activity = makeABreakthroughActivity;
        this.mBinding = mBinding;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        // Pull refresh and load more are both off, so the list content changes only through
        // adapter.setDatas in getRacingRank.
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(false);
        // The adapter is built with mdatas as it is at this point; getRacingRank later passes in a
        // new list through setDatas instead of changing this one.
        adapter = new MakeABreakthroughAdapter(activity, mdatas);
        mBinding.recyclerList.setAdapter(adapter);
        // The two requests run in parallel and may finish in either order; tier taps stay ignored
        // until getRacingJson has stored racingJsonBean.
        getRacingData();
        getRacingJson();

        mBinding.toolbar.setOnRightClickListener(new ProjectToolbar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                // Needs more than two tiers loaded, then opens ArticleActivity with the first
                // tier's help_id passed as the string extra feedId. Concatenating with an empty
                // string turns the number into text.
                if (MakeABreakthroughPersenter.this.racingJsonBean!=null&&MakeABreakthroughPersenter.this.racingJsonBean.getRaces()!=null&&MakeABreakthroughPersenter.this.racingJsonBean.getRaces().size()>2) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("feedId", MakeABreakthroughPersenter.this.racingJsonBean.getRaces().get(0).getHelp_id() + "");
                    IntentUtil.gotoActivity(activity, ArticleActivity.class, bundle);
                }
            }
        });

        mBinding.tvRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when logged out. The team list from TeamUtils.getTeamPK is read
                // right away, but the navigation is posted 200 ms later on the main looper.
                if (LoginContext.isLogin(activity)) {
                    List<Team> teamList = TeamUtils.getTeamPK();
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // With no team, the ranking opens with just type 1. Otherwise the
                            // first team's id goes along as room_uuid: teams [A, B] send A's id.
                            if (teamList == null || teamList.size() == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "1");
                                IntentUtil.gotoActivity(activity, RankingListPersonalActivity.class, bundle);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("room_uuid", teamList.get(0).getId());
                                bundle.putString("type", "1");
                                IntentUtil.gotoActivity(activity, RankingListPersonalActivity.class, bundle);
                            }
                        }
                    }, 200);                }
            }
        });

        mBinding.llRumen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four tier rows follow one pattern. A click counts only once the tier table
                // has enough entries: two here, three for the easy and normal rows, four for the
                // hard row. If the row's marker or overlay is visible, the book picker opens;
                // otherwise a run starts with the tier code 100, 200, 300 or 400.
                if (MakeABreakthroughPersenter.this.racingJsonBean!=null&&MakeABreakthroughPersenter.this.racingJsonBean.getRaces()!=null&&MakeABreakthroughPersenter.this.racingJsonBean.getRaces().size()>1) {
                    if(mBinding.imEasyr.getVisibility()==View.VISIBLE){
                        SelectBook();
                    }else if(mBinding.rlEasyr.getVisibility()==View.VISIBLE){
                        SelectBook();
                    }else{
                        postRacingStart(100);
                    }
                }
            }
        });
        mBinding.llEasy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MakeABreakthroughPersenter.this.racingJsonBean!=null&&MakeABreakthroughPersenter.this.racingJsonBean.getRaces()!=null&&MakeABreakthroughPersenter.this.racingJsonBean.getRaces().size()>2) {
                    if(mBinding.imEasy.getVisibility()==View.VISIBLE){
                        SelectBook();
                    }else if(mBinding.rlEasy.getVisibility()==View.VISIBLE){
                        SelectBook();
                    }else{
                        postRacingStart(200);
                    }
                }
            }
        });
        mBinding.llNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MakeABreakthroughPersenter.this.racingJsonBean!=null&&MakeABreakthroughPersenter.this.racingJsonBean.getRaces()!=null&&MakeABreakthroughPersenter.this.racingJsonBean.getRaces().size()>2) {
                    if(mBinding.imNormal.getVisibility()==View.VISIBLE){
                        SelectBook();
                    }else if(mBinding.rlNormal.getVisibility()==View.VISIBLE){
                        SelectBook();
                    }else{
                        postRacingStart(300);
                    }
                }
            }
        });
        mBinding.llHard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MakeABreakthroughPersenter.this.racingJsonBean!=null&&MakeABreakthroughPersenter.this.racingJsonBean.getRaces()!=null&&MakeABreakthroughPersenter.this.racingJsonBean.getRaces().size()>3) {
                    if(mBinding.imHard.getVisibility()==View.VISIBLE){
                        SelectBook();
                    }else if(mBinding.rlHard.getVisibility()==View.VISIBLE){
                        SelectBook();
                    }else{
                        postRacingStart(400);
                    }
                }
            }
        });

        mBinding.llWenhao1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MakeABreakthroughPersenter.this.racingJsonBean!=null&&MakeABreakthroughPersenter.this.racingJsonBean.getRaces()!=null&&MakeABreakthroughPersenter.this.racingJsonBean.getRaces().size()>2) {
                }
            }
        });

        mBinding.llWenhao2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MakeABreakthroughPersenter.this.racingJsonBean!=null&&MakeABreakthroughPersenter.this.racingJsonBean.getRaces()!=null&&MakeABreakthroughPersenter.this.racingJsonBean.getRaces().size()>2) {
                }
            }
        });

        mBinding.llWenhao3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MakeABreakthroughPersenter.this.racingJsonBean!=null&&MakeABreakthroughPersenter.this.racingJsonBean.getRaces()!=null&&MakeABreakthroughPersenter.this.racingJsonBean.getRaces().size()>2) {
                }
            }
        });
    }

    /**
     * Fetches the player's tier progress with an empty parameter map, then sets the remaining
     * count and shows or hides each row's im marker and rl overlay. The tier click handlers read
     * those views back to choose between opening the picker and starting a run.
     */
    public void getRacingData() {
        Map<String, String> map = new HashMap<>();
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://service.example/spellmodule/v3/").getRacingQuery(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<RacingQueryBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(activity, ex.getDisplayMessage());
                    }

                    // Only onError shows a toast; onResultError leaves the screen unchanged.
                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<RacingQueryBean> response) {
                        // Status must equal the string 200. Any other status, or a null result,
                        // skips the count and every visibility change.
                        if (response.getStatus().equals("200") && response.getResult() != null) {
                            // Appending an empty string makes the count a String, since
                            // TextView.setText with an int would treat it as a resource id.
                            mBinding.tvNumber.setText(response.getResult().getRemain_number()+"");
                            // All four overlays are hidden first. So when next_sub_type / 100
                            // matches none of 1 to 4, every overlay and marker ends up hidden, and
                            // each tier tap starts a run directly.
                            mBinding.rlEasyr.setVisibility(View.GONE);
                            mBinding.rlEasy.setVisibility(View.GONE);
                            mBinding.rlNormal.setVisibility(View.GONE);
                            mBinding.rlHard.setVisibility(View.GONE);
                            // At most one of the four checks below can match. The matching check
                            // shows that tier's marker, hides that tier's overlay and shows the
                            // other three overlays, while each non-matching check hides its own
                            // marker. For next_sub_type 300, 300 / 100 is 3, so imNormal shows,
                            // rlNormal hides, and rlEasyr, rlEasy and rlHard show.
                            if(response.getResult().getNext_sub_type()/100==1){
                                mBinding.imEasyr.setVisibility(View.VISIBLE);
                                mBinding.rlEasyr.setVisibility(View.GONE);
                                mBinding.rlEasy.setVisibility(View.VISIBLE);
                                mBinding.rlNormal.setVisibility(View.VISIBLE);
                                mBinding.rlHard.setVisibility(View.VISIBLE);
                            }else{
                                mBinding.rlEasyr.setVisibility(View.GONE);
                                mBinding.imEasyr.setVisibility(View.GONE);
                            }
                            if(response.getResult().getNext_sub_type()/100==2){
                                mBinding.rlEasyr.setVisibility(View.VISIBLE);
                                mBinding.imEasy.setVisibility(View.VISIBLE);
                                mBinding.rlEasy.setVisibility(View.GONE);
                                mBinding.rlNormal.setVisibility(View.VISIBLE);
                                mBinding.rlHard.setVisibility(View.VISIBLE);
                            }else{
                                mBinding.imEasy.setVisibility(View.GONE);
                            }
                            if(response.getResult().getNext_sub_type()/100==3){
                                mBinding.rlEasyr.setVisibility(View.VISIBLE);
                                mBinding.imNormal.setVisibility(View.VISIBLE);
                                mBinding.rlEasy.setVisibility(View.VISIBLE);
                                mBinding.rlNormal.setVisibility(View.GONE);
                                mBinding.rlHard.setVisibility(View.VISIBLE);
                            }else{
                                mBinding.imNormal.setVisibility(View.GONE);
                            }
                            if(response.getResult().getNext_sub_type()/100==4){
                                mBinding.rlEasyr.setVisibility(View.VISIBLE);
                                mBinding.imHard.setVisibility(View.VISIBLE);
                                mBinding.rlEasy.setVisibility(View.VISIBLE);
                                mBinding.rlNormal.setVisibility(View.VISIBLE);
                                mBinding.rlHard.setVisibility(View.GONE);
                            }else{
                                mBinding.imHard.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Loads the user's score using the token and user id from the LoginResponse saved in SPUtil
     * under its class name, so a login must have been stored first.
     */
    public void homeNiMing() {
        Map<String, String> map = new HashMap<>();
        LoginResponse loginInfo;
        loginInfo = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        map.put("token", loginInfo.getMazi_token());
        map.put("uid", loginInfo.getUserid());
        HttpRequest.getHttpRequest().getApiService(MaZiApiService.class).getMaziuserScore(map).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new AbsAPICallback<ApiResponse<MoneyBean>>() {
            @Override
            protected void onError(ApiException ex) {

            }

            @Override
            protected void onResultError(ApiException ex) {

            }

            @Override
            public void onNext(ApiResponse<MoneyBean> moneyBeanApiResponse) {
                // On status 200, score1 is saved as text under the key chengguabi, and tvMoney
                // then shows TeamUtils.getMoney for the activity.
                if (moneyBeanApiResponse.getStatus().equals("200")) {
                    SpUtil.putString(activity, "chengguabi", moneyBeanApiResponse.getResult().getScore1() + "");
                    mBinding.tvMoney.setText(TeamUtils.getMoney(activity));
                }
            }

        });
    }

    /**
     * Tier table from the last successful getRacingJson whose races list was non-null. It is null
     * until then, and the click handlers test its size before using it.
     */
    private RacingJsonBean racingJsonBean;

    /**
     * Fetches the tier table and fills up to four rows: race 0 goes to the views ending in r, and
     * races 1 to 3 go to the views ending in 1 to 3. With three races, rows r, 1 and 2 are filled
     * and row 3 keeps whatever text it already had.
     */
    public void getRacingJson() {
        Map<String, String> map = new HashMap<>();
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://service.example/spellmodule/v3/").getRacingJson(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<RacingJsonBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(activity, ex.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<RacingJsonBean> response) {
                        if (response.getStatus().equals("200") && response.getResult() != null) {
                            if (response.getResult().getRaces() != null) {
                                // Stored before the rows are filled. An empty races list still
                                // becomes the table the click handlers check, and then every size
                                // check in them fails.
                                racingJsonBean = response.getResult();
                                if (response.getResult().getRaces().size() > 0) {
                                    mBinding.tvRankr.setText(response.getResult().getRaces().get(0).getRank() + "");
                                    mBinding.tvConditionr.setText(response.getResult().getRaces().get(0).getInfo());
                                    mBinding.tvSumCoinsr.setText(response.getResult().getRaces().get(0).getSum_coins() + "");
                                    mBinding.tvCostCoinsr.setText(response.getResult().getRaces().get(0).getCost_coins() + "");
                                    mBinding.tvConditionr.setText(response.getResult().getRaces().get(0).getInfo());

                                }
                                if (response.getResult().getRaces().size() > 1) {
                                    mBinding.tvRank1.setText(response.getResult().getRaces().get(1).getRank() + "");
                                    mBinding.tvCondition1.setText(response.getResult().getRaces().get(1).getInfo());
                                    mBinding.tvSumCoins1.setText(response.getResult().getRaces().get(1).getSum_coins() + "");
                                    mBinding.tvCostCoins1.setText(response.getResult().getRaces().get(1).getCost_coins() + "");
                                    mBinding.tvCondition1.setText(response.getResult().getRaces().get(1).getInfo());

                                }
                                if (response.getResult().getRaces().size() > 2) {
                                    mBinding.tvRank2.setText(response.getResult().getRaces().get(2).getRank() + "");
                                    mBinding.tvCondition2.setText(response.getResult().getRaces().get(2).getInfo());
                                    mBinding.tvSumCoins2.setText(response.getResult().getRaces().get(2).getSum_coins() + "");
                                    mBinding.tvCostCoins2.setText(response.getResult().getRaces().get(2).getCost_coins() + "");
                                    mBinding.tvCondition2.setText(response.getResult().getRaces().get(2).getInfo());

                                }
                                if (response.getResult().getRaces().size() > 3) {
                                    mBinding.tvRank3.setText(response.getResult().getRaces().get(3).getRank() + "");
                                    mBinding.tvCondition3.setText(response.getResult().getRaces().get(3).getInfo());
                                    mBinding.tvSumCoins3.setText(response.getResult().getRaces().get(3).getSum_coins() + "");
                                    mBinding.tvCostCoins3.setText(response.getResult().getRaces().get(3).getCost_coins() + "");
                                    mBinding.tvCondition3.setText(response.getResult().getRaces().get(3).getInfo());

                                }
                            }
                        }
                    }
                });
    }

    /**
     * Starts a run at the given tier code, 100 to 400 from the tier rows, by posting a ShareJLBean
     * whose type is that code.
     */
    public void postRacingStart(int type) {
        ShareJLBean body = new ShareJLBean();
        body.setType(type);
        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://service.example/spellmodule/v3/")
                .postRacingStart(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<RacingStartBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(activity, ex.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<RacingStartBean> response) {
                        if (response.getStatus().equals("200")) {
                            // On success the book picker opens at once, and the levels are fetched
                            // again after 1000 ms. On any other status the server message is
                            // shown. Transport errors show their display message.
                            new Handler().postDelayed(new Runnable() {
                                // The refetch updates the markers and overlays after the start,
                                // and the next tier tap reads that new state.
                                public void run() {
                                    getRacingData();
                                }
                            }, 1000);

                            SelectBook();
                        }else{
                            ToastUtil.showToast(activity, response.getMessage());
                        }
                    }
                });
    }

    /**
     * Shows SelectBookCGFragment as a dialog tagged SelectBookFragment, with type chuanguan in its
     * arguments. It is called after a successful start and when a tier row's marker or overlay is
     * visible.
     */
    private void SelectBook() {
        SelectBookCGFragment dialogFragment = new SelectBookCGFragment();
        Bundle args = new Bundle();
        args.putString("type", "chuanguan");
        dialogFragment.setArguments(args);
        dialogFragment.show(activity.getSupportFragmentManager(), "SelectBookFragment");
    }


    /**
     * Loads the ranking for tier type 100 and shows its top entries in the list. refreshComplete
     * runs in onError, onResultError and onNext, so the list's refresh state is ended on each
     * outcome.
     */
    public void getRacingRank() {

        Map<String, String> map = new HashMap<>();
        map.put("type", "100");

        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://service.example/spellmodule/v3/").getRacingRankList(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                            // A new list is built on each success instead of clearing the old one.
                            // For example, a result of eight ranks yields five rows, and one of
                            // three ranks yields three.
                            mdatas = new ArrayList<>();
                            // only the first five ranks are shown
                            for (int i = 0; i < response.getResult().getRanks().size() && i < 5; i++) {
                                mdatas.add(response.getResult().getRanks().get(i));
                            }
                            adapter.setDatas(mdatas);
                        }
                        mBinding.recyclerList.refreshComplete();
                    }
                });
    }
}
