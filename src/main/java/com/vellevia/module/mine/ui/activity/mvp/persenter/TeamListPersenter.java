/*
 * Shows a vertical list of the teams that the NIM SDK reports for the current account, keeping
 * only those whose isMyTeam() is true, and handles the adapter's delete action by quitting or
 * dismissing a team. init must run before anything else, since it creates the list and adapter
 * that the query callback and Delete both change. Team data arrives asynchronously through
 * RequestCallback. After a successful quit or dismiss, the team's local chat history is cleared,
 * its row is removed from the list and the adapter is refreshed.
 */
package com.vellevia.module.mine.ui.activity.mvp.persenter;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityTeamListBinding;
import com.vellevia.module.mine.ui.activity.mvp.view.TeamListView;
import com.vellevia.module.mine.ui.activity.ui.TeamListActivity;
import com.vellevia.module.mine.ui.adapter.TeamListAdapter;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

public class TeamListPersenter extends BasePresenter<TeamListView> implements TeamListAdapter.DeleteClickListener{
    /**
     * Created in init and null until then, so Delete and the query callbacks rely on init having
     * run first.
     */
    private TeamListAdapter adapter;
    /**
     * Holds the teams shown; the query callback fills it and Delete removes a team only after the
     * server call succeeds.
     */
    List<Team> mdatas;
    public TeamListPersenter(TeamListView view) {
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
    public void init(ActivityTeamListBinding mBinding, TeamListActivity activity){


        mdatas=new ArrayList<>();
        LinearLayoutManager layoutManager=new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        // Load-more and pull refresh are both off, so the single query in init is the only time
        // rows are fetched.
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
        mBinding.recyclerList.setPullRefreshEnabled(false);
        adapter=new TeamListAdapter(activity,mdatas);
        // Each delete tap is passed on to Delete with the adapter's flag and the tapped team.
        adapter.setDeleteClickListener((flag,team) -> {

                Delete(flag,team);

        });
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);
        // The query is asynchronous and rows appear only when onSuccess runs. On failure or
        // exception the list stays empty, the empty view shows and a message is shown.
        NIMClient.getService(TeamService.class).queryTeamList()
                .setCallback(new RequestCallback<List<Team>>() {
                    @Override
                    public void onSuccess(List<Team> teams) {
                        Log.i("wangyi", new Gson().toJson(teams));
                        // Keeps only teams whose isMyTeam() is true; for example, 5 returned teams
                        // with 3 marked true give 3 rows.
                        for (int i = 0; i < teams.size(); i++) {
                            if(teams.get(i).isMyTeam()){
                                mdatas.add(teams.get(i));
                            }

                        }
                        adapter.setDatas(mdatas);
                    }

                    @Override
                    public void onFailed(int i) {
                        // The SDK error code is appended to the message, so different failures can
                        // be told apart.
                        ToastUtil.showToast(getView().getActivity(), "获取群列表失败" + i);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        ToastUtil.showToast(getView().getActivity(), "获取群列表失败");
                    }
                });
    }

    @Override
    public void Delete(boolean flag, Team bean){

        String sessionId =bean.getId();
        if (!flag) {
            NIMClient.getService(TeamService.class).quitTeam(sessionId).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    Log.i("wangyi", "退群成功");
                    ToastUtil.showToast(getView().getActivity(), "退群成功");
                    // History is cleared and the row removed only in onSuccess, so a failed quit
                    // leaves both in place.
                    NIMClient.getService(MsgService.class).clearChattingHistory(sessionId, SessionTypeEnum.Team);
                    mdatas.remove(bean);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFailed(int code) {
                    // A failed quit with a code is only logged, and no message is shown.
                    Log.i("wangyi", "退群失败" + code);
                }

                @Override
                public void onException(Throwable exception) {
                    ToastUtil.showToast(getView().getActivity(), "退群失败");
                }
            });
        } else if (flag) {
            // Dismissing follows the same steps as quitting, but its failure message includes the
            // code.
            NIMClient.getService(TeamService.class).dismissTeam(sessionId).setCallback(
                    new RequestCallback<Void>() {

                        @Override
                        public void onSuccess(Void param) {
                            Log.i("wangyi", "解散群成功");
                            ToastUtil.showToast(getView().getActivity(),"解散群成功");
                            NIMClient.getService(MsgService.class).clearChattingHistory(sessionId, SessionTypeEnum.Team);
                          mdatas.remove(bean);
                          adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFailed(int code) {
                            Log.i("wangyi", "解散群失败");
                            ToastUtil.showToast(getView().getActivity(), "解散群失败" + code);
                        }

                        @Override
                        public void onException(Throwable exception) {
                            ToastUtil.showToast(getView().getActivity(), "解散群失败");
                        }
                    }
            );
        }

    }

}
