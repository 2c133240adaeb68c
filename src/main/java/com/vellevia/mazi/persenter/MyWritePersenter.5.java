package com.vellevia.mazi.persenter;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.EditText;
import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.ActivityMyWriteBinding;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.IdUtlis;
import com.vellevia.mazi.Utlis.MaZiStatisticsUtils;
import com.vellevia.mazi.Utlis.ShuQiUtils;
import com.vellevia.mazi.Utlis.SyncUtlis;
import com.vellevia.mazi.activity.MyWriteActivity;
import com.vellevia.mazi.adapter.WriteExpandableAdapter;
import com.vellevia.mazi.greendao.gen.BookVolumesBeanDao;
import com.vellevia.mazi.greendao.gen.ChaptersBeanDao;
import com.vellevia.mazi.model.ExpandableGroupEntity;
import com.vellevia.mazi.model.FillChapterBean;
import com.vellevia.mazi.model.FillChapterBeanPut;
import com.vellevia.mazi.model.NameListBean;
import com.vellevia.mazi.model.TaskBean;
import com.vellevia.mazi.model.WriteSetBean;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.table.BookVolumesBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.mazi.table.ShortcutNameBean;
import com.vellevia.mazi.view.MyWriteView;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.update.DownTtfManager;
import com.vellevia.util.webview.utls.X5WebView;
import com.google.gson.Gson;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;
import com.widget.groupedrecyclerView.BaseViewHolder;
import com.widget.groupedrecyclerView.GroupedRecyclerViewAdapter;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter for the writing screen. It manages quick names, the volume and chapter drawer, pasting
 * text into the current chapter, and the statistics bar. Chapter_uuid is the chapter currently
 * open, and daoru writes into it.
 */
public class MyWritePersenter extends BasePresenter<MyWriteView> implements DownTtfManager.DownTtfListener {
    String Book_uuid;
    String Chapter_uuid;
    private MyWriteActivity activity;
    WriteExpandableAdapter adapter;
    BookListBean bookListBean;
    private Gson gson;
    private ActivityMyWriteBinding mBinding;
    private X5WebView mWebView;
    WriteSetBean writeSetBeanDb;
    ArrayList<ExpandableGroupEntity> DeleteList = new ArrayList<>();
    int upNumber = 0;

