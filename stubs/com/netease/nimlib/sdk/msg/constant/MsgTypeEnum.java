// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk); the chat server is replaced by the in-process NimServer.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text, custom, tip, notification
}
