package com.zalravan.uikit;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 会话事件响应接口
 */
public interface SessionEventListener {
    /**
     * 响应点击头像的动作
     */
    void onAvatarClicked(Context context, IMMessage message);

    /**
     * 响应长按头像的动作
     */
    void onAvatarLongClicked(Context context, IMMessage message);
}
