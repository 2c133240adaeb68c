// Stand-in for MobLink (com.mob.moblink), which is not served. MobLink's link server keeps each shared
// scene (a path and its parameters) and hands it back when the link opens the app; here the scene is the
// link itself: the path and query parameters of the link that opened a SceneRestorable activity (when it starts, see
// com.mob.MobApplication, and in updateNewIntent) are kept until a SceneRestorable activity that is still
// showing takes them, after it has resumed, as the server's answer arrives: the launcher when it is still
// up, else the next such screen (Home).
package com.mob.moblink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class MobLink {
    /** The scene of the last link that opened the app, until a SceneRestorable activity takes it. */
    private static Scene pending;

    public static void updateNewIntent(Intent intent, final Activity activity) {
        if (!(activity instanceof SceneRestorable)) {
            return;
        }
        Uri link = intent == null ? null : intent.getData();
        if (link != null && link.isHierarchical()) {
            HashMap<String, Object> params = new HashMap<>();
            for (String name : link.getQueryParameterNames()) {
                params.put(name, link.getQueryParameter(name));
            }
            pending = new Scene(link.getPath(), params);
        }
        if (pending == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Scene scene = pending;
                if (scene == null || activity.isFinishing()) {
                    return;
                }
                pending = null;
                ((SceneRestorable) activity).onReturnSceneData(scene);
            }
        });
    }
}