    private void CreateQiuickName(EditText etName, Dialog dialog) {
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtil.showToast(activity, "请添加快捷名称");
        } else {
            boolean tag = false;
            List<ShortcutNameBean> list = CreateUtlis.SelectQuickName(Book_uuid);
            if (list != null && list.size() != 0) {
                for (int i = 0; i < list.size(); i++) {
                    NameListBean nameListBean = new NameListBean();
                    nameListBean.setKey(list.get(i).getKey());
                    nameListBean.setValue(list.get(i).getValue());
                    // The duplicate check is an exact, case-sensitive match against existing keys
                    // of this book.
                    if (list.get(i).getKey().equals(etName.getText().toString())) {
                        tag = true;
                    }
                }
                if (tag) {
                    ToastUtil.showToast(activity, "快捷名称已经存在");
                    return;
                }
            }
            ShortcutNameBean bean = new ShortcutNameBean();
            bean.setBook_uuid(Book_uuid);
            bean.setName_uuid(IdUtlis.getUUID());
            bean.setKey(etName.getText().toString());
            if (list != null && list.size() != 0) {
                // Appends the new name after the existing ones by using the current count as its
                // sort index. It takes the version of the first existing entry, or 0 when it is
                // the book's first name.
                bean.setSort(list.size());
                bean.setVersion(list.get(0).getVersion());
            } else {
                bean.setSort(0);
                bean.setVersion(0);
            }
            CreateUtlis.CreateQuickName(bean);
            TaskBean taskBean = new TaskBean();
            taskBean.setType(6);
            taskBean.setUuid(Book_uuid);
            List<TaskBean> listTask = CreateUtlis.SelectTask();
            boolean bNoHas = true;
            // Any queued type 6 task blocks a new one, whatever its uuid, so the check does not
            // look at the book.
            if (listTask != null && listTask.size() != 0) {
                for (int i = 0; i < listTask.size(); i++) {
                    if (listTask.get(i).getType() == 6) {
                        bNoHas = false;
                    }
                }
            }
            // only queue one quick-name sync task at a time
            if (bNoHas) {
                SyncUtlis.SetSyncData(taskBean);
            }
            // Event 80063 is posted only after a name was stored. Empty or duplicate names return
            // earlier with a toast.
            dialog.dismiss();
            EventBusBean eventBusBean = new EventBusBean<>(80063);
            EventBus.getDefault().post(eventBusBean);
        }
    }

    private void initAdapter() {
        mBinding.dr.recyclerList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new WriteExpandableAdapter(activity, getExpandableGroups());
        mBinding.dr.recyclerList.setAdapter(adapter);
        //headerClick事件
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {

            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, final int groupPosition) {

                // Clicking a header toggles that group between expanded and collapsed.
                WriteExpandableAdapter expandableAdapter = (WriteExpandableAdapter) adapter;
                if (expandableAdapter.isExpand(groupPosition)) {
                    expandableAdapter.collapseGroup(groupPosition);
                } else {
                    expandableAdapter.expandGroup(groupPosition);
                }
            }
        });
        //childClick事件
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                mBinding.drawerLayout.closeDrawers();
                // Positions are resolved against a fresh database query, not the adapter's list.
                // This stays correct only while the visible groups match the stored volumes and
                // chapters. The call also replaces DeleteList.
                Chapter_uuid = getExpandableGroups().get(groupPosition).getChildren().get(childPosition).getChapter_uuid();
                getVolumeChapterContentList(activity, Chapter_uuid);
                ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);
                FillChapterBean fillChapterBean = new FillChapterBean();
                fillChapterBean.setChapterTitle(chaptersBean.getTitle());
                BookVolumesBean bookVolumesBean = CreateUtlis.selectVolumes(chaptersBean.getVolume_uuid());
                fillChapterBean.setVolumeTitle(bookVolumesBean.getTitle());
                fillChapterBean.setChapterContent(chaptersBean.getContent());
                // Marks this fill as a chapter switch. Type 1 means the chapter has text, type 0
                // means it is empty.
                fillChapterBean.setIsSwitch(1);
                if (chaptersBean != null && chaptersBean.getContent() != null && !TextUtils.isEmpty(chaptersBean.getContent())) {
                    fillChapterBean.setType(1);
                } else {
                    fillChapterBean.setType(0);
                }

                initTongJi(fillChapterBean, chaptersBean);
                setContentanHandler(fillChapterBean);
                Jujiao(chaptersBean);
                TSnackbar snackbar = TSnackbar.make(mWebView, "章节切换成功", 0, 0);
                snackbar.setPromptThemBackground(Prompt.SUCCESS);
                snackbar.show();
            }
        });
    }

    public void daoru(String context) {
        ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);
        // Keeps the book's last-edited chapter in step with the chapter being imported into,
        // writing only when it changed.
        if (bookListBean != null && !TextUtils.equals(bookListBean.getChapter_uuid(), Chapter_uuid)) {
            bookListBean.setChapter_uuid(Chapter_uuid);
            CreateUtlis.updataBook(bookListBean);
        }
        if (chaptersBean.getContent() != null && !TextUtils.isEmpty(chaptersBean.getContent())) {
            // With existing content, the combined text is cut to the first 20000 characters. For
            // example, 19990 + 30 = 20020 becomes 20000. Only when the chapter was empty is the
            // pasted text stored uncut, so only that path can reach a count above 20000.
            if ((chaptersBean.getContent() + context).length() > 20000) {
                chaptersBean.setContent((chaptersBean.getContent() + context).substring(0, 20000));
            } else {
                chaptersBean.setContent(chaptersBean.getContent() + context);
            }

        } else {
            chaptersBean.setContent(context);
        }
        // The word count is the String length in UTF-16 units, so it also counts punctuation and
        // line breaks.
        chaptersBean.setWord_count(chaptersBean.getContent().length());
        chaptersBean.setIs_upload(1);
        // Records the current chapter in the write settings before saveDB, so the saved state
        // points at the chapter just changed.
        writeSetBeanDb.setChapter_uuid(Chapter_uuid);
        saveDB();
        TaskBean taskBean = new TaskBean();
        taskBean.setType(7);
        taskBean.setUuid(Book_uuid);
        taskBean.setChapter_uuid(Chapter_uuid);
        List<TaskBean> listTask = CreateUtlis.SelectTask();
        boolean bNoHas = true;
        if (listTask != null && listTask.size() != 0) {
            for (int i = 0; i < listTask.size(); i++) {
                // Only a type 7 task for this same chapter blocks queuing. Tasks for other
                // chapters do not.
                if (listTask.get(i).getType() == 7 && listTask.get(i).getChapter_uuid().equals(Chapter_uuid)) {
                    bNoHas = false;
                }
            }
        }
        // The timestamp update, sync task, 80066 event and editor refresh below all require the
        // count to stay within 20000. Above it, the chapter is only saved through saveDB.
        if (chaptersBean.getWord_count() <= 20000) {
            CreateUtlis.updataChartersTime(chaptersBean);
        } else {
            if (!ShuQiUtils.isShuqi() || !ShuQiUtils.isBanDing(chaptersBean.getBook_uuid())) {
                ToastUtil.showShort(activity, "本章字数超过20000字，请新建章节");
            }
        }

        if (bNoHas && chaptersBean.getWord_count() <= 20000) {
            SyncUtlis.SetSyncData(taskBean);
            EventBusBean eventBusBean = new EventBusBean<>(80066);
            eventBusBean.setBookid(chaptersBean.getChapter_uuid());
            EventBus.getDefault().post(eventBusBean);
        }
        if (chaptersBean.getWord_count() <= 20000) {
            FillChapterBean fillChapterBean = new FillChapterBean();
            fillChapterBean.setChapterTitle(chaptersBean.getTitle());
            BookVolumesBean bookVolumesBean = CreateUtlis.selectVolumes(chaptersBean.getVolume_uuid());
            fillChapterBean.setVolumeTitle(bookVolumesBean.getTitle());
            fillChapterBean.setChapterContent(chaptersBean.getContent());
            fillChapterBean.setIsSwitch(1);
            if (chaptersBean != null && chaptersBean.getContent() != null && !TextUtils.isEmpty(chaptersBean.getContent())) {
                fillChapterBean.setType(1);
            } else {
                fillChapterBean.setType(0);
            }
            initTongJi(fillChapterBean, chaptersBean);
            setContentanHandler(fillChapterBean);
        }
    }

    private void initTongJi(FillChapterBean fillChapterBean, ChaptersBean chaptersBean) {
        // Session statistics come from JSON stored under "fillChapterBeanPut". When the key is
        // absent, or parsing yields null, every figure falls back to zero.
        String string = SpUtil.getString(activity, "fillChapterBeanPut", "");
        FillChapterBeanPut fillChapterBeanPut;
        if (!TextUtils.isEmpty(string)) {
            fillChapterBeanPut = gson.fromJson(string, FillChapterBeanPut.class);
            if (fillChapterBeanPut != null) {
                fillChapterBean.setMakeNumber(fillChapterBeanPut.getMakeNumber());
                fillChapterBean.setSpeed(fillChapterBeanPut.getSpeed());
                fillChapterBean.setMoney(fillChapterBeanPut.getMoney());
                fillChapterBean.setTime(fillChapterBeanPut.getTime());
                fillChapterBean.setRealsNumber(fillChapterBeanPut.getRealsNumber());
                // The unit price is fixed here and is not read from the stored statistics.
                fillChapterBean.setUnitPrice("9.5");

                mBinding.tvRoyalties.setText("本章稿费：" + fillChapterBeanPut.getRealMoney());
                mBinding.tvNewNumber.setText("本次码字：" + fillChapterBeanPut.getMakeNumber() + "字");
                mBinding.tvTime.setText("码字时间：" + MaZiStatisticsUtils.getStatisticsTime(fillChapterBeanPut.getTime()));
                if (!TextUtils.isEmpty(fillChapterBeanPut.getRealSpeed())) {
                    mBinding.tvSpeed.setText("码字速度：" + fillChapterBeanPut.getRealSpeed());
                } else {
                    mBinding.tvSpeed.setText("码字速度：0字/分");
                }

            } else {
                fillChapterBean.setMakeNumber("0");
                fillChapterBean.setSpeed("0");
                fillChapterBean.setMoney("0");
                fillChapterBean.setTime("0");
                fillChapterBean.setRealsNumber("0");
                mBinding.tvRoyalties.setText("本章稿费：0.00元");
                mBinding.tvNewNumber.setText("本次码字：0字");
                mBinding.tvTime.setText("码字时间：0分钟");
                mBinding.tvSpeed.setText("码字速度：0字/分");
            }
        } else {
            fillChapterBean.setMakeNumber("0");
            fillChapterBean.setSpeed("0");
            fillChapterBean.setMoney("0");
            fillChapterBean.setTime("0");
            fillChapterBean.setRealsNumber("0");
            mBinding.tvRoyalties.setText("本章稿费：0.00元");
            mBinding.tvNewNumber.setText("本次码字：0字");
            mBinding.tvTime.setText("码字时间：0分钟");
            mBinding.tvSpeed.setText("码字速度：0字/分");
        }

        //总数量
        if (chaptersBean.getWord_count() != null) {
            mBinding.tvNumber.setText(chaptersBean.getWord_count() + "字");
            upNumber = chaptersBean.getWord_count();
            mBinding.tvRoyalties.setText("本章稿费：" + MaZiStatisticsUtils.getStatisticsMoney(chaptersBean.getWord_count() + "", Book_uuid));
        } else {
            upNumber = 0;
            mBinding.tvNumber.setText("0字");
        }
    }

    /**
     * Builds the drawer tree from the database: volumes in CreateUtlis order, each holding its
     * chapters in CreateUtlis order. Rows with is_deleted == 1 are skipped. A null is_deleted
     * counts as not deleted, so a volume with no live chapters still appears, with an empty list.
     */
    public ArrayList<ExpandableGroupEntity> getExpandableGroups() {
        ArrayList<ExpandableGroupEntity> groups = new ArrayList<>();
        //分组
        BookVolumesBeanDao bookVolumesBeanDao = MainApp.getInstance().getDaoSession().getBookVolumesBeanDao();
        List<BookVolumesBean> bookVolumesBean = bookVolumesBeanDao.queryBuilder().where(BookVolumesBeanDao.Properties.Book_uuid.eq(Book_uuid)).list();
        if (bookVolumesBean != null && bookVolumesBean.size() > 0) {
            CreateUtlis.VolumesSort(bookVolumesBean);
            for (int i = 0; i < bookVolumesBean.size(); i++) {
                if (bookVolumesBean.get(i).getIs_deleted() != null && bookVolumesBean.get(i).getIs_deleted() == 1) {
                    // 分卷是否被删除
                } else {
                    ArrayList<ChaptersBean> chapter = new ArrayList<>();
                    ChaptersBeanDao chaptersBeanDao = MainApp.getInstance().getDaoSession().getChaptersBeanDao();
                    List<ChaptersBean> chaptersBeans = chaptersBeanDao.queryBuilder().where(ChaptersBeanDao.Properties.Book_uuid.eq(Book_uuid), ChaptersBeanDao.Properties.Volume_uuid.eq(bookVolumesBean.get(i).getVolume_uuid())).list();
                    if (chaptersBeans != null && chaptersBeans.size() > 0) {
                        CreateUtlis.ChartersSort(chaptersBeans);
                        for (int j = 0; j < chaptersBeans.size(); j++) {
                            if (chaptersBeans.get(j).getIs_deleted() != null && chaptersBeans.get(j).getIs_deleted() == 1) {
                                // 是否被删除
                            } else {
                                chapter.add(chaptersBeans.get(j));
                            }
                        }
                    }
                    // The footer number comes from the position in the sorted list, deleted
                    // volumes included. With the second volume deleted, the third shows "第3组尾部".
                    groups.add(new ExpandableGroupEntity(bookVolumesBean.get(i), bookVolumesBean.get(i).getTitle(), "第" + (i + 1) + "组尾部", false, chapter));
                }
            }
        }

        // DeleteList always holds the groups from the latest call, not a growing history.
        DeleteList.clear();
        DeleteList.addAll(groups);
        return groups;
    }
}
