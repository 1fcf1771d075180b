/*
 * Sends error and debug messages to the Android log under one fixed tag.
 */
package cn.zenbedex.android.shell.utils;

import android.util.Log;

public final class LogUtil {

    private static final String TAG = "Security";

    private LogUtil() {
    }

    public static void e(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
