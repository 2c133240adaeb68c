/*
 * Loads a book's volumes from the local greenDAO store, shows them in a drag-reorderable list, and
 * saves the new order when asked. init must run first, because it fills mdatas, which both the
 * move listener and sort() later read and change. Each accepted drag swaps two entries in mdatas
 * and sets isSorting. sort() then numbers the volumes by their list position, writes each one
 * back, queues a sync task for the book and posts an event-bus notice.
 */
package com.vellevia.mazi.persenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.ActivityVolumeSortingBinding;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.SyncUtlis;
import com.vellevia.mazi.activity.VolumeSortingActivity;
import com.vellevia.mazi.adapter.VolumeSortingAdapter;
import com.vellevia.mazi.greendao.gen.BookVolumesBeanDao;
import com.vellevia.mazi.model.TaskBean;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.table.BookVolumesBean;
import com.vellevia.mazi.view.VolumeSortingView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemStateChangedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VolumeSortingPersenter extends BasePresenter<VolumeSortingView> {
    /**
     * Set by any accepted move; while it stays false, sort() writes nothing at all.
     */
    boolean isSorting = false;
    /**
     * Volumes of the current book that are not marked deleted, in display order; the move listener
     * reorders it and sort() numbers it.
     */
    List<BookVolumesBean> mdatas;
    VolumeSortingAdapter adapter;
    ActivityVolumeSortingBinding mBinding;
    private VolumeSortingActivity activity;
    private BookListBean bookListBean;
    public VolumeSortingPersenter(VolumeSortingView view) {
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

    public void init(VolumeSortingActivity volumeSortingActivity, ActivityVolumeSortingBinding mBinding, BookListBean bookListBean) {
        this.bookListBean=bookListBean;
        this.mBinding=mBinding;
        activity=volumeSortingActivity;
        mBinding.toolbar.setToolbar_title(bookListBean.getTitle());
        BookVolumesBeanDao bookVolumesBeanDao = MainApp.getInstance().getDaoSession().getBookVolumesBeanDao();
        List<BookVolumesBean> back = bookVolumesBeanDao.queryBuilder().where(BookVolumesBeanDao.Properties.Book_uuid.eq(bookListBean.getBook_uuid())).list();
        mdatas = new ArrayList<>();
        for(int i=0;i<back.size();i++){
            // A null is_deleted counts as not deleted, so only the exact value 1 drops a volume
            // from the list.
            if (back.get(i).getIs_deleted()==null||back.get(i).getIs_deleted()!=1) {
                mdatas.add(back.get(i));
            }
        }
        // Ascending by stored sort value, so stored sorts 2, 0, 1 come out in the order 0, 1, 2.
        // Ties keep the query order because Collections.sort is stable.
        Collections.sort(mdatas, new Comparator<BookVolumesBean>() {
            @Override
            public int compare(BookVolumesBean o1, BookVolumesBean o2) {
                return new Integer(o1.getSort()).compareTo(o2.getSort());
            }
        });
        adapter = new VolumeSortingAdapter(activity, mdatas, mBinding.rvList);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(activity));
        mBinding.rvList.setAdapter(adapter);
        mBinding.rvList.setOnItemMoveListener(onItemMoveListener);
        mBinding.rvList.setOnItemStateChangedListener(new OnItemStateChangedListener() {
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

            }
        });
    }


    private OnItemMoveListener onItemMoveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            // Drags across different view types are refused, and the item stays where it was.
            if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                return false;
            }
            int fromPosition = srcHolder.getAdapterPosition();
            int toPosition = targetHolder.getAdapterPosition();
            // Each callback swaps only the two positions it is given, so a longer drag is built
            // from successive swaps. For example, 0↔1 then 1↔2 moves the first item to third
            // place.
            Collections.swap(mdatas, fromPosition, toPosition);
            isSorting = true;
            adapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            srcHolder.getAdapterPosition();
        }
    };

    /**
     * Does nothing unless a move happened since init. Renumbers from 0 by current position: after
     * the first of three volumes is moved to the end, it gets sort 2 and the others get 0 and 1.
     * Each volume is saved through CreateUtlis before one type-4 sync task is queued for the whole
     * book and event 80062 is posted.
     */
    public void sort() {
        if (isSorting) {
            //重新井号排序
            for (int i=0;i<mdatas.size();i++){
                mdatas.get(i).setSort(i);
                CreateUtlis.updataVolumes(mdatas.get(i));
            }

            TaskBean taskBean = new TaskBean();
            taskBean.setType(4);
            taskBean.setUuid(bookListBean.getBook_uuid());
            SyncUtlis.SetSyncData(taskBean);
            EventBusBean bean=new EventBusBean(80062);
            EventBus.getDefault().post(bean);

        }
    }
}
