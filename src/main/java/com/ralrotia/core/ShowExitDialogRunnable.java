/*
 * Builds the exit dialog from the exit settings stored in IConfig during init, which are empty
 * strings when "tt" was incomplete, and shows it. The dialog can be dismissed by back or an
 * outside touch, and the callback handles a confirmed exit.
 */
package com.ralrotia.core;

import com.ralrotia.widget.ExitDialog;

class ShowExitDialogRunnable implements Runnable {

	final BelvaZo sdk;
	final ExitDialog.ExitCallBack callback;

	ShowExitDialogRunnable(BelvaZo sdk, ExitDialog.ExitCallBack callback) {
		this.sdk = sdk;
		this.callback = callback;
	}

	@Override
	public void run() {

		ExitDialog exitDialog = new ExitDialog(sdk.context, callback);

		exitDialog.setUrl(IConfig.exitUrl);
		exitDialog.setPkn(IConfig.exitDpgn);
		exitDialog.setImagePath(IConfig.exitImgPath);

		exitDialog.setCanceledOnTouchOutside(true);
		exitDialog.setCancelable(true);
		exitDialog.show();

	}

}
