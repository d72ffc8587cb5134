/*
 * Adapts the SJ user interface to Wan37SDK. Constructing it initializes the core SDK with SJSDK's
 * params, and each supported user call is forwarded to the Wan37SDK singleton, using the stored
 * activity where one is needed.
 */
package com.sj.sdk;

import android.app.Activity;
import android.util.Log;

import com.mirorix.sj.bean.SJUserExtraData;
import com.mirorix.sj.callinterfaceimpl.SJUserAdapter;
import com.mirorix.sj.platform.SJSDK;
import com.mirorix.sj.utils.Util;

public class Wan37User extends SJUserAdapter {

	private Activity context;
	/**
	 * isSupportMethod checks names against this list, so adding an override also requires adding
	 * its name here.
	 */
	private String[] supportedMethods = { "login", "switchLogin", "submitExtraData", "exit" };

	public Wan37User(Activity context) {
		this.context = context;
		Wan37SDK.getInstance().initSDK(SJSDK.getInstance().getSDKParams());
	}

	@Override
	public void login() {
		Wan37SDK.getInstance().login(context);
	}

	@Override
	public void switchLogin() {
		Log.i("SJSDK", "switchLogin");
		Wan37SDK.getInstance().switchLogin(context);
	}

	@Override
	public void submitExtraData(SJUserExtraData data) {
		Log.i("SJSDK", "submitExtraData=======0");
		Wan37SDK.getInstance().submitGameData(data);
	}


	@Override
	public void exit() {
		// The adapter's own exit runs before the core exit dialog is shown.
		super.exit();
		Wan37SDK.getInstance().exit();
	}

	@Override
	public boolean isSupportMethod(String methodName) {
		return Util.contain(supportedMethods, methodName);
	}

}
