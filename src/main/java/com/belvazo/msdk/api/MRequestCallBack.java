/*
 * Names SqRequestCallBack for the request callbacks MRequestManager and Platform pass.
 */
package com.belvazo.msdk.api;

import com.belvazo.data.SqRequestCallBack;

public interface MRequestCallBack extends SqRequestCallBack {
}
