/*
 * Shows a room's ranking share screen. `init` sets up the list and then `postRoomStatistics` reads
 * the chat team's server extension JSON to choose where the data comes from. A finished room
 * (status 2) loads ranked statistics from the HTTP API, marks the signed-in user's row and fills
 * their own card. Any other status, or a failed team query, builds the list from cached team
 * members sorted by their `number` extension. The header text depends on the room type, and every
 * type except 801 also fetches elapsed time. The binding, adapter and login data set in `init` are
 * read by all callbacks, so `init` must run first.
 */
package com.vellevia.mazi.persenter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivitySpellingRankShareBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.activity.SpellingRankShareActivity;
import com.vellevia.mazi.adapter.SpellingRankListAdapter;
import com.vellevia.mazi.model.NumberBean;
import com.vellevia.mazi.model.RoomCreateResultBean;
import com.vellevia.mazi.model.RoomStartBean;
import com.vellevia.mazi.model.StatisticsResultBean;
import com.vellevia.mazi.view.SpellingRankShareView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.ViewUtils;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.umeng.socialize.utils.Log;
import com.zalravan.uikit.api.model.SimpleCallback;
import com.zalravan.uikit.impl.cache.TeamDataCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The lifecycle hooks do nothing; all work starts from `init` and finishes in asynchronous
 * callbacks that write into the binding.
 */
