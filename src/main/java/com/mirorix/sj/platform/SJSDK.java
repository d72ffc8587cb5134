/*
 * A process-wide singleton that the game Activity sets up with init, which stores the Activity,
 * its Application and the key-value params read from the sjsdk.properties asset. The game
 * registers an ISJSDKListener and the channel registers an IActivityCallback. The on*Result
 * methods relay results to the listener, and each lifecycle method relays the matching Activity
 * event to the callback. Every relay checks its target for null and drops the call when none is
 * set, so calls made before registration are lost rather than queued.
 */
package com.mirorix.sj.platform;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.belvazo.msdk.api.tool.IScreenshotListener;
import com.mirorix.sj.bean.SJSDKParams;
import com.mirorix.sj.callinterface.IActivityCallback;
import com.mirorix.sj.callinterface.ISJSDKListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The game's entry point to the SJ layer. It holds the game Activity, the SDK params, the game's
 * result listener and the channel's lifecycle callback. Results may be reported from any thread.
 */
public class SJSDK {
    /**
     * The asset is opened by this name, relative to the app's assets folder, in loadParams.
     */
    private static final String PARAMS_FILE = "sjsdk.properties";

    /**
     * Created lazily on the first getInstance call; the method is synchronized so two threads
     * cannot create two instances.
     */
    private static SJSDK instance;

    /**
     * Holds the Activity passed to init, so the singleton keeps that Activity reachable until init
     * is called again with another one.
     */
    private Activity context;
    private Application application;
    /** Null until init has run. */
    private SJSDKParams sdkParams;
    /**
     * Each setSDKListener call replaces this listener rather than adding one; null silences every
     * result relay.
     */
    private ISJSDKListener listener;
    /**
     * The same rule as for listener applies: one callback at a time, and null turns every
     * lifecycle relay into a no-op.
     */
    private IActivityCallback activityCallback;
    private IScreenshotListener mSlistener;

    private SJSDK() {
    }

    public static synchronized SJSDK getInstance() {
        if (instance == null) {
            instance = new SJSDK();
        }
        return instance;
    }

    /**
     * Keeps the Activity and its Application, and loads the params from the sjsdk.properties
     * asset. If the asset can't be read, the trace is printed and the params stay empty.
     */
    public void init(Activity activity) {
        this.context = activity;
        this.application = activity.getApplication();
        // Each init creates a new SJSDKParams, so calling init twice reloads the asset and drops
        // the earlier params.
        this.sdkParams = new SJSDKParams(loadParams(activity));
    }

    private Properties loadParams(Activity activity) {
        Properties properties = new Properties();
        try {
            // A missing asset throws FileNotFoundException, which is an IOException, so it lands
            // in the catch and an empty Properties is returned; getString then answers null for
            // every key.
            InputStream in = activity.getAssets().open(PARAMS_FILE);
            properties.load(in);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return properties;
    }

    public Activity getContext() {
        return context;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * Null before init; after init it is never null, though it may hold no keys.
     */
    public SJSDKParams getSDKParams() {
        return sdkParams;
    }

    public void setSDKListener(ISJSDKListener listener) {
        this.listener = listener;
    }

    public void setActivityCallback(IActivityCallback callback) {
        this.activityCallback = callback;
    }

    public IScreenshotListener getmSlistener() {
        return mSlistener;
    }

    public void setmSlistener(IScreenshotListener mSlistener) {
        this.mSlistener = mSlistener;
    }

    // ---- results, handed to the game's listener when one is set ----

    public void onInitResult(int code, String msg) {
        if (listener != null) {
            listener.onInitResult(code, msg);
        }
    }

    public void onLoginResult(int code, String msg) {
        if (listener != null) {
            listener.onLoginResult(code, msg);
        }
    }

    public void onSwitchAccount(int code, String msg) {
        if (listener != null) {
            listener.onSwitchAccount(code, msg);
        }
    }

    public void onLogout(int code) {
        if (listener != null) {
            listener.onLogout(code);
        }
    }

    public void onPayResult(int code, String msg) {
        if (listener != null) {
            listener.onPayResult(code, msg);
        }
    }

    public void onResult(int code, String msg) {
        if (listener != null) {
            listener.onResult(code, msg);
        }
    }

    // ---- lifecycle, forwarded to the activity callback when one is set ----

    public void onCreate(Bundle savedInstanceState) {
        // Called from the Activity's own onCreate, so a callback set after that point misses this
        // event; the channel must register before it.
        if (activityCallback != null) {
            activityCallback.onCreate(savedInstanceState);
        }
    }

    public void onStart() {
        if (activityCallback != null) {
            activityCallback.onStart();
        }
    }

    public void onResume() {
        if (activityCallback != null) {
            activityCallback.onResume();
        }
    }

    public void onPause() {
        if (activityCallback != null) {
            activityCallback.onPause();
        }
    }

    public void onStop() {
        if (activityCallback != null) {
            activityCallback.onStop();
        }
    }

    public void onRestart() {
        if (activityCallback != null) {
            activityCallback.onRestart();
        }
    }

    public void onDestroy() {
        if (activityCallback != null) {
            activityCallback.onDestroy();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (activityCallback != null) {
            activityCallback.onSaveInstanceState(outState);
        }
    }

    public void onNewIntent(Intent intent) {
        if (activityCallback != null) {
            activityCallback.onNewIntent(intent);
        }
    }

    public void onBackPressed() {
        if (activityCallback != null) {
            activityCallback.onBackPressed();
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (activityCallback != null) {
            activityCallback.onConfigurationChanged(newConfig);
        }
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        if (activityCallback != null) {
            activityCallback.onWindowFocusChanged(hasFocus);
        }
    }

    /**
     * attachBaseContext runs before onCreate in the Activity lifecycle, so only a callback
     * registered by then sees it.
     */
    public void attachBaseContext(Context base) {
        if (activityCallback != null) {
            activityCallback.attachBaseContext(base);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (activityCallback != null) {
            activityCallback.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The arrays are passed on as received; nothing here copies them or checks their lengths.
     */
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (activityCallback != null) {
            activityCallback.onRequestPermissionResult(requestCode, permissions, grantResults);
        }
    }
}
