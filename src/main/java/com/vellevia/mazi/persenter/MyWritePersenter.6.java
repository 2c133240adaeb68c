package com.vellevia.mazi.persenter;
import android.content.Context;
import android.text.TextUtils;
import com.vellevia.application.MainApp;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.IdUtlis;
import com.vellevia.mazi.Utlis.NumberToCH;
import com.vellevia.mazi.Utlis.SyncUtlis;
import com.vellevia.mazi.activity.MyWriteActivity;
import com.vellevia.mazi.adapter.WriteExpandableAdapter;
import com.vellevia.mazi.greendao.gen.ChaptersContentBeanDao;
import com.vellevia.mazi.model.ChaptersContentList;
import com.vellevia.mazi.model.ExpandableGroupEntity;
import com.vellevia.mazi.model.FillChapterBean;
import com.vellevia.mazi.model.OperBean;
import com.vellevia.mazi.model.TaskBean;
import com.vellevia.mazi.model.WriteSetBean;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.table.BookVolumesBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.mazi.view.MyWriteView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.update.DownTtfManager;
import com.vellevia.util.webview.utls.X5WebView;
import com.google.gson.Gson;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for MyWriteView. It adds chapters, creating a new volume when one is full, merges
 * chapter text fetched from the server into the local database, and drives the editor WebView.
 */
public class MyWritePersenter extends BasePresenter<MyWriteView> implements DownTtfManager.DownTtfListener {

    BookListBean bookListBean;
    private X5WebView mWebView;
    String Chapter_uuid;
    WriteExpandableAdapter adapter;
    private MyWriteActivity activity;
    private Gson gson;
    WriteSetBean writeSetBeanDb;
    LoginResponse loginResponse;

