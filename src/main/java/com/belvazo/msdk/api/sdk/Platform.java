/*
 * Holds the flow common to every channel: init runs the SQ core's init and then the subclass's
 * initPlatform, login defers to loginPlatform, and subclasses pass the server's verify answer to
 * loginSuccessCallBack. pay first posts an order to the game server through MRequestManager and
 * calls payPlatform with the returned sign and data only on state 1. Subclasses fill in the
 * abstract hooks and may set pdata, which every order carries, and the static listener, which all
 * platform instances share.
 */
package com.belvazo.msdk.api.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belvazo.msdk.api.InitBean;
import com.belvazo.msdk.api.MRequestCallBack;
import com.belvazo.msdk.api.MRequestManager;
import com.belvazo.msdk.api.MultiSDKUtils;
import com.belvazo.msdk.api.SQResultListener;
import com.ralrotia.core.BelvaZo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A channel's platform: the SQ init, login verify and order flow that every channel shares.
 */
public abstract class Platform {

    protected Context context;

    protected InitBean initBean;

    protected SQResultListener initListener;

    protected MRequestManager requestManager;

    /**
     * Static, so a platform created by a later init sees the listener an earlier one stored.
     */
    protected static SQResultListener listener; // 当前登录/切换账号的回调

    protected boolean uploadingData; // 是否正在上报数据

    /**
     * Sent with every order as it is; null unless a subclass assigns it.
     */
    protected String pdata; // 渠道下单参数

    protected HashMap<String, String> userMap = new HashMap<String, String>();

    public Platform(Context context, InitBean initBean, SQResultListener initListener) {
        this.context = context;
        this.initBean = initBean;
        this.initListener = initListener;
        // Built with the same context the platform keeps; every request it sends carries the
        // common signed params.
        this.requestManager = new MRequestManager(context);
    }

    /**
     * The SQ init runs first; the channel's own init follows its success.
     */
    public void init() {
        BelvaZo.getInstance().init(context, new SQResultListener() {
            @Override
            public void onSuccess(Bundle bundle) {
                // On success initListener is not called here; reporting it is left to
                // initPlatform.
                initPlatform();
            }

            @Override
            public void onFailture(int code, String message) {
                if (initListener != null) {
                    initListener.onFailture(code, message);
                }
            }
        });
    }

    protected abstract void initPlatform();

    protected abstract void loginPlatform(SQResultListener loginListener);

    protected abstract void payPlatform(Context context, String callBackInfo, String productDesc, String productName,
            String serverId, String serverName, String orderId, String roleId, String roleName, int roleLevel,
            float money, int ratio, String sign, String orderInfo, SQResultListener payListener);

    public abstract void setSwitchAccountListener(SQResultListener swichListener);

    public abstract void setBackToGameLoginListener(SQResultListener backToLoginListener);

    public abstract void submitRoleInfo(HashMap<String, String> userInfo);

    public abstract void showSQWebDialog(String reqUrl);

    public void login(Context context, SQResultListener loginListener) {
        loginPlatform(loginListener);
    }

    /**
     * The game server's verify answer: state 1 stores the user and hands on its token.
     */
    public void loginSuccessCallBack(String result, SQResultListener loginListener) {
        // For {"state":1,"data":{"uid":"u1","token":"t1"}}, u1 and t1 are stored and passed on in
        // the bundle. A missing state reads as 0 and fails with code 203 and the server's msg.
        // State 1 without data throws and fails with 203 and the fixed message.
        try {
            JSONObject json = new JSONObject(result);
            if (json.optInt("state", 0) == 1) {
                JSONObject data = json.getJSONObject("data");
                // Stored before the listener runs, so code reading MultiSDKUtils from onSuccess
                // already sees the new user.
                MultiSDKUtils.setUserid(context, data.optString("uid"));
                MultiSDKUtils.setToken(context, data.optString("token"));
                Bundle bundle = new Bundle();
                bundle.putString("uid", data.optString("uid"));
                bundle.putString("token", data.optString("token"));
                loginListener.onSuccess(bundle);
            } else {
                loginListener.onFailture(203, json.optString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            loginListener.onFailture(203, "登录数据异常");
        }
    }

    /**
     * Asks the game server for an order (with the channel's pdata), then pays it on the channel.
     */
    public void pay(final Context context, final String callBackInfo, final String productDesc, final String productName,
            final String serverId, final String serverName, final String orderId, final String roleId,
            final String roleName, final int roleLevel, final float money, final int ratio,
            final SQResultListener payListener) {
        // Numbers are sent as text: roleLevel 1 becomes "1" and money 6 becomes "6.0", since a
        // float prints with a decimal point.
        HashMap<String, String> order = new HashMap<String, String>();
        order.put("callBackInfo", callBackInfo);
        order.put("productDesc", productDesc);
        order.put("productName", productName);
        order.put("serverId", serverId);
        order.put("serverName", serverName);
        order.put("orderId", orderId);
        order.put("roleId", roleId);
        order.put("roleName", roleName);
        order.put("roleLevel", roleLevel + "");
        order.put("money", money + "");
        order.put("ratio", ratio + "");
        order.put("pdata", pdata);
        requestManager.payOrderRequest(order, new MRequestCallBack() {
            @Override
            public void onRequestSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    // Any state other than 1, or none at all, ends the pay with code 203 before
                    // the channel is involved.
                    if (json.optInt("state", 0) != 1) {
                        payListener.onFailture(203, json.optString("msg"));
                        return;
                    }
                    JSONObject data = json.getJSONObject("data");
                    // The sign is taken from data and the whole data object goes on as orderInfo,
                    // so the channel gets every field the server returned.
                    payPlatform(context, callBackInfo, productDesc, productName, serverId, serverName, orderId,
                            roleId, roleName, roleLevel, money, ratio, data.optString("sign"),
                            data.toString(), payListener);
                } catch (JSONException e) {
                    e.printStackTrace();
                    payListener.onFailture(203, "下单数据异常");
                }
            }

            @Override
            public void onRequestError(String message) {
                // Transport failures use the same code 203 as server refusals; only the message
                // tells them apart.
                payListener.onFailture(203, message);
            }
        });
    }

    /**
     * Ends the SQ session the way the exit listeners do; the channel then signs in again.
     */
    public void changeAccount(Context context, SQResultListener listener) {
        // Clears the SQ login flag and logs out the float button; the listener is not called from
        // here.
        BelvaZo.isSQLoginSuccess = false;
        BelvaZo.getInstance().floatButton.onLogout();
    }

    public void showExitDailog(Context context, SQResultListener listener) {
        BelvaZo.getInstance().showExitDialog(context, listener);
    }

    /**
     * The default leaves URLs unchanged; a channel can override it to rewrite them.
     */
    public String transformURLForChannel(String reqUrl) {
        return reqUrl;
    }

    /**
     * A no-op default for channels that have nothing to do on this event.
     */
    public void logout(Context context, SQResultListener logoutListener) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void performFeatureBBS() {
    }

    /**
     * Builds JSON text from the map, e.g. {uid=u1} gives {"uid":"u1"}.
     */
    protected String mapToJson(HashMap<String, String> map) {
        return new JSONObject(map).toString();
    }
}
