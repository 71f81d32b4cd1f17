/*
 * Writes debug log messages under the fixed tag zk.
 */
package com.lm.zk.utils;

import android.util.Log;

public class L {
    private static final String TAG = "zk";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
