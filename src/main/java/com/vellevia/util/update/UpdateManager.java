/*
 * Runs the update flow in three steps. showNoticeDialog offers the version from the UpdateData,
 * and its positive button opens a progress dialog that starts download. download streams the APK
 * on a background thread and posts progress and the result to the main thread through handler. The
 * volatile cancelled flag is the one field written on the main thread and read by the worker. When
 * forceUpgrade is set, the notice dialog has no negative button and cannot be cancelled, and a
 * failed download shows it again.
 */
package com.vellevia.util.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.widget.ProgressBar;

import com.vellevia.util.DensityUtils;
import com.vellevia.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Offers a newer version of the app: a dialog with what changed; on "update" the APK is downloaded
 * with a progress bar and handed to the system installer. A forced update can't be put off.
 */
public class UpdateManager {

    private final Context context;
    private final UpdateData data;
    /**
     * Bound to the main looper so the download thread can hand progress bar and dialog changes to
     * the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AlertDialog progressDialog;
    private ProgressBar progressBar;
    /**
     * Volatile so the worker loop sees a cancel tap without other synchronisation.
     */
    private volatile boolean cancelled;

    public UpdateManager(Context context, UpdateData data) {
        this.context = context;
        this.data = data;
    }

    public void showNoticeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + data.serverVersion)
                .setMessage(data.updateDescription)
                .setCancelable(!data.forceUpgrade)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showDownloadDialog();
                    }
                });
        // Without a negative button, a forced update leaves updating as the only choice.
        if (!data.forceUpgrade) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    private void showDownloadDialog() {
        // The horizontal style gives a determinate bar, and its max of 100 matches the percentage
        // computed in download.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        int pad = DensityUtils.dip2px(context, 20);
        progressBar.setPadding(pad, pad, pad, pad);
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("正在下载新版本")
                .setView(progressBar)
                .setCancelable(false);
        if (!data.forceUpgrade) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only raises the flag. The worker checks it before each read, so the download
                    // stops after the current chunk. The AlertDialog closes itself after a button
                    // press.
                    cancelled = true;
                }
            });
        }
        // Assigned before download() starts, so the runnables the worker posts find the dialog
        // set.
        progressDialog = builder.show();
        download();
    }

    private File apkFile() {
        // getExternalFilesDir returns null when external storage is unavailable, in which case the
        // internal files directory is used. The file name is always the same, so each download
        // replaces the previous file.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return new File(dir == null ? context.getFilesDir() : dir, "update.apk");
    }

    private void download() {
        // Reset so that a new download after a cancel does not stop at once.
        cancelled = false;
        final File file = apkFile();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(data.apkUrl).openConnection();
                    // Returns -1 when the server sends no length, and then the bar is never
                    // advanced.
                    int length = conn.getContentLength();
                    try (InputStream in = conn.getInputStream(); FileOutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        long count = 0;
                        int n;
                        // read returns -1 at end of stream, which ends the loop along with a
                        // cancel.
                        while (!cancelled && (n = in.read(buf)) > 0) {
                            out.write(buf, 0, n);
                            count += n;
                            if (length > 0) {
                                // count is a long so count * 100 cannot overflow. For example,
                                // 4,096,000 of 8,192,000 bytes gives 50.
                                final int progress = (int) (count * 100 / length);
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressBar.setProgress(progress);
                                    }
                                });
                            }
                        }
                    } finally {
                        conn.disconnect();
                    }
                    // On a cancel nothing is posted, because the button has already closed the
                    // dialog.
                    if (!cancelled) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                install(file);
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any failure, such as a bad URL or a dropped connection, closes the progress
                    // dialog and shows a toast. For a forced update it also reopens the notice
                    // dialog.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            ToastUtil.showToast(context, "网络断开，请稍候再试");
                            if (data.forceUpgrade) {
                                showNoticeDialog();
                            }
                        }
                    });
                }
            }
        }).start();
    }

    private void install(File file) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.vellevia.provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK allows starting from a non-activity context. The read grant lets the installer
        // open the content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
