// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk); the chat server is replaced by the in-process NimServer.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.server.NimServer;

public class AuthService {
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        return NimServer.login(info);
    }

    public void logout() {
        NimServer.logout();
    }

    /** This process is the account's only client, so there is never another one to kick. */
    public InvocationFuture<Void> kickOtherClient(OnlineClient client) {
        return NimServer.answer(NimServer.NOT_FOUND, null);
    }
}