    public void AddChilen(final int position, ExpandableGroupEntity expandableGroupEntity) {
        BookVolumesBean bookVolumesBean;
        // A count above 500 means this call makes a new volume holding one new chapter and does
        // not add to the full one. The 501st request is the first to take this path.
        if (CreateUtlis.getChapters(expandableGroupEntity.getBookVolumesBean().getVolume_uuid()) > 500) {
            ToastUtil.showToast(activity, "单卷最大为500章，已为您自动分卷");


            bookVolumesBean = new BookVolumesBean();
            Date date = new Date();
            String volumes_uuid = IdUtlis.getUUID();
            // Milliseconds are turned into whole seconds, e.g. 1234567890 ms gives 1234567. The
            // result must fit in an int, or Integer.valueOf throws NumberFormatException.
            int createTime = Integer.valueOf(date.getTime() / 1000 + "");
            bookVolumesBean.setBook_uuid(bookListBean.getBook_uuid());
            bookVolumesBean.setVolume_uuid(volumes_uuid);
            bookVolumesBean.setTitle("第" + NumberToCH.numberToCH(CreateUtlis.getVolumes(bookListBean.getBook_uuid())) + "卷");
            int volumesNumber;
            if (getExpandableGroups() == null || getExpandableGroups().size() == 0) {
                bookVolumesBean.setTitle("第" + NumberToCH.numberToCH(CreateUtlis.getVolumes(bookListBean.getBook_uuid())) + "卷");
            } else {

                // The last group's title has every 第 and 卷 removed and is parsed by cHToNumber.
                // The new title uses that number plus one. A result of -1, or an empty numberToCH
                // of the next number, gives 未命名的卷.
                volumesNumber = NumberToCH.cHToNumber((getExpandableGroups().get(getExpandableGroups().size() - 1).getBookVolumesBean().getTitle().replace("第", "")).replace("卷", ""));
                if (volumesNumber != -1 && !TextUtils.isEmpty(NumberToCH.numberToCH(volumesNumber + 1))) {
                    bookVolumesBean.setTitle("第" + NumberToCH.numberToCH(volumesNumber + 1) + "卷");
                } else {
                    bookVolumesBean.setTitle("未命名的卷");
                }
            }
            // The volume row must exist before the chapter below is created with its volume_uuid.
            CreateUtlis.createVolumes(bookVolumesBean, createTime);

            String title;
            ChaptersBean chaptersBean = new ChaptersBean();
            chaptersBean.setBook_uuid(bookListBean.getBook_uuid());
            chaptersBean.setVolume_uuid(volumes_uuid);
            // Numbering carries on from the last child of the full volume. The children list must
            // not be empty here, because get(size - 1) is read without a size check.
            if (!TextUtils.isEmpty(expandableGroupEntity.getChildren().get(expandableGroupEntity.getChildren().size() - 1).getTitle())) {
                int number = NumberToCH.cHToNumber(((expandableGroupEntity.getChildren().get(expandableGroupEntity.getChildren().size() - 1).getTitle()).replace("第", "")).replace("章", ""));

                if (number != -1 && !TextUtils.isEmpty(NumberToCH.numberToCH(number + 1))) {

                    title = "第" + NumberToCH.numberToCH(number + 1) + "章";
                } else {
                    title = "未命名的章节";
                }
            } else {
                title = "未命名的章节";
            }
            // The createTime overload gives the chapter the same seconds value as its new volume.
            chaptersBean = CreateUtlis.createCharters(chaptersBean, createTime, title);
            // This is kept so both branches end up reloading the new chapter by uuid at the shared
            // tail below.
            Chapter_uuid = chaptersBean.getChapter_uuid();
            TaskBean taskBean = new TaskBean();
            taskBean.setType(3);
            taskBean.setChapter_uuid(chaptersBean.getChapter_uuid());
            taskBean.setVolume_uuid(chaptersBean.getVolume_uuid());
            taskBean.setUuid(chaptersBean.getBook_uuid());
            // This branch always queues a type 3 task and does not notify the adapter; initAdapter
            // below rebuilds the list.
            SyncUtlis.SetSyncData(taskBean);
        } else {
            ChaptersBean chaptersBean = new ChaptersBean();
            chaptersBean.setBook_uuid(expandableGroupEntity.getBookVolumesBean().getBook_uuid());
            chaptersBean.setVolume_uuid(expandableGroupEntity.getBookVolumesBean().getVolume_uuid());

            // An empty volume takes its number from the stored chapter count of that volume.
            if (expandableGroupEntity.getChildren() == null || expandableGroupEntity.getChildren().size() == 0) {
                chaptersBean.setTitle("第" + NumberToCH.numberToCH(CreateUtlis.getChapters(chaptersBean.getVolume_uuid())) + "章");
            } else {
                int number = NumberToCH.cHToNumber(((expandableGroupEntity.getChildren().get(expandableGroupEntity.getChildren().size() - 1).getTitle()).replace("第", "")).replace("章", ""));
                if (number != -1 && !TextUtils.isEmpty(NumberToCH.numberToCH(number + 1))) {
                    chaptersBean.setTitle("第" + NumberToCH.numberToCH(number + 1) + "章");
                } else {
                    chaptersBean.setTitle("未命名的章节");
                }
            }
            chaptersBean = CreateUtlis.createCharters(chaptersBean);
            Chapter_uuid = chaptersBean.getChapter_uuid();
            // Only this branch inserts the chapter into the group at position directly.
            adapter.notifyChildInserted(position, chaptersBean);
            TaskBean taskBean = new TaskBean();
            taskBean.setType(3);
            taskBean.setChapter_uuid(chaptersBean.getChapter_uuid());
            taskBean.setVolume_uuid(chaptersBean.getVolume_uuid());
            taskBean.setUuid(chaptersBean.getBook_uuid());
            // A type 3 task is queued only if none is pending for the same volume, so this path
            // adds at most one per volume. Every pending type 3 task must have a non-null
            // volume_uuid, or equals is called on null.
            List<TaskBean> taskBeen = CreateUtlis.SelectTask();
            boolean isSync = true;
            if (taskBeen != null && taskBeen.size() != 0) {
                for (int i = 0; i < taskBeen.size(); i++) {
                    if (taskBeen.get(i).getType() == 3 && taskBeen.get(i).getVolume_uuid().equals(chaptersBean.getVolume_uuid())) {
                        isSync = false;
                    }
                }
            }
            if (isSync)
                SyncUtlis.SetSyncData(taskBean);
        }
        // The chapter and its volume are read back from the database, so both must exist for the
        // title lookups below.
        ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);
        FillChapterBean fillChapterBean = new FillChapterBean();
        fillChapterBean.setChapterTitle(chaptersBean.getTitle());
        BookVolumesBean bookVolumesBeans = CreateUtlis.selectVolumes(chaptersBean.getVolume_uuid());
        fillChapterBean.setVolumeTitle(bookVolumesBeans.getTitle());
        fillChapterBean.setChapterContent(chaptersBean.getContent());
        fillChapterBean.setIsSwitch(1);
        // Type 1 marks a chapter with text and type 0 an empty one.
        if (chaptersBean != null && chaptersBean.getContent() != null && !TextUtils.isEmpty(chaptersBean.getContent())) {
            fillChapterBean.setType(1);
        } else {
            fillChapterBean.setType(0);
        }
        initTongJi(fillChapterBean, chaptersBean);
        setContentanHandler(fillChapterBean);
        TSnackbar.make(mWebView, "章节切换成功", 0, 0).setPromptThemBackground(Prompt.SUCCESS).show();
        initAdapter();
        Jujiao(chaptersBean);
        EventBusBean eventBusBean = new EventBusBean<>(80062);
        EventBus.getDefault().post(eventBusBean);
    }

    private void Jujiao(ChaptersBean chaptersBean) {
        // A vip value other than "0", including null, forces alpha to "0". saveDB below stores
        // that change.
        if (loginResponse != null && !TextUtils.equals(loginResponse.getVip(), "0")) {//是否是vip
            writeSetBeanDb.setAlpha("0");
        }
        OperBean operBean = new OperBean();

        // Only the exact string "1" turns alpha on; null, empty or any other value gives 0.
        if (!TextUtils.isEmpty(writeSetBeanDb.getAlpha()) && TextUtils.equals(writeSetBeanDb.getAlpha(), "1")) {
            operBean.setAlpha(1);
        } else {
            operBean.setAlpha(0);
        }
        // A missing chapter and a chapter with empty content are both sent as IsEmport 1.
        if (chaptersBean == null || TextUtils.isEmpty(chaptersBean.getContent())) {
            operBean.setIsEmport(1);
        } else {
            operBean.setIsEmport(0);
        }
        saveDB();
        operBean.setIndex(0);
        operBean.setClassName("focus-current");
        operBean.setOper("add");
        // The JSON is placed inside single quotes in a javascript: URL, so it must not contain a
        // raw single quote.
        mWebView.loadUrl("javascript:classOperation('" + gson.toJson(operBean) + "')");
    }

    /**
     * 获取网络小说的内容
     */
    public void getVolumeChapterContentList(final Context context, final String chapter_uuid) {
        Map<String, String> map = new HashMap<>();
        map.put("chapter_uuids", chapter_uuid);
        // The request runs on the io scheduler and the callbacks run on the Android main thread,
        // so onNext may touch the WebView.
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class).getVolumeChapterContentList(map).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new AbsAPICallback<ApiResponse<ChaptersContentList>>() {
            @Override
            protected void onError(ApiException ex) {

            }

            @Override
            protected void onResultError(ApiException ex) {

            }

            @Override
            public void onNext(final ApiResponse<ChaptersContentList> response) {
                if (response.getResult() != null && response.getResult().getChapters() != null && response.getResult().getChapters().size() == 0) {
                }
                if (response.getResult() != null && response.getResult().getChapters() != null && response.getResult().getChapters().size() != 0) {
                    //线程  云端同步过来的存储到本地
                    final ChaptersContentBeanDao chaptersContentBeanDao = MainApp.getInstance().getDaoSession().getChaptersContentBeanDao();
                    // The async session queues this transaction on a background thread. The code
                    // after it runs without waiting for the content rows to be written.
                    chaptersContentBeanDao.getSession().startAsyncSession().runInTx(new Runnable() {

                        @Override
                        public void run() {
                            for (int i = 0; i < ((ChaptersContentList) response.getResult()).getChapters().size(); i++) {
                                CreateUtlis.createCharterContent(chaptersContentBeanDao, ((ChaptersContentList) response.getResult()).getChapters().get(i));
                            }
                        }
                    });
                    chaptersContentBeanDao.detachAll();
                    List<ChaptersBean> chaptersBeans = response.getResult().getChapters();
                    for (int i = 0; i < chaptersBeans.size(); i++) {
                        // A null Is_deleted counts as live; only a value of 1 skips the chapter.
                        if (chaptersBeans.get(i).getIs_deleted() == null || chaptersBeans.get(i).getIs_deleted() != 1) {
                            ChaptersBean chaptersBeanDb = CreateUtlis.selectChartersBean(chaptersBeans.get(i).getChapter_uuid());
                            // Only chapters already stored locally are merged. Chapters that exist
                            // only on the server are not added to the chapter table here.
                            if (chaptersBeanDb != null) {//云端和本地都不为空
                                // If either side's update_number is null or 0, server text is
                                // taken only when the server's number is non-zero. When both are
                                // 0, or only the server's is 0, the local copy stays.
                                if (chaptersBeanDb.getUpdate_number() == null || chaptersBeanDb.getUpdate_number() == 0 || chaptersBeans.get(i).getUpdate_number() == null || chaptersBeans.get(i).getUpdate_number() == 0) {
                                    if (chaptersBeans.get(i).getUpdate_number() != null && chaptersBeans.get(i).getUpdate_number() != 0) {
                                        chaptersBeanDb.setContent(chaptersBeans.get(i).getContent());
                                        chaptersBeanDb.setWord_count(chaptersBeans.get(i).getWord_count());
                                        chaptersBeanDb.setUpdate_number(chaptersBeans.get(i).getUpdate_number());
                                        CreateUtlis.updataCharters(chaptersBeanDb);
                                        // This reloads the chapter passed in as chapter_uuid,
                                        // which need not be the one just updated.
                                        initContent(chapter_uuid);
                                    }
                                } else {
                                    // When both numbers are set, only a strictly newer server
                                    // version is applied. Equal or older server versions change
                                    // nothing.
                                    if (chaptersBeanDb.getUpdate_number() < chaptersBeans.get(i).getUpdate_number()) {
                                        // A local Is_upload of 1 means the local text has unsent
                                        // edits. Otherwise the server text simply replaces it.
                                        if (chaptersBeanDb.getIs_upload() == null || chaptersBeanDb.getIs_upload() != 1) {
                                            chaptersBeanDb.setContent(chaptersBeans.get(i).getContent());
                                            chaptersBeanDb.setWord_count(chaptersBeans.get(i).getWord_count());
                                            chaptersBeanDb.setUpdate_number(chaptersBeans.get(i).getUpdate_number());
                                            CreateUtlis.updataCharters(chaptersBeanDb);
                                            initContent(chapter_uuid);
                                        } else {
                                            // On a conflict, the local text is first copied into a
                                            // new chapter with a fresh uuid, sort + 1 and
                                            // update_number 0. Only then is the original
                                            // overwritten with the server version. Reversing this
                                            // order would make the copy hold the server text.
                                            ChaptersBean chaptersBean = new ChaptersBean();
                                            String uuid = IdUtlis.getUUID();
                                            chaptersBean.setVersion(0);
                                            chaptersBean.setChapter_uuid(uuid);
                                            chaptersBean.setContent(chaptersBeanDb.getContent());
                                            chaptersBean.setWord_count(chaptersBeanDb.getWord_count());
                                            chaptersBean.setSort(chaptersBeanDb.getSort());
                                            chaptersBean.setChapter_unit_price(chaptersBeanDb.getChapter_unit_price());
                                            chaptersBean.setType(3);
                                            chaptersBean.setVolume_uuid(chaptersBeanDb.getVolume_uuid());
                                            chaptersBean.setBook_uuid(chaptersBeanDb.getBook_uuid());
                                            chaptersBean.setIs_deleted(0);
                                            chaptersBean.setSort(chaptersBeanDb.getSort() + 1);
                                            chaptersBean.setTitle(chaptersBeanDb.getTitle());
                                            chaptersBean.setUpdate_number(0);
                                            chaptersBean.setIs_upload(0);
                                            chaptersBean.setUserid(chaptersBeanDb.getUserid());
                                            CreateUtlis.createChartersConflict(chaptersBean);
                                            TaskBean taskBean = new TaskBean();
                                            taskBean.setType(3);
                                            taskBean.setChapter_uuid(uuid);
                                            taskBean.setVolume_uuid(chaptersBean.getVolume_uuid());
                                            taskBean.setUuid(chaptersBean.getBook_uuid());
                                            SyncUtlis.SetSyncData(taskBean);

                                            EventBusBean eventBusBean = new EventBusBean<>(80065);
                                            // The new chapter's uuid travels in the bookid field
                                            // of this event.
                                            eventBusBean.setBookid(uuid);
                                            EventBus.getDefault().post(eventBusBean);
                                            // The conflict copy queues both a type 3 and a type 7
                                            // task for the new uuid.
                                            TaskBean taskBean1 = new TaskBean();
                                            taskBean1.setType(7);
                                            taskBean1.setChapter_uuid(uuid);
                                            taskBean1.setVolume_uuid(chaptersBean.getVolume_uuid());
                                            taskBean1.setUuid(chaptersBean.getBook_uuid());
                                            SyncUtlis.SetSyncData(taskBean1);
                                            chaptersBeanDb.setUpdate_number(chaptersBeans.get(i).getUpdate_number());
                                            chaptersBeanDb.setContent(chaptersBeans.get(i).getContent());
                                            chaptersBeanDb.setWord_count(chaptersBeans.get(i).getWord_count());
                                            // Clearing Is_upload marks the original as matching
                                            // the server after the overwrite.
                                            chaptersBeanDb.setIs_upload(0);
                                            CreateUtlis.updataChartersTime(chaptersBeanDb);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * This repeats the reload at the end of AddChilen without the snackbar, adapter rebuild or
     * event. The chapter and its volume must both be stored.
     */
    private void initContent(String uuid) {
        ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(uuid);
        FillChapterBean fillChapterBean = new FillChapterBean();
        fillChapterBean.setChapterTitle(chaptersBean.getTitle());
        BookVolumesBean bookVolumesBeans = CreateUtlis.selectVolumes(chaptersBean.getVolume_uuid());
        fillChapterBean.setVolumeTitle(bookVolumesBeans.getTitle());
        fillChapterBean.setChapterContent(chaptersBean.getContent());
        fillChapterBean.setIsSwitch(1);
        if (chaptersBean != null && chaptersBean.getContent() != null && !TextUtils.isEmpty(chaptersBean.getContent())) {
            fillChapterBean.setType(1);
        } else {
            fillChapterBean.setType(0);
        }
        initTongJi(fillChapterBean, chaptersBean);
        setContentanHandler(fillChapterBean);
        Jujiao(chaptersBean);
    }


}
