/*
 * Shows one book's volumes as expandable groups, each holding that volume's chapters, built from
 * the local greenDAO tables and refreshed from the network through MaziNetUtlis. init stores the
 * screen references that every other method reads, so it must run first. Creating, soft-deleting
 * and re-uploading volumes or chapters follow the same order: write the database row, notify or
 * rebuild the ExpandableAdapter, then queue a TaskBean through SyncUtlis. The flag field picks
 * between two pairs of sort helpers and decides whether new items go at the head or the tail.
 * DeleteList mirrors the groups of the latest full load and is indexed by adapter group positions,
 * while the Handler and EventBus callbacks refill or patch single groups and rows.
 */
package com.vellevia.mazi.persenter;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.PopupWindow;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.ActivityChapterListBinding;
import com.vellevia.mazi.MaziNetLisenter;
import com.vellevia.mazi.MaziNetUtlis;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.IdUtlis;
import com.vellevia.mazi.Utlis.NumberToCH;
import com.vellevia.mazi.Utlis.ShuQiUtils;
import com.vellevia.mazi.Utlis.SyncUtlis;
import com.vellevia.mazi.activity.ChapterListActivity;
import com.vellevia.mazi.activity.ChapterSortingActivity;
import com.vellevia.mazi.activity.LeadActivity;
import com.vellevia.mazi.activity.MyWriteActivity;
import com.vellevia.mazi.activity.VolumeSortingActivity;
import com.vellevia.mazi.adapter.ExpandableAdapter;
import com.vellevia.mazi.adapter.PopAdapter;
import com.vellevia.mazi.greendao.gen.BookVolumesBeanDao;
import com.vellevia.mazi.greendao.gen.ChaptersBeanDao;
import com.vellevia.mazi.model.ExpandableGroupEntity;
import com.vellevia.mazi.model.PopBean;
import com.vellevia.mazi.model.TaskBean;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.table.BookVolumesBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.mazi.view.ChapterListView;
import com.vellevia.util.FastCilckUtil;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.widget.ConfimDialog;
import com.widget.ProjectToolbar;
import com.widget.groupedrecyclerView.BaseViewHolder;
import com.widget.groupedrecyclerView.GroupedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Also acts as the adapter's add-chapter and re-upload callbacks; initAdapter registers AddChilen
 * and RewireClick by method reference on each new adapter it builds.
 */
public class ChapterListPersenter extends BasePresenter<ChapterListView> implements ExpandableAdapter.AddOnClickListener, ExpandableAdapter.RewireClickListener {
    ActivityChapterListBinding mBinding;
    ChapterListActivity activity;
    /**
     * Replaced by a new instance on every initAdapter call, so code that needs the adapter
     * currently on screen must read this field at the moment it acts.
     */
    ExpandableAdapter adapter;
    /**
     * Reassigned inside getExpandableGroups(flag) from CreateUtlis.selectBook, so after any full
     * load it holds the row reloaded from the database rather than the object passed to init.
     */
    BookListBean bookListBean;

    private String teamId;//战队
    /**
     * Passed through unchanged, with teamId, to whichever writing screen gotoWrite opens.
     */
    String type;

    public ChapterListPersenter(ChapterListView baseView) {
        super(baseView);
    }


