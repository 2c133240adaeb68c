/*
 * Initializes the SPUtil preferences helper when the application is created and destroys it when
 * onTerminate is called, each after the superclass call.
 */
package com.vellevia.application;

import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.mob.MobApplication;

public class BaseApplication extends MobApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        SPUtil.init(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        SPUtil.destroy();
    }
}
