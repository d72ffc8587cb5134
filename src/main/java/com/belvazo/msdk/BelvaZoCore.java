/*
 * Single entry point that builds the app config, the init data and the channel platform in init,
 * then forwards login, pay, role data, exit and web calls to that platform. init has to run first:
 * until then platform is null, so every forwarding method depends on it, and getInitBean, which
 * MRequestManager uses to build its sign, returns null.
 */
package com.belvazo.msdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.belvazo.msdk.api.InitBean;
import com.belvazo.msdk.api.SQAppConfig;
import com.belvazo.msdk.api.SQResultListener;
import com.belvazo.msdk.api.sdk.Platform;
import com.belvazo.msdk.api.sdk.Vivo;
import com.belvazo.msdk.api.tool.IScreenshotListener;
import com.ralrotia.core.BelvaZo;

import java.util.HashMap;

/**
 * The multi-channel core: creates the channel platform and hands the game's calls on to it.
 */
public class BelvaZoCore extends BaseBelvaZoCore {

    private static BelvaZoCore instance;

    private SQAppConfig appConfig;

    private InitBean initBean;

    /**
     * Replaced on each init call; a second init builds a new platform, which runs a new SQ init.
     */
    private Platform platform;

    /**
     * Only stored here; nothing in this class reads it.
     */
    private IScreenshotListener screenshotListener;

    public static synchronized BelvaZoCore getInstance() {
        if (instance == null) {
            instance = new BelvaZoCore();
        }
        return instance;
    }

    public SQAppConfig getAppConfig() {
        return appConfig;
    }

    public InitBean getInitBean() {
        return initBean;
    }

    public void init(Activity context, String appKey, SQResultListener initListener) {
        appConfig = new SQAppConfig(context);
        initBean = new InitBean(appKey);
        // The concrete platform is fixed here, and the game's init listener goes to it, so SQ init
        // failures reach the game.
        platform = new Vivo(context, initBean, initListener);
        platform.init();
    }

    public void setScreenshotListener(IScreenshotListener listener) {
        screenshotListener = listener;
    }

    public void setSwitchAccountListener(SQResultListener listener) {
        platform.setSwitchAccountListener(listener);
    }

    public void setBackToGameLoginListener(SQResultListener listener) {
        platform.setBackToGameLoginListener(listener);
    }

    public void login(Context context, SQResultListener listener) {
        // The platform receives the listener BelvaZo returns for this one, not the game's listener
        // itself.
        platform.login(context, BelvaZo.getInstance().loginListener(context, listener));
    }

    public void changeAccount(Context context, SQResultListener listener) {
        platform.changeAccount(context, BelvaZo.getInstance().loginListener(context, listener));
    }

    public void showExitDailog(Context context, SQResultListener listener) {
        platform.showExitDailog(context, listener);
    }

    public void pay(Context context, String callBackInfo, String productDesc, String productName, String serverId,
            String serverName, String orderId, String roleId, String roleName, int roleLevel, float money,
            int ratio, SQResultListener payListener) {
        platform.pay(context, callBackInfo, productDesc, productName, serverId, serverName, orderId, roleId,
                roleName, roleLevel, money, ratio, payListener);
    }

    /**
     * Creating, submitting and upgrading role data all reach the same submitRoleInfo; the platform
     * gets no hint which of the three was called.
     */
    public void creatRoleInfo(HashMap<String, String> infos) {
        platform.submitRoleInfo(infos);
    }

    public void submitRoleInfo(HashMap<String, String> infos) {
        platform.submitRoleInfo(infos);
    }

    public void upgradeRoleInfo(HashMap<String, String> infos) {
        platform.submitRoleInfo(infos);
    }

    public void showSQWebDialog(String url) {
        platform.showSQWebDialog(url);
    }

    public void onNewIntent(Intent intent) {
        platform.onNewIntent(intent);
    }

    public void performFeatureBBS() {
        platform.performFeatureBBS();
    }
}
