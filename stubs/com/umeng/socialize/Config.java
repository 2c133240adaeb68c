// Stand-in for the Umeng share SDK 6.x (com.umeng.socialize), which is not served. No app to share to or
// sign in with is installed here, so each share and sign-in reports an error to its listener, as the SDK does then.
package com.umeng.socialize;

import android.app.Dialog;

public class Config {
    /** The progress dialog the app sets before a share; no share gets far enough to show it. */
    public static Dialog dialog;
}