public class SpellingRankSharePersenter extends BasePresenter<SpellingRankShareView> {
    public SpellingRankSharePersenter(SpellingRankShareView view) {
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
     * Views of the screen that every callback writes into, so they are usable only after `init`
     * has stored them.
     */
    private ActivitySpellingRankShareBinding mBinding;
    SpellingRankShareActivity activity;
    String teamId;
    SpellingRankListAdapter adapter;
    /**
     * Rows built from team members, replaced by a new list on each `getTeamMember` result; still
     * null when the adapter is created in `init`.
     */
    List<StatisticsResultBean.StatisticsBean> mdatas;
    /**
     * The signed-in user's statistics row, found in `getApi` and read by `initMyView`.
     */
    private StatisticsResultBean.StatisticsBean bean;
    private LoginResponse loginResponse;
    /**
     * Zero-based index of that row in the server's list, used as the rank, so 0 is first place.
     */
    private int position = 0;

    /**
     * Stores the views and activity and reads the saved login from preferences, whose user id is
     * later matched against statistics rows. It sets up a vertical list without pull-to-refresh or
     * load-more, then starts the room query.
     */
    public void init(ActivitySpellingRankShareBinding binding, SpellingRankShareActivity activity, String teamId) {
        this.activity = activity;
        this.mBinding = binding;
        this.teamId = teamId;
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getView().getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerList.setLayoutManager(linearLayoutManager);
        binding.recyclerList.setRefreshProgressStyle(22);
        binding.recyclerList.setLoadingMoreEnabled(false);
        binding.recyclerList.setLoadingMoreProgressStyle(22);
        binding.recyclerList.setPullRefreshEnabled(false);
        binding.recyclerList.setNestedScrollingEnabled(false);
        adapter = new SpellingRankListAdapter(activity, mdatas);
        adapter.setShowEmptyView(true);
        binding.recyclerList.setAdapter(adapter);
        postRoomStatistics(teamId,activity);

    }

    /**
     * Queries the chat team whose id is the room uuid; the team's server extension holds the room
     * as JSON. On a 200 result with a null team or an empty extension nothing is shown.
     */
    public void postRoomStatistics(final String room_uuid, final Context context) {
        NIMClient.getService(TeamService.class).queryTeam(room_uuid).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team team, Throwable exception) {
                if (code == 200) {
                    if (team != null && !TextUtils.isEmpty(team.getExtServer())) {
                        Log.i("wangyi", new Gson().toJson(team) + team.getAnnouncement());
                        RoomCreateResultBean.RoomBean roomBean = new Gson().fromJson(team.getExtServer(), RoomCreateResultBean.RoomBean.class);
                        // Status 2 takes ranked statistics from the server and reveals `rlLout`;
                        // any other status lists live member counts instead.
                        if (roomBean.getRoom_status() == 2) {
                            getApi(room_uuid,context);
                            mBinding.rlLout.setVisibility(View.VISIBLE);
                        } else {
                            getTeamMember(room_uuid);
                        }
                        // Types 801 and 101 show the parameter as a character count and label the
                        // room as a word-count room. Any other type shows the parameter in minutes
                        // and labels it a time room. Only 801 skips the elapsed-time request.
                        if (roomBean.getRoom_type() == 801) {
                            mBinding.tvNumber.setText(roomBean.getParameter() + "字  ");
                            mBinding.tvName.setText(roomBean.getRoom_name() + "(字数房)");
                        } else if (roomBean.getRoom_type() == 101) {
                            mBinding.tvNumber.setText(roomBean.getParameter() + "字  ");
                            mBinding.tvName.setText(roomBean.getRoom_name() + "(字数房)");
                            postRoomProcesses(room_uuid,context);
                        } else {
                            mBinding.tvNumber.setText(roomBean.getParameter() + "分钟  ");
                            postRoomProcesses(room_uuid,context);
                            mBinding.tvName.setText(roomBean.getRoom_name() + "(时间房)");
                        }


                    }
                } else {
                    // A failed team query still falls back to listing members from the cache.
                    getTeamMember(room_uuid);
                }
            }
        });


    }

    /**
     * Posts the room uuid to the statistics endpoint on an IO thread and handles the reply on the
     * main thread, so views can be set directly. Result errors are ignored; other errors show
     * their message as a toast.
     */
    private void getApi(final String room_uuid, final Context context) {
        RoomStartBean body = new RoomStartBean();
        body.setRoom_uuid(room_uuid);
        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://api.example/spellmodule/v3/")
                .postRoomStatistics(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<StatisticsResultBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showToast(context, ex.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<StatisticsResultBean> statisticsResultBeanApiResponse) {
                        if (statisticsResultBeanApiResponse.getStatus().equals("200")) {


                            // Stamps every row with the room id and finds the signed-in user by
                            // comparing the uid as text with the stored user id. The server's
                            // order is taken as the rank, so index i becomes `position`.
                            for (int i = 0; i < statisticsResultBeanApiResponse.getResult().getStatistics().size(); i++) {
                                statisticsResultBeanApiResponse.getResult().getStatistics().get(i).setTid(room_uuid);
                                if (TextUtils.equals("" + statisticsResultBeanApiResponse.getResult().getStatistics().get(i).getUid(), loginResponse.getUserid())) {
                                    bean = statisticsResultBeanApiResponse.getResult().getStatistics().get(i);
                                    position = i;
                                    // Runs once per match, so if a uid appears twice the later row
                                    // is what the card shows.
                                    initMyView();
                                }
                            }
                            mBinding.tvDoc.setText(statisticsResultBeanApiResponse.getResult().getDoc() + "");

                            // The reward line appears only when `vip_info` has a nickname. Type 1
                            // counts days and any other type counts months, e.g. total 3 with type
                            // 1 gives 恭喜<nickname>获得3天会员.
                            if (statisticsResultBeanApiResponse.getResult().getVip_info() != null && !TextUtils.isEmpty(statisticsResultBeanApiResponse.getResult().getVip_info().getNickname())) {
                                StringBuffer stringBuffer = new StringBuffer();
                                mBinding.tvDesc.setVisibility(View.VISIBLE);
                                stringBuffer.append("恭喜");
                                stringBuffer.append(statisticsResultBeanApiResponse.getResult().getVip_info().getNickname());
                                stringBuffer.append("获得");
                                stringBuffer.append(statisticsResultBeanApiResponse.getResult().getVip_info().getTotal() + "");
                                if (statisticsResultBeanApiResponse.getResult().getVip_info().getType() == 1) {
                                    stringBuffer.append("天会员");
                                } else {
                                    stringBuffer.append("月会员");

                                }

                                mBinding.tvDesc.setText(stringBuffer.toString());
                            } else {
                                mBinding.tvDesc.setVisibility(View.GONE);
                            }
                            // The server's list goes to the adapter in the order received; no
                            // sorting happens on this path.
                            adapter.setDatas(statisticsResultBeanApiResponse.getResult().getStatistics());
                            ViewUtils.setRecyclerViewHeightWhitItem(mBinding.recyclerList, 100);
                        } else {
                            ToastUtil.showToast(context, statisticsResultBeanApiResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Fills the user's own card from `bean` and `position`, so it must run after both are set in
     * `getApi`.
     */
    private void initMyView() {
        mBinding.tvMyName.setText(loginResponse.getName());
        mBinding.tvMyNumber.setText(bean.getNumber() + "字");
        // The coins row is hidden when the user earned zero coins.
        if (bean.getCoins() != 0) {
            mBinding.llLayout.setVisibility(View.VISIBLE);
            mBinding.tvCoins.setText("橙瓜币+" + bean.getCoins());
        } else {
            mBinding.llLayout.setVisibility(View.GONE);
        }
        mBinding.imageViewHeader.loadBuddyAvatar(bean.getUid() + "");
        // The top three ranks show medal drawables with empty text; from the fourth on, the text
        // is position+1 on white, e.g. position 4 shows 5.
        if (position == 0) {
            mBinding.tvRank.setText("");
            mBinding.tvRank.setBackgroundResource(R.drawable.book_one);
        } else if (position == 1) {
            mBinding.tvRank.setText("");
            mBinding.tvRank.setBackgroundResource(R.drawable.book_two);
        } else if (position == 2) {
            mBinding.tvRank.setText("");
            mBinding.tvRank.setBackgroundResource(R.drawable.book_three);
        } else {
            mBinding.tvRank.setText((position + 1) + "");
            mBinding.tvRank.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

    }

    /**
     * Fetches the room's elapsed amount and shows it as whole minutes. The number is divided by 60
     * with integer division, e.g. 150 gives 2分钟. Network and result errors are dropped without a
     * message.
     */
    private void postRoomProcesses(String room_uuid, final Context context) {
        RoomStartBean body = new RoomStartBean();
        body.setRoom_uuid(room_uuid);
        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://api.example/spellmodule/v3/")
                .postRoomProcesses(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<NumberBean>>() {
                    @Override
                    protected void onError(ApiException ex) {

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<NumberBean> response) {
                        if (response.getStatus().equals("200")) {
                            mBinding.tvTime.setText(response.getResult().getNumber() / 60 + "分钟");

                        } else {
                            ToastUtil.showToast(context, response.getMessage());
                        }
                    }
                });
    }

    /**
     * Builds rows from the team member list in `TeamDataCache`. Each account becomes both the uid
     * and the nickname, and the count comes from the member's extension map, defaulting to 0 when
     * the key is absent.
     */
    private void getTeamMember(String room_uuid) {
        TeamDataCache.getInstance().fetchTeamMemberList(room_uuid, new SimpleCallback<List<TeamMember>>() {

            @Override
            public void onResult(boolean success, List<TeamMember> result, int code) {
                mdatas = new ArrayList<>();
                mdatas.clear();
                if (result != null && result.size() != 0) {
                    for (int i = 0; i < result.size(); i++) {
                        StatisticsResultBean.StatisticsBean bean = new StatisticsResultBean.StatisticsBean();
                        // Requires the account to be numeric text; otherwise `Integer.valueOf`
                        // throws `NumberFormatException`.
                        bean.setUid(Integer.valueOf(result.get(i).getAccount()));
                        bean.setNickname(result.get(i).getAccount());
                        bean.setTid(room_uuid);
                        if (result.get(i).getExtension().containsKey("number")) {
                            // Requires the stored extension value to be an Integer, or the cast
                            // throws.
                            bean.setNumber((Integer) result.get(i).getExtension().get("number"));
                        } else {
                            bean.setNumber(0);
                        }

                        mdatas.add(bean);
                    }
                }
                // Sorts in descending order of count so the leader is first, e.g. 500, 320, 0.
                // With a null or empty result the list stays empty and the adapter is given an
                // empty list.
                Collections.sort(mdatas, new Comparator<StatisticsResultBean.StatisticsBean>() {
                    @Override
                    public int compare(StatisticsResultBean.StatisticsBean o1, StatisticsResultBean.StatisticsBean o2) {
                        return new Integer(o2.getNumber()).compareTo(new Integer(o1.getNumber()));
                    }
                });


                adapter.setDatas(mdatas);
            }
        });


    }
}
