/*
 * Collects installed apps as beans holding package name, label and icon. Each package is handled
 * in its own try block, so a failing package is logged and skipped. A failure outside that loop
 * still returns the entries gathered so far.
 */
package com.vellevia.util.applist;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.vellevia.mazi.model.MyAppInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ApkTool {
	static String TAG="ApkTool";

	public static List<MyAppInfoBean> mLocalInstallApps = null;

	/**
	 * 拿到手机上的应用
	 * @param packageManager
	 * @return
	 */
	public static List<MyAppInfoBean> scanLocalInstallAppList(PackageManager packageManager) {
		List<MyAppInfoBean> myAppInfos = new ArrayList<MyAppInfoBean>();
		try {
			List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
			for (int i = 0; i < packageInfos.size(); i++) {
				PackageInfo packageInfo = packageInfos.get(i);
				try {
				MyAppInfoBean myAppInfo = new MyAppInfoBean();
				myAppInfo.setPackageName(packageInfo.packageName);
				myAppInfo.setAppName(packageInfo.applicationInfo.loadLabel(packageManager).toString());
				// An app whose icon loads as null is left out. A system app is kept unless its
				// label contains "com." and its package name contains "com.android"; for example,
				// label and package both "com.android.x" is dropped.
				if(packageInfo.applicationInfo.loadIcon(packageManager)!=null){
					myAppInfo.setImage(packageInfo.applicationInfo.loadIcon(packageManager));
					if ((packageInfo.applicationInfo.flags & packageInfo.applicationInfo.FLAG_SYSTEM) != 0) {
						if(!myAppInfo.getAppName().contains("com.")){
							myAppInfos.add(myAppInfo);
						}else{
							if(!myAppInfo.getPackageName().contains("com.android")){
								myAppInfos.add(myAppInfo);
							}
						}
					} else {
						myAppInfos.add(myAppInfo);
					}
				}
				} catch (Exception e) {
					Log.e(TAG, "===============获取应用包信息失败: " + packageInfo.packageName, e);
				}
			}
		}catch (Exception e) {
			Log.e(TAG,"===============获取应用包信息失败", e);
		}
		return myAppInfos;

	}
}
