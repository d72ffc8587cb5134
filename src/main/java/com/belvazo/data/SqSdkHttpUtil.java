/*
 * Turns a string map into form params, logs the request and posts it with FinalHttp, passing the
 * body or the failure message on to an SqRequestCallBack.
 */
package com.belvazo.data;

import android.content.Context;

import com.belvazo.afinal.FinalHttp;
import com.belvazo.afinal.http.AjaxCallBack;
import com.belvazo.afinal.http.AjaxParams;
import com.belvazo.msdk.BaseBelvaZoCore;

import java.util.HashMap;
import java.util.Map;

/**
 * Form posts for every SDK request: sent off the UI thread, answered on the main thread.
 */
public class SqSdkHttpUtil {

    private static SqSdkHttpUtil instance;

    private final FinalHttp finalHttp = new FinalHttp();

    /**
     * The Context argument is not kept; one shared instance and one FinalHttp serve every caller.
     */
    public static synchronized SqSdkHttpUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SqSdkHttpUtil();
        }
        return instance;
    }

    public void post(final String url, HashMap<String, String> params, final SqRequestCallBack callBack) {
        AjaxParams ajaxParams = new AjaxParams();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            ajaxParams.put(entry.getKey(), entry.getValue());
        }
        // Parameters are logged as sent, sign included.
        BaseBelvaZoCore.sendLog("request: > " + url + "\n    " + ajaxParams);
        finalHttp.post(url, ajaxParams, new AjaxCallBack<Object>() {
            @Override
            public void onSuccess(Object t) {
                BaseBelvaZoCore.sendLog("response: > " + url + "\n   " + t);
                // The body object is cast to String before it reaches the callback.
                callBack.onRequestSuccess((String) t);
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                BaseBelvaZoCore.sendLog("response: > " + url + " failed: " + errorNo + " " + strMsg);
                // Only strMsg reaches the callback; errorNo appears only in the log.
                callBack.onRequestError(strMsg);
            }
        });
    }
}
