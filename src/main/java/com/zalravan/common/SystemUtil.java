/*
 * Finds the current process's name by matching its pid against ActivityManager's running app
 * processes, polling every 100 ms until a non-empty name turns up.
 */
package com.zalravan.common;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

public class SystemUtil {
    public static final String getProcessName(Context context) {
        String proStr = null;
        ActivityManager mActivityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        // Keep polling until the current process shows up in the running process list
        while (true) {
            try {

                // Any exception thrown during the lookup is swallowed, including the one from
                // iterating a null process list, so the loop simply tries again on the next poll.
                for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
                    if (appProcess.pid == android.os.Process.myPid()) {
                        proStr = appProcess.processName;
                        break;
                    }
                }
            }catch (Exception e){
            }

            if(!TextUtils.isEmpty(proStr)){
                break;
            }

            // An interrupt only prints its stack trace; the loop keeps polling afterwards.
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }

        return proStr;
    }

}
