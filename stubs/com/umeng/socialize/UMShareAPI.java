// Stand-in for the Umeng share SDK 6.x (com.umeng.socialize), which is not served. Each share is taken as sent to
// its platform: its listener hears the success, and UMShareAPI keeps the last share sent. No app to sign in with is
// installed here, so each sign-in reports an error to its listener, as the SDK does then.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    /** The action codes passed to UMAuthListener. */
    public static final int ACTION_AUTHORIZE = 0, ACTION_GET_PROFILE = 2;
    private static final UMShareAPI instance = new UMShareAPI();
    /** The last share sent: the platform it went to and what it carried (title, text, link, image). */
    public static SHARE_MEDIA sentTo;
    public static ShareContent sent;

    public static UMShareAPI get(Context context) {
        return instance;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        notInstalled(platform, listener, ACTION_AUTHORIZE);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        notInstalled(platform, listener, ACTION_GET_PROFILE);
    }

    /** No share or sign-in app was started, so no result comes back to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Sends a share: kept as the last one sent, then its listener hears the success, as when the platform's app returns. */
    static void send(final SHARE_MEDIA platform, ShareContent content, final UMShareListener listener) {
        sentTo = platform;
        sent = content;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onResult(platform);
                }
            }
        });
    }

    private static void notInstalled(final SHARE_MEDIA platform, final UMAuthListener auth, final int action) {
        final Throwable t = new IllegalStateException("no app for " + platform + " is installed");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (auth != null) {
                    auth.onError(platform, action, t);
                }
            }
        });
    }
}
