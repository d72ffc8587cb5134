/*
 * Parses the server's initialization response, copies its settings into static IConfig fields and
 * the sdk, then reports the outcome to the listener. A "state" of 1 means success. Any other state
 * passes the server's "msg" to onFailture with code 203. A parsing error also gives code 203 and
 * leaves sdk.isInit false. A missing required key such as "gg", "dl" or "gn" aborts the whole
 * init, even if some IConfig fields were already written.
 */
package com.ralrotia.core;

import android.os.Bundle;
import android.text.TextUtils;

import com.ralrotia.utils.Util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 初始化接口回调
 */
class InitResponseCallBack implements RequestCallBack {

	final BelvaZo sdk;
	final SQResultListener listener;

	InitResponseCallBack(BelvaZo sdk, SQResultListener listener) {
		this.sdk = sdk;
		this.listener = listener;
	}

    @Override
    public void onRequestSuccess(String jsonString) {

        try {
            // Set before any parsing, so it stays true even when the response is malformed or
            // reports failure.
            sdk.isInitResponse = true;

            JSONObject jsonObj = new JSONObject(jsonString);

            int state = jsonObj.getInt("state");
            if (state == 1) {
                sdk.isInit = true;
                String data = jsonObj.getString("data");
                // "data" holds JSON encoded as a string, so it is parsed a second time; "c" is
                // parsed again the same way.
                JSONObject dataObj = new JSONObject(data);
                String updateUrl = dataObj.getString("u");
                String configStr = dataObj.getString("c");

                // 客服信息为可选项，缺失时忽略
                try {
                    String customerService = dataObj.getString("d");
                    sdk.handleCustomerServiceInfo(customerService);
                } catch (Exception ex) {
                }

                JSONObject config = new JSONObject(configStr);
                // Runs only after "c" has parsed, so an invalid config string skips the URL update
                // check.
                sdk.checkUrlNeedUpdate(updateUrl); // 检查地址更新

                // The "oauth" block is optional, but when it is present both "weixin" and "qq" are
                // required, or the JSONException fails the init.
                if (config.has("oauth")) {
                    String weixin = config.getJSONObject("oauth").getString("weixin");
                    String qq = config.getJSONObject("oauth").getString("qq");
                    IConfig.isShowWxBt = weixin;
                    IConfig.isShowQqBt = qq;
                }

                String notice = config.getJSONObject("gg").getString("n");
                String noticeUrl = config.getJSONObject("gg").getString("u");

                IConfig.tips_notice = notice;
                IConfig.notice_url = noticeUrl;

                String downTips = config.getJSONObject("dl").getString("n");
                String downUrl = config.getJSONObject("dl").getString("u");
                String packageName = config.getJSONObject("dl").getString("dpgn");

                IConfig.tips_downinfo = downTips;
                IConfig.downinfo_url = downUrl;
                IConfig.packageName = packageName;

                String walletTip = config.getString("wtip");
                String safeTip = config.getString("stip");
                String bindTip = config.getString("bptip");
                String gameName = config.getString("gn");
                IConfig.tips_wallet = walletTip;
                IConfig.tips_safecenter = safeTip;
                IConfig.tips_bind_phone = bindTip;
                IConfig.gameName = gameName;
                IConfig.smst = config.getString("smst");
                IConfig.aid = config.getString("aid");
                IConfig.brand = config.getString("brand");

                /* 退出游戏配置获取 */
                if (config.has("tt")) {
                    // 验证配置中的退出游戏的配置
                    boolean isjsonHasimg = config.getJSONObject("tt").has("img");
                    boolean isjsonHasu = config.getJSONObject("tt").has("u");
                    boolean isjsonHasdpgn = config.getJSONObject("tt").has("dpgn");

                    String exitImg = "", exitUrl = "", exitDpgn = "";
                    // All three "tt" keys must be present. Otherwise the exit fields are
                    // overwritten with empty strings rather than failing the init.
                    if (isjsonHasimg && isjsonHasu && isjsonHasdpgn) {
                        exitImg = config.getJSONObject("tt").getString("img");
                        exitUrl = config.getJSONObject("tt").getString("u");
                        exitDpgn = config.getJSONObject("tt").getString("dpgn");

                    } else {
                        System.out.println("初始化传入的tt参数为空");
                    }

                    IConfig.exitImgPath = exitImg;
                    IConfig.exitUrl = exitUrl;
                    IConfig.exitDpgn = exitDpgn;
                }

                // Only the exact string "1" enables the reduced mode. Any other value, an empty
                // value or a missing key stores false.
                if (config.has("scode")) {
                    String scode = config.getString("scode");
                    if (!TextUtils.isEmpty(scode) && "1".equals(scode)) {
                        Util.setIsLessFunctionSDK(sdk.context, true);
                    } else {
                        Util.setIsLessFunctionSDK(sdk.context, false);
                    }
                } else {
                    Util.setIsLessFunctionSDK(sdk.context, false);
                }

                // Reached only after every required field has been parsed and stored.
                listener.onSuccess(new Bundle());

            } else {
                String message = jsonObj.getString("msg");
                sdk.isInit = false;
                listener.onFailture(203, message);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            listener.onFailture(203, "数据异常，初始化失败");
            // isInit may already have been set true at the start of the success branch, so it is
            // reset here, after the listener has been notified.
            sdk.isInit = false;
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailture(203, "");
            sdk.isInit = false;
        }
    }

	@Override
	public void onRequestError(String message) {

		// A request failure forwards the message with the same code 203 and leaves isInit and
		// isInitResponse untouched.
		listener.onFailture(203, message);

	}

}
