package com.ralrotia.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belvazo.data.SqSdkHttpUtil;
import com.belvazo.msdk.api.MultiSDKUtils;
import com.ralrotia.utils.Util;

import java.util.HashMap;

/**
 * The SQ core: init, the login mark with its float button, and the exit dialogs.
 */
public class BelvaZo {

	private static final String INIT_URL = "http://s.api.sdk.example/sdk/init/";

	private static BelvaZo instance;

	public Context context;
	public boolean isInit;
	public boolean isInitResponse;
	public static boolean isSQLoginSuccess;
	public final SQFloatButton floatButton = new SQFloatButton();

	public static synchronized BelvaZo getInstance() {
		if (instance == null) {
			instance = new BelvaZo();
		}
		return instance;
	}

	/**
	 * Posts the SQ init request; the answer fills IConfig through InitResponseCallBack.
	 */
	public void init(Context context, SQResultListener listener) {
		this.context = context;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("gid", MultiSDKUtils.getGID(context));
		params.put("pid", MultiSDKUtils.getPID(context));
		params.put("refer", MultiSDKUtils.getRefer(context));
		SqSdkHttpUtil.getInstance(context).post(INIT_URL, params, new InitResponseCallBack(this, listener));
	}

	/**
	 * Wraps a login listener in LoginResultListener, so a success marks the SQ session first. The
	 * wrapper is handed to the channel platform, which takes the multi-channel listener type.
	 */
	public com.belvazo.msdk.api.SQResultListener loginListener(Context context, SQResultListener listener) {
		final LoginResultListener wrapped = new LoginResultListener(this, context, listener);
		return new com.belvazo.msdk.api.SQResultListener() {
			@Override
			public void onSuccess(Bundle bundle) {
				wrapped.onSuccess(bundle);
			}

			@Override
			public void onFailture(int code, String message) {
				wrapped.onFailture(code, message);
			}
		};
	}

	/**
	 * With exit settings from init the recommend dialog shows, else a plain confirm dialog.
	 */
	public void showExitDialog(Context context, SQResultListener listener) {
		Runnable dialog;
		if (TextUtils.isEmpty(IConfig.exitImgPath)) {
			dialog = new ExitConfirmRunnable(this, context, listener);
		} else {
			dialog = new ShowExitDialogRunnable(this, new LogoutExitCallBack(this, listener));
		}
		new Handler(Looper.getMainLooper()).post(dialog);
	}

	/**
	 * Shows or hides the float button; only while logged in.
	 */
	public void setSQFolatStatus(boolean show) {
		if (isSQLoginSuccess) {
			floatButton.setVisible(show);
		}
	}

	void handleCustomerServiceInfo(String customerService) {
		saveConfig("customer_service", customerService);
	}

	void checkUrlNeedUpdate(String updateUrl) {
		saveConfig("update_url", updateUrl);
	}

	private void saveConfig(String key, String value) {
		context.getSharedPreferences(Util.PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
	}
}
