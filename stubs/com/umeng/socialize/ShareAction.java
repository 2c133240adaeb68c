// Stand-in for the Umeng share SDK 6.x (com.umeng.socialize), which is not served. Each share is taken as sent to
// its platform: its listener hears the success, and UMShareAPI keeps the last share sent. A sign-in is answered as the
// platform's app answers when its user agrees: this device's account on that platform (an id made from the platform
// and the device's ANDROID_ID) with its profile (name, picture, gender).
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    private final ShareContent content = new ShareContent();
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction withText(String text) {
        content.mText = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        content.mMedia = image;
        return this;
    }

    public ShareAction setShareContent(ShareContent shareContent) {
        content.mTitle = shareContent.mTitle;
        content.mText = shareContent.mText;
        content.mTargetUrl = shareContent.mTargetUrl;
        content.mMedia = shareContent.mMedia;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        UMShareAPI.send(platform, content, listener);
    }
}
