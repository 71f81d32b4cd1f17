/*
 * Static helpers over PackageManager and system intents: they read this app's manifest meta-data,
 * test whether a package exists, and start an uninstall request.
 */
package com.lm.zk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class AppUtils {

    /**
     * Reads a string from the manifest's application meta-data, such as CHANNEL.
     */
    public static String getMetaData(Context context, String key) {
        try {
            // NameNotFoundException is caught and turned into null, the same value a caller sees
            // for an absent key.
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 ask for no extra package data; only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Asks the system to uninstall the given package.
     */
    public static void uninstallApk(Activity activity, String packageName) {
        activity.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)));
    }
}