    /**
     * The BasePresenter lifecycle hooks do nothing here; pending handler work is cleared in
     * onDestroy instead.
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
     * Builds the list from local data at once, then rebuilds it a second time when the catalogue
     * download succeeds; a failed download leaves the local list as it is. Every listener set up
     * here reads activity, mBinding and bookListBean, so those fields are assigned first.
     */
    public void init(ChapterListActivity activity, ActivityChapterListBinding mBinding, BookListBean bookListBean, String teamId,
                     String type) {
        this.activity = activity;
        this.mBinding = mBinding;
        this.teamId = teamId;
        this.type = type;
        this.bookListBean = bookListBean;
        // The saved choice defaults to true, so a first launch uses VolumesSortdao and
        // ChartersSortdao and new volumes are created at the head of the list.
        flag = SpUtil.getBoolean(activity, "sort", true);
        mBinding.toolbar.setOnRightClickListener(new ProjectToolbar.OnRightClickListener() {
            @Override
            public void onClick(View view) {
                // The button toggles the popup. A dismissed popup is discarded and
                // initPopuptWindow builds a fresh one, so the third item's label always matches
                // the current flag.
                if (window != null && window.isShowing()) {
                    window.dismiss();
                    window = null;
                } else {
                    initPopuptWindow();
                }
            }
        });
        // The layout manager has to be attached before initAdapter gives the RecyclerView its
        // first adapter.
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(activity));
        initAdapter();
        // Concatenating updated_at with an empty string turns the timestamp into the string form
        // the request takes.
        MaziNetUtlis.getCatalogueList2(activity, bookListBean.getBook_uuid(), bookListBean.getUpdated_at() + "",
                new MaziNetLisenter.CatalogueList() {

                    @Override
                    public void Success(String pojo) {
                        initAdapter();
                    }

                    @Override
                    public void Failure(String pojo) {

                    }
                });
        mBinding.imRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throttled by isFastClickOne. Spinner and loading overlay start together, and any
                // of three paths (success, failure, or the three-second timeout below) hides the
                // overlay.
                if (FastCilckUtil.isFastClickOne()) {
                    getView().showLoading();
                    // Stopping first clears a spin still running from an earlier tap before
                    // onChange starts a new one.
                    onStoop();
                    onChange();
                    MaziNetUtlis.getCatalogueList2(activity, bookListBean.getBook_uuid(), bookListBean.getUpdated_at() + "",
                            new MaziNetLisenter.CatalogueList() {

                                @Override
                                public void Success(String pojo) {
                                    onStoop();
                                    getView().hideLoading();
                                    initAdapter();
                                }

                                @Override
                                public void Failure(String pojo) {
                                    getView().hideLoading();
                                }
                            });
                    // Timeout that stops the spinner and hides loading even if neither callback
                    // arrives. When success already ran, onStoop finds operatingAnim null and does
                    // nothing, so the repeat is harmless. onDestroy removes this runnable if the
                    // screen goes first.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onStoop();
                            getView().hideLoading();
                        }
                    }, 3000L);
                }
            }
        });
        /* 新建卷章 */
        mBinding.tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs only when logged in. isFastClick throttles repeated taps and shows a toast
                // instead. Both branches create a volume plus one chapter and queue one sync task;
                // they differ only in which neighbour titles the volume and where the new group
                // lands.
                if (LoginContext.isLogin(activity)) {
                    if (FastCilckUtil.isFastClick()) {
                        // With flag true the first group is the head of the list, so the new
                        // volume is numbered from it and inserted at position 0.
                        if (flag) {
                            //添加卷
                            BookVolumesBean bookVolumesBean = new BookVolumesBean();

                            Date date = new Date();
                            String volume_uuid = IdUtlis.getUUID();
                            // Unix time in whole seconds, shared as the creation time of both the
                            // volume and its first chapter; for example 5000 ms gives 5.
                            int time = Integer.valueOf(date.getTime() / 1000 + "");
                            bookVolumesBean.setBook_uuid(bookListBean.getBook_uuid());
                            bookVolumesBean.setVolume_uuid(volume_uuid);
                            // Default title from the book's volume count. The branch below sets
                            // the title again: from the same count when the list is empty,
                            // otherwise from the neighbouring group.
                            bookVolumesBean.setTitle("第" + NumberToCH.numberToCH(CreateUtlis.getVolumes(bookListBean.getBook_uuid()))
                                    + "卷");
                            // Each getExpandableGroups(flag) call re-queries the database and
                            // refills DeleteList; this condition and the else branch together make
                            // up to three such loads.
                            if (getExpandableGroups(flag) == null || getExpandableGroups(flag).size() == 0) {
                                bookVolumesBean.setTitle("第" + NumberToCH.numberToCH(CreateUtlis.getVolumes(bookListBean.getBook_uuid()))
                                        + "卷");
                            } else {
                                // Strips 第 and 卷 from the head volume's title and parses what is
                                // left. A result of -1, or no numeral for the next value, gives
                                // the fallback title; otherwise a parsed 3 yields 第 +
                                // numberToCH(4) + 卷.
                                int chineseNumber = NumberToCH.cHToNumber(getExpandableGroups(flag).get(0).getBookVolumesBean().getTitle().replace("第", "").replace("卷", ""));
                                if (chineseNumber == -1 || TextUtils.isEmpty(NumberToCH.numberToCH(chineseNumber + 1))) {
                                    bookVolumesBean.setTitle("未命名的卷");
                                } else {
                                    bookVolumesBean.setTitle("第" + NumberToCH.numberToCH(chineseNumber + 1) + "卷");
                                }
                            }
                            // The volume is written before its chapter, which carries the same
                            // volume_uuid.
                            CreateUtlis.createVolumes(bookVolumesBean, time);
                            //添加章节
                            ChaptersBean chaptersBean = new ChaptersBean();
                            chaptersBean.setBook_uuid(bookListBean.getBook_uuid());
                            chaptersBean.setVolume_uuid(volume_uuid);
                            CreateUtlis.createCharters(chaptersBean, time);
                            // The insert animation runs on the old adapter, but initAdapter right
                            // after replaces it with one built from a fresh load. The screen ends
                            // up showing the database state.
                            adapter.notifyGroupInsertedHead(0, getExpandableGroups(volume_uuid));
                            initAdapter();
                            //给服务器发送一个任务
                            TaskBean taskBean = new TaskBean();
                            // Queues a type 3 task with chapter, volume and book ids. Unlike
                            // AddChapterTask there is no look-up for a pending task on this
                            // volume, since the volume was just created.
                            taskBean.setType(3);
                            taskBean.setChapter_uuid(chaptersBean.getChapter_uuid());
                            taskBean.setVolume_uuid(chaptersBean.getVolume_uuid());
                            taskBean.setUuid(chaptersBean.getBook_uuid());
                            SyncUtlis.SetSyncData(taskBean);

                            // The new volume sits at the head under flag true, so the list scrolls
                            // to the top.
                            mBinding.rvList.smoothScrollToPosition(0);
                        } else {
                            //添加卷
                            BookVolumesBean bookVolumesBean = new BookVolumesBean();

                            // Tail branch: the same steps as above, with the new volume numbered
                            // from the last group and appended after it.
                            Date date = new Date();
                            String volume_uuid = IdUtlis.getUUID();
                            int time = Integer.valueOf(date.getTime() / 1000 + "");
                            bookVolumesBean.setBook_uuid(bookListBean.getBook_uuid());
                            bookVolumesBean.setVolume_uuid(volume_uuid);
                            bookVolumesBean.setTitle("第" + NumberToCH.numberToCH(CreateUtlis.getVolumes(bookListBean.getBook_uuid()))
                                    + "卷");
                            if (getExpandableGroups(flag) == null || getExpandableGroups(flag).size() == 0) {
                                bookVolumesBean.setTitle("第" + NumberToCH.numberToCH(CreateUtlis.getVolumes(bookListBean.getBook_uuid()))
                                        + "卷");
                            } else {
                                // Parses the last group's title. Here only -1 selects the
                                // fallback; the head branch also falls back when the next numeral
                                // is empty.
                                int chineseNumber = NumberToCH.cHToNumber(getExpandableGroups(flag).get(getExpandableGroups(flag).size() - 1).getBookVolumesBean().getTitle().replace("第", "").replace("卷", ""));
                                if (chineseNumber == -1) {
                                    bookVolumesBean.setTitle("未命名的卷");
                                } else {
                                    bookVolumesBean.setTitle("第" + NumberToCH.numberToCH(chineseNumber + 1) + "卷");
                                }
                            }
                            CreateUtlis.createVolumes(bookVolumesBean, time);
                            //添加章节
                            ChaptersBean chaptersBean = new ChaptersBean();
                            chaptersBean.setBook_uuid(bookListBean.getBook_uuid());
                            chaptersBean.setVolume_uuid(volume_uuid);
                            CreateUtlis.createCharters(chaptersBean, time);
                            // Notified at the current group count, that is, just past the last
                            // group, before initAdapter rebuilds everything.
                            adapter.notifyGroupInserted(adapter.getGroupCount(), getExpandableGroups(volume_uuid));
                            initAdapter();
                            //给服务器发送一个任务
                            TaskBean taskBean = new TaskBean();
                            taskBean.setType(3);
                            taskBean.setChapter_uuid(chaptersBean.getChapter_uuid());
                            taskBean.setVolume_uuid(chaptersBean.getVolume_uuid());
                            taskBean.setUuid(chaptersBean.getBook_uuid());
                            SyncUtlis.SetSyncData(taskBean);
                            // DeleteList was refilled by initAdapter, so its size includes the new
                            // volume and the scroll targets its last index.
                            mBinding.rvList.smoothScrollToPosition(DeleteList.size() - 1);
                        }
                    } else {
                        ToastUtil.showToast(activity, "新建卷章过于频繁");
                    }
                }
            }
        });

        /* 获取章节详情 */
        MaziNetUtlis.getBookContentList(activity, bookListBean.getBook_uuid(),
                new MaziNetLisenter.CatalogueList() {

                    // Both callbacks of the book-content request are empty, so its completion
                    // neither rebuilds the list nor touches the loading state.
                    @Override
                    public void Success(String pojo) {
                    }

                    @Override
                    public void Failure(String pojo) {

                    }
                });
    }


    /**
     * Builds a new adapter from a full load, which also refills DeleteList and reloads
     * bookListBean, then attaches it and registers every listener. Because each call makes a new
     * adapter, all listeners have to be set here and not once elsewhere.
     */
    void initAdapter() {
        adapter = new ExpandableAdapter(activity, getExpandableGroups(flag));

        mBinding.rvList.setAdapter(adapter);
        // Routes the adapter's add and re-upload actions to AddChilen and RewireClick on this
        // presenter.
        adapter.setAddOnClickListener(this::AddChilen);
        adapter.setRewireClickListener(this::RewireClick);
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                ExpandableAdapter adapter2 = (ExpandableAdapter) adapter;
                // Tapping a header toggles the group. Expanding also fetches that volume's
                // catalogue, and success hands the group position to the Handler, which reloads
                // the chapters from the database.
                if (adapter2.isExpand(groupPosition)) {
                    adapter2.collapseGroup(groupPosition);
                } else {
                    adapter2.expandGroup(groupPosition);
                    // DeleteList positions match adapter group positions because both come from
                    // the same getExpandableGroups(flag) call in initAdapter. The overlay is shown
                    // only for a group with no chapters yet.
                    if (DeleteList.get(groupPosition).getChildren() == null || DeleteList.get(groupPosition).getChildren().size() == 0) {
                        getView().showLoading();
                    }
                    /* 获取章节详情 */
                    MaziNetUtlis.getVolumeCatalogueList2(activity, DeleteList.get(groupPosition).getBookVolumesBean().getVolume_uuid(), bookListBean.getBook_uuid(),
                            new MaziNetLisenter.CatalogueList() {

                                // Success posts to the handler instead of touching the adapter
                                // here; what = 1 and the groupPosition extra are the two things
                                // handleMessage reads.
                                @Override
                                public void Success(String pojo) {
                                    getView().hideLoading();
                                    Message message = Message.obtain();
                                    message.what = 1;
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("groupPosition", groupPosition);
                                    message.setData(bundle);
                                    handler.sendMessage(message);
                                }

                                @Override
                                public void Failure(String pojo) {
                                    getView().hideLoading();
                                }
                            });
                }
            }
        });
        adapter.setOnLongHeaderClickListener(new GroupedRecyclerViewAdapter.OnLongHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                // Volume delete is a soft delete: is_deleted becomes 1 on the volume and on each
                // of its chapters, a type 9 task is queued, and the group leaves both the adapter
                // and DeleteList.
                ConfimDialog.getInstance().setContent("确定要删除该卷吗？")
                        .setTvConfim("确定")
                        .setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
                    @Override
                    public void onSure() {
                        if (LoginContext.isLogin(activity)) {
                            //修改数据库中的属性
                            BookVolumesBean bookVolumesBean = CreateUtlis.selectVolumes(DeleteList.get(groupPosition).getBookVolumesBean().getVolume_uuid());
                            // The row is re-read by volume uuid so the flag is set on the stored
                            // record, not on the entity held in the list.
                            bookVolumesBean.setIs_deleted(1);
                            CreateUtlis.updataVolumesDelete(bookVolumesBean);
                            //给服务器发送一个任务
                            TaskBean taskBean = new TaskBean();
                            taskBean.setType(9);
                            taskBean.setVolume_uuid(DeleteList.get(groupPosition).getBookVolumesBean().getVolume_uuid());
                            taskBean.setUuid(DeleteList.get(groupPosition).getBookVolumesBean().getBook_uuid());
                            SyncUtlis.SetSyncData(taskBean);

                            // The group is removed from the adapter first. The chapter query below
                            // still reads DeleteList.get(groupPosition), so DeleteList.remove must
                            // stay the last step.
                            adapter.notifyGroupRemoved(groupPosition);
                            //修改章节
                            List<ChaptersBean> list = CreateUtlis.selectChartersList(DeleteList.get(groupPosition).getBookVolumesBean().getVolume_uuid());
                            // Rows marked 1 are skipped by both getExpandableGroups methods, so
                            // these chapters vanish from every later load. An empty or null list
                            // just skips the loop.
                            if (list != null && list.size() != 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(i).setIs_deleted(1);
                                    CreateUtlis.updataChartersDelete(list.get(i));
                                }
                            }
                            // Keeps DeleteList aligned with the adapter after the removal, so
                            // later header taps still index the right group.
                            DeleteList.remove(groupPosition);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(activity);

            }
        });
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                // The chapter is read from a fresh full load, which also refills DeleteList. A
                // chapter whose bind_plat is 1 gets a confirmation dialog before the editor opens;
                // a null or any other value opens it straight away, and only the confirmed path
                // checks login.
                if (getExpandableGroups(flag).get(groupPosition).getChildren().get(childPosition).getBind_plat() != null && getExpandableGroups(flag).get(groupPosition).getChildren().get(childPosition).getBind_plat() == 1) {
                    ConfimDialog.getInstance().setTitle("该章节已发布").setTvConfim("确定").setTvCancel("取消").setContent("草稿箱编辑内容只做草稿保存，如需更新已发布内容，请从已发布列表点击编辑内容，是否编辑草稿箱？").setOperateListener(new ConfimDialog.OnOperateListener() {
                        @Override
                        public void onSure() {
                            if (LoginContext.isLogin(activity)) {
                                gotoWrite(groupPosition, childPosition);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).show(activity);
                } else {
                    gotoWrite(groupPosition, childPosition);
                }
            }
        });

        adapter.setmOnLongChildClickListener(new GroupedRecyclerViewAdapter.OnLongChildClickListener() {
            @Override
            public void onLongChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                // Chapter delete is a soft delete: the stored row is reloaded by uuid and marked
                // deleted, a type 11 task is queued, and only that child is removed from the
                // adapter.
                ConfimDialog.getInstance().setContent("确定要删除该章节吗？")
                        .setTvConfim("确定")
                        .setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
                    @Override
                    public void onSure() {
                        if (LoginContext.isLogin(activity)) {
                            //修改数据库中的属性
                            ChaptersBean shown = getExpandableGroups(flag).get(groupPosition).getChildren().get(childPosition);
                            ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(shown.getChapter_uuid());
                            chaptersBean.setIs_deleted(1);
                            CreateUtlis.updataChartersDelete(chaptersBean);
                            //给服务器发送一个任务
                            TaskBean taskBean = new TaskBean();
                            taskBean.setType(11);
                            taskBean.setChapter_uuid(shown.getChapter_uuid());
                            taskBean.setVolume_uuid(shown.getVolume_uuid());
                            taskBean.setUuid(shown.getBook_uuid());
                            SyncUtlis.SetSyncData(taskBean);

                            adapter.notifyChildRemoved(groupPosition, childPosition);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(activity);
            }
        });
    }

    /**
     * The first open after the "maziyindao" preference is set (it defaults to true) clears it and
     * goes to LeadActivity; every later open goes to MyWriteActivity. Both paths pass the same
     * extras and reset "fillChapterBeanPut" to an empty string first.
     */
    private void gotoWrite(int groupPosition, int childPosition) {
        /* 这里去编辑的清楚新手引导的标志 */

        if (SpUtil.getBoolean(activity, "maziyindao", true)) {
            SpUtil.putBoolean(activity, "maziyindao", false);
            Bundle bundle = new Bundle();
            bundle.putString("Book_uuid", bookListBean.getBook_uuid());
            bundle.putSerializable("bookListBean", bookListBean);
            bundle.putString("Chapter_uuid", getExpandableGroups(flag).get(groupPosition).getChildren().get(childPosition).getChapter_uuid());
            bundle.putString("Volume_uuid", getExpandableGroups(flag).get(groupPosition).getChildren().get(childPosition).getVolume_uuid());
            // Cleared before navigating, so the writing screen does not start from a value saved
            // under this key earlier.
            SpUtil.putString(activity, "fillChapterBeanPut", "");
            bundle.putString("teamId", teamId);
            bundle.putString("type", type);
            IntentUtil.gotoActivity(activity, LeadActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("Book_uuid", bookListBean.getBook_uuid());
            bundle.putSerializable("bookListBean", bookListBean);
            bundle.putString("Chapter_uuid", getExpandableGroups(flag).get(groupPosition).getChildren().get(childPosition).getChapter_uuid());
            bundle.putString("Volume_uuid", getExpandableGroups(flag).get(groupPosition).getChildren().get(childPosition).getVolume_uuid());
            SpUtil.putString(activity, "fillChapterBeanPut", "");
            bundle.putString("teamId", teamId);
            bundle.putString("type", type);
            IntentUtil.gotoActivity(activity, MyWriteActivity.class, bundle);
        }

    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Dispatches on the event flag. 80068 closes the screen; 80062 and 80065 rebuild the list;
     * 80165 rebuilds it, checks rb2 and reloads the activity's other list; 80066 carries a chapter
     * uuid in bookid and patches just that row.
     */
    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // Any exception while handling is caught and dropped. A failure partway, such as a chapter
        // without a uuid during the 80066 search, ends handling without reaching the caller.
        try {
            if (event.getFlag() == 80068) {
                activity.finish();
            } else if (event.getFlag() == 80062) {
                initAdapter();
            } else if (event.getFlag() == 80065) {
                initAdapter();
            } else if (event.getFlag() == 80165) {
                //更新
                initAdapter();
                mBinding.rb2.setChecked(true);
                // A bind_plat of 2 reloads through getCtbVolumeList; null or any other value goes
                // through getBookChapterList.
                if (bookListBean.getBind_plat() != null && bookListBean.getBind_plat() == 2) {
                    activity.getCtbVolumeList();
                } else {
                    activity.getBookChapterList();
                }
            } else if (event.getFlag() == 80066) {
                // RewireClick posts this event with the chapter uuid stored in bookid.
                String Chapter_uuid = event.getBookid();
                int GP = -1, CP = -1;
                // Scans every group in DeleteList. A matching child is replaced in place by the
                // row freshly read from the database, and its group and child indexes are
                // recorded.
                for (int i = 0; i < DeleteList.size(); i++) {
                    if (DeleteList.get(i).getChildren() != null && DeleteList.get(i).getChildren().size() != 0) {
                        for (int j = 0; j < DeleteList.get(i).getChildren().size(); j++) {
                            if (DeleteList.get(i).getChildren().get(j).getChapter_uuid().equals(Chapter_uuid)) {
                                ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);
                                DeleteList.get(i).getChildren().set(j, chaptersBean);
                                GP = i;
                                CP = j;
                                // break leaves only the inner loop and the outer loop keeps
                                // scanning, so GP and CP end up holding the last match found.
                                if (bookListBean == null || !TextUtils.equals(bookListBean.getChapter_uuid(),DeleteList.get(i).getChildren().get(j).getChapter_uuid()))continue;

                                break;
                            }
                        }
                    }
                }
                // Only the one changed child is re-bound; if no chapter matched, both stay -1 and
                // the adapter is left alone.
                if (GP != -1 && CP != -1) {
                    adapter.notifyChildRangeChanged(GP, CP, 1, DeleteList.get(GP).getChildren().get(CP));
                }
            }
        }catch (Exception e){

        }

    }

    /**
     * Non-null only while the refresh icon is spinning; onStoop uses it as the marker of a running
     * spin.
     */
    private Animation operatingAnim = null;

    /**
     * The linear interpolator gives the rotation a constant speed.
     */
    public void onChange() {
        operatingAnim = AnimationUtils.loadAnimation(getView().getActivity(), R.anim.rotateanomation);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        mBinding.imRefresh.startAnimation(operatingAnim);
    }

    /**
     * Safe to call repeatedly: after the first call operatingAnim is null and later calls do
     * nothing.
     */
    public void onStoop() {
        if (operatingAnim != null) {
            mBinding.imRefresh.clearAnimation();
            operatingAnim = null;
        }
    }

    /* 这里初始化卷的栗子 */
    public ArrayList<ExpandableGroupEntity> getExpandableGroups(boolean flag) {
        // Reloads the book, queries its volumes, orders them with the helper that flag selects and
        // keeps those whose is_deleted is not 1. It then queries and orders each kept volume's
        // chapters with the matching helper and the same filter, and refills DeleteList.
        bookListBean = CreateUtlis.selectBook(bookListBean.getBook_uuid());
        ArrayList<ExpandableGroupEntity> entities = new ArrayList<>();
        BookVolumesBeanDao bookVolumesBeanDao = MainApp.getInstance().getDaoSession().getBookVolumesBeanDao();
        List<BookVolumesBean> list = bookVolumesBeanDao.queryBuilder().where(BookVolumesBeanDao.Properties.Book_uuid.eq(bookListBean.getBook_uuid()))
                .list();

        if (list != null && list.size() > 0) {
            if (flag) {
                CreateUtlis.VolumesSortdao(list);
            } else {
                CreateUtlis.VolumesSort(list);
            }
            for (int i = 0; i < list.size(); i++) {
                // A null is_deleted counts as not deleted, so only an explicit 1 hides a row.
                if (list.get(i).getIs_deleted() == null || list.get(i).getIs_deleted() != 1) {
                    ArrayList<ChaptersBean> chaptersBeens = new ArrayList<>();
                    ChaptersBeanDao chaptersBeanDao = MainApp.getInstance().getDaoSession().getChaptersBeanDao();
                    List<ChaptersBean> chaptersBeanList = chaptersBeanDao.queryBuilder().where(ChaptersBeanDao.Properties.Book_uuid.eq(bookListBean.getBook_uuid()),
                            ChaptersBeanDao.Properties.Volume_uuid.eq(list.get(i).getVolume_uuid()))
                            .list();
                    if (chaptersBeanList != null && chaptersBeanList.size() > 0) {
                        if (flag) {
                            CreateUtlis.ChartersSortdao(chaptersBeanList);
                        } else {
                            CreateUtlis.ChartersSort(chaptersBeanList);
                        }
                        for (int j = 0; j < chaptersBeanList.size(); j++) {
                            if (chaptersBeanList.get(j).getIs_deleted() == null || chaptersBeanList.get(j).getIs_deleted() != 1) {
                                chaptersBeens.add(chaptersBeanList.get(j));
                            }
                        }
                    }
                    // The footer number uses the unfiltered index, so it can skip: volumes A, B
                    // (deleted), C get footers 第1组尾部 and 第3组尾部.
                    entities.add(new ExpandableGroupEntity(list.get(i), list.get(i).getTitle(), "第" + (i + 1) + "组尾部", false, chaptersBeens));
                }
            }
        }
        // Cleared and refilled on every call, including calls made only to read a title, so
        // DeleteList tracks the most recent load and not necessarily the one the adapter was built
        // from.
        DeleteList.clear();
        DeleteList.addAll(entities);
        return entities;
    }

    /* 根据卷id来获取一卷的章节*/
    public ArrayList<ExpandableGroupEntity> getExpandableGroups(String Volume_uuid) {
        // Builds the groups for one volume uuid without sorting, without touching DeleteList or
        // bookListBean, and with the same is_deleted filtering. The create paths use it to pass
        // the new volume's group to the insert notifications.
        ArrayList<ExpandableGroupEntity> entities = new ArrayList<>();
        BookVolumesBeanDao bookVolumesBeanDao = MainApp.getInstance().getDaoSession().getBookVolumesBeanDao();
        List<BookVolumesBean> list = bookVolumesBeanDao.queryBuilder().where(BookVolumesBeanDao.Properties.Volume_uuid.eq(Volume_uuid))
                .list();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIs_deleted() == null || list.get(i).getIs_deleted() != 1) {
                    ArrayList<ChaptersBean> chaptersBeens = new ArrayList<>();
                    ChaptersBeanDao chaptersBeanDao = MainApp.getInstance().getDaoSession().getChaptersBeanDao();
                    List<ChaptersBean> chaptersBeanList = chaptersBeanDao.queryBuilder().where(ChaptersBeanDao.Properties.Book_uuid.eq(bookListBean.getBook_uuid()),
                            ChaptersBeanDao.Properties.Volume_uuid.eq(list.get(i).getVolume_uuid()))
                            .list();
                    if (chaptersBeanList != null && chaptersBeanList.size() > 0) {
                        for (int j = 0; j < chaptersBeanList.size(); j++) {
                            if (chaptersBeanList.get(j).getIs_deleted() == null || chaptersBeanList.get(j).getIs_deleted() != 1) {
                                chaptersBeens.add(chaptersBeanList.get(j));
                            }
                        }
                    }
                    // The footer index counts within this query's result, so a single matching
                    // volume gets 第1组尾部.
                    entities.add(new ExpandableGroupEntity(list.get(i), list.get(i).getTitle(), "第" + (i + 1) + "组尾部", false, chaptersBeens));
                }
            }
        }
        return entities;
    }

    /**
     * Set when the popup opens; the toolbar, item and cancel handlers null it after dismissing. A
     * dismiss by an outside touch leaves it set, and the toolbar's isShowing check covers that
     * case.
     */
    private PopupWindow window;

    /**
     * Replaced in init by the saved "sort" value and flipped by the popup's sort item. True means
     * the Sortdao helpers and head insertion, false means the other helpers and tail insertion.
     */
    boolean flag = true;

    /**
     * Builds a bottom popup with a two-column grid of three items and dims the screen while it is
     * open. Clicks are matched by substring of the item name, so the labels added here and the
     * checks in the listener must change together.
     */
    public void initPopuptWindow() {
        View view = View.inflate(getView().getActivity(), R.layout.view_chapter_popup, null);
        List<PopBean> beans = new ArrayList<>();
        beans.add(new PopBean("章管理", R.drawable.chapter_zhang, 0));
        beans.add(new PopBean("卷管理", R.drawable.chapter_juan, 0));
        // The third item's label follows flag: 正序排列 while flag is true, 倒序排列 while it is false.
        if (flag) {
            beans.add(new PopBean("正序排列", R.drawable.chapter_paixu, 0));
        } else {
            beans.add(new PopBean("倒序排列", R.drawable.chapter_paixu, 0));

        }
        PopAdapter popAdapter = new PopAdapter(activity, beans);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(popAdapter);
        popAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bookBean, RecyclerView.ViewHolder holder) {
                PopBean bean = (PopBean) bookBean;
                // All three items are built with type 0 above, so any of them reaches the name
                // checks.
                if (bean.getType() == 0) {
                    if (bean.getName().contains("章管理")) {
                        window.dismiss();
                        window = null;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", bookListBean);
                        IntentUtil.gotoActivity(activity, ChapterSortingActivity.class, bundle);
                    } else if (bean.getName().contains("卷管理")) {
                        window.dismiss();
                        window = null;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", bookListBean);
                        IntentUtil.gotoActivity(activity, VolumeSortingActivity.class, bundle);
                    } else if (bean.getName().contains("正序排列") || bean.getName().contains("倒序排列")) {
                        window.dismiss();
                        window = null;
                        // Flips the order, rebuilds the list with the other sort helpers and saves
                        // the choice under "sort" so init restores it on the next launch.
                        flag = !flag;
                        initAdapter();
                        SpUtil.putBoolean(activity, "sort", flag);
                    }
                }
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                window = null;
            }
        });
        window = new PopupWindow(view);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a background drawable and outside touch enabled, a tap outside the popup dismisses
        // it.
        window.setBackgroundDrawable(new ColorDrawable());
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setFocusable(true);
        window.setAnimationStyle(R.style.AnimBottom);
        // Every dismiss, whichever way it happens, restores full opacity, undoing the dimming
        // applied after showAtLocation.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1f);
            }
        });
        window.showAtLocation(getView().getActivity().getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setWindowAlph(0.88f);
    }

    /**
     * Sets the alpha of the whole activity window, not just the popup: 0.88 while the popup is
     * open, 1 after it closes.
     */
    private void setWindowAlph(float alphaNumb) {
        WindowManager.LayoutParams lp = getView().getActivity().getWindow().getAttributes();
        lp.alpha = alphaNumb;
        getView().getActivity().getWindow().setAttributes(lp);
    }

    /* 给卷中添加章 */
    @Override
    public void AddChilen(int GroupPosition, ExpandableGroupEntity bean) {
        // Adds one chapter to a tapped volume when logged in, throttled by isFastClick3. A volume
        // over the chapter limit instead spills into a new volume through AddVC.
        if (LoginContext.isLogin(activity)) {
            if (FastCilckUtil.isFastClick3()) {
                // The check is strictly greater than 500, so a volume holding exactly 500 chapters
                // still gets one more here, and 501 or more triggers a new volume.
                if (CreateUtlis.getChapters(bean.getBookVolumesBean().getVolume_uuid()) > 500) {
                    ToastUtil.showToast(activity, "单卷最大为500章，已为您自动分卷");
                    if (flag) {
                        // The edge chapter's title seeds the numbering of the new volume's first
                        // chapter: the head child under flag true, the last child otherwise.
                        AddVC(bean.getChildren().get(0).getTitle());
                    } else {
                        AddVC(bean.getChildren().get(bean.getChildren().size() - 1).getTitle());
                    }
                } else {
                    if (flag) {
                        //给卷中插入一个章节
                        ChaptersBean chaptersBean = new ChaptersBean();
                        chaptersBean.setBook_uuid(bean.getBookVolumesBean().getBook_uuid());
                        chaptersBean.setVolume_uuid(bean.getBookVolumesBean().getVolume_uuid());
                        // With no chapters shown, the title comes from the stored count. A count
                        // of 1 on a book for which isBanDingCG is true gives 未命名的章; otherwise a
                        // count of 3 gives 第 + numberToCH(3) + 章.
                        if (bean.getChildren() == null || bean.getChildren().size() == 0) {
                            if (CreateUtlis.getChapters(chaptersBean.getVolume_uuid()) == 1 && ShuQiUtils.isBanDingCG(chaptersBean.getBook_uuid()))
                                chaptersBean.setTitle("未命名的章");
                            else
                                chaptersBean.setTitle("第" + NumberToCH.numberToCH(CreateUtlis.getChapters(chaptersBean.getVolume_uuid())) + "章");
                        } else {
                            // Numbers from the head chapter. A parsed 7 gives 第 + numberToCH(8) +
                            // 章, while a parse of -1 or no numeral for the next value gives
                            // 未命名的章节.
                            int chineseNumber = NumberToCH.cHToNumber(bean.getChildren().get(0).getTitle().replace("第", "").replace("章", ""));
                            if (chineseNumber == -1 || TextUtils.isEmpty(NumberToCH.numberToCH(chineseNumber + 1))) {
                                chaptersBean.setTitle("未命名的章节");
                            } else {
                                chaptersBean.setTitle("第" + NumberToCH.numberToCH(chineseNumber + 1) + "章");
                            }
                        }
                        // The one-argument createCharters returns the stored bean, and that
                        // returned bean is what the adapter inserts and the task describes.
                        chaptersBean = CreateUtlis.createCharters(chaptersBean);
                        // Inserted at the head of the group to match flag true ordering. No
                        // initAdapter follows, so DeleteList is not refreshed for the new chapter.
                        adapter.notifyHeaderInserted(GroupPosition, chaptersBean);
                        //给服务器发送一个任务
                        AddChapterTask(chaptersBean);
                    } else {
                        //给卷中插入一个章节
                        ChaptersBean chaptersBean = new ChaptersBean();
                        chaptersBean.setBook_uuid(bean.getBookVolumesBean().getBook_uuid());
                        chaptersBean.setVolume_uuid(bean.getBookVolumesBean().getVolume_uuid());
                        if (bean.getChildren() == null || bean.getChildren().size() == 0) {
                            if (CreateUtlis.getChapters(chaptersBean.getVolume_uuid()) == 1 && ShuQiUtils.isBanDingCG(chaptersBean.getBook_uuid()))
                                chaptersBean.setTitle("未命名的章");
                            else
                                chaptersBean.setTitle("第" + NumberToCH.numberToCH(CreateUtlis.getChapters(chaptersBean.getVolume_uuid())) + "章");
                        } else {
                            int chineseNumber = NumberToCH.cHToNumber(bean.getChildren().get(bean.getChildren().size() - 1).getTitle().replace("第", "").replace("章", ""));
                            if (chineseNumber == -1 || TextUtils.isEmpty(NumberToCH.numberToCH(chineseNumber + 1))) {
                                chaptersBean.setTitle("未命名的章节");
                            } else {
                                chaptersBean.setTitle("第" + NumberToCH.numberToCH(chineseNumber + 1) + "章");
                            }
                        }
                        chaptersBean = CreateUtlis.createCharters(chaptersBean);
                        // Appended at the end of the group to match the flag false ordering.
                        adapter.notifyChildInserted(GroupPosition, chaptersBean);
                        //给服务器发送一个任务
                        AddChapterTask(chaptersBean);
                    }
                }
            } else {
                ToastUtil.showToast(activity, "新建卷章过于频繁");
            }
        }
    }

    // 这里添加卷章章节之重复同步的问题
    private void AddChapterTask(ChaptersBean chaptersBean) {
        //给服务器发送一个任务
        TaskBean taskBean = new TaskBean();
        taskBean.setType(3);
        taskBean.setChapter_uuid(chaptersBean.getChapter_uuid());
        taskBean.setVolume_uuid(chaptersBean.getVolume_uuid());
        taskBean.setUuid(chaptersBean.getBook_uuid());
        // Stays true unless a pending task from SelectTask has type 3 and the same volume uuid.
        // For example, with two chapters added to one volume before a sync, only the first queues
        // a task.
        boolean isAdd = true;
        //判断该卷是否已有待同步的新建任务
        List<TaskBean> list = CreateUtlis.SelectTask();
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType() == 3 && list.get(i).getVolume_uuid().equals(chaptersBean.getVolume_uuid())) {
                    isAdd = false;
                }
            }
        }
        if (isAdd)
            SyncUtlis.SetSyncData(taskBean);
    }


    /**
     * Removes every pending message and runnable on the handler, including the three-second
     * refresh timeout and any expand reload, so none runs after the screen is gone.
     */
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Marks a chapter for re-upload when logged in. The chapter is read from a fresh full load,
     * its stored row gets is_upload 1 and is saved, and a type 7 task is queued unless one is
     * already pending for the same chapter.
     */
    @Override
    public void RewireClick(int GP, int CP) {
        if (LoginContext.isLogin(activity)) {
            String Chapter_uuid = getExpandableGroups(flag).get(GP).getChildren().get(CP).getChapter_uuid();
            ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);
            chaptersBean.setIs_upload(1);
            CreateUtlis.updataChartersTime(chaptersBean);
            //给服务器发送一个任务
            TaskBean taskBean = new TaskBean();
            taskBean.setType(7);
            taskBean.setUuid(chaptersBean.getBook_uuid());
            taskBean.setChapter_uuid(Chapter_uuid);
            // Stays true unless a pending type 7 task names this chapter uuid, so repeated taps
            // before a sync queue one task.
            boolean AddTask = true;
            List<TaskBean> list = CreateUtlis.SelectTask();
            if (list != null && list.size() != 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType() == 7 && list.get(i).getChapter_uuid().equals(Chapter_uuid))
                        AddTask = false;
                }
            }
            // The 80066 event is posted only when a task was queued. This presenter's own
            // onEventBus receives it and re-binds the row from the database.
            if (AddTask) {
                SyncUtlis.SetSyncData(taskBean);
                EventBusBean<String> eventBusBean = new EventBusBean<>(80066);
                eventBusBean.setBookid(chaptersBean.getChapter_uuid());
                EventBus.getDefault().post(eventBusBean);
            }
        }
    }

    /* 自动添加卷章 */
    private void AddVC(String title) {
        // Called from AddChilen when a volume is full. It follows the same steps as the create
        // button, with one difference: the new volume's first chapter gets a title that continues
        // the numbering of the title passed in.
        if (LoginContext.isLogin(activity)) {
            if (FastCilckUtil.isFastClick()) {
                // This isFastClick check comes after the isFastClick3 check AddChilen already
                // passed.
                if (flag) {
                    //添加卷
                    BookVolumesBean bookVolumesBean = new BookVolumesBean();

                    Date date = new Date();
                    String volume_uuid = IdUtlis.getUUID();
                    int time = Integer.valueOf(date.getTime() / 1000 + "");
                    bookVolumesBean.setBook_uuid(bookListBean.getBook_uuid());
                    bookVolumesBean.setVolume_uuid(volume_uuid);
                    bookVolumesBean.setTitle("第" + NumberToCH.numberToCH(CreateUtlis.getVolumes(bookListBean.getBook_uuid()))
                            + "卷");
                    if (getExpandableGroups(flag) == null || getExpandableGroups(flag).size() == 0) {
                        bookVolumesBean.setTitle("第" + NumberToCH.numberToCH(CreateUtlis.getVolumes(bookListBean.getBook_uuid()))
                                + "卷");
                    } else {
                        int chineseNumber = NumberToCH.cHToNumber(getExpandableGroups(flag).get(0).getBookVolumesBean().getTitle().replace("第", "").replace("卷", ""));
                        if (chineseNumber == -1 || TextUtils.isEmpty(NumberToCH.numberToCH(chineseNumber + 1))) {
                            bookVolumesBean.setTitle("未命名的卷");
                        } else {
                            bookVolumesBean.setTitle("第" + NumberToCH.numberToCH(chineseNumber + 1) + "卷");
                        }
                    }
                    CreateUtlis.createVolumes(bookVolumesBean, time);
                    //添加章节
                    ChaptersBean chaptersBean = new ChaptersBean();
                    chaptersBean.setBook_uuid(bookListBean.getBook_uuid());
                    chaptersBean.setVolume_uuid(volume_uuid);
                    String s;
                    // A parsed 500 gives 第 + numberToCH(501) + 章. An empty title, a parse of -1 or
                    // no numeral for the next value gives 未命名的章节.
                    if (!TextUtils.isEmpty(title)) {
                        int chineseNumber = NumberToCH.cHToNumber(title.replace("第", "").replace("章", ""));
                        if (chineseNumber == -1 || TextUtils.isEmpty(NumberToCH.numberToCH(chineseNumber + 1))) {
                            s = "未命名的章节";
                        } else {
                            s = "第" + NumberToCH.numberToCH(chineseNumber + 1) + "章";
                        }
                    } else {
                        s = "未命名的章节";
                    }
                    CreateUtlis.createCharters(chaptersBean, time, s);
                    // The head insert runs on the old adapter, then initAdapter rebuilds from the
                    // database; the tail branch below does the same with notifyGroupInserted.
                    adapter.notifyGroupInsertedHead(0, getExpandableGroups(volume_uuid));
                    initAdapter();
                    //给服务器发送一个任务
                    TaskBean taskBean = new TaskBean();
                    taskBean.setType(3);
                    taskBean.setChapter_uuid(chaptersBean.getChapter_uuid());
                    taskBean.setVolume_uuid(chaptersBean.getVolume_uuid());
                    taskBean.setUuid(chaptersBean.getBook_uuid());
                    SyncUtlis.SetSyncData(taskBean);

                    mBinding.rvList.smoothScrollToPosition(0);
                } else {
                    //添加卷
                    BookVolumesBean bookVolumesBean = new BookVolumesBean();

                    Date date = new Date();
                    String volume_uuid = IdUtlis.getUUID();
                    int time = Integer.valueOf(date.getTime() / 1000 + "");
                    bookVolumesBean.setBook_uuid(bookListBean.getBook_uuid());
                    bookVolumesBean.setVolume_uuid(volume_uuid);
                    bookVolumesBean.setTitle("第" + NumberToCH.numberToCH(CreateUtlis.getVolumes(bookListBean.getBook_uuid()))
                            + "卷");
                    if (getExpandableGroups(flag) == null || getExpandableGroups(flag).size() == 0) {
                        bookVolumesBean.setTitle("第" + NumberToCH.numberToCH(CreateUtlis.getVolumes(bookListBean.getBook_uuid()))
                                + "卷");
                    } else {
                        int chineseNumber = NumberToCH.cHToNumber(getExpandableGroups(flag).get(getExpandableGroups(flag).size() - 1).getBookVolumesBean().getTitle().replace("第", "").replace("卷", ""));
                        if (chineseNumber == -1 || TextUtils.isEmpty(NumberToCH.numberToCH(chineseNumber + 1))) {
                            bookVolumesBean.setTitle("未命名的卷");
                        } else {
                            bookVolumesBean.setTitle("第" + NumberToCH.numberToCH(chineseNumber + 1) + "卷");
                        }
                    }
                    CreateUtlis.createVolumes(bookVolumesBean, time);
                    //添加章节
                    ChaptersBean chaptersBean = new ChaptersBean();
                    chaptersBean.setBook_uuid(bookListBean.getBook_uuid());
                    chaptersBean.setVolume_uuid(volume_uuid);
                    String s;
                    if (!TextUtils.isEmpty(title)) {
                        int chineseNumber = NumberToCH.cHToNumber(title.replace("第", "").replace("章", ""));
                        if (chineseNumber == -1 || TextUtils.isEmpty(NumberToCH.numberToCH(chineseNumber + 1))) {
                            s = "未命名的章节";
                        } else {
                            s = "第" + NumberToCH.numberToCH(chineseNumber + 1) + "章";
                        }
                    } else {
                        s = "未命名的章节";
                    }
                    CreateUtlis.createCharters(chaptersBean, time, s);
                    adapter.notifyGroupInserted(adapter.getGroupCount(), getExpandableGroups(volume_uuid));
                    initAdapter();
                    //给服务器发送一个任务
                    TaskBean taskBean = new TaskBean();
                    taskBean.setType(3);
                    taskBean.setChapter_uuid(chaptersBean.getChapter_uuid());
                    taskBean.setVolume_uuid(chaptersBean.getVolume_uuid());
                    taskBean.setUuid(chaptersBean.getBook_uuid());
                    SyncUtlis.SetSyncData(taskBean);

                    mBinding.rvList.smoothScrollToPosition(DeleteList.size() - 1);
                }
            } else {
                ToastUtil.showToast(activity, "新建卷章过于频繁");
            }
        }
    }

    /**
     * Holds the groups from the latest getExpandableGroups(flag) call, which a chapter's tap makes
     * after the load the adapter was built from, less a volume deleted since (removed here as from
     * the adapter). The header handlers index into it with adapter positions; a chapter's tap and long press read the chapter from a fresh load, as shown.
     */
    ArrayList<ExpandableGroupEntity> DeleteList = new ArrayList<>();
    // 设置一个异步任务去更新章节
    private Handler handler = new Handler() {
        // Created with the no-argument constructor, so it is bound to the looper of the thread
        // that built the presenter and its messages run on that thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // 展开成功的时候去更新章列表
                    int GP = msg.getData().getInt("groupPosition", -1);
                    // The extra defaults to -1 when missing, and a negative position skips the
                    // reload.
                    if (GP >= 0) {//这里做一下校验
                        // Reads the volume uuid from DeleteList at the tapped position. An empty
                        // result returns early, leaving the group's children unchanged.
                        List<ChaptersBean> list = CreateUtlis.selectChartersList(DeleteList.get(GP).getBookVolumesBean().getVolume_uuid());
                        if (list == null || list.size() == 0)
                            return;
                        if (flag) {
                            CreateUtlis.ChartersSortdao(list);
                        } else {
                            CreateUtlis.ChartersSort(list);
                        }
                        // DeleteList holds the same entity objects that initAdapter passed to the
                        // adapter's constructor. The children list is cleared and refilled in
                        // place with the sorted chapters, and the adapter is then told they were
                        // inserted.
                        DeleteList.get(GP).getChildren().clear();
                        DeleteList.get(GP).getChildren().addAll(list);
                        adapter.notifyChildrenInserted(GP, list);
                    }
                    break;
            }
        }
    };
}
