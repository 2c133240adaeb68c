/*
 * Shows a speed ranking for a chat-team room. init attaches the adapter, then postRoomStatistics
 * reads the team's ext-server JSON for the room name and number, and its announcement JSON for up
 * to three highlighted records. After the header is set it calls getTeamMember, which turns member
 * extensions into rows sorted by speed from highest to lowest. getTeamMember is called only on the
 * success path, so a failed team query or a team without ext data shows no rows and leaves the
 * header as it was. init must run first, because the callbacks write to mBinding and adapter.
 */
package com.vellevia.mazi.persenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.databinding.ActivitySpellingListSpeedBinding;
import com.vellevia.mazi.activity.SpellingRankListSpeedActivity;
import com.vellevia.mazi.adapter.SpellingRankListAdapter;
import com.vellevia.mazi.model.AnnouncementBean;
import com.vellevia.mazi.model.RoomCreateResultBean;
import com.vellevia.mazi.model.StatisticsResultBean;
import com.vellevia.mazi.view.SpellingRankListSpeedView;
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

public class SpellingRankListSpeedPersenter extends BasePresenter<SpellingRankListSpeedView>{

    private ActivitySpellingListSpeedBinding mBinding;
    SpellingRankListSpeedActivity activity;

    SpellingRankListAdapter adapter;
    /**
     * A new list replaces this on each member fetch; until the first fetch it is null.
     */
    List<StatisticsResultBean.StatisticsBean> mdatas;

    String teamId;

