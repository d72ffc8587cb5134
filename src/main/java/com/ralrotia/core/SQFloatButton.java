/*
 * Keeps at most one overlay button for the SQ session: onLoginSuccess replaces any earlier button,
 * onLogout removes it, and setVisible only hides or shows it while it stays attached.
 */
package com.ralrotia.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * The small float button shown over the game while the SQ session is logged in.
 */
public class SQFloatButton {

	private WindowManager windowManager;
	private View button;

	public void onLoginSuccess(Context context) {
		// Removing first means a second login leaves one button rather than two stacked ones.
		onLogout();
		Context app = context.getApplicationContext();
		windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
		TextView view = new TextView(app);
		view.setText("37");
		view.setTextColor(Color.WHITE);
		view.setBackgroundColor(0xFFE8542E);
		view.setGravity(Gravity.CENTER);
		// Converts 48 dp to pixels by hand, e.g. density 2.0 gives 96 px, and density 1.33 gives
		// 63.84, which the cast cuts down to 63.
		int size = (int) (48 * app.getResources().getDisplayMetrics().density);
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(size, size,
				WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
		params.gravity = Gravity.TOP | Gravity.LEFT;
		windowManager.addView(view, params);
		button = view;
	}

	public void onLogout() {
		if (button != null) {
			windowManager.removeView(button);
			button = null;
		}
	}

	void setVisible(boolean show) {
		if (button != null) {
			button.setVisibility(show ? View.VISIBLE : View.GONE);
		}
	}
}
