// Stand-in for MagicWindow's MLink (com.zxinsight), which is not served. Routes are registered with
// MagicWindow's server, which can't be reached here, so no link is routed; the app's own handling of
// the intent's link data still runs.
package com.zxinsight;

import android.content.Context;
import android.net.Uri;

public class MLink {
    public static MLink getInstance(Context context) {
        return MagicWindowSDK.getMLink();
    }

    public void router(Uri uri) {
    }

    /** Looks for a link left by an app-store install; there is none on this machine. */
    public void checkYYB() {
    }
}
