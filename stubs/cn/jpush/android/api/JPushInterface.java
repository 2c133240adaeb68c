// Stand-in for the JPush SDK (cn.jpush.android.api), which is not served. It keeps the alias, tags
// and the stopped/resumed state on this device; no push server is reached, so a push gets to
// com.obsalor.JPushReceiver only when a test or run broadcasts one.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {
    private static boolean stopped;
    private static String alias;
    private static Set<String> tags;

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    /** The alias and tags are kept here, so the callback reports success (code 0). */
    public static void setAliasAndTags(Context context, String newAlias, Set<String> newTags, TagAliasCallback callback) {
        alias = newAlias;
        tags = newTags;
        if (callback != null) {
            callback.gotResult(0, alias, tags);
        }
    }

    public static String getAlias() {
        return alias;
    }

    /** Usage statistics only; nothing to keep. */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
