// Stand-in for the Umeng share SDK 4.x (com.umeng.socialize), which is not served. No app to share to
// is installed here, so an opened share board reports a failed share to the registered listeners.
package com.umeng.socialize.controller.listener;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;

public class SocializeListeners {
    public interface SnsPostListener {
        void onStart();

        void onComplete(SHARE_MEDIA platform, int code, SocializeEntity entity);
    }
}
