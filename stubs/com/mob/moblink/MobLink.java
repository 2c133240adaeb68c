// Stand-in for MobLink (com.mob.moblink), which is not served. Scenes are kept on MobTech's link
// server, which can't be reached here, so no scene is ever restored; the app's own handling of the
// intent's link data still runs.
package com.mob.moblink;

import android.app.Activity;
import android.content.Intent;

public class MobLink {
    public static void updateNewIntent(Intent intent, Activity activity) {
    }
}
