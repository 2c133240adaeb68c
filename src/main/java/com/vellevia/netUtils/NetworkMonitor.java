/*
 * Monitors connectivity by registering a receiver for connectivity broadcasts. On each broadcast
 * it asks ConnectivityManager for the active network and reports connected and type to the
 * listener, with -1 as the type when there is no connection. The running flag keeps start and stop
 * balanced, so the receiver is registered at most once. startMonitorDuration schedules stop and
 * then the end task on the main looper.
 */
package com.vellevia.netUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * Watches the connection while a broadcast reconnects: each change is reported with whether the
 * phone is connected and the network type; startMonitorDuration stops watching after the given
 * time and then runs its task.
 */
public class NetworkMonitor {
    private final NetworkListener listener;
    private final Context context;
    /**
     * Bound to the main looper, so the end task always runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Guards against registering twice or unregistering a receiver that was never registered,
     * which throws.
     */
    private boolean running;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            // Uses the stored application context rather than the broadcast's context parameter.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            boolean connected = info != null && info.isConnected();
            // The type is read only when connected; otherwise -1, since info may be null.
            listener.onNetworkChanged(NetworkMonitor.this, connected, connected ? info.getType() : -1);
        }
    };

    public NetworkMonitor(NetworkListener listener, Context context) {
        this.listener = listener;
        // The application context is kept so the monitor does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Calling start again while running does nothing.
     */
    public void start() {
        if (!running) {
            running = true;
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public void stop() {
        if (running) {
            running = false;
            context.unregisterReceiver(receiver);
        }
    }

    /** Watches for durationMs, then stops and runs onEnd. */
    public void startMonitorDuration(long durationMs, final Runnable onEnd) {
        // If the monitor was already running, start does nothing, yet the delayed stop still ends
        // monitoring after durationMs.
        start();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stop();
                // The end task is optional; null just stops monitoring.
                if (onEnd != null) {
                    onEnd.run();
                }
            }
        }, durationMs);
    }

    public interface NetworkListener {
        /**
         * cur_type is the ConnectivityManager network type, or -1 when not connected.
         */
        void onNetworkChanged(NetworkMonitor monitor, boolean isConnected, int cur_type);
    }
}
