// Stand-in for the old WeChat SDK (com.tencent.mm.sdk), which is not served. The WeChat that shares go to here is the
// share stand-in (com.umeng.socialize's ShareAction sends them), so the API reports an installed WeChat of the level
// the app's shares ask for (0x22000001) and takes the requests sent to it.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbiz.JumpToBizProfile;

public class WXAPIFactory {
    /** The API level of the WeChat that takes the shares. */
    static final int SUPPORTED_API = 0x22000001;

    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return true;
            }

            @Override
            public int getWXAppSupportAPI() {
                return SUPPORTED_API;
            }

            @Override
            public boolean sendReq(JumpToBizProfile.Req req) {
                return true;
            }
        };
    }
}
