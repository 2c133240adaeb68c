// Stand-in for AndroidUtilCode's com.blankj.ALog: error logging of the given contents under a tag.
package com.blankj;

import android.util.Log;

public final class ALog {
    public static void e(String tag, Object... contents) {
        StringBuilder sb = new StringBuilder();
        for (Object c : contents) sb.append(sb.length() > 0 ? "\n" : "").append(c);
        Log.e(tag, sb.toString());
    }
}
