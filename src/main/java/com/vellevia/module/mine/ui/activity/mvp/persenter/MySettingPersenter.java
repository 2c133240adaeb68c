/*
 * Builds the settings screen's presenter: wires each row and switch of the bound layout to
 * navigation, push preferences, log upload, update checks and logout. init must run first, because
 * it stores the binding, creates the upload manager and restores switch states that the later
 * callbacks read and change. Switch state lives in both SharedPreferences flags and the views, and
 * the server status query in getData can overwrite one of them after the screen opens. Tapping the
 * log row zips the log folder, fetches an upload token, then hands the zip to the Qiniu uploader,
 * whose completion handler shows a toast on success.
 */
package com.vellevia.module.mine.ui.activity.mvp.persenter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import cn.jpush.android.api.JPushInterface;

import com.blankj.ALog;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.cg.app.lib.activity.ActivityCollector;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityMysettingBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.MaziNetLisenter;
import com.vellevia.mazi.MaziNetUtlis;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.StreamTest;
import com.vellevia.mazi.model.StatusQueryBean;
import com.vellevia.module.login.bean.net.LoginApiService;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.mvp.view.MySettingView;
import com.vellevia.module.mine.ui.activity.ui.AboutActivity;
import com.vellevia.module.mine.ui.activity.ui.AccountSafetActivity;
import com.vellevia.module.mine.ui.activity.ui.BookListLogActivity;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.update.UpdateBean;
import com.vellevia.util.update.UpdateData;
import com.vellevia.util.update.UpdateManager;
import com.vellevia.util.update.VersionComparator;
import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.zalravan.LogoutHelper;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MySettingPersenter extends BasePresenter<MySettingView>  {
    /**
     * Set only in init and read later by dakai and getData, so neither may run before init.
     */
    private ActivityMysettingBinding mBinding;
    /**
     * Holds the last system notification-permission reading, taken once in init and again each
     * time the push switch is turned on.
     */
    boolean isEnabled;

    public MySettingPersenter(MySettingView iView) {
        super(iView);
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
     * Entry point the screen must call once after inflating its binding. Each switch gets its
     * stored state before its listener is attached, so restoring state does not write preferences
     * or call push or status APIs.
     */
    public void init(ActivityMysettingBinding binding) {
        mBinding = binding;
        // Created here because the log-upload path reaches uploadManager, which stays null until
        // this line runs.
        uploadManager = new UploadManager(HttpRequest.qiniuBuilder().build());
        File file = new File(getAppSaveDirPath());
        //账号与安全
        binding.llAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.gotoActivity(getView().getActivity(), AccountSafetActivity.class);
            }
        });
        //关于
        binding.llAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.gotoActivity(getView().getActivity(), AboutActivity.class);
            }
        });
        //发送日志
        binding.llLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the saved login record; after exit() it holds an empty user id, so names
                // built from it just lose the id part.
                LoginResponse response = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
                ALog.e("服务器", "发送日志");
                ALog.e("管道", new Gson().toJson(CreateUtlis.SelectTask()));
                // Built as "vellevia" + user id + epoch millis + "_log". For example, user id 42
                // at 1700000000000 gives "vellevia421700000000000_log".
                String fielName = "vellevia"+response.getUserid()+new Date().getTime()+"_log";
                StreamTest streamTest = new StreamTest();
                // Zips the whole log folder into a sibling file whose path is the folder path plus
                // ".zip", e.g. .../cache/log becomes .../cache/log.zip, the same path passed to
                // the uploader below.
                streamTest.zipFiles(new File(getAppSaveDirPath()), new File(getAppSaveDirPath()+".zip"));

                // Storage key for the upload, e.g. user id 42 at 1700000000000 gives
                // "Android42+1700000000000+log.zip"; it is final so the token callback can capture
                // it.
                final String name = "Android" +response.getUserid()+"+"+new Date().getTime()+"+log.zip";
                // The upload only starts once a token comes back; on failure nothing is uploaded
                // and no message is shown.
                NetMapUtlis.getMaziToken(name, getView().getActivity(), new NetUtilsCallBack.QiNiuCallBack() {
                    @Override
                    public void Success(String success) {
                        Token=success;
                        // Calls the four-argument overload, whose handler shows a success toast;
                        // the file is stored under the key name.
                        uploadImageToQiniu(getAppSaveDirPath()+".zip",name,fielName,Token);
                    }

                    @Override
                    public void Failure(String error) {

                    }
                });

            }
        });
        //更多日志列表
        binding.llBookLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.gotoActivity(getView().getActivity(), BookListLogActivity.class);
            }
        });
        binding.exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exit();
            }
        });
        binding.llUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkUpdate();
            }
        });
        // Push-notification preference defaults to off when it has never been stored.
        final boolean is_receiver_jpush = SpUtil.getBoolean(getView().getActivity(), "is_receiver_jpush", false);

        final NotificationManagerCompat notification = NotificationManagerCompat.from(getView().getActivity());
        isEnabled = notification.areNotificationsEnabled();
        // The push switch shows on only if both the stored preference and the system notification
        // permission allow it; either one off shows it off.
        if (is_receiver_jpush && isEnabled) {
            binding.check.setChecked(true);
        } else {
            binding.check.setChecked(false);
        }
        // Started before the second switch gets its listener; its result arrives later on the main
        // thread, so setChecked there also fires that listener, storing the flag again and posting
        // a status update.
        getData();
        // Defaults to true when never stored, the same value exit() writes back.
        boolean is_mazi_tuisong = SpUtil.getBoolean(getView().getActivity(), "is_mazi_tuisong", true);
        if (is_mazi_tuisong) {
            binding.check2.setChecked(true);
        } else {
            binding.check2.setChecked(false);
        }

        binding.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The preference is stored before the permission check, so an on-tap without
                // permission first stores true, then dakai unchecks the switch and this listener
                // runs again, storing false and stopping push.
                SpUtil.putBoolean(getView().getActivity(), "is_receiver_jpush", isChecked);
                if (isChecked) {
                    isEnabled = notification.areNotificationsEnabled();
                    dakai(isEnabled);
                    //极光推送
                    if (isEnabled && JPushInterface.isPushStopped(getView().getActivity())) {
                        JPushInterface.resumePush(getView().getActivity());
                    }
                } else {
                    JPushInterface.stopPush(getView().getActivity());
                }
            }
        });

        binding.check2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Local flag changes immediately; the server call below has empty callbacks, so a
                // failed post leaves the two out of step until getData next runs.
                SpUtil.putBoolean(getView().getActivity(), "is_mazi_tuisong", isChecked);
                if (isChecked) {
                    // Status code 5 is posted when the switch turns on and 4 when it turns off.
                    MaziNetUtlis.postStatusUpdate(5, getView().getActivity(), new MaziNetLisenter.TaskList() {
                        @Override
                        public void Success(String success) {

                        }

                        @Override
                        public void Failure(String error) {

                        }
                    });
                } else {
                    MaziNetUtlis.postStatusUpdate(4, getView().getActivity(), new MaziNetLisenter.TaskList() {
                        @Override
                        public void Success(String success) {

                        }

                        @Override
                        public void Failure(String error) {

                        }
                    });
                }
            }
        });
        // Defaults to true; this switch only stores its preference and makes no network call.
        boolean is_mazi_dakai = SpUtil.getBoolean(getView().getActivity(), "is_mazi_dakai", true);
        if (is_mazi_dakai) {
            binding.check3.setChecked(true);
        } else {
            binding.check3.setChecked(false);
        }

        binding.check3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpUtil.putBoolean(getView().getActivity(), "is_mazi_dakai", isChecked);
            }
        });
    }

    /**
     * Does nothing when notifications are enabled. Otherwise it turns the push switch off, which
     * triggers its listener with false, then offers a dialog that opens the system notification
     * settings page for this app.
     */
    private void dakai(boolean isEnabled) {
        if (!isEnabled) {
            mBinding.check.setChecked(false);
            AlertDialog alertDialog = new AlertDialog.Builder(getView().getActivity())
                    .setTitle("提示")
                    .setMessage("请在“通知”中打开通知权限")
                    //  取消选项
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // 关闭dialog
                            dialog.cancel();
                        }
                    })
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            Intent intent = new Intent();
                            // Branches run from newest API level down, so API 20 falls through the
                            // KitKat equality test to the last branch, which opens the general app
                            // details page.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getView().getActivity().getPackageName());
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                intent.putExtra("app_package", getView().getActivity().getPackageName());
                                intent.putExtra("app_uid", getView().getActivity().getApplicationInfo().uid);
                            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.addCategory("android.intent.category.DEFAULT");
                                intent.setData(Uri.parse("package:" + getView().getActivity().getPackageName()));
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getView().getActivity().getPackageName(), null));
                            }
                            getView().getActivity().startActivity(intent);
                        }
                    }).create();
            alertDialog.show();
            // Button colors are set after show() because AlertDialog only creates its buttons when
            // shown; getButton returns null before that.
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        }
    }

    /**
     * Returns the log folder under external storage, creating it and any missing parents on every
     * call; the result of mkdirs is not checked, so the path is returned even if creation failed.
     */
    public String getAppSaveDirPath() {
        File extFileDir = Environment.getExternalStorageDirectory();
        File destDir = new File(extFileDir, "/Android/data/com.vellevia/cache/log");
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        return destDir.getAbsolutePath();
    }

    /**
     * 遍历文件夹中的文件
     *
     * @param path
     */
    private void getFileList(File path) {
        for (int y = 0; y < path.listFiles().length; y++) {
            File file = new File(path.listFiles()[y].getPath());
        }
    }


    /**
     * Queries the server with an empty parameter map and mirrors its invite setting into the
     * second switch and its preference. Network and result errors are ignored, leaving the stored
     * value as it was.
     */
    public void getData() {
        Map<String, String> map = new HashMap<>();
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://status.example/spellmodule/v3/").getStatusQuery(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<StatusQueryBean>>() {

                    @Override
                    protected void onError(ApiException ex) {

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<StatusQueryBean> response) {
                        // Only a "200" status with a non-null result changes anything; any other
                        // response leaves the switch untouched.
                        if (response.getStatus().equals("200")) {
                            if (response.getResult() != null) {
                                // An Is_refuse_invite of 0 turns the switch on; any other value,
                                // e.g. 1, turns it off.
                                if (response.getResult().getIs_refuse_invite() == 0) {
                                    SpUtil.putBoolean(getView().getActivity(), "is_mazi_tuisong", true);
                                    mBinding.check2.setChecked(true);
                                } else {
                                    SpUtil.putBoolean(getView().getActivity(), "is_mazi_tuisong", false);
                                    mBinding.check2.setChecked(false);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Logs the user out and resets per-user preferences before returning to the home screen.
     */
    public void exit() {
        LoginResponse response = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        SpUtil.putBoolean(getView().getActivity(), "is_receiver_jpush", false);

        // Stored under the class name key that SPUtil.get reads, so later reads of the login
        // record get an empty token and user id.
        LoginResponse loginResponse = new LoginResponse();
        loginResponse.setToken("");
        loginResponse.setUserid("");
        LogoutHelper.logout();
        // Closes the activities ActivityCollector tracks before HomeActivity is started below, so
        // the new home screen is not closed by this call.
        ActivityCollector.finishAll();
        SPUtil.put(loginResponse, loginResponse.getClass().getName());
        //清空极光推送开关
        SpUtil.putBoolean(getView().getActivity(), "is_receiver_jpush", false);
        //清空财富筛选
        SpUtil.putString(getView().getActivity(), "fortune", "");
        //清空马子
        SpUtil.putBoolean(getView().getActivity(), "is_mazi_tuisong", true);
        SpUtil.putInt(getView().getActivity(), "Name_Status", 0);
        SpUtil.putString(getView().getActivity(), "myfriend", "");
        SpUtil.putString(getView().getActivity(), "mydata", "");
        SpUtil.putString(getView().getActivity(), "jinruzhibo", "");
        SpUtil.putString(getView().getActivity(), "jinruzhibopl", "");

        IntentUtil.gotoActivity(getView().getActivity(), HomeActivity.class);
        getView().getActivity().finish();
    }

    /**
     * Sends the platform and current version name, and offers an update only when the server
     * answers "200" and its version compares as newer. Network errors are ignored silently.
     */
    public void checkUpdate() {
        Map<String, String> map = new HashMap<>();
        map.put("client", "android");
        map.put("version", getVersionName());
        HttpRequest.getHttpRequest().getApiService(LoginApiService.class).getCheckUpdate(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponse<UpdateBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {


                    }

                    @Override
                    public void onNext(ApiResponse<UpdateBean> updateBean) {
                        if (TextUtils.equals(updateBean.getStatus(), "200")) {

                            VersionComparator versionComparator = new VersionComparator();
                            // A result of -1 from the comparator, current version against server
                            // version, is the only case that builds an update dialog.
                            if (versionComparator.compare(getVersionName(), updateBean.getResult().getVersion()) == -1) {
                                UpdateData data = new UpdateData();
                                data.serverVersion = updateBean.getResult().getVersion();
                                data.apkUrl = updateBean.getResult().getUrl();
                                data.updateDescription = updateBean.getResult().getContent();
                                // Only the value 2 forces the upgrade; any other value, e.g. 1,
                                // leaves forceUpgrade at its default.
                                if (updateBean.getResult().getForce_update() == 2) {
                                    data.forceUpgrade = true;
                                }
                                // Kept in a field so the update manager stays reachable after this
                                // callback returns.
                                mUpdateManager = new UpdateManager(getView().getActivity(), data);
                                mUpdateManager.showNoticeDialog();
                            }
                        } else {
                            ToastUtil.ShowToast(getView().getActivity(), "当前为最新版本");
                        }

                    }
                });
    }

    /**
     * Built in init with the Qiniu configuration from HttpRequest; both upload methods depend on
     * it.
     */
    private UploadManager uploadManager;//七牛上传
    /**
     * Last token returned by the token request; each log tap replaces it before uploading.
     */
    private String Token;//七牛toke
    private UpdateManager mUpdateManager;


    //七牛上传
    private void uploadImageToQiniu(String filePath, String filaName, String token) {
        uploadManager.put(filePath, filaName, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                Log.i("wangyilog", new Gson().toJson(info) + new Gson().toJson(response));
                if (info.isOK()) {
                    try {
                        String hash = response.getString("key");
                        Map<String, String> map = new HashMap<>();


                        Intent filtrateInt2 = new Intent();
                        filtrateInt2.putExtra("image", "http://img.example/" + hash);
                        filtrateInt2.putExtra("path", filePath);//本地图片路径
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, null);
    }

    //七牛上传
    private void uploadImageToQiniu(String filePath, String filaName, String userId, String token) {
        uploadManager.put(filePath, filaName, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                Log.i("wangyi", new Gson().toJson(info));
                if (info.isOK()) {
                    try {
                        String key2 = response.getString("key");
                        String hash = response.getString("hash");
                        ToastUtil.showToast(getView().getActivity(), "日志上传成功");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, null);
    }

    /**
     * Reads this app's versionName from the package manager, asking for no extra package data with
     * flag 0; it is sent to the update check and compared with the server version.
     */
    private String getVersionName() {
        PackageManager packageManager = getView().getActivity().getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(getView().getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = packInfo.versionName;

        return version;
    }



}
