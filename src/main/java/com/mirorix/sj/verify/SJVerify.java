package com.mirorix.sj.verify;

import com.belvazo.afinal.FinalHttp;
import com.belvazo.afinal.http.AjaxParams;

/**
 * Blocking checks against the SJ verify server. Call these off the UI thread.
 */
public class SJVerify {

    private static final String LOGIN_VERIFY_URL = "http://sj.api.sdk.example/user/verify/";
    private static final String PAY_VERIFY_URL = "http://sj.api.sdk.example/pay/verify/";

    /**
     * Posts username and password. Returns the response body, or null when the call fails.
     */
    public static String authSimpleLogin(String username, String password) {
        AjaxParams params = new AjaxParams();
        params.put("username", username);
        params.put("password", password);
        return post(LOGIN_VERIFY_URL, params);
    }

    /**
     * Posts orderId and money. Returns the response body, or null when the call fails.
     */
    public static String authSimplePay(String orderId, String money) {
        AjaxParams params = new AjaxParams();
        params.put("orderId", orderId);
        params.put("money", money);
        return post(PAY_VERIFY_URL, params);
    }

    private static String post(String url, AjaxParams params) {
        return (String) new FinalHttp().postSync(url, params);
    }
}
