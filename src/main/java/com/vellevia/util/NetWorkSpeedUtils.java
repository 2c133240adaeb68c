package com.vellevia.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.vellevia.cg.app.lib.net.API;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Measures the network delay of the live screen: every two seconds it times a connection to the
 * app's server (the setting HttpRequest.backend when set) and sends the delay in milliseconds to the handler (what == 100, obj = the delay).
 * A failed measurement sends nothing.
 */
public class NetWorkSpeedUtils {

    public static final int MSG_DELAY = 100;
    private static final long PERIOD = 2000;
    private static final int TIMEOUT = 5000;

    private final Handler handler;
    private Timer timer;

    public NetWorkSpeedUtils(Context context, Handler handler) {
        this.handler = handler;
    }

    public void startShowNetSpeed() {
        stopTask();
        timer = new Timer("NetWorkSpeed", true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                long delay = measure();
                if (delay >= 0) {
                    Message msg = handler.obtainMessage(MSG_DELAY, String.valueOf(delay));
                    handler.sendMessage(msg);
                }
            }
        }, 0, PERIOD);
    }

    public void stopTask() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private static long measure() {
        try {
            String backend = com.vellevia.base.net.HttpRequest.backend;
            URL url = new URL(backend != null ? backend : API.BASE_URL);
            int port = url.getPort() > 0 ? url.getPort() : url.getDefaultPort();
            long start = System.currentTimeMillis();
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(url.getHost(), port), TIMEOUT);
            }
            return System.currentTimeMillis() - start;
        } catch (Exception e) {
            return -1;
        }
    }
}
