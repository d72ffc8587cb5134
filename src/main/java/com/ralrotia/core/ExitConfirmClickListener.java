/*
 * Handles the exit dialog's confirm button: clears the static login flag, logs out the float
 * button, then reports success with an empty Bundle.
 */
package com.ralrotia.core;

import android.os.Bundle;
import android.view.View;

class ExitConfirmClickListener implements View.OnClickListener {

	final ExitConfirmRunnable parent;

	ExitConfirmClickListener(ExitConfirmRunnable parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {

		BelvaZo.isSQLoginSuccess = false;
		parent.sdk.floatButton.onLogout();
		parent.listener.onSuccess(new Bundle());

	}

}
