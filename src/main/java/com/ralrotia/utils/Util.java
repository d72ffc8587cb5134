package com.ralrotia.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.security.MessageDigest;

public class Util {

	/** The SDK's own SharedPreferences file. */
	public static final String PREFS = "sq_sdk_config";

	/**
	 * Hex MD5 of the UTF-8 text, lower case.
	 */
	public static String Md5(String str) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Turns \\uXXXX escapes into their characters, so server answers read well in the log.
	 */
	public static String encodingtoStr(String str) {
		if (str == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		int i = 0;
		while (i < str.length()) {
			if (str.startsWith("\\u", i) && i + 6 <= str.length()) {
				try {
					sb.append((char) Integer.parseInt(str.substring(i + 2, i + 6), 16));
					i += 6;
					continue;
				} catch (NumberFormatException e) {
					// not an escape: kept as it is
				}
			}
			sb.append(str.charAt(i));
			i++;
		}
		return sb.toString();
	}

	public static int getIdByName(String name, String type, String packageName, Context context) {
		return context.getResources().getIdentifier(name, type, packageName);
	}

	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * Kept in the SDK's preferences, where the SQ core keeps its config.
	 */
	public static void setIsLessFunctionSDK(Context context, boolean isLess) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("less_function_sdk", isLess).apply();
	}
}
