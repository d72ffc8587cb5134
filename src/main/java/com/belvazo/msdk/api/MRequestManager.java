package com.belvazo.msdk.api;

import android.content.Context;

import com.belvazo.data.SqSdkHttpUtil;
import com.belvazo.msdk.BaseBelvaZoCore;
import com.belvazo.msdk.BelvaZoCore;
import com.ralrotia.utils.Util;

import java.util.HashMap;

/**
 * Requests to the game server, each carrying gid, pid, refer, time and a sign made with the app
 * key.
 */
public class MRequestManager {

    private static final String VERIFY_TOKEN_URL = "http://m.api.sdk-vendor.example/verify/token/"; // 渠道登录验证

    private static final String TRACK_URL = "http://track.api.sdk-vendor.example/sdk/track/"; // 行为上报

    private static final String ORDER_URL = "http://mpay.api.sdk-vendor.example/sdk/order/"; // 下单

    private final Context context;

    public MRequestManager(Context context) {
        this.context = context;
    }

    /**
     * Posts the channel login (pduid: the channel user as JSON, token: the channel token).
     * showProgress is kept for the callers; no progress UI is shown.
     */
    public void verifyTokenRequst(String pduid, String token, MRequestCallBack callBack, boolean showProgress) {
        HashMap<String, String> params = commonParams();
        params.put("pduid", pduid);
        params.put("token", token);
        SqSdkHttpUtil.getInstance(context).post(VERIFY_TOKEN_URL, params, callBack);
    }

    /**
     * Posts one track event. The two flags are kept for the callers; only the action is sent.
     */
    public void sdkTrackAction(final String action, boolean withUser, boolean withRole) {
        HashMap<String, String> params = commonParams();
        params.put("action", action);
        SqSdkHttpUtil.getInstance(context).post(TRACK_URL, params, new MRequestCallBack() {
            @Override
            public void onRequestSuccess(String result) {
                BaseBelvaZoCore.sendLog("track " + action + " sent");
            }

            @Override
            public void onRequestError(String message) {
                BaseBelvaZoCore.sendLog("track " + action + " failed: " + message);
            }
        });
    }

    /**
     * Asks the game server for an order; the answer holds the channel's pay params.
     */
    public void payOrderRequest(HashMap<String, String> order, MRequestCallBack callBack) {
        HashMap<String, String> params = commonParams();
        params.putAll(order);
        SqSdkHttpUtil.getInstance(context).post(ORDER_URL, params, callBack);
    }

    private HashMap<String, String> commonParams() {
        HashMap<String, String> params = new HashMap<String, String>();
        String gid = MultiSDKUtils.getGID(context);
        String pid = MultiSDKUtils.getPID(context);
        String refer = MultiSDKUtils.getRefer(context);
        String time = System.currentTimeMillis() / 1000 + "";
        params.put("gid", gid);
        params.put("pid", pid);
        params.put("refer", refer);
        params.put("time", time);
        params.put("sign", Util.Md5(gid + pid + refer + time + BelvaZoCore.getInstance().getInitBean().getAppKey()));
        return params;
    }
}
