/*
 * Keeps a per-user queue of TaskBean sync events in one SyncBean row keyed by the logged-in user
 * id, with the whole queue stored as a JSON array string. SetSyncData appends to the tail.
 * SortingTask rotates the head to the tail while counting retries, and drops it after five.
 * RemoveTask drops the head. Each method loads the row, decodes the full list with Gson, changes
 * it, and writes the re-encoded list back.
 */
package com.vellevia.mazi.Utlis;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.ALog;
import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.util.ToastUtil;
import com.vellevia.mazi.greendao.gen.SyncBeanDao;
import com.vellevia.mazi.model.TaskBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.mazi.table.SyncBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 同步队列逻辑
 */
public class SyncUtlis {

    /**
     * 章节事件同步
     *
     * @param taskBean 接下TaskBean 判断同步类型
     */
    public static void SetSyncData(TaskBean taskBean) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // Stamped with the current time in milliseconds, as a string, before it is queued.
        taskBean.setTime(System.currentTimeMillis() + "");
        SyncBeanDao syncBeanDao = MainApp.getInstance().getDaoSession().getSyncBeanDao();
        // The row key is the user id from the saved login; a null result means this user has no
        // queue yet.
        SyncBean syncBean = syncBeanDao.load(loginResponse.getUserid());

        //特殊操作章节直接在设置时记录 章节id
        if (taskBean != null && taskBean.getType() == 7) {
            // Logged only when uuid still equals chapter_uuid, which is checked before the rewrite
            // below replaces uuid with the chapter's book uuid.
            if (taskBean.getUuid().equals(taskBean.getChapter_uuid())) {
                ALog.e("Sync", new Gson().toJson(taskBean));
            }

            // Type 7 tasks take their book uuid and volume uuid from the chapter row. This has to
            // happen before the append below, so the stored JSON carries both ids.
            ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(taskBean.getChapter_uuid());
            //上传 bookId
            taskBean.setUuid(chaptersBean.getBook_uuid());
            //新增卷id
            taskBean.setVolume_uuid(chaptersBean.getVolume_uuid());
        }
        //特殊操作章节直接在设置时记录 章节id
        if (taskBean != null && taskBean.getType() == 10) {
            if (taskBean.getUuid().equals(taskBean.getChapter_uuid())) {
                ALog.e("Sync", new Gson().toJson(taskBean));
            }

            // Same rewrite for type 10 tasks: uuid becomes the chapter's book uuid and volume_uuid
            // is filled from the chapter row.
            ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(taskBean.getChapter_uuid());
            //上传 bookId
            taskBean.setUuid(chaptersBean.getBook_uuid());
            //新增卷id
            taskBean.setVolume_uuid(chaptersBean.getVolume_uuid());
        }
        // First task for this user: create the row holding a one-element list and insert it; later
        // tasks update the existing row.
        if (syncBean == null) {
            syncBean = new SyncBean();
            syncBean.setUserid(loginResponse.getUserid());
            List<TaskBean> list = new ArrayList<>();
            list.add(taskBean);
            syncBean.setEvevList(new Gson().toJson(list));
            syncBeanDao.insert(syncBean);
        } else {
            List<TaskBean> list = new ArrayList<>();
            if (!TextUtils.isEmpty(syncBean.getEvevList())) {
                Type type = new TypeToken<List<TaskBean>>() {
                }.getType();
                // An empty stored string keeps the new empty list instead of decoding.
                list = new Gson().fromJson(syncBean.getEvevList(), type);
            }
            // Added at the tail, so tasks keep first-in, first-out order.
            list.add(taskBean);
            syncBean.setEvevList(new Gson().toJson(list));
            syncBeanDao.update(syncBean);
        }
    }

    /**
     * 同步任务轮询 先进先出，重试超过5次的任务移除
     */
    public static void SortingTask() {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        SyncBeanDao syncBeanDao = MainApp.getInstance().getDaoSession().getSyncBeanDao();
        SyncBean syncBean = syncBeanDao.load(loginResponse.getUserid());
        // A user with no SyncBean row has nothing to poll. SetSyncData creates the row.
        if (syncBean != null && !TextUtils.isEmpty(syncBean.getEvevList())) {
            List<TaskBean> list = new ArrayList<>();
            if (!TextUtils.isEmpty(syncBean.getEvevList())) {
                Type type = new TypeToken<List<TaskBean>>() {
                }.getType();
                list = new Gson().fromJson(syncBean.getEvevList(), type);
            }
            if (list.size() != 0) {
                // Worked example: [A(tryNum 4), B] becomes [B, A(tryNum 5)]. The next call rotates
                // B, and the call after that finds A at 5 and drops it. A task therefore rotates
                // five times, at tryNum 0 to 4, and is dropped on its sixth turn at the head.
                if (list.get(0).getTryNum() < 5) {
                    list.get(0).setTryNum(list.get(0).getTryNum() + 1);
                    // The same object is appended first and index 0 removed after, so it ends up
                    // only at the tail.
                    list.add(list.get(0));
                    list.remove(0);
                } else {
                    ALog.e("Sync", new Gson().toJson(list.get(0)));
                    // Only dropped type 7 tasks mark their chapter as failed in the local table;
                    // other types leave only the log line.
                    if (list.get(0).getType() == 7) {
                        CreateUtlis.updataChartersFail(list.get(0).getChapter_uuid());
                    }
                    list.remove(0);
                }

            }

            // Also written when the list ends up empty, which stores "[]" rather than "".
            syncBean.setEvevList(new Gson().toJson(list));
            syncBeanDao.update(syncBean);
        }
    }

    /**
     * 同步任务轮询 先进先出，重试超过5次的任务移除
     */
    public static void SortingTask(Context context) {
        // Same rotation and drop rules as the no-argument SortingTask; the only difference is the
        // toast below when a type 7 task is dropped.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        SyncBeanDao syncBeanDao = MainApp.getInstance().getDaoSession().getSyncBeanDao();
        SyncBean syncBean = syncBeanDao.load(loginResponse.getUserid());
        if (syncBean != null && !TextUtils.isEmpty(syncBean.getEvevList())) {
            List<TaskBean> list = new ArrayList<>();
            if (!TextUtils.isEmpty(syncBean.getEvevList())) {
                Type type = new TypeToken<List<TaskBean>>() {
                }.getType();
                list = new Gson().fromJson(syncBean.getEvevList(), type);
            }
            if (list.size() != 0) {
                if (list.get(0).getTryNum() < 5) {
                    list.get(0).setTryNum(list.get(0).getTryNum() + 1);
                    list.add(list.get(0));
                    list.remove(0);
                } else {
                    ALog.e("Sync", new Gson().toJson(list.get(0)));
                    if (list.get(0).getType() == 7) {
                        CreateUtlis.updataChartersFail(list.get(0).getChapter_uuid());
                        // Shown after the chapter has been marked failed.
                        ToastUtil.showMessage("当前网络很差，请保存当前内容或导出当前编辑内容");
                    }
                    list.remove(0);
                }

            }

            syncBean.setEvevList(new Gson().toJson(list));
            syncBeanDao.update(syncBean);
        }
    }

    /**
     * 同步完成后移除此任务
     */
    public static void RemoveTask() {
        // Drops the head task and stores "" once the queue becomes empty, instead of "[]".
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        SyncBeanDao syncBeanDao = MainApp.getInstance().getDaoSession().getSyncBeanDao();
        SyncBean syncBean = syncBeanDao.load(loginResponse.getUserid());
        if (!TextUtils.isEmpty(syncBean.getEvevList())) {
            List<TaskBean> list = new ArrayList<>();
            if (!TextUtils.isEmpty(syncBean.getEvevList())) {
                Type type = new TypeToken<List<TaskBean>>() {
                }.getType();
                list = new Gson().fromJson(syncBean.getEvevList(), type);
            }
            if (list.size() != 0) {
                // Only the head is removed; tasks behind it keep their order and retry counts.
                list.remove(0);
            }
            if (list.size() == 0) {
                syncBean.setEvevList("");
            } else {
                syncBean.setEvevList(new Gson().toJson(list));
            }
            syncBeanDao.update(syncBean);
        }
    }
}
