package com.prirara;

import com.bumptech.glide.Glide;
import com.vellevia.application.MainApp;

/**
 * The IM session of the app: the account logged in to the chat server, and the caches that go
 * with it.
 */
public class DemoCache {
    private static String account;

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
            if (MainApp.getInstance() != null) {
                Glide.get(MainApp.getInstance()).clearMemory();
            }
        }
    }
}
