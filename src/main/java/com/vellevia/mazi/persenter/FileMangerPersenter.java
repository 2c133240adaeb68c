/*
 * Drives a file-picker screen over external storage. init wires a list of folders and filtered
 * files into the activity's binding and stores a type code. That code decides which files
 * getFileList shows and what tapping a file does. The directory being shown lives in the tvPath
 * text view: getFileList rewrites it, and every click handler reads it back to build file paths. A
 * tapped file is returned to the caller, passed to another screen, read as text, or converted,
 * zipped, uploaded through Qiniu and registered for import, after which getData polls the import
 * task until it ends. The export button writes a book or a chapter as a .txt file into the current
 * directory.
 */
package com.vellevia.mazi.persenter;

import com.vellevia.base.net.HttpRequest;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityFileMangerBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.MaziNetLisenter;
import com.vellevia.mazi.MaziNetUtlis;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.StreamTest;
import com.vellevia.mazi.activity.FileMangerActivity;
import com.vellevia.mazi.activity.TGoActvity;
import com.vellevia.mazi.adapter.FileMangerAdapter;
import com.vellevia.mazi.model.AddBooKDaoRuBean;
import com.vellevia.mazi.model.BooKImportBean;
import com.vellevia.mazi.model.FileBean;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.mazi.view.FileMangerView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.IntentUtil;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * init must run before any listing, dialog, export or upload method, because they all use
 * activity, mBinding, adapter, type and uploadManager, which only init assigns.
 */
public class FileMangerPersenter extends BasePresenter<FileMangerView> {
    private FileMangerActivity activity;
    private ActivityFileMangerBinding mBinding;
    private FileMangerAdapter adapter;
    private UploadManager uploadManager;
    private String Token;
    /**
     * Read from SPUtil when the presenter is built; its user id becomes the first part of the
     * upload key in the type "4" import flow.
     */
    LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
    /**
     * Compared with equals against string codes in getFileList and in the click handlers. A code
     * matching none of them lists folders and .txt files, and tapping a file then does nothing.
     */
    String type;
    /**成员属性*/
    List<FileBean> mdatas;
    /**
     * Loaded in init only when Chapter_uuid is non-empty. The export branch for types other than
     * "3" reads its title and content.
     */
    ChaptersBean chaptersBean;

