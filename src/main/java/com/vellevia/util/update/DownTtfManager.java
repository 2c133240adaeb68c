/*
 * Downloads a font file from a URL into a folder on external storage, with a confirm dialog, a
 * permission request and a progress dialog. Control runs showNoticeDialog, then showDownloadDialog
 * once write permission is granted, then downloadTtf, which copies the response on a background
 * thread and posts status codes to mHandler. The handler updates the progress views and, on
 * completion, calls installAPK, which closes the dialog and reports the path to the
 * DownTtfListener. The thread and handler share progress and cancelFlag, and a listener must be
 * set before the download ends.
 */
package com.vellevia.util.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.vellevia.R;
import com.vellevia.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/*
 * 下载字体管理类
 */
public class DownTtfManager {

    // 字体文件的网络路径
    private String apkUrl = "https://img.app.example/SourceHanSerifCN-Medium.ttf";
    /**
     * Must be an Activity whenever rxPermissions is built, because both the three-argument
     * constructor and setData cast it.
     */
    private Context mContext;
    // 保存字体的文件名称
    private String saveFileName = getAppSaveDirPath()+"/";
    private AlertDialog alertDialog1;
    private AlertDialog alertDialog2;
    /**
     * Message codes posted by the download thread and handled by mHandler on the thread that owns
     * its looper.
     */
    private static final int DOWNLOADING = 1;
    private static final int DOWNLOADED = 2;
    private static final int DOWNLOAD_FAILED = 3;

    private ProgressBar mProgress;
    /**
     * Percentage from 0 to 100, written by the download thread and read by the handler when it
     * updates the bar.
     */
    private int progress;// 进度
    /**
     * Set from the UI thread's cancel click and read by the download thread; volatile makes the
     * change visible across the two threads.
     */
    private volatile boolean cancelFlag = false;// 取消下载
    private String serverVersion = "1.0";// 服务器版本
    private String updateDescription = "";
    private boolean forceUpgrade = false;// 是否是强制更新
    private TextView tvJd;
    /**
     * The progress dialog, kept as a field so installAPK can dismiss it.
     */
    Dialog dialog;

    /**
     * Built only by the three-argument constructor or setData, so one of them must run before
     * showNoticeDialog.
     */
    RxPermissions rxPermissions;

    /**
     * Keeps the default URL, and saveFileName stays the bare folder path ending in "/".
     */
    public DownTtfManager(Context context) {
        this.mContext = context;
    }

    /**
     * Field initializers run before this body, so saveFileName already holds the folder plus "/"
     * and ttfName is appended, e.g. "<root>/com.vellevia/font/" + "a.ttf".
     */
    public DownTtfManager(Context context,String downurl,String ttfName) {
        this.mContext = context;
        this.apkUrl = downurl;
        this.saveFileName = saveFileName+ttfName;
        rxPermissions = new RxPermissions((Activity) mContext);
    }




