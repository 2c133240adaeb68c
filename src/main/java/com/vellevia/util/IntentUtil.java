/*
 * Each overload pair builds an explicit Intent for the target class, copies the Bundle's extras
 * onto it only when a Bundle is given, and starts it; the plain variant accepts any Context, while
 * the for-result variant needs an Activity to receive the reply.
 */
package com.vellevia.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts the app's screens, with the extras of an optional Bundle.
 */
public class IntentUtil {

    public static void gotoActivity(Context context, Class<?> cls) {
        gotoActivity(context, cls, null);
    }

    public static void gotoActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Android throws when a non-Activity context starts an activity without NEW_TASK, since
        // there is no current task to start it into.
        if (!(context instanceof Activity)) {
            // Started from a service or the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void gotoActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        gotoActivityForResult(activity, cls, requestCode, null);
    }

    public static void gotoActivityForResult(Activity activity, Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
