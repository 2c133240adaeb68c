package com.vellevia.mazi.persenter;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import com.blankj.ALog;
import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.ActivityMyWriteBinding;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.MaZiStatisticsUtils;
import com.vellevia.mazi.Utlis.ShuQiUtils;
import com.vellevia.mazi.Utlis.SyncUtlis;
import com.vellevia.mazi.activity.MyWriteActivity;
import com.vellevia.mazi.model.BgBean;
import com.vellevia.mazi.model.GetEditBean;
import com.vellevia.mazi.model.MaziCountBean;
import com.vellevia.mazi.model.TaskBean;
import com.vellevia.mazi.model.TtfBean;
import com.vellevia.mazi.model.WriteSetBean;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.mazi.view.MyWriteView;
import com.vellevia.util.SocketService;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.update.DownTtfManager;
import com.vellevia.util.webview.utls.X5WebView;
import com.google.gson.Gson;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter for the writing screen: it drives the editor page in the X5WebView through javascript:
 * URLs, receives its callbacks through MessageHandlers, and saves font and background choices in
 * writeSetBeanDb.
 */
public class MyWritePersenter extends BasePresenter<MyWriteView> implements DownTtfManager.DownTtfListener{
    DownTtfManager downTtfManager;
    private MyWriteActivity activity;
    private ActivityMyWriteBinding mBinding;
    private X5WebView mWebView;
    private Gson gson;
    /**
     * writeSetBeanDb must be set before this runs, because the restore step at the end reads it.
     * The click listeners must also be attached before that step, or its performClick calls would
     * do nothing.
     */
    private void setTTf() {
        downTtfManager= new DownTtfManager(activity);
        downTtfManager.setDownTtfListener(this);
        // getAppSaveDirPath returns null for a missing file, so the "download" label stays visible
        // until the font file exists on disk.
        if (TextUtils.isEmpty(getAppSaveDirPath("宋体.ttf"))){
            mBinding.includeEditZiti.tvSongTypeface.setVisibility(View.VISIBLE);
        }else {
            mBinding.includeEditZiti.tvSongTypeface.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(getAppSaveDirPath("黑体.ttf"))){
            mBinding.includeEditZiti.tvHeiTypeface.setVisibility(View.VISIBLE);
        }else {
            mBinding.includeEditZiti.tvHeiTypeface.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(getAppSaveDirPath("楷体.ttf"))){
            mBinding.includeEditZiti.tvKeiTypeface.setVisibility(View.VISIBLE);
        }else {
            mBinding.includeEditZiti.tvKeiTypeface.setVisibility(View.GONE);
        }
        //默认字体
        mBinding.includeEditZiti.llDefaultZiti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 sends no path, so the page uses its own default font. Every font choice
                // is saved at once through saveDB.
                mBinding.includeEditZiti.imDefaultZiti.setVisibility(View.VISIBLE);
                mBinding.includeEditZiti.imKeiTypeface.setVisibility(View.GONE);
                mBinding.includeEditZiti.imHeiTypeface.setVisibility(View.GONE);
                mBinding.includeEditZiti.imSongTypeface.setVisibility(View.GONE);
                TtfBean ttfBean=new TtfBean();
                ttfBean.setType(0);
                ttfBean.setName("默认字体");
                mWebView.loadUrl("javascript:setTtf('"+new Gson().toJson(ttfBean)+"')");
                writeSetBeanDb.setType(0);
                writeSetBeanDb.setName("默认字体");
                saveDB();
            }
        });
        //宋体
        mBinding.includeEditZiti.llSongTypeface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A missing font file opens the download dialog instead of selecting the font. The
                // user has to click again after the download to apply it.
                if (TextUtils.isEmpty(getAppSaveDirPath("宋体.ttf"))){
                    downTtfManager.setData(activity,"http://fonts-cdn.example/song-GBK.ttf","宋体.ttf");
                    downTtfManager.showNoticeDialog();
                }else {
                    mBinding.includeEditZiti.imDefaultZiti.setVisibility(View.GONE);
                    mBinding.includeEditZiti.imKeiTypeface.setVisibility(View.GONE);
                    mBinding.includeEditZiti.imHeiTypeface.setVisibility(View.GONE);
                    mBinding.includeEditZiti.imSongTypeface.setVisibility(View.VISIBLE);
                    TtfBean ttfBean=new TtfBean();
                    // Type 1 means a downloaded font loaded from the absolute file path, for
                    // example the external storage root plus /com.vellevia/font/宋体.ttf.
                    ttfBean.setType(1);
                    ttfBean.setName("宋体");
                    ttfBean.setPath(getAppSaveDirPath("宋体.ttf"));
                    mWebView.loadUrl("javascript:setTtf('"+new Gson().toJson(ttfBean)+"')");
                    writeSetBeanDb.setType(1);
                    writeSetBeanDb.setName("宋体");
                    saveDB();
                }

            }
        });
        //黑体
        mBinding.includeEditZiti.llHeiTypeface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(getAppSaveDirPath("黑体.ttf"))){
                    downTtfManager.setData(activity,"http://fonts-cdn.example/Aura-changheiti.ttf","黑体.ttf");
                    downTtfManager.showNoticeDialog();
                }else {
                    mBinding.includeEditZiti.imDefaultZiti.setVisibility(View.GONE);
                    mBinding.includeEditZiti.imKeiTypeface.setVisibility(View.GONE);
                    mBinding.includeEditZiti.imHeiTypeface.setVisibility(View.VISIBLE);
                    mBinding.includeEditZiti.imSongTypeface.setVisibility(View.GONE);
                    TtfBean ttfBean=new TtfBean();
                    ttfBean.setType(1);
                    ttfBean.setName("黑体");
                    ttfBean.setPath(getAppSaveDirPath("黑体.ttf"));
                    mWebView.loadUrl("javascript:setTtf('"+new Gson().toJson(ttfBean)+"')");
                    writeSetBeanDb.setType(1);
                    writeSetBeanDb.setName("黑体");
                    saveDB();
                }
            }
        });
        //楷体
        mBinding.includeEditZiti.llKeiTypeface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(getAppSaveDirPath("楷体.ttf"))){
                    downTtfManager.setData(activity,"http://fonts-cdn.example/kaiti.ttf","楷体.ttf");
                    downTtfManager.showNoticeDialog();
                }else {
                    mBinding.includeEditZiti.imDefaultZiti.setVisibility(View.GONE);
                    mBinding.includeEditZiti.imKeiTypeface.setVisibility(View.VISIBLE);
                    mBinding.includeEditZiti.imHeiTypeface.setVisibility(View.GONE);
                    mBinding.includeEditZiti.imSongTypeface.setVisibility(View.GONE);
                    TtfBean ttfBean=new TtfBean();
                    ttfBean.setType(1);
                    ttfBean.setName("楷体");
                    ttfBean.setPath(getAppSaveDirPath("楷体.ttf"));
                    mWebView.loadUrl("javascript:setTtf('"+new Gson().toJson(ttfBean)+"')");
                    writeSetBeanDb.setType(1);
                    writeSetBeanDb.setName("楷体");
                    saveDB();
                    Log.i("writer",new Gson().toJson(ttfBean));
                }
            }
        });
        // Restores the saved font by replaying its click. If the saved name's file is gone, it
        // falls back to the default font, so no download dialog opens on startup.
        if (writeSetBeanDb.getType()==0||TextUtils.isEmpty(writeSetBeanDb.getName())){
            mBinding.includeEditZiti.llDefaultZiti.performClick();
        }else {
            if (TextUtils.isEmpty(getAppSaveDirPath(writeSetBeanDb.getName()+".ttf"))){
                mBinding.includeEditZiti.llDefaultZiti.performClick();
            }else {
                if (TextUtils.equals(writeSetBeanDb.getName(),"宋体")){
                    mBinding.includeEditZiti.llSongTypeface.performClick();
                }else if (TextUtils.equals(writeSetBeanDb.getName(),"黑体")){
                    mBinding.includeEditZiti.llHeiTypeface.performClick();
                }else if (TextUtils.equals(writeSetBeanDb.getName(),"楷体")){
                    mBinding.includeEditZiti.llKeiTypeface.performClick();
                }
            }
        }

    }

    /**
     * Builds the path from a bare file name under the external storage font folder. It returns
     * null rather than a path when the file does not exist.
     */
    public String getAppSaveDirPath(String path) {
        File sdDir = Environment.getExternalStorageDirectory();
        File savePath = new File(sdDir, "/com.vellevia/font/"+path);
        if (!savePath.exists()) {
            return null;
        } else {
            return savePath.getAbsolutePath();
        }
    }
    public void setBg(String path,String alpha){
        // An empty path or a missing image file falls back to a plain background. The stored image
        // path and transparency are then cleared, although alpha is still sent to the page.
        if (TextUtils.isEmpty(path)||getAppSaveDirPath2(path)==null){
            BgBean bgBean=new BgBean();
            bgBean.setColor("");
            bgBean.setPath("");
            bgBean.setType(0);
            bgBean.setTransparency(alpha);
            Log.i("writer",new Gson().toJson(bgBean));
            mWebView.loadUrl("javascript:setBg('"+new Gson().toJson(bgBean)+"')");
            writeSetBeanDb.setImagePath("");
            writeSetBeanDb.setTransparency("");
            saveDB();
        }else {
            BgBean bgBean=new BgBean();
            // Type 1 shows the image file, with a white colour sent alongside it.
            bgBean.setColor("(255,255,255)");
            bgBean.setPath(path);
            bgBean.setType(1);
            bgBean.setTransparency(alpha);
            Log.i("writer",new Gson().toJson(bgBean));
            mWebView.loadUrl("javascript:setBg('"+new Gson().toJson(bgBean)+"')");
            writeSetBeanDb.setImagePath(path);
            writeSetBeanDb.setTransparency(alpha);
            saveDB();
        }

    }
    public String getAppSaveDirPath2(String path) {
        File sdDir = Environment.getExternalStorageDirectory();
        File savePath = new File(path);
        if (!savePath.exists()) {
            return null;
        } else {
            return savePath.getAbsolutePath();
        }
    }
    /**
     * Book_uuid and Chapter_uuid must be set before the page calls back, since every save and sync
     * task is keyed by them.
     */
    String Book_uuid;
    String Chapter_uuid;
    /**
     * upNumber is a running sum of changes in the page's pasteLen counter. pasteLen holds the last
     * value reported and pasteLenChage the latest change.
     */
    int upNumber=0;
    int pasteLen=0;
    int pasteLenChage=0;
    /**
     * 封装JavaScript接口
     * JavaScriptInterface类封装的方法为Js的操纵方法，我们可以通过JavaScript各种操作Android方法
     * 这样的目的是便于操作Android中的方法
     * 其实就是给WebView添加一些可以处理JavaScript交易的类或接口
     */
    class MessageHandlers {
         private Context context;
         public MessageHandlers(Context context) {
             this.context = context;
         }
        public MessageHandlers() {
        }

        @JavascriptInterface
        public void replyAlert(String json) {
            Log.i("************", "JS调用了Android的replyAlert方法"+json);
        }
        //错误提示
        @JavascriptInterface
        public void errorAlert(String json) {
            Log.i("************", "JS调用了Android的replyAlert方法"+json);
            // The text from the page is shown as it is in a warning snackbar.
            TSnackbar.make(mWebView,json, 0, 0)
                    .setPromptThemBackground(Prompt.WARNING).show();
        }
        @JavascriptInterface
        public void alertMaximum(String json) {
            TSnackbar.make(mWebView,json, 0, 0)
                    .setPromptThemBackground(Prompt.WARNING).show();
        }

        @JavascriptInterface
        public void getYiJain(String json) {
        }
        @JavascriptInterface
        public void gettitle(String json){
            GetEditBean getEditBean=new GetEditBean();
            getEditBean=gson.fromJson(json,GetEditBean.class);
            ChaptersBean chaptersBean= CreateUtlis.selectChartersBean(Chapter_uuid);
            // Points the book at the chapter being edited, so the book's saved chapter follows the
            // editor. The book is written only when the value actually changes.
            if (bookListBean!=null&&!TextUtils.equals(bookListBean.getChapter_uuid(),Chapter_uuid)){
                bookListBean.setChapter_uuid(Chapter_uuid);
                CreateUtlis.updataBook(bookListBean);
            }
            // A null or empty title from the page is stored as "未命名的章节".
            if(getEditBean!=null&&!TextUtils.isEmpty(getEditBean.getChapterVal())){
                chaptersBean.setTitle(getEditBean.getChapterVal());
            }else {
                chaptersBean.setTitle("未命名的章节");
            }
            writeSetBeanDb.setChapter_uuid(Chapter_uuid);
            saveDB();
            CreateUtlis.updataChartersTime(chaptersBean);
            TaskBean taskBean=new TaskBean();
            taskBean.setType(10);
            taskBean.setUuid(Book_uuid);
            taskBean.setChapter_uuid(Chapter_uuid);
            taskBean.setVolume_uuid(chaptersBean.getVolume_uuid());
            boolean isAdd=true;

            // Only one type-10 task per chapter is queued. If the task list already has one for
            // this chapter, no new task is added.
            List<TaskBean>taskBeanList=CreateUtlis.SelectTask();
            if (taskBeanList!=null&&taskBeanList.size()!=0){
                for (int i=0;i<taskBeanList.size();i++){
                    if (taskBeanList.get(i).getType()==10&&taskBeanList.get(i).getChapter_uuid().equals(Chapter_uuid)){
                        isAdd=false;
                    }
                }
            }
            if (isAdd){
                SyncUtlis.SetSyncData(taskBean);
            }

        }
        //获取写作内容
        @JavascriptInterface
        public void getEditContent(String json) {
            // Saves the editor content into the chapter and queues a type-7 sync task,
            // deduplicated per chapter in the same way as type 10.
            GetEditBean getEditBean=new GetEditBean();
            getEditBean=gson.fromJson(json,GetEditBean.class);
            activity.ChangeNumber(json);
            ChaptersBean chaptersBean= CreateUtlis.selectChartersBean(Chapter_uuid);
            if (bookListBean!=null&&!TextUtils.equals(bookListBean.getChapter_uuid(),Chapter_uuid)){
                bookListBean.setChapter_uuid(Chapter_uuid);
                CreateUtlis.updataBook(bookListBean);
            }
            chaptersBean.setContent(getEditBean.getWord());
            chaptersBean.setWord_count(getEditBean.getWordNum());
            chaptersBean.setIs_upload(1);
            // Content over 20000 words is not written to the database. No sync task is queued and
            // no event is posted for it either, though the chapter object in memory still holds
            // the new text.
            if (getEditBean.getWordNum()<=20000){
                try {
                    CreateUtlis.updataChartersTime(chaptersBean);
                }catch (Exception e){
                    // If the database write throws, the user is asked to export the text, since
                    // this edit is not saved.
                    TSnackbar.make(mWebView,"数据库更新失败，请导出文本，避免稿件丢失",
                            0, 0).setPromptThemBackground(Prompt.WARNING).show();
                    ALog.e("服务器",gson.toJson(e)+json);
                }
            }else {
                // The over-limit message is skipped only when both ShuQiUtils checks pass for this
                // book.
                if (!ShuQiUtils.isShuqi()||!ShuQiUtils.isBanDing( chaptersBean.getBook_uuid())){
                    ToastUtil.showShort(activity,"本章字数超过20000字，请新建章节");
                }

            }
            writeSetBeanDb.setChapter_uuid(Chapter_uuid);
            saveDB();
            TaskBean taskBean=new TaskBean();
            taskBean.setType(7);
            taskBean.setUuid(Book_uuid);
            taskBean.setChapter_uuid(Chapter_uuid);
            boolean isAdd=true;
            List<TaskBean>taskBeanList=CreateUtlis.SelectTask();
            if (taskBeanList!=null&&taskBeanList.size()!=0){
                for (int i=0;i<taskBeanList.size();i++){
                    if (taskBeanList.get(i).getType()==7&&taskBeanList.get(i).getChapter_uuid().equals(Chapter_uuid)){
                        isAdd=false;
                    }
                }
            }
            if (isAdd&&getEditBean.getWordNum()<=20000){
                SyncUtlis.SetSyncData(taskBean);
                // Event 80066 carries the chapter uuid, and is posted only when a new sync task
                // was actually queued.
                EventBusBean eventBusBean=new EventBusBean(80066);
                eventBusBean.setBookid(chaptersBean.getChapter_uuid());
                EventBus.getDefault().post(eventBusBean);
            }
            // The sync service is restarted on every content save if it is not running, so that
            // queued tasks can still be sent.
            if(!MainApp.isServiceRunning(activity,SocketService.class.getName())){
                ALog.e("Sync","重启SocketService");
                Intent intent=new Intent(activity, SocketService.class);
                activity.startService(intent);
            }
        }

        @JavascriptInterface
        public void editChangeState(String json) {
            // Every state change is passed to the activity. Only JSON containing "time" goes on to
            // the paste counting.
            activity.ChangeState(json);
            if (!TextUtils.isEmpty(json)&&json.contains("time")){
                MaziCountBean maziCountBean=new Gson().fromJson(json,MaziCountBean.class);

                // Only values that pass isNumber are parsed, because Integer.valueOf throws on
                // anything else. Worked example: reports of 30, 30, 45 give changes of 30, 0, 15,
                // so upNumber rises by 45. A report of 0 resets pasteLen, so the next non-zero
                // value is counted in full again.
                if (maziCountBean!=null&& MaZiStatisticsUtils.isNumber(maziCountBean.getPasteLen())){
                    if (pasteLen==0){
                        pasteLen=Integer.valueOf(maziCountBean.getPasteLen());
                        pasteLenChage=pasteLen;
                        upNumber=upNumber+pasteLenChage;
                    }else {
                        if (pasteLen==Integer.valueOf(maziCountBean.getPasteLen())){
                            pasteLen=Integer.valueOf(maziCountBean.getPasteLen());
                            pasteLenChage=0;
                            upNumber=upNumber+pasteLenChage;
                        }else {
                            pasteLenChage=Integer.valueOf(maziCountBean.getPasteLen())-pasteLen;
                            upNumber=upNumber+pasteLenChage;
                            pasteLen=Integer.valueOf(maziCountBean.getPasteLen());
                        }
                    }
                }
            }

        }
    }

    BookListBean bookListBean;
    WriteSetBean writeSetBeanDb;

}
