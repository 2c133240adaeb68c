// Stand-in for the Umeng share SDK 6.x (com.umeng.socialize), which is not served. Each share is taken as sent to
// its platform: its listener hears the success, and UMShareAPI keeps the last share sent. No app to sign in with is
// installed here, so each sign-in reports an error to its listener, as the SDK does then.
package com.umeng.socialize.media;

import android.content.Context;

/** An image to share: a resource id, a URL, a file or a bitmap. */
public class UMImage {
    private final Object source;

    public UMImage(Context context, Object source) {
        this.source = source;
    }
}
