package com.belvazo.msdk;

import android.util.Log;

public class BaseBelvaZoCore {

    private static final String TAG = "sqsdk";

    /**
     * Every layer logs through here; the text goes to android.util.Log.
     */
    public static void sendLog(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
