// Stand-in for the MagicWindow SDK (com.zxinsight), which is not served: session statistics, nothing to keep.
package com.zxinsight;

import android.content.Context;

public class Session {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
