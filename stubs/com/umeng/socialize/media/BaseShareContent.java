// Stand-in for the Umeng share SDK 4.x (com.umeng.socialize), which is not served. No app to share to
// is installed here, so an opened share board reports a failed share to the registered listeners.
package com.umeng.socialize.media;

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
}
