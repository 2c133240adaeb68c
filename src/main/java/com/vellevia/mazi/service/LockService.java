package com.vellevia.mazi.service;

import android.app.ActivityManager;
import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vellevia.mazi.model.MyAppInfosBean;
import com.vellevia.util.SpUtil;

import java.util.List;

/**
 * Keeps a writing lock in force while the editor is in the background: once a second it looks at
 * which app is in front, and when that is neither this app nor one of the whitelisted apps
 * ("selectapplists") it brings the app's task back to the front. The lock itself (goal and
 * progress) is kept by the editor under "lock_bean"; the editor stops this service when the goal
 * is reached, and the service stops itself when no lock is stored any more.
 */
public class LockService extends Service {

    private static final long CHECK_INTERVAL = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            if (TextUtils.isEmpty(SpUtil.getString(LockService.this, "lock_bean", ""))) {
                stopSelf();
                return;
            }
            String front = foregroundPackage();
            if (front != null && !front.equals(getPackageName()) && !isWhitelisted(front)) {
                bringAppToFront();
            }
            handler.postDelayed(this, CHECK_INTERVAL);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler.removeCallbacks(check);
        handler.postDelayed(check, CHECK_INTERVAL);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(check);
        super.onDestroy();
    }

    /** Apps the writer allowed while locked (picked on the unlock screen). */
    private boolean isWhitelisted(String packageName) {
        String json = SpUtil.getString(this, "selectapplists", "");
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        List<MyAppInfosBean> apps = new Gson().fromJson(json, new TypeToken<List<MyAppInfosBean>>() {
        }.getType());
        if (apps != null) {
            for (MyAppInfosBean app : apps) {
                if (packageName.equals(app.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The package last moved to the front in the past minute, or null when it cannot be read. */
    private String foregroundPackage() {
        UsageStatsManager manager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null) {
            return null;
        }
        long now = System.currentTimeMillis();
        UsageEvents events = manager.queryEvents(now - 60 * 1000, now);
        if (events == null) {
            return null;
        }
        String last = null;
        UsageEvents.Event event = new UsageEvents.Event();
        while (events.hasNextEvent()) {
            events.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                last = event.getPackageName();
            }
        }
        return last;
    }

    private void bringAppToFront() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        List<ActivityManager.AppTask> tasks = manager.getAppTasks();
        if (tasks != null && !tasks.isEmpty()) {
            tasks.get(0).moveToFront();
        }
    }
}
