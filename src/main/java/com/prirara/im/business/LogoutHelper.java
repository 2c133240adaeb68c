/*
 * Clears the image loader cache and then the app cache before asking the NIM SDK's AuthService to
 * log out.
 */
package com.prirara.im.business;

import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.prirara.DemoCache;

public class LogoutHelper {

    public static void logout(Context context, boolean quit) {
        DemoCache.getImageLoaderKit().clear(); // 清理图片缓存
        DemoCache.clear();
        NIMClient.getService(AuthService.class).logout();
    }
}
