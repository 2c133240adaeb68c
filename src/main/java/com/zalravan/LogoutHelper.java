/*
 * Clears the local cache and blanks the stored account in the UI kit and the cache, then signs out
 * through the NIM AuthService.
 */
package com.zalravan;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.zalravan.uikit.api.NimUIKit;
import com.prirara.DemoCache;

/**
 * 注销帮助类
 */
public class LogoutHelper {
    public static void logout() {
        // 清理缓存&清除状态
        DemoCache.clear();
        NimUIKit.setAccount("");
        NimUIKit.setAccount("");
        DemoCache.setAccount("");
        NIMClient.getService(AuthService.class).logout();
    }
}
