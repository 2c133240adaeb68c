/*
 * Shows a ranking list for a chat-team room. init sets up the RecyclerView and its adapter, then
 * postRoomStatistics reads the team's ext-server JSON to choose where the ranking comes from. A
 * room whose status is 2 gets its rows from the statistics API through getApi. Any other status, a
 * failed team query or a team with no ext data falls back to getTeamMember, which builds and sorts
 * rows from member extensions. Each path replaces the adapter's rows through setDatas, and every
 * callback writes to mBinding, so init must run before any of them.
 */
package com.vellevia.mazi.persenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivitySpellingListBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.activity.SpellingRankListActivity;
import com.vellevia.mazi.adapter.SpellingRankListAdapter;
import com.vellevia.mazi.model.NumberBean;
import com.vellevia.mazi.model.RoomCreateResultBean;
import com.vellevia.mazi.model.RoomStartBean;
import com.vellevia.mazi.model.StatisticsResultBean;
import com.vellevia.mazi.view.SpellingRankListView;
import com.vellevia.util.ToastUtil;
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

public class SpellingRankListPersenter extends BasePresenter<SpellingRankListView>{

    private ActivitySpellingListBinding mBinding;
    private SpellingRankListActivity activity;

    SpellingRankListAdapter adapter;
    /**
     * Rows built by getTeamMember. It is null until the first member fetch finishes, and each
     * fetch replaces it with a new list rather than changing the old one.
     */
    List<StatisticsResultBean.StatisticsBean> mdatas;