    /**
     * Counts re-polls made by getData; once it reaches 200, the next response takes the failure
     * branch. It is never reset.
     */
    int i = 0;
    public FileMangerPersenter(FileMangerView view) {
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

    /**
     * @brief: 初始化
     * @param: [fileMangerActivity, mBinding, type, Chapter_uuid, book_uuid, path]
     * @return: void
     */
    public void init(final FileMangerActivity fileMangerActivity, final ActivityFileMangerBinding mBinding, final String type, String Chapter_uuid, final String book_uuid, String path) {
        this.activity = fileMangerActivity;
        this.mBinding = mBinding;
        this.type = type;
        // An empty chapter id skips the lookup and leaves chaptersBean null.
        if (!TextUtils.isEmpty(Chapter_uuid)) {
            chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);
        }
        // 实例化uploadManager方法
        uploadManager=new UploadManager(HttpRequest.qiniuBuilder().build());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Each listing shows the whole directory at once, so load-more paging and pull-to-refresh
        // are switched off.
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setPullRefreshEnabled(false);
        mBinding.recyclerList.setLayoutManager(linearLayoutManager);
        // mdatas is still null at this point; entries reach the adapter later through setDatas in
        // getFileList.
        adapter = new FileMangerAdapter(activity,mdatas);
        View view= View.inflate(getView().getActivity(), R.layout.divide_10px,null);
        mBinding.recyclerList.addHeaderView(view);
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);
        // getAppSaveDirPath creates the directory if it is missing, so the first listing has a
        // folder to read.
        final File file = new File(getAppSaveDirPath(path));
        mBinding.tvPath.setText(this.getAppSaveDirPath(path));
        // Makes sure the default backup folder exists whatever path was passed.
        setAppSaveDirPath(path);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                // Type 0 marks a directory and 1 a file, as set in getFileList; tapping a
                // directory lists it instead of acting on it.
                final FileBean fileBean = (FileBean) bean;
                if (fileBean.getType() == 0) {
                    getFileList(new File(fileBean.getPath()));
                    mBinding.tvPath.setText(fileBean.getPath());
                } else {



                    // Type "10" asks for confirmation, then returns the current directory and the
                    // file name in a Bundle under extra "bundle" with result code 1000, and closes
                    // the screen.
                    if (type.equals("10")) {
                        ConfimDialog.getInstance().setContent("确定投稿" + fileBean.getName() + "?").setTvConfim("确定").setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
                            @Override
                            public void onSure() {
                                Bundle bundle = new Bundle();
                                bundle.putString("path",mBinding.tvPath.getText().toString());
                                bundle.putString("name",fileBean.getName());
                                Intent intent=new Intent();
                                intent.putExtra("bundle",bundle);
                                activity.setResult(1000,intent);
                                activity.finish();
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).show(activity);

                    }else if (type.equals("9")) {
                        // Type "9" builds the same Bundle but opens TGoActvity with it instead of
                        // returning a result.
                        ConfimDialog.getInstance().setContent("确定投稿" + fileBean.getName() + "?").setTvConfim("确定").setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
                            @Override
                            public void onSure() {
                                Bundle bundle = new Bundle();
                                bundle.putString("path",mBinding.tvPath.getText().toString());
                                bundle.putString("name",fileBean.getName());
                                IntentUtil.gotoActivity(activity,TGoActvity.class,bundle);
                                activity.finish();
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).show(activity);

                    }else if(type.equals("1")){
                        // Type "1" writes a UTF-8 copy beside the file: the last four characters
                        // of the name are dropped and "fuben.txt" is appended, so "chapter.txt"
                        // gives "chapterfuben.txt". The copy's text is then returned as extra
                        // "content".
                        StreamTest streamTest = new StreamTest();
                        try {
                            streamTest.saveAsUTF8(mBinding.tvPath.getText().toString() + "/" + fileBean.getName(),
                                   mBinding. tvPath.getText().toString() + "/" + fileBean.getName().substring(0, fileBean.getName().length() - 4) + "fuben.txt");
                        } catch (IOException e) {
                            // On a failed conversion the toast is shown and the method returns, so
                            // no result is set and the screen stays open.
                            e.printStackTrace();
                            ToastUtil.showToast(activity,"读取文件失败");
                            return;
                        }
                        String content = streamTest.readFile3(mBinding.tvPath.getText().toString() + "/" + fileBean.getName().substring(0, fileBean.getName().length() - 4)+"fuben.txt");
                        Intent intent=new Intent();
                        intent.putExtra("content",content);
                        activity.setResult(1000,intent);
                        activity.finish();
                    }else if(type.equals("4")){
                        // Type "4" imports a book after confirmation. It makes the UTF-8 copy,
                        // zips it, fetches an upload token, uploads the zip and then polls the
                        // import task.
                        ConfimDialog.getInstance().setContent("导入书籍等待时间可能较长？").setTvConfim("确定").setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
                            @Override
                            public void onSure() {
                                try {
                                    activity.showLoading();
                                    final StreamTest streamTest = new StreamTest();
                                    // The UTF-8 copy is written synchronously before the delayed
                                    // step below reads it.
                                    streamTest.saveAsUTF8(mBinding.tvPath.getText().toString() + "/" + fileBean.getName(),
                                            mBinding.tvPath.getText().toString() + "/" + fileBean.getName().substring(0, fileBean.getName().length() - 4) + "fuben.txt");
                                  // One second later, on the looper of the thread that handled the
                                  // click, the copy is zipped to "<base>.zip"; for "book.txt" that
                                  // is "bookfuben.txt" packed into "book.zip".
                                  new Handler().postDelayed(new Runnable() {
                                      @Override
                                      public void run() {
                                          streamTest.zipFiles(new File(mBinding.tvPath.getText().toString() + "/" + fileBean.getName()
                                                  .substring(0, fileBean.getName().length() - 4) + "fuben.txt"),
                                                  new File(mBinding.tvPath.getText().toString() + "/" + fileBean.getName()
                                                          .substring(0, fileBean.getName().length() - 4) + ".zip"));
                                          // The upload key joins the user id, the current epoch
                                          // milliseconds and the zip name with "+", for example
                                          // "42+<millis>+book.zip".
                                          final String name = loginResponse.getUserid()+"+"+new Date().getTime()+"+" + fileBean.getName().substring(0, fileBean.getName().length() - 4) + ".zip";
                                          // The token is requested for that exact key. On success
                                          // the zip is uploaded with "<base>fuben" as the import
                                          // file name; on failure loading is hidden and the
                                          // message is shown.
                                          NetMapUtlis.getMaziToken(name, activity, new NetUtilsCallBack.QiNiuCallBack() {
                                              @Override
                                              public void Success(String token) {
                                                  Token = token;
                                                  uploadImageToQiniu(mBinding.tvPath.getText().toString() + "/" + fileBean.getName().substring(0, fileBean.getName().length() - 4) + ".zip",name,fileBean.getName().substring(0, fileBean.getName().length() - 4)+"fuben", Token);
                                              }

                                              @Override
                                              public void Failure(String message) {
                                                  activity.hideLoading();
                                                  ToastUtil.showToast(activity, message);
                                              }
                                          });
                                      }
                                  },1000);

                                }catch (Exception e){
                                    e.printStackTrace();
                                    activity.hideLoading();
                                    ToastUtil.showToast(activity,"导入失败");
                                }

                            }

                            @Override
                            public void onCancel() {

                            }
                        }).show(activity);
                    }

                }
            }
        });
        // Lists the starting directory; this also writes its path into tvPath.
        getFileList(file);
        mBinding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes up one level from whatever directory tvPath currently shows.
                returnBefore(mBinding.tvPath.getText().toString());
            }
        });//返回上一层
        mBinding. tvDaochu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type "3" exports the whole book found by book_uuid. If "<dir>/<title>.txt" is
                // absent, DaochuFile writes into the current directory; otherwise overwriting
                // needs confirmation. Either way the listing is refreshed so the new file appears.
                if(type.equals("3")){
                    try {
                        final BookListBean bookListBean = CreateUtlis.selectBook(book_uuid);
                        File file1 = new File(mBinding.tvPath.getText().toString() + "/" + bookListBean.getTitle()+".txt");
                        if (!file1.exists()) {
                            StreamTest streamTest = new StreamTest();
                            streamTest.DaochuFile(mBinding.tvPath.getText().toString(), bookListBean.getBook_uuid());
                            File file2 = new File(mBinding.tvPath.getText().toString());
                            getFileList(file2);
                        } else {
                            ConfimDialog.getInstance().setContent("已存在该文件是否覆盖？").setTvConfim("确定").setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
                                @Override
                                public void onSure() {
                                    StreamTest streamTest = new StreamTest();
                                    try {
                                        streamTest.DaochuFile(mBinding.tvPath.getText().toString(), bookListBean.getBook_uuid());
                                    } catch (IOException e) {
                                        // Here an IOException is only logged, and the listing is
                                        // still refreshed.
                                        e.printStackTrace();
                                    }
                                    File file2 = new File(mBinding.tvPath.getText().toString());
                                    getFileList(file2);

                                }

                                @Override
                                public void onCancel() {

                                }
                            }).show(activity);
                        }
                    } catch (IOException e) {
                        // Covers only the direct export path and the book lookup; the overwrite
                        // dialog's callback runs later and handles its own exception.
                        e.printStackTrace();
                        ToastUtil.showToast(activity,"导出失败");
                    }
                }else {
                    // Every type other than "3" exports the chapter loaded in init, writing its
                    // content to "<dir>/<chapter title>.txt" with the same overwrite confirmation.
                    File file2 = new File(mBinding.tvPath.getText().toString() + "/" + chaptersBean.getTitle()+".txt");
                    if (!file2.exists()) {
                        StreamTest streamTest = new StreamTest();
                        streamTest.OutputTest(mBinding.tvPath.getText().toString()+"/" + chaptersBean.getTitle() + ".txt", chaptersBean.getContent());
                        File file3 = new File(mBinding.tvPath.getText().toString());
                        getFileList(file3);

                    } else {
                        ConfimDialog.getInstance().setContent("已存在该文件是否覆盖？").setTvConfim("确定").setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
                            @Override
                            public void onSure() {
                                StreamTest streamTest = new StreamTest();
                                streamTest.OutputTest(mBinding.tvPath.getText().toString()+"/" + chaptersBean.getTitle() + ".txt", chaptersBean.getContent());
                                File file = new File(mBinding.tvPath.getText().toString());
                                getFileList(file);
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).show(activity);
                    }
                }

            }
        });
        mBinding.toolbarText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the toolbar text opens the new-folder dialog, which creates the folder
                // inside the directory shown in tvPath.
                newFileDialog();

            }
        });
    }


    /**
     * Uploads filePath under key filaName with the given token. On success it registers the
     * uploaded key as a book import named name, deletes the local zip and starts getData with the
     * task id returned by the import call.
     */
    private void uploadImageToQiniu(final String filePath,String filaName,final String name,String token){
        uploadManager.put(filePath, filaName, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        //res包含hash、key等信息
                        if (info.isOK()) {
                            try {
                                Log.i("tester", new Gson().toJson(info));
                                // The key from the upload response builds the file URL and is also
                                // stored as the hash_key of the import request.
                                String key1 = res.getString("key");
                                String hash = res.getString("hash");
                                Map<String, String> map = new HashMap<>();
                                Intent intent = new Intent();
                                intent.putExtra("image", "http://files.example/" + key1);
                                intent.putExtra("path", filePath);
                                final BooKImportBean booKImportBean = new BooKImportBean();
                                booKImportBean.setUrl("http://files.example/" + key1);
                                booKImportBean.setFile_name(name);
                                booKImportBean.setHash_key("" + key1);
                                // The string passed to Success is the import task id that getData
                                // polls.
                                MaziNetUtlis.postBookimport(booKImportBean, new MaziNetLisenter.TaskList() {

                                    @Override
                                    public void Success(String date) {
                                        StreamTest streamTest = new StreamTest();
                                        // Only the zip is deleted here; the "fuben.txt" copy stays
                                        // in the directory.
                                        streamTest.deleteFile(new File(filePath));
                                        getData(date);

                                    }



                                    @Override
                                    public void Failure(String message) {
                                        activity.hideLoading();
                                        ToastUtil.showToast(activity, message);
                                    }
                                });

                            } catch (JSONException e) {
                                e.printStackTrace();

                            }

                        } else {
                            // A failed upload hides the loading indicator and shows a toast; no
                            // import is registered.
                            activity.hideLoading();
                            ToastUtil.showToast(activity,"上传失败");
                        }
                    }
                }, null);
    }


    //创建文件夹
    private void newFileDialog() {
        // The content view is set on the dialog's window after show(), and the buttons are looked
        // up from that window.
        final Dialog dialog = new Dialog(getView().getActivity(),R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.view_file_popup);

        final EditText etName = (EditText)window. findViewById(R.id.et_name);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // The iv_confirm button only closes the dialog; the folder is created from the
                    // iv_cancel handler below.
                    case R.id.iv_confirm:
                        dialog.dismiss();
                        break;
                    case R.id.iv_cancel:
                        // Empty input shows a toast and keeps the dialog open. Whitespace-only
                        // input passes this check, creates nothing at the trim check, and closes
                        // the dialog.
                        if (TextUtils.isEmpty(etName.getText().toString())) {
                            ToastUtil.showToast(activity,"标题不能为空");
                        } else {
                            if(!TextUtils.isEmpty(etName.getText().toString().trim())){
                                newFile(mBinding.tvPath.getText().toString(), etName.getText().toString().trim());
                            }

                            dialog.dismiss();
                        }
                        break;
                }
            }
        };


        //名称输入框字数显示
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only updates the tv_name counter to "<length>/20"; this listener does not limit the
            // input.
            @Override
            public void afterTextChanged(Editable s) {
                ((TextView) window.findViewById(R.id.tv_name)).setText(s.toString().length() + "/20");
            }
        });
        window.findViewById(R.id.iv_confirm).setOnClickListener(listener);
        window.findViewById(R.id.iv_cancel).setOnClickListener(listener);
    }

    //创建存放文件夹目录
    public String getAppSaveDirPath(String path) {
        // All paths built here are resolved under the external storage root.
        File externalStorageDir = Environment.getExternalStorageDirectory();
        // This initial value is always replaced by one of the two branches below.
        File appSaveFile = new File(externalStorageDir, "/示例/book/");
        if (!TextUtils.isEmpty(path)) {
            // A non-empty path is appended to the storage root, so "/a/b" becomes "<root>/a/b".
            appSaveFile = new File(externalStorageDir, path);
        } else {
            appSaveFile = new File(externalStorageDir, "/示例/book/备份");
        }
        //如果目录不存在，创建目录
        if (!appSaveFile.exists()) {
            // The result of mkdirs is not checked; the path is returned even if creation failed.
            appSaveFile.mkdirs();
        }
        return appSaveFile.getAbsolutePath();
    }

    /**
     * Ignores its argument: it always ensures the fixed backup folder exists and returns that
     * folder's absolute path.
     */
    public String setAppSaveDirPath(String path) {
        File externalStorageDir = Environment.getExternalStorageDirectory();
        File appSaveFile = new File(externalStorageDir, "/示例/book/备份");
        //如果目录不存在，创建目录
        if (!appSaveFile.exists()) {
            appSaveFile.mkdirs();
        }
        return appSaveFile.getAbsolutePath();

    }

    //创建文件夹方法
    public String newFile(String path, String name) {
        // Creates folder name inside path and refreshes the listing. An existing name only shows a
        // toast. The absolute path is returned in both cases.
        File externalStorageDir = new File(path);
        File appSaveFile = new File(externalStorageDir, "/" + name);

        //如果目录不存在，创建目录
        if (!appSaveFile.exists()) {
            appSaveFile.mkdirs();
            getFileList(new File(path));
        } else {
            ToastUtil.showToast(activity,"文件夹已存在，请换个名字");

        }

        return appSaveFile.getAbsolutePath();
    }

    /**
     * Behaves like newFile except that an existing folder gets no toast; mkdirs leaves the
     * existing directory in place, and the listing is refreshed either way.
     */
    public String newFile2(String path, String name) {
        File externalStorageDir = new File(path);
        File appSaveFile = new File(externalStorageDir, "/" + name);
        //如果目录不存在，创建目录
        if (!appSaveFile.exists()) {
            appSaveFile.mkdirs();
            getFileList(new File(path));
        } else {
            appSaveFile.mkdirs();
            getFileList(new File(path));

        }

        return appSaveFile.getAbsolutePath();
    }

    //获取文件夹内的文件列表
    private void getFileList(File file1) {
        // tvPath is set first because every click handler rebuilds paths from it, so it must name
        // the directory being listed.
        mBinding.tvPath.setText(file1.getPath());
        mdatas = new ArrayList<>();
        // listOrEmpty keeps the loop bound at zero when the directory cannot be listed.
        for (int i = 0; i < listOrEmpty(file1).length; i++) {
            File files = new File(file1.listFiles()[i].getPath());
            FileBean fileBean = new FileBean();
            fileBean.setPath(file1.listFiles()[i].getPath());
            fileBean.setName(file1.listFiles()[i].getName());
            fileBean.setTime(file1.listFiles()[i].lastModified());
            // Directories are always kept with type 0, and their size is their entry count (0 if
            // unreadable). Files are kept as type 1 only when their extension matches the type
            // code. endsWith is case-sensitive, so "A.TXT" is not shown.
            if (type.equals("10")) {//显示文件夹及doc、docx、txt文件
                if (files.isDirectory()) {
                    fileBean.setType(0);
                    fileBean.setSize(listOrEmpty(file1.listFiles()[i]).length);
                    mdatas.add(fileBean);
                } else if (files.isFile() && (files.getName().endsWith(".doc") || files.getName().endsWith(".docx") || files.getName().endsWith(".txt"))) {
                    fileBean.setType(1);

                    mdatas.add(fileBean);
                }
            }else if (type.equals("9")) {//显示文件夹及doc、docx文件
                if (files.isDirectory()) {
                    fileBean.setType(0);
                    fileBean.setSize(listOrEmpty(file1.listFiles()[i]).length);
                    mdatas.add(fileBean);
                } else if (files.isFile() && (files.getName().endsWith(".doc") || files.getName().endsWith(".docx"))) {
                    fileBean.setType(1);

                    mdatas.add(fileBean);
                }
            }else{//显示文件夹及txt文件
                if (files.isDirectory()) {
                    fileBean.setType(0);
                    fileBean.setSize(listOrEmpty(file1.listFiles()[i]).length);
                    mdatas.add(fileBean);
                } else if (files.isFile() && files.getName().endsWith(".txt")){
                fileBean.setType(1);

                mdatas.add(fileBean);
            }

           }
        }

        // Replaces the adapter's data with the new list on every listing.
        adapter.setDatas(mdatas);

    }

    /**
     * File.listFiles returns null for a non-directory or an I/O error; this turns that into an
     * empty array so callers can use length directly.
     */
    private static File[] listOrEmpty(File dir) {
        File[] list = dir.listFiles();
        return list == null ? new File[0] : list;
    }

    //    返回上一级路径
    public void returnBefore(String path) {
        // Stops at this fixed root path string with a toast. Otherwise, for any non-empty path
        // other than the storage root followed by "/", the last segment is dropped and the parent
        // is listed.
        if (path != null && path.equals("/storage/emulated/0")) {
            ToastUtil.showToast(activity,"已经返回到根目录");
        } else if (path != null && !path.equals("") && !path.equals(Environment.getExternalStorageDirectory() + "/")) {
            // "/storage/emulated/0/a/b" splits into "", "storage", "emulated", "0", "a", "b";
            // joining all but the last gives "/storage/emulated/0/a/". The leading empty element
            // supplies the leading slash.
            String[] s = path.split("/");
            String s1 = "";
            // A path with fewer than two segments is left unchanged and nothing is listed.
            if (s.length > 1) {
                for (int i = 0; i < s.length - 1; i++) {
                    s1 = s1 + s[i] + "/";
                }
                File file1 = new File(s1);
                getFileList(file1);
            }
        }

    }
    //根据task_id轮询导入书籍状态
    public void getData(final String task_id) {
        Map<String, String> map = new HashMap<>();
        map.put("task_id", task_id);
        // The request runs on the io scheduler and its result is delivered on the Android main
        // thread, where the UI calls below happen.
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class)
                .getImportTask(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<AddBooKDaoRuBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        // A network or parse error ends polling, hides the loading indicator and
                        // shows the error's display message.
                        activity.hideLoading();
                        ToastUtil.showShort(getView().getActivity(), ex.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        activity.hideLoading();
                        ToastUtil.showShort(getView().getActivity(), ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(ApiResponse<AddBooKDaoRuBean> addBooKDaoRuBeanApiResponse) {
                        // Polling continues only while the response status is "200" and fewer than
                        // 200 re-polls have run; otherwise the import is reported as failed and
                        // the screen closes.
                        if (addBooKDaoRuBeanApiResponse.getStatus().equals("200")&&i<200) {
                            // Task status 0 or 1 counts as still in progress and schedules another
                            // poll after 10 seconds, so polling lasts at most about 200 × 10 s.
                            if (addBooKDaoRuBeanApiResponse.getResult().getStatus() == 1||addBooKDaoRuBeanApiResponse.getResult().getStatus() == 0) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getData(task_id);
                                        i++;
                                    }
                                },10000);
                            } else if(addBooKDaoRuBeanApiResponse.getResult().getStatus() == 4){//导入成功
                                // Status 4 counts as success: an EventBusBean with code 80075 is
                                // posted on the default bus, a toast is shown and the screen
                                // closes.
                                activity.dismissLoadFail();
                                EventBusBean event = new EventBusBean(80075);
                                EventBus.getDefault().post(event);
                                ToastUtil.showToast(activity,"导入成功");
                                activity.finish();
                            }else {
                                // Any other task status is treated as a failed import.
                                activity.dismissLoadFail();
                                ToastUtil.showToast(activity,"导入失败，请确认导入书籍的格式是否正确");
                                activity.finish();
                            }

                        }else {
                            ToastUtil.showToast(activity,"导入失败，请确认导入书籍的格式是否正确");
                            activity.finish();
                        }

                    }
                });

    }


}
