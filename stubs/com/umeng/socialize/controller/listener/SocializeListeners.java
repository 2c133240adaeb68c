// Stand-in for the Umeng share SDK 4.x (com.umeng.socialize), which is not served. An opened share board sends the
// content set for its first platform and reports the share sent (200) to the registered listeners; UMShareAPI keeps it.
package com.umeng.socialize.controller.listener;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;

public class SocializeListeners {
    public interface SnsPostListener {
        void onStart();

        void onComplete(SHARE_MEDIA platform, int code, SocializeEntity entity);
    }
}
