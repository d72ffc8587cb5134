/*
 * Adapts the shared Platform flow to the vivo union SDK. initPlatform reads the channel,
 * optionally fetches a refer value with a signed HTTP request, then reports init and registers the
 * account callback that drives every login. loginPlatform and changeAccount only start the SDK
 * login; the registered callback stores openId, queries missed orders and passes the auth token to
 * the server through vivoLoginToSQ, which answers whatever listener the shared listener field
 * holds at that moment. pay puts openId into pdata before the base class builds the order,
 * payPlatform launches vivo payment from the server's pparam, and parseResult maps the result
 * codes. Role data from submitRoleInfo and the game-center flag feed the activity web dialog URLs.
 */
package com.belvazo.msdk.api.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belvazo.afinal.FinalHttp;
import com.belvazo.afinal.http.AjaxCallBack;
import com.belvazo.afinal.http.AjaxParams;
import com.belvazo.msdk.BaseBelvaZoCore;
import com.belvazo.msdk.BelvaZoCore;
import com.belvazo.msdk.api.InitBean;
import com.belvazo.msdk.api.MRequestCallBack;
import com.belvazo.msdk.api.MRequestManager;
import com.belvazo.msdk.api.MultiSDKUtils;
import com.belvazo.msdk.api.SQResultListener;
import com.ralrotia.utils.Util;
import com.vivo.unionsdk.open.ChannelInfoCallback;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConstants;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Vivo extends Platform {

    private static final String REQUEST_URL = "http://vt.api.sdk-vendor.example/api/getReferByChannel"; // 获取渠道refer的地址

    private static final String VERIFY_ORDER_URL = "http://mpay.api.sdk-vendor.example/game/verifyOrder/";

    /**
     * Prefix of the adid sent by uploadChannelInfo, which appends the game id from its fourth
     * character onward.
     */
    private static final String AD_ID = "vivo_ad_11";// 每个渠道的唯一表示符

    /**
     * Only labels log lines; loginPlatform and changeAccount each set their own label before
     * starting a login.
     */
    private String loginType = ""; // 切换账号和正常登陆的区分识别

    /**
     * dsid, drid and drname are filled by submitRoleInfo and encoded into activity page URLs by
     * transformURLForChannel, so they hold nothing until a role has been reported.
     */
    private String dsid; // 用于画布H5参数

    private String drid; // 用于画布H5参数

    private String drname; // 用于画布H5参数

    /**
     * Called from the SDK logout callback without a null check, so setBackToGameLoginListener must
     * run before the SDK can report a logout.
     */
    public SQResultListener backToGameListener; // vivo返回游戏的回调

    public SQResultListener vivoSwitchListener; // vivo切换账号的回调

    /**
     * Static so pay can read it; empty until the first successful SDK login and overwritten on
     * each later one.
     */
    public static String openId = ""; // vivo登录返回的openId

    /**
     * Bound to the main looper so init results posted through it reach the listener on the UI
     * thread.
     */
    private Handler mHandler;

    private VivoActivityWebDialog activityDialog = null;

    public static boolean isGameOpenGameCenter;

    /**
     * Recomputed on each token verification success and each new intent; sent to activity pages as
     * vivo_privilege.
     */
    public static boolean isFromGameCenter; // 是否是从游戏中心进入游戏的

    /**
     * Last non-empty URL shown, kept so onNewIntent can reopen the page when the game is brought
     * back from the game center.
     */
    private String currentUrl = "";

    public Vivo(final Context activity, InitBean config, SQResultListener initListener) {
        super(activity, config, initListener);
    }

    @Override
    protected void initPlatform() {
        // Created only once, so a repeated init reuses the same handler.
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        requestManager.sdkTrackAction("p_init", false, false);
        BaseBelvaZoCore.sendLog("initPlaform --> 初始化完成");

        // A one-element array lets the anonymous callback write the channel back into this
        // method's scope.
        final String[] channelInfo = new String[1];
        VivoUnionSDK.getChannelInfo(new ChannelInfoCallback() {

            @Override
            public void onReadResult(String channel) {
                channelInfo[0] = channel;
                BaseBelvaZoCore.sendLog("vivo, channelInfo : " + channelInfo[0]);
            }

        });

        // With a non-empty channel, uploadChannelInfo reports init success or failure itself after
        // its request; otherwise success is posted here straight away.
        if (channelInfo[0] != null && !"".equals(channelInfo[0])) {
            uploadChannelInfo(channelInfo[0]);
        } else {
            if (initListener != null) {
                mHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        requestManager.sdkTrackAction("p_init_succ", false, false);
                        initListener.onSuccess(new Bundle());
                    }
                });
                BaseBelvaZoCore.sendLog("初始化完成");
            }
        }
        // Registration runs whatever the init outcome, because login results reach vivoLoginToSQ
        // only through this callback.
        registerLoginCallBack();
        VivoOrder.initURL();
    }

    /** 注册登录回调接口 */
    private void registerLoginCallBack() {
        ((Activity) context).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                BaseBelvaZoCore.sendLog("注册登录回调");
                VivoUnionSDK.registerAccountCallback((Activity) context, new VivoAccountCallback() {
                    /**
                     * 登录回调函数 获取openId和authToken
                     */
                    @Override
                    public void onVivoAccountLogin(String validName, String openId, String authToken) {
                        try {
                            requestManager.sdkTrackAction("p_login_succ", false, false);
                            BaseBelvaZoCore.sendLog(loginType + " - vivo登录成功");
                            BaseBelvaZoCore.sendLog("name= " + validName + "openid= " + openId);
                            // Stored statically before the server call so later payments carry
                            // this openId even if verification is still pending.
                            Vivo.openId = openId;
                            // 请求查询没成功的订单
                            VivoUnionSDK.queryMissOrderResult(openId);
                            BaseBelvaZoCore.sendLog("queryMissOrderResult --->登录成功查询落单--");
                            // 登陆成功后进行游戏登录注册
                            vivoLoginToSQ(authToken, openId, validName, listener);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            requestManager.sdkTrackAction("p_login_fail", false, false);
                            BaseBelvaZoCore.sendLog(loginType + " - vivo登录错误");
                        }
                    }

                    /**
                     * 注销回调函数 等同于CP的logout
                     */
                    @Override
                    public void onVivoAccountLogout(int error) {
                        // A logout sends the game back to its login screen through
                        // backToGameListener rather than the login listener.
                        BaseBelvaZoCore.sendLog(loginType + " - 注销登录");
                        // 退出到登录界面
                        backToGameListener.onSuccess(new Bundle());
                    }

                    /**
                     * 取消回调函数
                     */
                    @Override
                    public void onVivoAccountLoginCancel() {
                        BaseBelvaZoCore.sendLog(loginType + " - 登录失败:onAccountLoginCancled");
                        requestManager.sdkTrackAction("p_login_cancel", false, false);
                        // 取消登录回调的加入
                        if (listener != null) {
                            // Cancellation uses code 203, the same code the payment failures use.
                            listener.onFailture(203, "vivo 登录取消");
                        }
                    }
                });
            }
        });
    }

    /**
     * 调用vivo的login入口
     * 
     */
    @Override
    protected void loginPlatform(SQResultListener loginLis) {

        BaseBelvaZoCore.sendLog("loginPlaform --> context --> " + context);
        loginType = "登录login";
        // The callback registered in registerLoginCallBack answers whichever listener is stored
        // here, so the latest caller wins.
        listener = loginLis;
        uploadingData = false;

        BaseBelvaZoCore.sendLog("vivo is login");
        requestManager.sdkTrackAction("p_login", false, false);
        // Returns at once; the result arrives later through onVivoAccountLogin or
        // onVivoAccountLoginCancel.
        VivoUnionSDK.login((Activity) context);

    }

    /**
     * vivo登录回调返回的参数，token，openid,name等 发送给服务端进行登录验证
     * 
     * @param token
     */
    public void vivoLoginToSQ(String token, String puid, String puname, final SQResultListener loginListener) {
        requestManager.sdkTrackAction("p_ver_token", false, false);

        // The server receives the SDK name and openId as a JSON string together with a fixed
        // protocol version.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("puname", puname);
        map.put("puid", puid);
        map.put("pversion", "2.2.1");

        String pduid = mapToJson(map);

        // True only while verification is in flight; both outcomes reset it.
        uploadingData = true;
        new MRequestManager(context).verifyTokenRequst(pduid, token, new MRequestCallBack() {

            @Override
            public void onRequestSuccess(String result) {
                uploadingData = false;
                // The listener gets the raw server result before state is checked, so state only
                // picks the tracking event: {"state":1} logs success, while a missing state reads
                // as 0 and logs failure.
                loginSuccessCallBack(result, loginListener);
                try {
                    JSONObject objectResult = new JSONObject(result);
                    int state = objectResult.optInt("state", 0);
                    if (state == 1) {
                        requestManager.sdkTrackAction("p_ver_token_succ", false, false);
                    } else {
                        requestManager.sdkTrackAction("p_ver_token_fail", false, false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // 拉起游戏的包名是com.vivo.game，就是游戏中心
                Intent intent = ((Activity) context).getIntent();
                if (intent != null) {
                    String from = intent.getStringExtra("fromPackage");
                    if (!TextUtils.isEmpty(from) && from.equals("com.vivo.game")) {
                        isFromGameCenter = true;
                    } else {
                        isFromGameCenter = false;
                    }
                    BaseBelvaZoCore.sendLog("vivo--isFromGameCenter=" + isFromGameCenter);
                }
            }

            @Override
            public void onRequestError(String result) {
                uploadingData = false;
                requestManager.sdkTrackAction("p_ver_token_fail", false, false);
                // Network or server errors reach the listener as code 205.
                loginListener.onFailture(205, "登录失败");
            }
        }, false);

    }

    /************************** vivo支付 *****************************************/

    @Override
    public void pay(Context context, String callBackInfo, String productDesc, String productName, String serverId,
            String serverName, String orderId, String roleId, String roleName, int roleLevel, float money,
            int ratio, SQResultListener payListener) {
        // pdata must be set before super.pay builds the order; appending "" turns a null
        // productName into the text "null" instead of throwing.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("pver", "4.6.0.1"); // SDK版本
        map.put("dpt", productName + "");
        map.put("openid", openId + "");
        pdata = mapToJson(map);
        BaseBelvaZoCore.sendLog("productName== " + productName + "  openid== " + openId + "  Spay_pdata== " + map + " pdata= "
                + mapToJson(map));
        super.pay(context, callBackInfo, productDesc, productName, serverId, serverName, orderId, roleId, roleName,
                roleLevel, money, ratio, payListener);
    }

    @Override
    protected void payPlatform(final Context context, String callBackInfo, String productDesc, String productName,
            String serverId, String serverName, String orderId, String roleId, String roleName, int roleLevel,
            float money, int ratio, String sign, String orderInfo, final SQResultListener payListener) {
        BaseBelvaZoCore.sendLog("payPlatform_data=" + orderInfo);
        try {
            // orderInfo must be JSON holding a pparam object; a missing pparam or key throws here
            // and ends in the catch below as failure 203.
            JSONObject json = new JSONObject(orderInfo);
            json = json.optJSONObject("pparam");
            final VivoPayInfo vivoPayInfo = new VivoPayInfo.Builder()
                    /*
                     * appId：vivo支付分配的id ， cpOrderNumber:商户的订单号
                     * ，orderAmount:订单金额 ， productDesc：商品描述 ，productName：商品名称
                     * ，vivoSignature : 商户对订单信息的签名串
                     * ，extUid:用户信息
                     * ，notifyUrl:异步通知地址
                     */
                    .setAppId(json.getString("appId")).setCpOrderNo(json.getString("cpOrderNumber"))
                    .setOrderAmount(json.getString("orderAmount")).setProductDesc(json.getString("productDesc"))
                    .setProductName(json.getString("productName")).setVivoSignature(json.getString("vivoSignature"))
                    .setExtUid(json.getString("extuid")).setNotifyUrl(json.getString("notifyUrl")).build();

            // 调用vivoSdk进行支付
            VivoUnionSDK.payV2((Activity) context, vivoPayInfo, new VivoPayCallback() {
                @Override
                public void onVivoPayResult(int responseCode, OrderResultInfo orderResultInfo) {
                    // The integer code is turned into a string so parseResult can switch on it.
                    parseResult(payListener, responseCode + "", orderResultInfo);
                }
            });

        } catch (Exception e) {
            uploadingData = false;
            payListener.onFailture(203, "充值失败, 0x00000000");
            e.printStackTrace();
        }
    }

    private void parseResult(SQResultListener payListener, String result, OrderResultInfo orderResultInfo) {

        List<OrderResultInfo> list = new ArrayList<OrderResultInfo>();
        switch (result) {
            case "0": // 支付成功
                BaseBelvaZoCore.sendLog("vivo充值成功");
                // The game is told of success at once, before the server has confirmed delivery.
                payListener.onSuccess(new Bundle());
                list.add(orderResultInfo);
                // After 5000 ms the single paid order is passed to VivoOrder.checkOrder so the
                // server can decide on delivery.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 传入支付成功的订单参数，询问后台是否发货
                        VivoOrder.checkOrder(list, false, context);
                        BaseBelvaZoCore.sendLog("询问后台是否发货---");
                    }
                }, 5000);

                break;
            case "-1": // 支付取消
                BaseBelvaZoCore.sendLog("vivo充值取消");
                payListener.onFailture(203, "vivo充值取消");
                break;
            case "-2": // 支付错误
                BaseBelvaZoCore.sendLog("vivo充值错误");
                payListener.onFailture(203, "vivo充值错误");
                break;
            case "-3":// 参数错误
                BaseBelvaZoCore.sendLog("vivo充值参数错误");
                payListener.onFailture(203, "vivo充值参数错误");
                break;
            case "-4": // 充值结果查询超时
                BaseBelvaZoCore.sendLog("vivo充值结果查询超时");
                payListener.onFailture(203, "vivo充值结果查询超时");
                break;
            case "-5": // 非足额充值（充值成功，未完成支付）
                BaseBelvaZoCore.sendLog("vivo非足额充值（充值成功，未完成支付）");
                payListener.onFailture(203, "vivo非足额充值（充值成功，未完成支付）");
                break;
            case "-6": // 支付渠道异常
                BaseBelvaZoCore.sendLog("vivo支付渠道异常");
                payListener.onFailture(203, "vivo支付渠道异常");
                break;
            case "-7": // 收银台初始化失败
                BaseBelvaZoCore.sendLog("vivo收银台初始化失败");
                payListener.onFailture(203, "vivo收银台初始化失败");
                break;
            case "-8": // 实名认证失败
                BaseBelvaZoCore.sendLog("vivo实名认证失败");
                payListener.onFailture(203, "vivo实名认证失败");
                break;
            case "-9": // 重复下单
                BaseBelvaZoCore.sendLog("vivo重复下单");
                payListener.onFailture(203, "vivo重复下单");
                break;
            case "-10": // 服务端返回异常
                BaseBelvaZoCore.sendLog("vivo服务端返回异常");
                payListener.onFailture(203, "vivo服务端返回异常");
                break;
            // Any code not listed, such as a future one, is reported as a failure with code 203.
            default:
                BaseBelvaZoCore.sendLog("vivo充值结束");
                payListener.onFailture(203, "vivo充值结束");
                break;
        }
    }

    @Override
    public void logout(Context context, SQResultListener logoutListener) {
        // The base logout runs first; this listener then replaces the shared one that the exit
        // callbacks answer.
        super.logout(context, logoutListener);
        listener = logoutListener;

        // 调用vivo退出接口
        ((Activity) context).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Shows the SDK's own exit prompt; cancel reports failure 203, while confirm
                // finishes the activity, reports success and then ends the process.
                VivoUnionSDK.exit((Activity) context, new VivoExitCallback() {
                    @Override
                    public void onExitCancel() {
                        BaseBelvaZoCore.sendLog("调用vivo退出接口Cancel");
                        // 取消退出
                        listener.onFailture(203, "取消退出");
                    }

                    @Override
                    public void onExitConfirm() {
                        BaseBelvaZoCore.sendLog("调用vivo退出接口Succ");
                        if (context != null) {
                            ((Activity) context).finish();
                        }
                        listener.onSuccess(new Bundle());
                        System.exit(0);
                    }
                });

            }
        });

    }

    @Override
    public void showExitDailog(Context context, SQResultListener listener) {
        // The exit dialog request goes through the same SDK exit flow as logout.
        logout(context, listener);
    }

    @Override
    public void setSwitchAccountListener(SQResultListener swichListener) {
        vivoSwitchListener = swichListener;
    }

    /**
     * vivo回到游戏的回调
     * 
     * @param backToLoginListener
     */
    @Override
    public void setBackToGameLoginListener(SQResultListener backToLoginListener) {
        backToGameListener = backToLoginListener;
    }

    @Override
    public void changeAccount(Context context, SQResultListener listener) {
        // Switching account reuses the normal login path, only changing the log label and the
        // listener that receives the result.
        super.changeAccount(context, listener);
        BaseBelvaZoCore.sendLog("切换账号changeAccount------------");
        loginType = "切换账号changeAccount";
        // 把切换账号的改调接口保存下来，
        Vivo.listener = listener;
        loginPlatform(Vivo.listener);
    }

    @Override
    public void submitRoleInfo(HashMap<String, String> userInfo) {
        // Keys missing from userInfo give null values that pass straight into the role info and
        // the URL fields.
        this.userMap = userInfo;
        dsid = userMap.get("serverId");
        drid = userMap.get("roleId");
        drname = userMap.get("roleName");
        BaseBelvaZoCore.sendLog("userInfo:" + userMap.toString());

        String roleId = this.userMap.get("roleId");
        String roleLevel = this.userMap.get("roleLevel");
        String roleName = this.userMap.get("roleName");
        String serverId = this.userMap.get("serverId");
        String serverName = this.userMap.get("serverName");

        // 创建roleinfo对象
        VivoRoleInfo roleInfo = new VivoRoleInfo(roleId, roleLevel, roleName, serverId, serverName);
        // 调用接口传入roleinfo
        VivoUnionSDK.reportRoleInfo(roleInfo);
    }

    @Override
    public void showSQWebDialog(String reqUrl) {
        // TextUtils.isEmpty already covers null, so both null and "" return without showing
        // anything.
        if (reqUrl == null || TextUtils.isEmpty(reqUrl)) {
            return;
        } else {
            // 设置当前最新的Url
            currentUrl = reqUrl;
            // A fresh dialog is built on every call; the previous reference is simply replaced.
            activityDialog = new VivoActivityWebDialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            activityDialog.setCancelable(true);
            activityDialog.setUrl(transformURLForChannel(reqUrl));
            activityDialog.show();
        }
    }

    @Override
    public String transformURLForChannel(String reqUrl) {
        String url = reqUrl;
        BaseBelvaZoCore.sendLog("vivo --> before --> transform --> URL --> " + url);
        String front = "https://www.sdk-vendor.example/sdk/sdk-activity/vivo";
        String front2 = "https://www.sdk-vendor.example/huodong/activity";
        // The player's uid and token go only to the activity pages themselves, and only over https.
        String secureUrl = url.replaceFirst("^http://", "https://");
        if (secureUrl.startsWith(front) || secureUrl.startsWith(front2)) {
            url = secureUrl;
            String params = "";
            params += "pid=" + BelvaZoCore.getInstance().getAppConfig().getPartner();
            params += "&uid=" + Uri.encode(MultiSDKUtils.getUserid(context));
            params += "&gid=" + BelvaZoCore.getInstance().getAppConfig().getGameid();
            params += "&token=" + Uri.encode(MultiSDKUtils.getToken(context));
            params += "&dsid=" + Uri.encode(dsid);
            params += "&drid=" + Uri.encode(drid);
            params += "&drname=" + Uri.encode(drname);
            params += "&vivo_privilege=" + (isFromGameCenter ? "1" : "0");

            // A matching URL that already has "?a=1" gets "&pid=..." appended, while one without a
            // query gets "?pid=...".
            url += (url.contains("?") ? "&" : "?") + params;
            BaseBelvaZoCore.sendLog("vivo --> after --> transform --> URL --> " + url);
        } else {
            // Non-matching URLs go to the base class in their original form, not the
            // https-upgraded one.
            url = super.transformURLForChannel(url);
        }
        return url;
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The flag is recomputed from the new intent; when it is true the last page is reopened,
        // and an empty currentUrl makes showSQWebDialog return early.
        super.onNewIntent(intent);
        if (intent != null) {
            String from = intent.getStringExtra("fromPackage");
            BaseBelvaZoCore.sendLog("from=" + from);
            if (!TextUtils.isEmpty(from) && from.equals("com.vivo.game")) {
                isFromGameCenter = true;
            } else {
                isFromGameCenter = false;
            }
            BaseBelvaZoCore.sendLog("vivo--isFromGameCenter=" + isFromGameCenter);
        }
        if (isFromGameCenter) {
            activityDialog = null;
            showSQWebDialog(currentUrl);
        }
    }

    /**
     * 上报渠道信息，获取refer
     * 
     * @param from
     */
    private void uploadChannelInfo(final String from) {
        try {
            AjaxParams params = new AjaxParams();
            // Unix time in seconds, shared by the signature string and the time parameter so both
            // match.
            String time = System.currentTimeMillis() / 1000 + "";
            // Throws if the game id is shorter than three characters; the outer catch then reports
            // init failure 200.
            String adid = AD_ID + MultiSDKUtils.getGID(context).substring(3);
            String secret = "SIGN_SECRET_PLACEHOLDER";
            // Fields are joined as name=value with no separators, in a fixed order with the secret
            // last, then hashed with MD5 into the sign parameter.
            String str = "adid=" + adid + "gid=" + MultiSDKUtils.getGID(context) + "pid=" + MultiSDKUtils.getPID(context)
                    + "time=" + time + secret;
            String sign = Util.Md5(str);
            // The logged text drops the trailing secret by cutting its length off the end.
            BaseBelvaZoCore.sendLog("VIVO before signed: " + str.substring(0, str.length() - secret.length()));
            BaseBelvaZoCore.sendLog("VIVO after signed: " + sign);
            params.put("adid", adid);
            params.put("gid", MultiSDKUtils.getGID(context));
            params.put("pid", MultiSDKUtils.getPID(context));
            params.put("time", time);
            params.put("sign", sign);
            BaseBelvaZoCore.sendLog("request: > " + REQUEST_URL + "\n    " + params.toString());

            FinalHttp fh = new FinalHttp();
            fh.get(REQUEST_URL, params, new AjaxCallBack<Object>() {

                @Override
                public void onSuccess(Object t) {
                    // The response body is expected as a String; the cast would throw for any
                    // other type.
                    String response = (String) t;
                    BaseBelvaZoCore.sendLog("response: > " + REQUEST_URL + "\n   " + Util.encodingtoStr(response));
                    try {
                        JSONObject json = new JSONObject(response);
                        // 获取到REFER以后，存在本地
                        String referStr = MultiSDKUtils.getRefer(context);
                        // REFER falls back to the stored value when absent; a missing data object
                        // throws JSONException, which is only logged.
                        MultiSDKUtils.setRefer(context, json.getJSONObject("data").optString("REFER", referStr));
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }

                    BaseBelvaZoCore.sendLog("当前refer=" + MultiSDKUtils.getRefer(context));
                    // Init success is reported even when the response could not be parsed, since
                    // this runs after the catch.
                    requestManager.sdkTrackAction("p_init_succ", false, false);
                    if (initListener != null)
                        initListener.onSuccess(new Bundle());
                }

                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    // A network failure shows a tip and passes the HTTP error number and message
                    // to the init listener.
                    MultiSDKUtils.showTips(context, "网络请求失败，请重试");
                    requestManager.sdkTrackAction("p_init_fail", false, false);
                    if (initListener != null)
                        initListener.onFailture(errorNo, strMsg);
                }

            });

        } catch (Exception e) {
            BaseBelvaZoCore.sendLog("上报渠道信息出错");
            e.printStackTrace();
            requestManager.sdkTrackAction("p_init_fail", false, false);
            if (initListener != null)
                initListener.onFailture(200, "初始化异常");
        }
    }

    @Override
    public void performFeatureBBS() {
        super.performFeatureBBS();
        BaseBelvaZoCore.sendLog("调用Vivo跳转论坛接口");
        // Opens the SDK's forum page after the base class has done its own handling.
        VivoUnionSDK.jumpTo(VivoConstants.JumpType.FORUM);
    }

}
