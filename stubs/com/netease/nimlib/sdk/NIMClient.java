// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk); the chat server is replaced by the in-process NimServer.
package com.netease.nimlib.sdk;

import com.netease.nimlib.server.NimServer;

public class NIMClient {
    /** Every service is stateless and works on the NimServer state, so a fresh one serves each call. */
    public static <T> T getService(Class<T> service) {
        try {
            return service.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no such service: " + service.getName(), e);
        }
    }

    public static StatusCode getStatus() {
        return NimServer.status();
    }
}
