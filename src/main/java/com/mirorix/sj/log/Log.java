/*
 * Forwards info and debug messages unchanged to android.util.Log under the given tag.
 */
package com.mirorix.sj.log;

/**
 * Thin wrapper over android.util.Log.
 */
public class Log {

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
