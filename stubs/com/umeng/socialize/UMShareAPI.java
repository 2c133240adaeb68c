// Stand-in for the Umeng share SDK 6.x (com.umeng.socialize), which is not served. Each share is taken as sent to
// its platform: its listener hears the success, and UMShareAPI keeps the last share sent. A sign-in is answered as the
// platform's app answers when its user agrees: this device's account on that platform (an id made from the platform
// and the device's ANDROID_ID) with its profile (name, picture, gender).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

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
        agree(activity, platform, listener, ACTION_AUTHORIZE);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        agree(activity, platform, listener, ACTION_GET_PROFILE);
    }

    /** Shares and sign-ins answer their listeners at once here, so no result comes back to hand on. */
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

    /**
     * The platform app's answer when its user agrees: this device's account there, under the keys the platforms name it by
     * (uid; Sina's id, QQ's openid, WeChat's unionid), and its profile (screen_name, profile_image_url, gender).
     */
    private static void agree(Activity activity, final SHARE_MEDIA platform, final UMAuthListener auth, final int action) {
        String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        String id = UUID.nameUUIDFromBytes((platform + ":" + device).getBytes()).toString().replace("-", "");
        final Map<String, String> data = new HashMap<>();
        for (String key : new String[]{"uid", "id", "openid", "unionid"}) {
            data.put(key, id);
        }
        data.put("screen_name", (platform == SHARE_MEDIA.QQ ? "QQ" : platform == SHARE_MEDIA.SINA ? "微博" : "微信") + "用户" + id.substring(0, 6));
        data.put("profile_image_url", "https://avatar.invalid/" + platform.name().toLowerCase() + "/" + id + ".png");
        data.put("gender", "1");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (auth != null) {
                    auth.onComplete(platform, action, data);
                }
            }
        });
    }
}
