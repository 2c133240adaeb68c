/*
 * Describes one installed app for display: package name, label, an icon Drawable and an int check
 * flag. The Drawable is a live Android object, unlike the plain fields of MyAppInfosBean, which
 * carries the other three fields without the icon.
 */
package com.vellevia.mazi.model;

import android.graphics.drawable.Drawable;

/**
 * Data that ApkTool, AppListAdapter, UnLockPersenter pass around (kept as JSON with Gson where
 * stored).
 */
public class MyAppInfoBean {
    private String packageName;
    private String appName;
    private Drawable image;
    private int check;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Drawable getImage() {
        return image;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }
}
