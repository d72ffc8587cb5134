package com.mirorix.sj.pluginimpl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Shows one small float view over the game after login, and removes it on logout. Call from the
 * UI thread.
 */
public class MyWindowManager {
    private static final int VIEW_SIZE_DP = 48;

    private static MyWindowManager instance;

    private WindowManager windowManager;
    private TextView normalView;

    private MyWindowManager() {
    }

    public static synchronized MyWindowManager getInstance() {
        if (instance == null) {
            instance = new MyWindowManager();
        }
        return instance;
    }

    /**
     * Adds the float view at the top-left corner. Does nothing if it is already added.
     */
    public void createNormalView(Context context) {
        if (normalView != null) {
            return;
        }
        Context appContext = context.getApplicationContext();
        WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);

        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, VIEW_SIZE_DP,
                appContext.getResources().getDisplayMetrics());
        TextView view = new TextView(appContext);
        view.setText("SJ");
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.parseColor("#FF3F8CE8"));
        view.setWidth(size);
        view.setHeight(size);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.LEFT;

        wm.addView(view, params);
        windowManager = wm;
        normalView = view;
    }

    /**
     * Removes the float view if one is shown, and forgets it.
     */
    public void removeNormalView(Context context) {
        if (normalView == null) {
            return;
        }
        windowManager.removeView(normalView);
        normalView = null;
        windowManager = null;
    }
}
