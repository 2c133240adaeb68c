/*
 * Multidex application that initializes SPUtil with the application context at startup and
 * destroys it in onTerminate.
 */
package com.vellevia.cg.app.lib.activity;

import android.support.multidex.MultiDexApplication;

import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;

public class BaseApplication extends MultiDexApplication {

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
