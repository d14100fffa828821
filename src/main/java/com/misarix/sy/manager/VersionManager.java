/*
 * Reads the app's version code and name from PackageManager. It compares the current code with the
 * value saved under "version" to detect the first launch of a new version, and compares dotted
 * version strings part by part as numbers. One shared instance is created lazily through
 * getInstance.
 */
package com.misarix.sy.manager;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.misarix.sy.util.LogUtils;
import com.misarix.sy.util.SpUtils;

public class VersionManager {

    static volatile VersionManager instance = null;

    public static VersionManager getInstance() {
        if (instance == null) {
            // The lock object is AccountManager.class, but creation still happens once because the
            // inner check runs under that lock.
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new VersionManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取APP当前版本code
     * @param context
     * @return
     */
    public String getVersionCode(Context context){
        // Stays empty if the package lookup fails.
        String versionCode="";
        PackageManager packageManager=context.getPackageManager();
        try {
            PackageInfo packageInfo=packageManager.getPackageInfo(context.getPackageName(), 0);
            // The integer code becomes a string so it can be compared with the saved "version"
            // string.
            versionCode=packageInfo.versionCode+"";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取APP当前版本名字
     * @param context
     * @return
     */
    public String getVersionName(Context context){
        String versionName="";
        PackageManager packageManager=context.getPackageManager();
        try {
            PackageInfo packageInfo=packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName=packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 判断当前版本code和sp中存储的code是否不同
     */
    public boolean isFristToVersion(Context context) {
        // Also true when nothing is saved yet. The method only reads the saved code and never
        // writes it.
        boolean isNewVersion = true;
        String vs = SpUtils.getInstance().getString("version");
        if (getVersionCode(context).equals(vs)) isNewVersion = false;
        return isNewVersion;
    }

    /**
     * 版本号比较
     *
     * @param version1
     * @param version2
     * @return 0代表相等，1代表version1大于version2，-1代表version1小于version2
     */
    public int compareVersion(String version1, String version2) {

        // Identical strings return before any parsing, so "1.0" against "1.0" gives 0.
        if (version1.equals(version2)) {
            return 0;
        }
        // The dot is escaped because split takes a regular expression, and a bare "." would match
        // every character.
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");

        LogUtils.e("version1Array=="+version1Array.length);
        LogUtils.e("version2Array=="+version2Array.length);
        int minVerNum = Math.min(version1Array.length, version2Array.length);
        LogUtils.e("verTag2=2222=" + version1Array[0]);
        int diff = 0;
        for (int i = 0; i < minVerNum; i++) {
            // Parts are compared as numbers, so "1.10" against "1.9" gives a diff of 1 and a
            // result of 1. Any part that is not an integer makes parseInt throw
            // NumberFormatException.
            diff = Integer.parseInt(version1Array[i]) - Integer.parseInt(version2Array[i]);
            if (diff != 0) {
                break;
            }
        }

        // When the shared parts match, the longer version wins only if one of its extra parts is
        // nonzero. "1.2.0" against "1.2" gives 0, and "1.2.1" against "1.2" gives 1.
        if (diff == 0) {
            for (int i = minVerNum; i < version1Array.length; i++) {
                if (Integer.parseInt(version1Array[i]) > 0) {
                    return 1;
                }
            }
            for (int i = minVerNum; i < version2Array.length; i++) {
                if (Integer.parseInt(version2Array[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            return diff > 0 ? 1 : -1;
        }

    }
}
