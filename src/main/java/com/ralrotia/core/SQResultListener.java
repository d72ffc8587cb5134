/*
 * Reports either success with a Bundle or failure with a code and a message.
 */
package com.ralrotia.core;

import android.os.Bundle;

public interface SQResultListener {

	void onSuccess(Bundle bundle);

	void onFailture(int code, String message);
}
