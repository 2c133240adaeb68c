// Stand-in for the Umeng share SDK 4.x (com.umeng.socialize), which is not served. An opened share board sends the
// content set for its first platform and reports the share sent (200) to the registered listeners; UMShareAPI keeps it.
package com.umeng.socialize.media;

import com.umeng.socialize.ShareContent;

public class BaseShareContent {
    private String text;
    private String title;
    private String targetUrl;
    private UMImage media;

    public void setShareContent(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setShareMedia(UMImage media) {
        this.media = media;
    }

    /** What the platform receives: the title, text, link and image set here. */
    public ShareContent toShareContent() {
        ShareContent c = new ShareContent();
        c.mTitle = title;
        c.mText = text;
        c.mTargetUrl = targetUrl;
        c.mMedia = media;
        return c;
    }
}
