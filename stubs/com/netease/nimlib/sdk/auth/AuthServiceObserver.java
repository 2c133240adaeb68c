// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk); the chat server is replaced by the in-process NimServer.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.server.NimServer;

public class AuthServiceObserver {
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        NimServer.observe(NimServer.statusObservers, observer, register);
    }
}
