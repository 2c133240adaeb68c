package com.prirara;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * The IM session of the app: the account logged in to the chat server, and the caches that go
 * with it.
 */
public class DemoCache {
    private static Context context;
    private static String account;

    public static void setContext(Context context) {
        DemoCache.context = context.getApplicationContext();
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    /** Forgets the session's caches (the account stays until it is set again). */
    public static void clear() {
        com.prirara.entertainment.helper.ChatRoomMemberCache.getInstance().clear();
    }

    public static ImageLoaderKit getImageLoaderKit() {
        return new ImageLoaderKit();
    }

    /** The pictures cached for the chat screens. */
    public static class ImageLoaderKit {
        public void clear() {
            if (context != null) {
                Glide.get(context).clearMemory();
            }
        }
    }
}
