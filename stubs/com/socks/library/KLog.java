// Stand-in for KLog's com.socks.library.KLog: logs to android.util.Log under the calling class's name, with
// JSON pretty-printed; init(false) turns logging off.
package com.socks.library;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class KLog {
    private static boolean enabled = true;

    public static void init(boolean isShowLog) {
        enabled = isShowLog;
    }

    private static String tag() {
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String name = caller.getClassName();
        // The tag is built from the caller's class, method and line. KLog itself logs under its
        // own tag and puts that caller position at the head of the message.
        return name.substring(name.lastIndexOf('.') + 1) + "." + caller.getMethodName() + "(" + caller.getLineNumber() + ")";
    }

    private static void log(int priority, String tag, Object msg) {
        if (!enabled) return;
        String text = msg instanceof Throwable ? Log.getStackTraceString((Throwable) msg) : String.valueOf(msg);
        Log.println(priority, tag, text);
    }

    public static void a() {
        log(Log.ASSERT, tag(), "execute");
    }

    public static void a(Object msg) {
        log(Log.ASSERT, tag(), msg);
    }

    public static void d(Object msg) {
        log(Log.DEBUG, tag(), msg);
    }

    public static void d(String tag, Object msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void e(Object msg) {
        log(Log.ERROR, tag(), msg);
    }

    public static void i(Object msg) {
        log(Log.INFO, tag(), msg);
    }

    public static void json(String json) {
        json(tag(), json);
    }

    public static void json(String tag, String json) {
        String text = json;
        try {
            String t = json == null ? "" : json.trim();
            if (t.startsWith("{")) text = new JSONObject(t).toString(4);
            else if (t.startsWith("[")) text = new JSONArray(t).toString(4);
        } catch (JSONException e) {
            text = "Invalid Json: " + json;
        }
        log(Log.DEBUG, tag, text);
    }
}
