// Stand-in for the Umeng share SDK 4.x (com.umeng.socialize), which is not served. No app to share to
// is installed here, so an opened share board reports a failed share to the registered listeners.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.BaseShareContent;

public class UMSocialService {
    /** The code a share ends with when its app is missing; 200 would be success. */
    public static final int APP_NOT_INSTALLED = 404;
    private final SocializeConfig config = new SocializeConfig();

    public SocializeConfig getConfig() {
        return config;
    }

    public void setShareMedia(BaseShareContent content) {
    }

    /** The board offers only platforms whose app is installed: none here, so the share ends unsent. */
    public void openShare(Activity activity, boolean forceShowBoard) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                SHARE_MEDIA platform = config.platforms.length > 0 ? config.platforms[0] : null;
                for (SocializeListeners.SnsPostListener l : config.listeners) {
                    l.onStart();
                    l.onComplete(platform, APP_NOT_INSTALLED, new SocializeEntity());
                }
            }
        });
    }
}
