package com.vellevia.ui.activity.xianshang;

import android.content.Context;

/**
 * The picture album of the event sign-up: one helper for the app, bound to the application
 * context.
 */
public class AlbumHelper {
    private static final AlbumHelper instance = new AlbumHelper();
    private Context context;

    public static AlbumHelper getHelper() {
        return instance;
    }

    public void init(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
    }
}
