// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk); the chat server is replaced by the in-process NimServer.
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

public interface NimUserInfo {
    String getName();

    String getAvatar();

    GenderEnum getGenderEnum();

    /** The profile's extension, a JSON text. */
    String getExtension();
}