    public SpellingRankListPersenter(SpellingRankListView view) {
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


    public void init(ActivitySpellingListBinding mBinding, SpellingRankListActivity activity, String room_uuid){
        this.mBinding = mBinding;
        this.activity = activity;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getView().getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(mLayoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(false);

        // mdatas is normally still null here, so the list starts with no rows. setShowEmptyView
        // gives it an empty state until a callback calls setDatas.
        adapter = new SpellingRankListAdapter(activity,mdatas);
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);

        // The adapter is attached before this call because both result paths write to it.
        postRoomStatistics(room_uuid,activity);
    }

    /**
     * Looks up the team whose id is room_uuid. The callback then fills the header and starts
     * exactly one of the two ranking sources.
     */
    public void postRoomStatistics(final String room_uuid, final Context context) {
        NIMClient.getService(TeamService.class).queryTeam(room_uuid).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team t, Throwable exception) {
                // A code other than 200, a null team or empty ext data all fall back to the member
                // list, so the page still gets a ranking in each case.
                if (code == 200) {//成功
                    if (t != null && !TextUtils.isEmpty(t.getExtServer())) {
                        Log.i("wangyi",new Gson().toJson(t)+t.getAnnouncement());
                        // The ext-server string is read as RoomBean JSON. Status, type, parameter
                        // and room name for the header all come from it.
                        RoomCreateResultBean.RoomBean roomBean = new Gson().fromJson(t.getExtServer(), RoomCreateResultBean.RoomBean.class);
                        // Status 2 takes server statistics, shows rlLout and sets toolbar mode 4.
                        // Every other status ranks members from their extensions and sets toolbar
                        // mode 1.
                        if (roomBean.getRoom_status() == 2){
                            getApi(room_uuid,context);
                            mBinding.toolbar.setToolbar_button_mode(4);
                            mBinding.rlLout.setVisibility(View.VISIBLE);
                        }else {
                            getTeamMember(room_uuid);
                            mBinding.toolbar.setToolbar_button_mode(1);
                        }
                        // Types 801 and 101 get the same word-count header. Only 101 and the
                        // default branch also call postRoomProcesses, so an 801 room leaves tvTime
                        // untouched.
                        if ( roomBean.getRoom_type() == 801){
                            mBinding.imType.setImageResource(R.drawable.room_zi);
                            mBinding.tvNumber.setText(roomBean.getParameter()+"字  ");
                            mBinding.tvName.setText(roomBean.getRoom_name()+"(字数房)");
                        }else if ( roomBean.getRoom_type() == 101){
                            mBinding.imType.setImageResource(R.drawable.room_zi);
                            mBinding.tvNumber.setText(roomBean.getParameter()+"字  ");
                            mBinding.tvName.setText(roomBean.getRoom_name()+"(字数房)");
                            postRoomProcesses(room_uuid,context);
                        }else {
                            mBinding.imType.setImageResource(R.drawable.room_time);
                            // In this branch the parameter is shown as minutes, while the other
                            // two branches show it as a count of characters.
                            mBinding.tvNumber.setText(roomBean.getParameter()+"分钟  ");
                            postRoomProcesses(room_uuid,context);
                            mBinding.tvName.setText(roomBean.getRoom_name()+"(时间房)");
                        }
                    }else {
                        getTeamMember(room_uuid);
                    }
                }else {
                    getTeamMember(room_uuid);
                }
            }
        });
    }

    /**
     * Builds one row per team member, using the account as both uid and nickname and the
     * extension's number entry as the score. It then sorts the rows from highest score to lowest
     * and hands the list to the adapter.
     */
    private void getTeamMember(final String teamId) {
        TeamDataCache.getInstance().fetchTeamMemberList(teamId, new SimpleCallback<List<TeamMember>>() {
            @Override
            public void onResult(boolean success, List<TeamMember> result, int code) {
                // A fresh list is made on every call, so rows from an earlier fetch never mix in.
                // If the fetch fails or returns no members, the adapter receives an empty list.
                mdatas = new ArrayList<>();
                mdatas.clear();
                 if (result != null && result.size() != 0) {
                    for ( int i = 0 ; i < result.size() ; i++){
                        StatisticsResultBean.StatisticsBean statisticsBean = new StatisticsResultBean.StatisticsBean();
                        // Account ids are parsed as integers to fill uid.
                        statisticsBean.setUid(Integer.valueOf(result.get(i).getAccount()));
                        statisticsBean.setNickname(result.get(i).getAccount());
                        statisticsBean.setTid(teamId);
                        // A member without a number entry scores 0 and so sorts to the bottom.
                        if (result.get(i).getExtension().containsKey("number")) {
                            statisticsBean.setNumber((int) result.get(i).getExtension().get("number"));
                        }else {
                            statisticsBean.setNumber(0);
                        }
                        mdatas.add(statisticsBean);
                    }
                }
                Collections.sort(mdatas, new Comparator<StatisticsResultBean.StatisticsBean>() {
                    @Override
                    public int compare(StatisticsResultBean.StatisticsBean o1, StatisticsResultBean.StatisticsBean o2) {
                        // The arguments are reversed to get descending order: numbers 3, 10, 7
                        // become 10, 7, 3.
                        return new Integer(o2.getNumber()).compareTo(new Integer(o1.getNumber()));
                    }
                });
                adapter.setDatas(mdatas);
            }
        });
    }

    /**
     * Requests the room's final statistics. A failed request shows a toast and leaves the list
     * and texts unchanged.
     */
    private void getApi(final String room_uuid, final Context context){
        // The request body carries only the room id.
        RoomStartBean body = new RoomStartBean();
        body.setRoom_uuid(room_uuid);
        HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class, "https://api.example/spellmodule/v3/")
                .postRoomStatistics(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<StatisticsResultBean>>(){
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showToast(context, ex.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        ToastUtil.showToast(context, "请求失败，请重试");
                    }

                    @Override
                    public void onNext(ApiResponse<StatisticsResultBean> response) {
                        // Status is compared as a string. Any other value shows the server's
                        // message and leaves the list unchanged.
                        if (response.getStatus().equals("200")){
                            // Each statistics row gets the room id as tid, the same value
                            // getTeamMember sets on its rows.
                            for ( int i = 0 ; i < response.getResult().getStatistics().size() ; i++){
                                response.getResult().getStatistics().get(i).setTid(room_uuid);
                            }
                            adapter.setDatas(response.getResult().getStatistics());
                            mBinding.tvDoc.setText(""+response.getResult().getDoc());
                            // The congratulation line appears only when vip_info has a nickname.
                            // It is built from nickname, total and a unit chosen by type 1 versus
                            // any other type; without a nickname, tvDesc is hidden.
                            if (response.getResult().getVip_info() != null && !TextUtils.isEmpty(response.getResult().getVip_info().getNickname()) ){
                                StringBuffer sb = new StringBuffer();
                                mBinding.tvDesc.setVisibility(View.VISIBLE);
                                sb.append("恭喜");
                                sb.append(response.getResult().getVip_info().getNickname());
                                sb.append("获得");
                                sb.append(""+response.getResult().getVip_info().getTotal());
                                if (response.getResult().getVip_info().getType()==1){
                                    sb.append("天会员");
                                }else {
                                    sb.append("月会员");
                                }
                                mBinding.tvDesc.setText(sb.toString());
                            }else {
                                mBinding.tvDesc.setVisibility(View.GONE);
                            }
                        }else {
                            ToastUtil.showToast(context,response.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches the room's progress number and shows it as whole minutes in tvTime. Network errors
     * and result errors are both ignored.
     */
    private void postRoomProcesses(String room_uuid, final Context context){
        RoomStartBean body = new RoomStartBean();
        body.setRoom_uuid(room_uuid);
        HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class, "https://api.example/spellmodule/v3/")
                .postRoomProcesses(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<NumberBean>>(){
                    @Override
                    protected void onError(ApiException ex) {

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<NumberBean> response) {
                        if (response.getStatus().equals("200")){
                            // Integer division drops the remainder: 150 shows 2 minutes and 59
                            // shows 0.
                            mBinding.tvTime.setText(response.getResult().getNumber()/60+"分钟");
                        }else {
                            ToastUtil.showToast(context,response.getMessage());
                        }
                    }
                });
    }

}
