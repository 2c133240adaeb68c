// Stand-in for the Umeng share SDK 4.x (com.umeng.socialize), which is not served. No app to share to
// is installed here, so an opened share board reports a failed share to the registered listeners.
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

    /** No sign-in through an installed app was started, so no handler waits for a result. */
    public UMSsoHandler getSsoHandler(int requestCode) {
        return null;
    }
}
