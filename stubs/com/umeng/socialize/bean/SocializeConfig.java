// Stand-in for the Umeng share SDK 4.x (com.umeng.socialize), which is not served. An opened share board sends the
// content set for its first platform and reports the share sent (200) to the registered listeners; UMShareAPI keeps it.
package com.umeng.socialize.bean;

import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.ArrayList;
import java.util.List;

public class SocializeConfig {
    public SHARE_MEDIA[] platforms = {};
    public final List<SocializeListeners.SnsPostListener> listeners = new ArrayList<>();

    public void setPlatforms(SHARE_MEDIA... platforms) {
        this.platforms = platforms;
    }

    public void registerListener(SocializeListeners.SnsPostListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(SocializeListeners.SnsPostListener listener) {
        listeners.remove(listener);
    }

    /** No sign-in through an installed app was started, so no handler waits for a result. */
    public UMSsoHandler getSsoHandler(int requestCode) {
        return null;
    }
}
