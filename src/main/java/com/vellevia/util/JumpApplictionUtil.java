package com.vellevia.util;

import android.content.Context;
import android.content.Intent;

/**
 * Opens another installed app.
 */
public class JumpApplictionUtil {

    /** Starts the launcher screen of the app with this package name; false when it is not installed. */
    public static boolean doStartApplicationWithPackageName(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
