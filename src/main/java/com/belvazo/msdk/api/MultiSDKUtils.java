/*
 * Keeps the logged-in user id and token, and a channel refer, in the private "multi_sdk"
 * preferences, and reads the game and partner ids from SQAppConfig. Platform writes user and token
 * after a verified login; MRequestManager reads the ids and refer for every request.
 */
package com.belvazo.msdk.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

/**
 * What the login stored, the game's ids and the channel refer.
 */
public class MultiSDKUtils {

    private static final String PREFS = "multi_sdk";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getUserid(Context context) {
        // Empty string until a login has stored a value.
        return prefs(context).getString("userid", "");
    }

    public static void setUserid(Context context, String userid) {
        // apply writes in the background, but a get right after already sees the new value.
        prefs(context).edit().putString("userid", userid).apply();
    }

    public static String getToken(Context context) {
        return prefs(context).getString("token", "");
    }

    public static void setToken(Context context, String token) {
        prefs(context).edit().putString("token", token).apply();
    }

    public static String getGID(Context context) {
        // Each call parses the multiconfig asset again.
        return new SQAppConfig(context).getGameid();
    }

    public static String getPID(Context context) {
        return new SQAppConfig(context).getPartner();
    }

    /**
     * The refer fetched for the channel, else the one the config gives.
     */
    public static String getRefer(Context context) {
        // The stored refer wins; the config's refer only fills in when none has been set.
        return prefs(context).getString("refer", new SQAppConfig(context).getRefer());
    }

    public static void setRefer(Context context, String refer) {
        prefs(context).edit().putString("refer", refer).apply();
    }

    public static void showTips(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
