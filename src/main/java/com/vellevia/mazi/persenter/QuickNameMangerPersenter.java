/*
 * Shows a book's shortcut names as draggable chips and tracks whether the user changed them. init
 * loads the names for the book from the local store, sorts them, and binds them to a TagReAdapter
 * laid out by ChipsLayoutManager. The toolbar opens the add screen (type "1") and an item tap
 * opens the edit screen (type "2" with the bean). A delete removes the chip from the list and the
 * store at once, while a drag only reorders the adapter; both set flag. When flag is set,
 * initDelete writes each item's position as its sort value, posts event 80063, and queues a type-6
 * sync task unless one is already queued. Any 80063 event, including the one the edit screen
 * posts, reloads the list.
 */
package com.vellevia.mazi.persenter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.ActivityQuickNameMangerBinding;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.SyncUtlis;
import com.vellevia.mazi.activity.QuickNameActivity;
import com.vellevia.mazi.activity.QuickNameMangerActivity;
import com.vellevia.mazi.adapter.TagReAdapter;
import com.vellevia.mazi.model.TaskBean;
import com.vellevia.mazi.table.ShortcutNameBean;
import com.vellevia.mazi.view.QuickNameMangerView;
import com.vellevia.util.IntentUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuickNameMangerPersenter extends BasePresenter<QuickNameMangerView> implements TagReAdapter.DeleteClickListener {
    private ActivityQuickNameMangerBinding mBinding;
    TagReAdapter adapter;
    /**
     * initMobileData replaces this reference, so after each reload the new list is handed to the
     * adapter with setDatas (in init and onEventBus).
     */
    List<ShortcutNameBean> dataSource;
    private QuickNameMangerActivity activity;
    String Book_uuid;
    public QuickNameMangerPersenter(QuickNameMangerView view) {
        super(view);
    }
    /**
     * Set by a delete or a drag move and never cleared here; while it is false initDelete does
     * nothing, so an untouched list causes no writes, no event and no sync task.
     */
    private boolean flag = false;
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
     * initMobileData must run before the adapter is built, because the adapter is constructed with
     * dataSource.
     */
    public void init(ActivityQuickNameMangerBinding mBinding, QuickNameMangerActivity activity, String Book_uuid) {
        this.mBinding = mBinding;
        this.activity = activity;
        this.Book_uuid = Book_uuid;
        initMobileData();

        mBinding.toolbarText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();

                bundle.putString("type","1");
                bundle.putString("Book_uuid",Book_uuid);
                IntentUtil.gotoActivity(QuickNameMangerPersenter.this.activity, QuickNameActivity.class,bundle);
            }
        });

        ChipsLayoutManager spanLayoutManager = ChipsLayoutManager.newBuilder(activity)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build();

        adapter = new TagReAdapter(activity,dataSource);
        // Routes each chip's delete tap back to ClickListener on this presenter.
        adapter.setDeleteClickListener(this::ClickListener);
        mBinding.recyclerView.setLayoutManager(spanLayoutManager);
        mBinding.recyclerView.setAdapter(adapter);

        // Dragging is allowed in all four directions and swiping is off (the 0 argument), which
        // suits chips that wrap across rows.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleCallback);
        itemTouchHelper.attachToRecyclerView(mBinding.recyclerView);
        adapter.notifyDataSetChanged();
        adapter.setDatas(dataSource);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                ShortcutNameBean shortcutNameBean = (ShortcutNameBean) bean;

                Bundle bundle = new Bundle();

                bundle.putString("type","2");
                bundle.putString("Book_uuid",Book_uuid);

                bundle.putSerializable("bean",shortcutNameBean);

                IntentUtil.gotoActivity(QuickNameMangerPersenter.this.activity, QuickNameActivity.class,bundle);
            }
        });
    }
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onEventBus(EventBusBean messageEvent) {
        super.onEventBus(messageEvent);
        try {
            // 80063 is the event posted by initDelete and by the add/edit screen after names
            // change; the list is reread and given to the adapter. An exception during the reload
            // is caught, and the previous list stays on screen.
            if (messageEvent.getFlag() == 80063) {
                initMobileData();
                adapter.setDatas(dataSource);
            }
        }catch (Exception e){

        }
    }
    /**
     * 初始化快捷名称数据
     */
    private void initMobileData() {
        dataSource = new ArrayList<>();
        // The query result replaces the empty list created on the line above. ShortcutNameSort's
        // return value is not used, so any ordering it does must happen on this list itself.
        dataSource = CreateUtlis.SelectQuickName(Book_uuid);
        CreateUtlis.ShortcutNameSort(dataSource);

    }

    @Override
    public void ClickListener(int position, ShortcutNameBean bean) {
        dataSource.remove(bean);
        CreateUtlis.DeleteQuickName(bean);
        adapter.notifyDataSetChanged();
        flag = true;
    }
    /**
     * Keeps the dragged view from drag start to idle, because at idle the callback passes no
     * holder to shrink.
     */
    private View view;//记录哪个子控件被按住啦～用于还原
    private ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT,0) {

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // 得到拖动ViewHolder的position
            int originPosition = viewHolder.getAdapterPosition();
            // 得到目标ViewHolder的position
            int targetPistion = target.getAdapterPosition();
            // Only the adapter's order changes here; the new order reaches the store when
            // initDelete writes the sort values.
            adapter.move(originPosition,targetPistion);
            flag = true;
            return true;// 当数据交换位置后，返回true
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            //侧滑删除任务，可在这里写逻辑
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // On drag start the held chip is scaled up to 1.2 and remembered, so the idle branch
            // can scale the same view back to 1.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                Log.d("dragdebug", "drag");
                ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1f, 1.2f);
                ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1f, 1.2f);
                AnimatorSet animatorSet = new AnimatorSet();
                //设置动画执行时间
                animatorSet.setDuration(300);
                //让这两个动画同时执行
                animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
                //开始动画
                animatorSet.start();
                view = viewHolder.itemView;
            }
            //拖拽结束，还原被按住的子控件
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                Log.d("dragdebug", "drag2");

                ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(view, "scaleX", 1.2f, 1f);
                ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(view, "scaleY", 1.2f, 1f);
                AnimatorSet animatorSet = new AnimatorSet();
                //设置动画执行时间
                animatorSet.setDuration(300);
                //让这两个动画同时执行
                animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
                //开始动画
                animatorSet.start();
                // A full refresh after the drop rebinds every chip to the reordered list.
                adapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * Persists edits. With flag set, each item in the adapter gets its index as its sort value and
     * is written back: after dragging C in front of A in [A,B,C], the writes are C=0, A=1, B=2.
     * The event and the task check still run when the list is empty.
     */
    public void initDelete(){
        if(flag){
            if(adapter.getDatas() != null && adapter.getDatas().size() != 0){
                for (int i = 0;i < adapter.getDatas().size();i++){
                    adapter.getDatas().get(i).setSort(i);
                    CreateUtlis.updataQuickName(adapter.getDatas().get(i));
                }
            }
            EventBusBean messageBean = new EventBusBean<>(80063);
            EventBus.getDefault().post(messageBean);

            TaskBean taskBean = new TaskBean();
            taskBean.setType(6);
            taskBean.setUuid(Book_uuid);
            List<TaskBean> listTask = CreateUtlis.SelectTask();
            boolean falg = true;
            // Only the type is checked, not the uuid, so any queued type-6 task prevents a new
            // one.
            if(listTask != null && listTask.size() != 0){
                for (int i =0; i < listTask.size();i++){
                    if(listTask.get(i).getType() == 6){
                        falg = false;
                    }
                }
            }
            if(falg){
                SyncUtlis.SetSyncData(taskBean);
            }

        }
    }
}
