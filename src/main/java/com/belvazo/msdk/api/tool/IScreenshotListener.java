/*
 * Supplies a Bitmap screenshot; BelvaZoCore only stores the listener.
 */
package com.belvazo.msdk.api.tool;

import android.graphics.Bitmap;

public interface IScreenshotListener {

    Bitmap createScreenshot();
}
