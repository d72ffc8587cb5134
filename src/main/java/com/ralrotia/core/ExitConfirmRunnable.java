/*
 * Shows a dialog asking whether to quit the game. Confirming runs ExitConfirmClickListener, which
 * reads this runnable's sdk and listener. Cancelling only closes the dialog and calls neither.
 */
package com.ralrotia.core;

import android.content.Context;

import com.belvazo.msdk.views.CommonAlertDialog;

class ExitConfirmRunnable implements Runnable {

	final BelvaZo sdk;
	final Context context;
	final SQResultListener listener;

	ExitConfirmRunnable(BelvaZo sdk, Context context, SQResultListener listener) {
		this.sdk = sdk;
		this.context = context;
		this.listener = listener;
	}

	@Override
	public void run() {
		new CommonAlertDialog.Builder(context)
				.setTitle("您确定退出游戏吗？")
				.setPositiveButton("确定", new ExitConfirmClickListener(this))
				.setNegativeButton("取消", null).show();

	}

}
