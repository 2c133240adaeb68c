// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk); the chat server is replaced by the in-process NimServer.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN, LOGINED, LOGOUT, PWD_ERROR;

    public int getValue() {
        return ordinal();
    }

    /** True when the server refused the account, so logging in again by itself would not help. */
    public boolean wontAutoLogin() {
        return this == PWD_ERROR;
    }
}
