/*
 * Presents a chapter's backup list and opens a recovery screen for the tapped backup. init stores
 * the book and chapter ids, sets up a vertical list with a divider header and an empty view, and
 * registers the item click. It then calls getData, which requests the backups for Chapter_uuid and
 * fills the adapter. The presenter also listens on the event bus and closes the activity when an
 * event with flag 80067 arrives.
 */
package com.vellevia.mazi.persenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.ActivityTimeMachineBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.activity.TimeMachineActivity;
import com.vellevia.mazi.activity.TimeMachineRecoveryActivity;
import com.vellevia.mazi.adapter.TimeMachineAdapter;
import com.vellevia.mazi.model.BackupBean;
import com.vellevia.mazi.view.TimeMachineView;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TimeMachinePersenter extends BasePresenter<TimeMachineView> {

    private ActivityTimeMachineBinding mBinding;

    TimeMachineActivity activity;

    private TimeMachineAdapter adapter;

    public TimeMachinePersenter(TimeMachineView iView) {
        super(iView);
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

    String Book_uuid;
    /**
     * Sent as chapter_uuid in getData and forwarded to the recovery screen; getData uses whatever
     * value init stored.
     */
    String Chapter_uuid;

    public void init(ActivityTimeMachineBinding mBinding, TimeMachineActivity activity, String s, String stringExtra) {
        this.activity = activity;
        this.mBinding = mBinding;
        Book_uuid=s;
        Chapter_uuid=stringExtra;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setPullRefreshEnabled(false);
        mBinding.recyclerList.setLayoutManager(linearLayoutManager);

        adapter = new TimeMachineAdapter(activity, mdatas);

        // The inflated divider sits above the items as a header view.
        View header1= View.inflate(getView().getActivity(), R.layout.divide_10px,null);

        mBinding.recyclerList.addHeaderView(header1);


        // With the empty view enabled, the empty list that getData sets on a non-200 status or
        // when there are no backups appears as an empty state.
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);

        /*item点击*/
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                BackupBean.ChapterBackupBean.BackupsBean bankBean= (BackupBean.ChapterBackupBean.BackupsBean) bean;

                // The tapped backup is passed whole as a Serializable under "bean", together with
                // the chapter id under "Chapter_uuid".
                Bundle bundle=new Bundle();
                bundle.putSerializable("bean",bankBean);
                bundle.putString("Chapter_uuid",Chapter_uuid);
                IntentUtil.gotoActivity(TimeMachinePersenter.this.activity, TimeMachineRecoveryActivity.class,bundle);

                // After navigating, every check flag is cleared and only the item at the tapped
                // position is set, so exactly one row stays marked.
                for (int i=0;i<adapter.getDatas().size();i++){
                    adapter.getDatas().get(i).setCheck(false);
                }
                adapter.getDatas().get(position).setCheck(true);
                adapter.notifyDataSetChanged();
            }
        });

        getData();

    }


    /**
     * Opts this presenter into event-bus events, which arrive in onEventBus.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // Every other flag is ignored once the base handling has run.
        if (event.getFlag()==80067)activity.finish();
    }

    List<BackupBean.ChapterBackupBean.BackupsBean> mdatas;

    /*获取章节备份列表*/
    public void getData() {

        Map<String, String> map = new HashMap<>();

        map.put("chapter_uuid", Chapter_uuid);

        HttpRequestMazi.getHttpRequest().
                getApiService(MaZiApiService.class)
                .getbackupList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AbsAPICallback<ApiResponse<BackupBean>>() {
            @Override
            protected void onError(ApiException ex) {

                // Transport failures show the exception's display message. Result errors in
                // onResultError are dropped silently and leave the list unchanged.
                ToastUtil.showShort(getView().getActivity(), ex.getDisplayMessage());


            }

            @Override
            protected void onResultError(ApiException ex) {

            }


            @Override
            public void onNext(ApiResponse<BackupBean> response) {
                // Every level from the result down to the backups list is null-checked; a missing
                // level, an empty list or a non-200 status replaces the adapter data with an empty
                // list.
                if (response.getStatus().equals("200")&&response.getResult()!=null&&response.getResult().getChapter_backup()!=null&&response.getResult().getChapter_backup().getBackups()!=null
                    &&response.getResult().getChapter_backup().getBackups().size()!=0){
                    adapter.setDatas(response.getResult().getChapter_backup().getBackups());
                }else {
                    adapter.setDatas(new ArrayList<BackupBean.ChapterBackupBean.BackupsBean>());
                }

            }
        });

    }
}
