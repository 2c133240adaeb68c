// Stand-in for the old WeChat SDK (com.tencent.mm.sdk), which is not served. It answers from the
// device's package list: WeChat (com.tencent.mm) is not installed here, so requests are not sent,
// as the SDK does without the app.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.modelbiz.JumpToBizProfile;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return isWXAppInstalled();
            }

            @Override
            public boolean isWXAppInstalled() {
                return getWXAppSupportAPI() > 0;
            }

            @Override
            public int getWXAppSupportAPI() {
                try {
                    return context.getPackageManager().getPackageInfo("com.tencent.mm", 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    return 0;
                }
            }

            @Override
            public boolean sendReq(JumpToBizProfile.Req req) {
                return isWXAppInstalled();
            }
        };
    }
}
