/*
 * Starts the application and holds app-wide helpers. onCreate keeps the instance in a static field
 * and sets up the share API. It also initialises the image loader and Picasso so that network
 * picture addresses pass through HttpRequest.route, and then starts SessionHelper. The static
 * helpers read the stored instance, so they work only once onCreate has run. The helpers give the
 * version name, the wlan0 MAC address, whether a service is running, the first-start flag and the
 * usage-access checks. The greenDAO session opens on first request.
 */
package com.vellevia.application;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.umeng.socialize.UMShareAPI;
import com.zalravan.SessionHelper;
import com.vellevia.base.MyApplication;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.mazi.greendao.gen.DaoMaster;
import com.vellevia.mazi.greendao.gen.DaoSession;

import java.io.IOException;
import java.io.InputStream;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * The application (the manifest's android:name): SPUtil is ready from BaseApplication, the share
 * API and the image loader from onCreate, the writing tool's greenDAO session from its first use.
 */
public class MainApp extends MyApplication {

    public static UMShareAPI mShareAPI;

    private static MainApp sInstance;

    private DaoSession mDaoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is stored first, so code that runs later in onCreate, such as
        // SessionHelper.init, can already reach getInstance.
        sInstance = this;
        mShareAPI = UMShareAPI.get(this);
        // Pictures of the app's own hosts load through the setting vellevia.backend (HttpRequest.route).
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this).imageDownloader(new BaseImageDownloader(this) {
            @Override
            protected InputStream getStreamFromNetwork(String imageUri, Object extra) throws IOException {
                // Only network loads are routed; other sources that the downloader handles take
                // their own paths.
                return super.getStreamFromNetwork(HttpRequest.route(imageUri), extra);
            }
        }).build());
        Picasso.setSingletonInstance(new Picasso.Builder(this).requestTransformer(new Picasso.RequestTransformer() {
            @Override
            public Request transformRequest(Request request) {
                // Requests with no uri, such as resource ids, pass through unchanged, and the rest
                // get their uri rerouted.
                return request.uri == null ? request : request.buildUpon().setUri(Uri.parse(HttpRequest.route(request.uri.toString()))).build();
            }
        }).build());
        SessionHelper.init();
    }

    public static MainApp getInstance() {
        return sInstance;
    }

    /**
     * Synchronized so that two threads asking at once open the database only once; after that,
     * every caller shares the same session.
     */
    public synchronized DaoSession getDaoSession() {
        if (mDaoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "mazi-db");
            mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return mDaoSession;
    }

    public static String getVersionName() {
        try {
            return sInstance.getPackageManager().getPackageInfo(sInstance.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // When the package lookup fails, the caller gets "" rather than an exception.
            return "";
        }
    }

    /** The MAC address of wlan0 as "aa:bb:..", or "" where the device does not tell it. */
    public static String getMac() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                // Any interface not named wlan0, or with no hardware address, is skipped. The
                // first wlan0 that has an address wins.
                if (!"wlan0".equalsIgnoreCase(nif.getName()) || mac == null) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // "%02x" writes each byte as two lowercase hex digits; for a byte, a negative
                    // value prints as its unsigned form, so -1 gives "ff" and 10 gives "0a".
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            // no network interfaces to read
        }
        // Reached when no wlan0 address was found or the interfaces could not be listed.
        return "";
    }

    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for every running service the system reports, with no limit on the count.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo info : services) {
            // The match is an exact, case-sensitive comparison with the full class name.
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    /** True once setFristStart(true) was called: the guide pages were shown. */
    public static boolean IsFristStart() {
        // The flag defaults to false, so a fresh install reads false until setFristStart(true) is
        // stored.
        return sInstance.getSharedPreferences("MainApp", MODE_PRIVATE).getBoolean("first_start", false);
    }

    public static void setFristStart(boolean started) {
        // apply writes in the background, but a read straight after already sees the new value.
        sInstance.getSharedPreferences("MainApp", MODE_PRIVATE).edit().putBoolean("first_start", started).apply();
    }

    /** True when the system has the usage-access settings screen that the writing lock needs. */
    public static boolean isNoOption() {
        Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
        // MATCH_DEFAULT_ONLY counts only activities that can answer a plain startActivity for this
        // action.
        return !sInstance.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /** True when the user has granted this app usage access (the writing lock's switch is on). */
    public static boolean isNoSwitch() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Before Lollipop this check always reports false.
            return false;
        }
        AppOpsManager appOps = (AppOpsManager) sInstance.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), sInstance.getPackageName());
        // Only MODE_ALLOWED counts, so a default or denied mode reads as switched off.
        return mode == AppOpsManager.MODE_ALLOWED;
    }
}
