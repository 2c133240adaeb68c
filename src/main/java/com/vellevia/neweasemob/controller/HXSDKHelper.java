package com.vellevia.neweasemob.controller;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;

/**
 * The EaseMob chat session of the older screens: one helper for the app, which logs out of the
 * chat server.
 */
public abstract class HXSDKHelper {
    private static HXSDKHelper me;

    protected HXSDKHelper() {
        me = this;
    }

    /** The app's helper, DemoHXSDKHelper, made on first use. */
    public static HXSDKHelper getInstance() {
        return me != null ? me : com.vellevia.neweasemob.DemoHXSDKHelper.getInstance();
    }

    /** True while logged in to the chat server. */
    public boolean isLogined() {
        return EMChatManager.getInstance().isConnected();
    }

    /** Logs out of the chat server; the callback hears the outcome. */
    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        EMChatManager.getInstance().logout();
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
