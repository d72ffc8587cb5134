/** Stand-in for the OAID device-id SDK, not the real library: only keeps the base context. */
package com.oaid;

import android.content.Context;

/** Device-id helper; keeps the context it is given. */
public class IdsHelper {

    /** Context given to {@link #attachBaseContext}. */
    public static Context baseContext;

    private IdsHelper() {
    }

    /** Keeps the application's base context. */
    public static void attachBaseContext(Context base) {
        baseContext = base;
    }
}
