package com.ralrotia.core;

import android.os.Bundle;

import com.ralrotia.widget.ExitDialog;

/**
 * 退出回调
 */
class LogoutExitCallBack implements ExitDialog.ExitCallBack {

	final BelvaZo wan;
	final SQResultListener listener;

	LogoutExitCallBack(BelvaZo wan, SQResultListener listener) {
		this.wan = wan;
		this.listener = listener;
	}

	@Override
	public void exit() {
		
		// Clears the login flag and notifies wan before reporting exit success to the caller.
		BelvaZo.isSQLoginSuccess = false;
		wan.wan.onLogout();
		
		listener.onSuccess(new Bundle());
		
	}
	
	

}
