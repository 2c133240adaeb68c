/*
 * Callbacks a UI module uses to send messages, expand or collapse the input panel, and check
 * long-click support.
 */
package com.prirara.im.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * UI层模块运行邦定Proxy。可增加其他方法扩展.比如PLUGIN权限,或者获取一些需要的SESSION属性及方法。
 */
public interface ModuleProxy {
    boolean sendMessage(IMMessage message);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    /**
     * 长按事件是否可以响应，由Module确定
     */
    boolean isLongClickEnabled();

}
