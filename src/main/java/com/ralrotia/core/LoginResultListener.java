/*
 * Wraps the caller's login listener. On success it sets the static login flag and shows the float
 * button using the stored context before forwarding the bundle. Failures are forwarded unchanged.
 */
package com.ralrotia.core;

import android.content.Context;
import android.os.Bundle;

class LoginResultListener implements SQResultListener {

	final BelvaZo sdk;
	final Context context;
	final SQResultListener listener;

	LoginResultListener(BelvaZo sdk, Context context, SQResultListener listener) {
		this.sdk = sdk;
		this.context = context;
		this.listener = listener;
	}

	@Override
	public void onSuccess(Bundle bundle) {
		BelvaZo.isSQLoginSuccess = true;

		sdk.floatButton.onLoginSuccess(context);
		listener.onSuccess(bundle);

	}

	@Override
	public void onFailture(int code, String message) {

		listener.onFailture(code, message);

	}

}
