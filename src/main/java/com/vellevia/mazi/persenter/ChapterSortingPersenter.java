/*
 * Loads one book's volumes and chapters from the greenDAO session into expandable groups, shows
 * them in a list whose rows can be dragged, and writes the new chapter order back. init builds the
 * adapter from getExpandableGroups, which also stores the groups in mDataList. When a drag starts,
 * the dragged row's group goes into from; onItemMove then swaps children only inside that group
 * and records the group index in list. initSort later renumbers each touched group's chapters in
 * an async transaction, queues a sync task and posts an event. init must run first, since it
 * creates list and the adapter.
 */
package com.vellevia.mazi.persenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.ActivityChapterSortingBinding;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.SyncUtlis;
import com.vellevia.mazi.activity.ChapterSortingActivity;
import com.vellevia.mazi.adapter.ChapterListAdapter;
import com.vellevia.mazi.greendao.gen.BookVolumesBeanDao;
import com.vellevia.mazi.greendao.gen.ChaptersBeanDao;
import com.vellevia.mazi.model.ExpandableGroupEntity;
import com.vellevia.mazi.model.TaskBean;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.table.BookVolumesBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.mazi.view.ChapterSortingView;
import com.google.gson.Gson;
import com.widget.groupedrecyclerView.BaseViewHolder;
import com.widget.groupedrecyclerView.GroupedRecyclerViewAdapter2;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemStateChangedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChapterSortingPersenter extends BasePresenter<ChapterSortingView> {
    public ChapterSortingPersenter(ChapterSortingView activityView) {
        super(activityView);
    }

    /**
     * Group position of the row being dragged, set when a drag begins; onItemMove accepts only
     * targets in this same group.
     */
    private int from;
    /**
     * Groups loaded by getExpandableGroups; onItemMove swaps children inside these entities and
     * initSort reads the final order from here.
     */
    ArrayList<ExpandableGroupEntity> mDataList = new ArrayList<>();
    ChapterListAdapter adapter;
    /**
     * Set by the first accepted move; initSort does nothing while it is still false.
     */
    boolean isSorting = false;
    /**
     * Group indexes touched by moves, one entry per accepted move, so the same index can appear
     * many times; initSort removes the duplicates.
     */
    private List<Integer> list;
    /**
     * Book whose uuid filters the volume and chapter queries and tags the sync task.
     */
    BookListBean bookListBean;

    @Override
    public void resume() {

    }

    /**
     * 交换两个Item要做的操作
     * 头部不允许移动
     * 只允许相同组内移动
     */
    private OnItemMoveListener onItemMoveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            // Accepts a move only when both rows have the same view type, neither is a header and
            // the target lies in the group where the drag started; dragging a chapter of group 0
            // onto a chapter of group 1 returns false, so the row stays put.
            if (srcHolder.getItemViewType() == targetHolder.getItemViewType()
                    && srcHolder.getItemViewType() != R.integer.type_header
                    && targetHolder.getItemViewType() != R.integer.type_header
                    && from == adapter.getGroupPositionForPosition(targetHolder.getAdapterPosition())) {
                    // Adapter positions count headers and children as one flat list, so
                    // getChildPositionForPosition turns them into indexes within group from before
                    // the swap.
                    int fromPosition = srcHolder.getAdapterPosition();
                int toPosition = targetHolder.getAdapterPosition();
                ExpandableGroupEntity expandableGroupEntity = mDataList.get(from);
                Collections.swap(expandableGroupEntity.getChildren(), adapter.getChildPositionForPosition(from, fromPosition),
                        adapter.getChildPositionForPosition(from, toPosition));

                // Moves the row on screen so the view stays in step with the swapped data without
                // rebinding the whole list.
                adapter.notifyItemMoved(fromPosition, toPosition);
                list.add(from);
                isSorting = true;
                return true;
            }
            // Returning false rejects the move: the row does not follow the finger.
            return false;
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            // Only the view is told of the removal; the group's children in mDataList are not
            // changed here.
            int position = srcHolder.getAdapterPosition();

            adapter.notifyItemRemoved(position);

        }
    };
    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    /**
     * Must run before any drag or initSort: it stores the book, creates list, sets the title,
     * builds the adapter and wires header toggling, the drag handle and the move and drag-state
     * listeners.
     */
    public void init(ChapterSortingActivity activity,ActivityChapterSortingBinding mBinding,BookListBean bookListBean){
        this.bookListBean=bookListBean;
        // Created here so that list.add in onItemMove has a target; a move handled before init
        // would fail on a null list.
        list = new ArrayList<>();
        mBinding.toolbar.setToolbar_title(bookListBean.getTitle());
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(activity));
        // getExpandableGroups reads bookListBean, so the field must be set first, as it is above.
        adapter = new ChapterListAdapter(activity, getExpandableGroups(), mBinding.rvList);
        /**
         * 设置头部点击事件
         */
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter2.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter2 adapter, BaseViewHolder holder, int groupPosition) {
                ChapterListAdapter expandableAdapter = (ChapterListAdapter) adapter;
                // Tapping a header flips its group between expanded and collapsed.
                if (expandableAdapter.isExpand(groupPosition)) {
                    expandableAdapter.collapseGroup(groupPosition);
                } else {
                    expandableAdapter.expandGroup(groupPosition);
                }
            }
        });
        /**
         * 设置item点击时间
         */
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter2.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter2 adapter, BaseViewHolder holder, int groupPosition, int childPosition) {

                // The handle's touch listener is attached only when the chapter row is clicked, so
                // a drag from the handle works once the row has been tapped; each later click sets
                // a new listener that replaces the old one.
                ImageView imageView=(ImageView) holder.itemView.findViewById(R.id.im_move);
                imageView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        int ea=event.getAction();
                        switch (ea){
                            case MotionEvent.ACTION_DOWN:
                                // Pressing the handle starts a drag for this row at once;
                                // returning false below still passes the event on.
                                mBinding.rvList.startDrag(holder);//主动触发
                                break;
                            case MotionEvent.ACTION_UP:
                                break;
                        }
                        return false;
                    }
                });
            }
        });
        mBinding.rvList.setAdapter(adapter);
        mBinding.rvList.setOnItemMoveListener(onItemMoveListener);
        mBinding.rvList.setOnItemStateChangedListener(new OnItemStateChangedListener() {
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // Records the dragged row's group at the start of a drag, the value that
                // onItemMove compares each target against.
                if (actionState == OnItemStateChangedListener.ACTION_STATE_DRAG) {
                    from = adapter.getGroupPositionForPosition(viewHolder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Queries the book's volumes, sorts them with CreateUtlis.VolumesSort and skips those with
     * is_deleted 1. For each remaining volume it queries chapters by book and volume uuid, sorts
     * them and drops deleted ones; a null is_deleted counts as not deleted. A volume with no live
     * chapters still gets a group with an empty children list. The result also replaces mDataList.
     */
    public ArrayList<ExpandableGroupEntity> getExpandableGroups() {
        ArrayList<ExpandableGroupEntity> groups = new ArrayList<>();
        BookVolumesBeanDao bookVolumesBeanDao = MainApp.getInstance().getDaoSession().getBookVolumesBeanDao();
        List<BookVolumesBean> bookVolumesBeanList=bookVolumesBeanDao.queryBuilder().where(BookVolumesBeanDao.Properties.Book_uuid.eq(bookListBean.getBook_uuid())).list();

        // An empty or null query yields an empty group list, which still replaces mDataList below.
        if (bookVolumesBeanList!=null&&bookVolumesBeanList.size()>0){
            CreateUtlis.VolumesSort(bookVolumesBeanList);
            for (int i=0;i<bookVolumesBeanList.size();i++){
                if (bookVolumesBeanList.get(i).getIs_deleted()!=null&&bookVolumesBeanList.get(i).getIs_deleted()==1){
                    continue;
                }
                ArrayList<ChaptersBean> children = new ArrayList<>();
                ChaptersBeanDao chaptersBeanDao= MainApp.getInstance().getDaoSession().getChaptersBeanDao();
                List<ChaptersBean>chaptersBeanList=chaptersBeanDao.queryBuilder().where(ChaptersBeanDao.Properties.Book_uuid.eq(bookListBean.getBook_uuid()),ChaptersBeanDao.Properties.Volume_uuid.eq(bookVolumesBeanList.get(i).getVolume_uuid())).list();
                if (chaptersBeanList!=null&&chaptersBeanList.size()>0){
                    if (chaptersBeanList!=null&&chaptersBeanList.size()>0) {
                        CreateUtlis.ChartersSort(chaptersBeanList);
                        for (int j = 0; j < chaptersBeanList.size(); j++) {
                            if (!(chaptersBeanList.get(j).getIs_deleted()!=null&&chaptersBeanList.get(j).getIs_deleted()==1)){
                            children.add(chaptersBeanList.get(j));
                        }
                        }
                    }
                }

                // Logs the chapter list as queried, deleted chapters included, as JSON.
                Log.i("sortlog",new Gson().toJson(chaptersBeanList));
                //将头部的信息存入，同时存入子项的信息
                groups.add(new ExpandableGroupEntity(bookVolumesBeanList.get(i), bookVolumesBeanList.get(i).getTitle(), "尾部",  false, children));
            }
        }
        this.mDataList = groups;
        return groups;
    }

    /**
     * Returns at once if no move was accepted. Otherwise it rewrites only the groups recorded in
     * list; chapters in untouched groups keep their stored sort values.
     */
    public void initSort() {
        if (!isSorting) {
            return;
        }
        final ChaptersBeanDao characterLogBeanDao = MainApp.getInstance().getDaoSession().getChaptersBeanDao();
        characterLogBeanDao.getSession().startAsyncSession().runInTx(new Runnable() {
            @Override
            public void run() {
                // The HashSet collapses repeats: moves recorded as [2, 2, 2, 0] become the two
                // groups 0 and 2, in whatever order the set gives.
                list = new ArrayList<>(new HashSet<Integer>(list));
                List<String>listV=new ArrayList<>();
                if (mDataList != null && list != null && list.size() != 0) {
                    for (int i = 0; i < list.size(); i++) {

                        // Each touched volume's uuid is collected for the sync task.
                        listV.add(mDataList.get(list.get(i)).getBookVolumesBean().getVolume_uuid());
                        for (int j = 0; j < mDataList.get(list.get(i)).getChildren().size(); j++) {

                            // Sort values are spaced by 100 in display order: three chapters get
                            // 0, 100 and 200.
                            mDataList.get(list.get(i)).getChildren().get(j).setSort(j*100);
                            CreateUtlis.updataChartersSort(characterLogBeanDao, mDataList.get(list.get(i)).getChildren().get(j));
                        }
                    }
                    // The sync task and the event are sent only when at least one group index was
                    // recorded.
                    TaskBean taskBean=new TaskBean();
                    taskBean.setType(5);
                    taskBean.setUuid(bookListBean.getBook_uuid());
                    taskBean.setList(listV);
                    SyncUtlis.SetSyncData(taskBean);
                    EventBusBean<Integer> eventBusBean = new EventBusBean<>(80062);
                    EventBus.getDefault().post(eventBusBean);
                }
            }
        });
        // Clears the DAO's identity scope on the calling thread right after the transaction is
        // queued, without waiting for it to finish.
        characterLogBeanDao.detachAll();
    }



}
