// Stand-in for the Umeng share SDK 6.x (com.umeng.socialize), which is not served. No app to share to or
// sign in with is installed here, so each share and sign-in reports an error to its listener, as the SDK does then.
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

    public static UMShareAPI get(Context context) {
        return instance;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        notInstalled(platform, null, listener, ACTION_AUTHORIZE);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        notInstalled(platform, null, listener, ACTION_GET_PROFILE);
    }

    /** No share or sign-in app was started, so no result comes back to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    static void notInstalled(final SHARE_MEDIA platform, final UMShareListener share, final UMAuthListener auth, final int action) {
        final Throwable t = new IllegalStateException("no app for " + platform + " is installed");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (share != null) {
                    share.onError(platform, t);
                }
                if (auth != null) {
                    auth.onError(platform, action, t);
                }
            }
        });
    }
}
