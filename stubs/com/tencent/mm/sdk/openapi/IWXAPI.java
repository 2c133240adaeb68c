// Stand-in for the old WeChat SDK (com.tencent.mm.sdk), which is not served: see WXAPIFactory.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbiz.JumpToBizProfile;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** The API level of the installed WeChat, 0 when it is not installed. */
    int getWXAppSupportAPI();

    boolean sendReq(JumpToBizProfile.Req req);
}
