package com.mirorix.sj.callinterface;

/**
 * The game's listener for SDK results. Each method gets the result code and a message.
 */
public interface ISJSDKListener {

    void onInitResult(int code, String msg);

    void onLoginResult(int code, String msg);

    void onSwitchAccount(int code, String msg);

    void onLogout(int code);

    void onPayResult(int code, String msg);

    void onResult(int code, String msg);
}