    public SpellingRankListSpeedPersenter(SpellingRankListSpeedView view) {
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


    public void init(ActivitySpellingListSpeedBinding mBinding, SpellingRankListSpeedActivity activity, String room_uuid){
        this.activity = activity;
        this.mBinding = mBinding;
        this.teamId = room_uuid;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getView().getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(mLayoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(false);

        // Unlike the word-count presenter, this one passes 1 as an extra adapter argument. mdatas
        // is usually still null at this point.
        adapter = new SpellingRankListAdapter(activity,mdatas,1);
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);
        postRoomStatistics(room_uuid,activity);
    }

    public void postRoomStatistics(final String room_uuid, final Context context) {
        NIMClient.getService(TeamService.class).queryTeam(room_uuid).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team t, Throwable exception) {
                // Any other code, or a team without ext data, ends here with nothing added to the
                // list.
                if (code == 200) {//成功
                    if (t != null && !TextUtils.isEmpty(t.getExtServer())) {
                        Log.i("wangyi",new Gson().toJson(t)+t.getAnnouncement());
                        RoomCreateResultBean.RoomBean roomBean = new Gson().fromJson(t.getExtServer(), RoomCreateResultBean.RoomBean.class);

                        // The announcement JSON holds the highlighted records. A missing or empty
                        // announcement, or one with no records, hides llRank.
                        if (!TextUtils.isEmpty(t.getAnnouncement())){
                            AnnouncementBean bean = new Gson().fromJson(t.getAnnouncement(),AnnouncementBean.class);
                            if (bean != null && bean.getDatas() != null && bean.getDatas().size() !=0){
                                mBinding.llRank.setVisibility(View.VISIBLE);
                                for ( int i = 0 ; i < bean.getDatas().size() ; i++){
                                    // Types 1, 2 and 3 fill the llMonth, llWeek and llDay rows. A
                                    // row becomes visible only when a record of its type exists,
                                    // and a later record of the same type overwrites an earlier
                                    // one.
                                    if (bean.getDatas().get(i).getType() == 1){
                                        mBinding.llMonth.setVisibility(View.VISIBLE);
                                        ImageUtil.loadAsBitmap(bean.getDatas().get(i).getAvatar(),mBinding.myIconMonth,R.drawable.image_defult);
                                        mBinding.tvNameMonth.setText(bean.getDatas().get(i).getNickname());
                                        // times is split by 60 into a whole part before 分 and a
                                        // remainder after it, with no padding: 125 gives 2分5 and
                                        // 65 gives 1分5.
                                        mBinding.tvSpeedMonth.setText(bean.getDatas().get(i).getTimes()/60+"分"+bean.getDatas().get(i).getTimes()%60);
                                    }else if (bean.getDatas().get(i).getType() == 2){
                                        mBinding.llWeek.setVisibility(View.VISIBLE);
                                        ImageUtil.loadAsBitmap(bean.getDatas().get(i).getAvatar(),mBinding.myIconWeek,R.drawable.image_defult);
                                        mBinding.tvNameWeek.setText(bean.getDatas().get(i).getNickname());
                                        mBinding.tvSpeedWeek.setText(bean.getDatas().get(i).getTimes()/60+"分"+bean.getDatas().get(i).getTimes()%60);
                                    }else if (bean.getDatas().get(i).getType() == 3){
                                        mBinding.llDay.setVisibility(View.VISIBLE);
                                        ImageUtil.loadAsBitmap(bean.getDatas().get(i).getAvatar(),mBinding.myIconDay,R.drawable.image_defult);
                                        mBinding.tvNameDay.setText(bean.getDatas().get(i).getNickname());
                                        mBinding.tvSpeedDay.setText(bean.getDatas().get(i).getTimes()/60+"分"+bean.getDatas().get(i).getTimes()%60);
                                    }
                                }
                            }else {
                                mBinding.llRank.setVisibility(View.GONE);
                            }
                        }else {
                            mBinding.llRank.setVisibility(View.GONE);
                        }
                        mBinding.tvName.setText(roomBean.getRoom_name());
                        mBinding.tvId.setText("房间号："+roomBean.getRoom_num());

                        // The member fetch comes last, after the header fields are filled.
                        getTeamMember(room_uuid);
                    }
                }
            }
        });
    }

    /**
     * Builds one row per member from the extension map. Speed is kept as a string, joinTime as a
     * long and number as an int, and each defaults to zero when its key is absent.
     */
    private void getTeamMember(final String teamId) {
        TeamDataCache.getInstance().fetchTeamMemberList(teamId, new SimpleCallback<List<TeamMember>>() {
            @Override
            public void onResult(boolean success, List<TeamMember> result, int code) {
                mdatas = new ArrayList<>();
                mdatas.clear();
                if (result != null && result.size() != 0) {
                    for ( int i = 0 ; i < result.size() ; i++){
                        StatisticsResultBean.StatisticsBean statisticsBean = new StatisticsResultBean.StatisticsBean();
                        statisticsBean.setUid(Integer.valueOf(result.get(i).getAccount()));
                        statisticsBean.setNickname(result.get(i).getAccount());
                        statisticsBean.setTid(teamId);
                        if (result.get(i).getExtension().containsKey("speed")){
                            // Concatenating with an empty string turns whatever value the
                            // extension holds into text.
                            statisticsBean.setSpeed(result.get(i).getExtension().get("speed")+"");
                        }else {
                            statisticsBean.setSpeed("0");
                        }
                        if (result.get(i).getExtension().containsKey("joinTime")){
                            // joinTime passes through a string so that a value stored as any
                            // number type can be parsed as a long.
                            statisticsBean.setJoinTime(Long.valueOf(result.get(i).getExtension().get("joinTime")+""));
                        }else {
                            statisticsBean.setJoinTime(0L);
                        }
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
                        // Speeds are parsed back to integers for the comparison, and the arguments
                        // are reversed for descending order: 80, 120 and 0 sort as 120, 80, 0.
                        return new Integer(o2.getSpeed()).compareTo(new Integer(o1.getSpeed()));
                    }
                });
                // The new rows replace the adapter's contents. An empty or failed fetch leaves the
                // adapter with an empty list.
                adapter.setDatas(mdatas);
            }
        });
    }


}
