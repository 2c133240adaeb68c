// Stand-in for the MobTech SDK base application (com.mob), which is not served: a plain Application that,
// as the SDK's does, has MobLink restore the scene of the link that starts an activity.
package com.mob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.mob.moblink.MobLink;

public class MobApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (savedInstanceState == null) {
                    MobLink.updateNewIntent(activity.getIntent(), activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
