// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk); the chat server is replaced by the in-process NimServer.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.server.NimServer;

import java.util.List;

public class UserService {
    /** The profiles fetched before; accounts never fetched are left out. */
    public List<NimUserInfo> getUserInfoList(List<String> accounts) {
        return NimServer.users(accounts, false);
    }

    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        return NimServer.answer(NimServer.OK, NimServer.users(accounts, true));
    }
}
