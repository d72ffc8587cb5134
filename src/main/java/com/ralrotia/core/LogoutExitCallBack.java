package com.ralrotia.core;

import android.os.Bundle;

import com.ralrotia.widget.ExitDialog;

/**
 * 退出回调
 */
class LogoutExitCallBack implements ExitDialog.ExitCallBack {

	final BelvaZo sdk;
	final SQResultListener listener;

	LogoutExitCallBack(BelvaZo sdk, SQResultListener listener) {
		this.sdk = sdk;
		this.listener = listener;
	}

	@Override
	public void exit() {
		
		// Clears the login flag and removes the float button before reporting exit success to the caller.
		BelvaZo.isSQLoginSuccess = false;
		sdk.floatButton.onLogout();
		
		listener.onSuccess(new Bundle());
		
	}
	
	

}