    /**
     * Creates the com.vellevia/font folder under external storage on first use and returns its
     * path whether or not mkdirs succeeded.
     */
    public static String getAppSaveDirPath() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        // The leading slash is joined under the parent, giving "<external
        // root>/com.vellevia/font".
        File file = new File(path,"/com.vellevia/font/");
        if(!file.exists()) {
            file.mkdirs() ;
        }
        return file.getAbsolutePath();
    }

    /**
     * Rebuilds the path from the folder each time instead of appending, so repeated calls never
     * stack file names.
     */
    public void setData(Context context,String downurl,String ttfName){
        this.mContext = context;
        this.apkUrl = downurl;
        this.saveFileName = getAppSaveDirPath()+"/"+ttfName;
        rxPermissions = new RxPermissions((Activity) mContext);
    }

    public  void  showNoticeDialog(){
        // A local dialog that shadows the field; the field holds only the progress dialog.
        final Dialog dialog = new Dialog(mContext, R.style.MyDialogStyle);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_downttf);
        TextView tvConfim = window.findViewById(R.id.tv_confim);
        TextView tvCancel = window.findViewById(R.id.tv_cancel);

        tvConfim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a grant the notice closes and the download starts; on a denial a toast
                // appears and the notice stays open for a retry or cancel.
                rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean){
                            dialog.dismiss();
                            showDownloadDialog();
                        }else {
                            ToastUtil.showToast(mContext,"需要获取你的存储权限更新应用");
                        }
                    }
                });
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // With both flags off, back and outside taps are ignored, so only the two buttons close
        // the notice.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 字体下载的进度条dialog
     */
    public void showDownloadDialog() {
        dialog = new Dialog(mContext,R.style.MyDialogStyle);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_downloadttf);
        mProgress = (ProgressBar) window.findViewById(R.id.update_progress);

        tvJd=(TextView) window.findViewById(R.id.tv_jd);
        window.findViewById(R.id.img_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The download thread checks this after each chunk it writes, then deletes the
                // partial file and stops without posting a completion message.
                cancelFlag = true; // 点击取消,置位取消下载标志
            }
        });

        dialog.show();
        // 显示下载的dialog后即开始下载字体
        downloadTtf();
    }

    /**
     * Resets the flag first, so an earlier cancel cannot stop this new download; the copy runs on
     * a new thread.
     */
    public void downloadTtf() {

        cancelFlag = false;
        new Thread(new Runnable() {

            public void run() {
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    // 申明URL实例，有效的统一资源定位符
                    URL url = new URL(apkUrl);
                    // The setting HttpRequest.backend sends the font host to this machine.
                    String backend = com.vellevia.base.net.HttpRequest.backend;
                    if (backend != null && !backend.isEmpty()) {
                        URL to = new URL(backend);
                        url = new URL(to.getProtocol(), to.getHost(), to.getPort(), url.getFile());
                    }
                    // 获取HTTP网络连接
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.connect();   //连接网络
                    // -1 when the server sends no length; progress then stays at its last value.
                    int length = conn.getContentLength(); // 获取文件大小
                    is = conn.getInputStream();  //字节流数据

                    String apkFile = saveFileName;
                    File ApkFile = new File(apkFile);
                    fos = new FileOutputStream(ApkFile); //将流写入已定义的文件

                    int count = 0;
                    byte[] buf = new byte[1024];
                    while (true) {
                        // 循环调用read方法,读不到数据时跳出循环
                        int numread = is.read(buf);
                        if (numread > 0) {
                            count += numread;
                        }
                        //进度
                        if (length > 0) {
                            // Float division avoids integer truncation to 0, e.g. count 512 of
                            // length 2048 gives 25.
                            progress = (int) (((float) count / length) * 100);
                        }
                        // Posted after every read, including the last one, so the bar refreshes at
                        // least once per 1024-byte chunk.
                        mHandler.sendEmptyMessage(DOWNLOADING);

                        // A read of -1 at end of stream, or 0, ends the loop and reports
                        // completion.
                        if (numread <= 0) {
                            mHandler.sendEmptyMessage(DOWNLOADED);
                            break;
                        }
                        fos.write(buf, 0, numread);  //将读取到的流写入文件

                        // 下载取消
                        if (cancelFlag) {
                            ApkFile.delete(); // 未下完的字体文件不留,否则会被当作已下载
                            break;
                        }
                    }
                } catch (Exception e) {
                    //下载失败
                    mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
                    e.printStackTrace();
                } finally {
                    // Each stream is closed in its own try, so a failure closing one still lets
                    // the other close.
                    try {
                        if (fos != null) fos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (is != null) is.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }).start();

    }

    /**
     * Called by the handler on both success and failure.
     */
    private DownTtfListener downTtfListener;

    public interface DownTtfListener{
        /**
         * installStatus is true after a finished download and false after an exception.
         */
        void DownTtf(String ttfPath,boolean installStatus);
    }

    /**
     * 下载完成后关闭进度框并通知监听器
     */
    public void installAPK() {

        if(null != dialog)
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

        // Reports the saved path with true.
        downTtfListener.DownTtf(saveFileName,true);

        File apkFile = new File(saveFileName);
        if (!apkFile.exists()) {
            return;
        }

    }

    public void setDownTtfListener(DownTtfListener downTtfListener){
        this.downTtfListener=downTtfListener;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds this object, which is
     * where these updates run.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOADING:

                    mProgress.setProgress(progress);
                    tvJd.setText(progress+"%");
                    break;
                case DOWNLOADED:
                    if (alertDialog2 != null) {
                        alertDialog2.dismiss();
                    }
                    // Completion closes the progress dialog and notifies the listener before the
                    // toast.
                    installAPK();
                    Toast.makeText(mContext, "字体下载成功", Toast.LENGTH_LONG).show();
                    break;
                case DOWNLOAD_FAILED:
                    // Failure reports the same path with false.
                    downTtfListener.DownTtf(saveFileName,false);
                    Toast.makeText(mContext, "网络断开，请稍候再试", Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }
        }
    };

}
