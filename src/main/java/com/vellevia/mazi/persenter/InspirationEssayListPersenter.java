/*
 * Shows the notes of one book, identified by Book_uuid, read from the local greenDAO NotesBean
 * table. init sets up a vertical list and loads local rows at once. It then asks MaziNetUtlis to
 * fetch the book's notes and reloads from the table 200 ms after that call reports success. An
 * event with flag 80060 triggers the same reload. Tapping a note opens InspirationEssayActivity
 * with it, and a confirmed long press marks the note deleted locally, removes it from the list and
 * queues a sync task.
 */
package com.vellevia.mazi.persenter;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.vellevia.application.MainApp;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.ActivityInspirationEssayListBinding;
import com.vellevia.mazi.MaziNetLisenter;
import com.vellevia.mazi.MaziNetUtlis;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.SyncUtlis;
import com.vellevia.mazi.activity.InspirationEssayActivity;
import com.vellevia.mazi.activity.InspirationEssayListActivity;
import com.vellevia.mazi.adapter.InspirationEssayListAdapter;
import com.vellevia.mazi.greendao.gen.NotesBeanDao;
import com.vellevia.mazi.model.TaskBean;
import com.vellevia.mazi.table.NotesBean;
import com.vellevia.mazi.view.InspirationEssayListView;
import com.vellevia.util.IntentUtil;
import com.widget.ConfimDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Des 列表
 */

public class InspirationEssayListPersenter extends BasePresenter<InspirationEssayListView> {

    private InspirationEssayListActivity mActivity;
    ActivityInspirationEssayListBinding mBinding;
    List<NotesBean> mdatas;
    private InspirationEssayListAdapter adapter;
    /**
     * Book whose notes are listed; used by every reload and passed on when a note is opened.
     */
    private String Book_uuid;

    public InspirationEssayListPersenter(InspirationEssayListView inspirationEssayListView) {
        super(inspirationEssayListView);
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

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    public void init( InspirationEssayListActivity mActivity,  ActivityInspirationEssayListBinding mBinding,    String Book_uuid) {
        this.mBinding = mBinding;
        this.mActivity = mActivity;
        this.Book_uuid =Book_uuid;
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this.mActivity);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setPullRefreshEnabled(false);
        mBinding.recyclerList.setLayoutManager(gridLayoutManager);
        adapter = new InspirationEssayListAdapter(this.mActivity, mdatas);
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);
        // Local rows are shown immediately, before the network call below returns.
        initData(Book_uuid);
        MaziNetUtlis.getBookNotesList(mActivity, Book_uuid, new MaziNetLisenter.TaskList() {
            @Override
            public void Success(String success) {

                // Reloads from the table 200 ms after the fetch reports success instead of using
                // the success string; failures leave the locally loaded list as it is.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData(Book_uuid);

                    }
                },200);

            }

            @Override
            public void Failure(String msg) {

            }
        });



        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
            NotesBean   notesBean = (NotesBean) bean;
                Bundle bundle = new Bundle();
                bundle.putString("type","2");
                bundle.putSerializable("bean",notesBean);
                bundle.putString("Book_uuid",Book_uuid);
                IntentUtil.gotoActivity(mActivity, InspirationEssayActivity.class,bundle);
            }
        });
        adapter.setOnItemLongClickListener(new BaseRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                NotesBean   notesBean = (NotesBean) bean;

                // Nothing changes until the user confirms; cancelling leaves the note and the list
                // untouched.
                ConfimDialog.getInstance().setContent("确定要删除吗？").setTvConfim("确定").setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
                    @Override
                    public void onSure() {
                        //本地数据
                        notesBean.setIs_deleted(1);
                        // Deletion is soft: the row stays in the table with is_deleted set to 1,
                        // so initData filters it out on later reloads.
                        CreateUtlis.updataNotes(notesBean);
                        // Removes the row at the long-pressed position directly, without querying
                        // the table again.
                        adapter.deletItem(position);
                        // A type 12 task carrying the note's book uuid is queued for syncing.
                        TaskBean   taskBean = new TaskBean();
                        taskBean.setType(12);
                        taskBean.setUuid(notesBean.getBook_uuid());
                        SyncUtlis.SetSyncData(taskBean);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(mActivity);
            }
        });

    }

    /**
     * Rebuilds mdatas from every row whose Book_uuid matches, keeping those whose is_deleted is
     * null or any value other than 1. If the query returns no rows, the adapter is left untouched
     * and earlier rows stay on screen. If every row is deleted, the adapter receives an empty
     * list. For example, rows with is_deleted null, 0 and 1 give a list of the first two.
     */
    private void initData(String book_uuid) {
        NotesBeanDao settingBeanDao = MainApp.getInstance().getDaoSession().getNotesBeanDao();
        List<NotesBean> list = settingBeanDao.queryBuilder().where(NotesBeanDao.Properties.Book_uuid.eq(book_uuid)).list();
      if (list!=null&&list.size()!=0){
          mdatas = new ArrayList<>();
          for (int i=0;i<list.size();i++){
              if (list.get(i).getIs_deleted()==null||list.get(i).getIs_deleted()!=1){
                  mdatas.add(list.get(i));
              }

          }
          adapter.setDatas(mdatas);

      };


    }


    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // A flag of 80060 reloads the list; any exception raised while reading the event is
        // swallowed.
        try {
            int flag  = event.getFlag();

            if (flag==80060) {
                initData(Book_uuid);
            }
        }catch (Exception e){


        }

    }

}
