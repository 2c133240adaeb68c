package com.vellevia.mazi.model;

/**
 * Data that LockService, UnLockPersenter pass around (kept as JSON with Gson where stored).
 */
public class MyAppInfosBean {
    private int check;
    private String packageName;
    private String appName;

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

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
}
