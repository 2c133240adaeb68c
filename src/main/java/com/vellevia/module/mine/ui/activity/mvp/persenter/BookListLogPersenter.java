/*
 * Lists the logged-in user's non-deleted books from the local database. On a confirmed tap it
 * exports that book's log to external storage, converts it to UTF-8, zips the copy and uploads the
 * zip to Qiniu. init must run first: it loads the login record, builds the upload manager, fills
 * the list and sets the tap handler. The tapped book goes through the bookListBean field into
 * initZip, which after a 2 s delay zips the file, asks the server for an upload token for a key
 * built from user, time and title, then hands off to uploadImageToQiniu. The loading shown on
 * confirm is hidden by the export, conversion and token failure paths and by the upload response.
 */
package com.vellevia.module.mine.ui.activity.mvp.persenter;

import com.vellevia.base.net.HttpRequest;

import android.os.Environment;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.vellevia.application.MainApp;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityBookListLogBinding;
import com.vellevia.mazi.Utlis.StreamTest;
import com.vellevia.mazi.greendao.gen.BookListBeanDao;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.mvp.view.BookListLogView;
import com.vellevia.module.mine.ui.activity.ui.BookListLogActivity;
import com.vellevia.module.mine.ui.adapter.BookListLogAdpter;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.widget.ConfimDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BookListLogPersenter extends BasePresenter<BookListLogView> {


    private ActivityBookListLogBinding mBinding;
    private List<BookListBean> mdatas;
    private BookListLogAdpter adpter;
    private BookListLogActivity activity;
    private LoginResponse loginResponse;
    private LinearLayoutManager layoutManager;
    /**
     * Built once in init and used by every upload, so uploadImageToQiniu needs init to have run
     * first.
     */
    private UploadManager uploadManager;
    /**
     * Written in the token callback just before the upload that uses it.
     */
    private String Token;

    public BookListLogPersenter(BookListLogView view) {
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

    public void init(BookListLogActivity context, ActivityBookListLogBinding binding) {
        this.mBinding = binding;
        activity = context;
        // The stored login record is used without a null check, both for the user id filter below
        // and later for the upload key.
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        uploadManager = new UploadManager(HttpRequest.qiniuBuilder().build());
        BookListBeanDao dao = MainApp.getInstance().getDaoSession().getBookListBeanDao();
        // The query returns every row for this user, deleted ones included; the loop below filters
        // them.
        List<BookListBean> list = dao.queryBuilder().where(BookListBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
        mdatas = new ArrayList<>();
        mdatas.clear();
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                // Only rows whose is_deleted equals 1 are hidden; any other value, 0 included, is
                // shown.
                if (list.get(i).getIs_deleted() != 1) {
                    mdatas.add(list.get(i));
                }
            }
        }
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        // Refresh and load-more are both off, so the list only holds the rows loaded here once.
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(false);
        adpter = new BookListLogAdpter(getView().getActivity(), mdatas);
        // Shows the adapter's empty view when no row passes the filter, for example a user whose
        // books are all deleted.
        adpter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adpter);
        adpter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object obj, RecyclerView.ViewHolder holder) {
                // The tapped book is kept in a field. initZip copies it when it runs, so a pending
                // zip and upload keep their own book even after a second confirmed tap.
                bookListBean = (BookListBean) obj;
                ConfimDialog.getInstance().setContent("确定要上传《" + bookListBean.getTitle() + "》").setTvConfim("确定").setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
                    @Override
                    public void onSure() {
                        getView().hideLoading();
                        getView().showLoading();
                        initZip();
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(activity);
            }
        });
        // Called for its side effect of creating the log directory; the returned path is not kept.
        setAppSaveDirPath();


    }

    BookListBean bookListBean;

    private void initZip() {
        final BookListBean bookListBean = this.bookListBean;

        // Path of the exported text log. Both branches below run the same export into the
        // directory for this book's uuid.
        String path = setAppSaveDirPath() + "/" + bookListBean.getTitle() + ".txt";
        File file = new File(path);
        if (!file.exists()) {
            StreamTest streamTest = new StreamTest();
            try {
                streamTest.DaochuFileLog(setAppSaveDirPath(), bookListBean.getBook_uuid());
            } catch (IOException e) {
                e.printStackTrace();
                getView().hideLoading();
                ToastUtil.showToast(getView().getActivity(), "日志导出失败");
                return;
            }
        } else {
            StreamTest streamTest = new StreamTest();
            try {
                streamTest.DaochuFileLog(setAppSaveDirPath(), bookListBean.getBook_uuid());
            } catch (IOException e) {
                e.printStackTrace();
                getView().hideLoading();
                ToastUtil.showToast(getView().getActivity(), "日志导出失败");
                return;
            }
        }

        StreamTest streamTest = new StreamTest();
        try {
            //转码
            streamTest.saveAsUTF8(
                    setAppSaveDirPath() + "/" + bookListBean.getTitle() + ".txt",
                    setAppSaveDirPath() + "/" + bookListBean.getTitle() + "fuben" + ".txt");

        } catch (IOException e) {
            e.printStackTrace();
            getView().hideLoading();
            ToastUtil.showToast(getView().getActivity(), "日志导出失败");
            return;
        }
        // Zipping and uploading wait 2000 ms on a Handler bound to the calling (UI) thread. Export
        // and conversion errors end the call before this step is posted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {


                // Only the converted copy goes into the archive. Its path must match the one
                // written by saveAsUTF8 above.
                streamTest.zipFiles(//需要压缩的原文件路径
                        new File(setAppSaveDirPath() + "/" + bookListBean.getTitle() + "fuben" + ".txt")
                        , new File(setAppSaveDirPath() + "/" + bookListBean.getTitle() + ".zip"));

                // Example: user id 42, time 5000 ms and title "Rain" give the key
                // "Android42+5000+Rainlog.zip". The time part keeps repeated uploads of one book
                // apart.
                String key = "Android" + loginResponse.getUserid() + "+" + new Date().getTime() + "+" + bookListBean.getTitle() + "log" + ".zip";

                // The token is requested for this key, and the same key is passed to the upload,
                // so the stored object name is the one the token was asked for.
                NetMapUtlis.getMaziToken(key, activity, new NetUtilsCallBack.QiNiuCallBack() {
                    @Override
                    public void Success(String token) {
                        Token = token;
                        uploadImageToQiniu(setAppSaveDirPath() + "/" + bookListBean.getTitle() + ".zip", key, Token);
                    }

                    @Override
                    public void Failure(String message) {
                        getView().hideLoading();
                        ToastUtil.showToast(getView().getActivity(), "日志上传失败");
                    }
                });
            }
        }, 2000);

    }


    //手机内存块
    public String setAppSaveDirPath() {
        // Returns the absolute path of a fixed folder under external storage, creating it and any
        // parents if missing. The mkdirs result is not read; the path is returned either way.
        File file = Environment.getExternalStorageDirectory();
        File dirsFile = new File(file, "/橙瓜/" + "booklog");
        if (!dirsFile.exists()) {
            dirsFile.mkdirs();
        }
        return dirsFile.getAbsolutePath();
    }


    /**
     * Uploads the file under fileName as its Qiniu key. Loading is hidden on every response; a
     * success or failure toast is shown.
     */
    private void uploadImageToQiniu(final String filePath, String fileName, String qiniu_token) {
        // The last argument is null, so the upload runs with no extra UploadOptions.
        uploadManager.put(filePath, fileName, qiniu_token, new UpCompletionHandler() {
            @Override
            public void complete(String s, ResponseInfo responseInfo, JSONObject jsonObject) {
                Log.i("devtag", new Gson().toJson(responseInfo));
                // On success the key and hash are read from the response JSON. A JSONException
                // there skips the success toast, but loading is already hidden.
                if (responseInfo.isOK()) {
                    getView().hideLoading();
                    try {
                        Log.i("devtag", new Gson().toJson(responseInfo));
                        String imageName = jsonObject.getString("key");
                        String hash = jsonObject.getString("hash");
                        ToastUtil.showToast(getView().getActivity(), "日志上传成功");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    getView().hideLoading();
                    ToastUtil.showToast(getView().getActivity(), "日志上传失败");
                }

            }

        }, null);
    }


}
