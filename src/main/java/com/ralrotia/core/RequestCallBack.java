/*
 * Adds no methods; it only names SqRequestCallBack inside this package.
 */
package com.ralrotia.core;

import com.belvazo.data.SqRequestCallBack;

public interface RequestCallBack extends SqRequestCallBack {
}
