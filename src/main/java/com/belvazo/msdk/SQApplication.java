package com.belvazo.msdk;

import android.app.Application;

/**
 * The SDK's Application base; channel builds extend it.
 */
public class SQApplication extends Application {
}
