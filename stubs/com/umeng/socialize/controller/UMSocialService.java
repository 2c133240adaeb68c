// Stand-in for the Umeng share SDK 4.x (com.umeng.socialize), which is not served. An opened share board sends the
// content set for its first platform and reports the share sent (200) to the registered listeners; UMShareAPI keeps it.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.weixin.media.CircleShareContent;

import java.util.EnumMap;
import java.util.Map;

public class UMSocialService {
    /** The code a share ends with when it was sent. */
    public static final int SENT = 200;
    private final SocializeConfig config = new SocializeConfig();
    /** The content set for each platform (QQ, Sina, WeChat Moments, else WeChat). */
    private final Map<SHARE_MEDIA, BaseShareContent> media = new EnumMap<>(SHARE_MEDIA.class);

    public SocializeConfig getConfig() {
        return config;
    }

    public void setShareMedia(BaseShareContent content) {
        media.put(content instanceof QQShareContent ? SHARE_MEDIA.QQ : content instanceof SinaShareContent ? SHARE_MEDIA.SINA
                : content instanceof CircleShareContent ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN, content);
    }

    /** The board's first platform is the one picked; its content is sent once the app has set it (after this call). */
    public void openShare(Activity activity, boolean forceShowBoard) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                SHARE_MEDIA platform = config.platforms.length > 0 ? config.platforms[0] : null;
                BaseShareContent content = media.get(platform);
                UMShareAPI.sentTo = platform;
                UMShareAPI.sent = content == null ? new ShareContent() : content.toShareContent();
                for (SocializeListeners.SnsPostListener l : config.listeners) {
                    l.onStart();
                    l.onComplete(platform, SENT, new SocializeEntity());
                }
            }
        });
    }
}
