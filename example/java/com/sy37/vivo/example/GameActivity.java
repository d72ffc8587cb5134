/*
 * Drives one pass through the SDK as a chain of callbacks: onCreate initialises SJSDK, registers a
 * listener and then creates the Wan37User, and each listener method starts the next step once the
 * previous one reports. Init code 1 leads to login, login code 3 leads to two role submissions and
 * a pay, and any pay result opens the web page and asks to exit. Every result is appended to the
 * static LOG, which ExampleLauncher polls from the test thread, so the list must stay readable
 * while callbacks add to it. The listener reads the user field, so its callbacks need to arrive
 * after the assignment at the end of onCreate.
 */
package com.sy37.vivo.example;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.belvazo.msdk.BelvaZoCore;
import com.mirorix.sj.bean.SJPayParams;
import com.mirorix.sj.bean.SJUserExtraData;
import com.mirorix.sj.callinterface.ISJSDKListener;
import com.mirorix.sj.platform.SJSDK;
import com.sj.sdk.Wan37SDK;
import com.sj.sdk.Wan37User;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A small game: init -> login -> role data -> pay -> activity page -> exit. */
public class GameActivity extends Activity {

    /**
     * The page opened once pay answers, whatever the pay code was.
     */
    static final String PAGE = "http://www.sdk-vendor.example/sdk/sdk-activity/vivo/index.html";
    /** Every SDK result line, in order. */
    public static final List<String> LOG = new CopyOnWriteArrayList<String>();

    private Wan37User user;
    /**
     * Records a line in LOG and echoes it to standard output; ExampleLauncher finds progress by
     * prefix, so the wording of lines such as "activity page opened" matters.
     */
    public static void log(String line) {
        LOG.add(line);
        System.out.println(line);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init and the listener are set before onCreate is forwarded and before the user object
        // exists, so the listener is in place before the platform init begins.
        SJSDK.getInstance().init(this);
        SJSDK.getInstance().setSDKListener(new ISJSDKListener() {
            public void onInitResult(int code, String msg) {
                log("onInitResult " + code + " " + msg);
                // Only code 1 continues the chain; any other init code is just logged.
                if (code == 1) {
                    user.login();
                }
            }

            public void onLoginResult(int code, String msg) {
                log("onLoginResult " + code + " " + msg);
                // Only code 3 counts as a login here; any other code stops the chain after
                // logging.
                if (code == 3) {
                    user.submitExtraData(role(2)); // role created
                    user.submitExtraData(role(3)); // entered the game
                    pay();
                }
            }

            public void onSwitchAccount(int code, String msg) { log("onSwitchAccount " + code + " " + msg); }

            public void onLogout(int code) { log("onLogout " + code); }

            public void onPayResult(int code, String msg) {
                // The page opens and exit is requested on every pay result, success or not, so the
                // chain always reaches its last step.
                log("onPayResult " + code + " " + msg);
                BelvaZoCore.getInstance().showSQWebDialog(PAGE);
                log("activity page opened " + PAGE);
                user.exit(); // the stand-in cancels; Wan37SDK reports nothing
            }

            public void onResult(int code, String msg) { log("onResult " + code + " " + msg); }
        });
        SJSDK.getInstance().onCreate(savedInstanceState);
        user = new Wan37User(this); // starts the platform init
    }

    private SJUserExtraData role(int type) {
        long now = System.currentTimeMillis();
        SJUserExtraData d = new SJUserExtraData();
        d.setDataType(type);
        d.setServerID(1);
        d.setServerName("S1");
        d.setRoleID("role_1");
        d.setRoleName("Hero");
        d.setRoleLevel("1");
        d.setMoneyNum(0);
        d.setPartyName("none");
        d.setVip("0");
        d.setRoleCreateTime(now);
        // A created role (type 2) carries -1 as its level-up time; type 3 carries the same now as
        // its create time.
        d.setRoleLevelUpTime(type == 2 ? -1L : now);
        log("role data type " + type + " submitted");
        return d;
    }

    private void pay() {
        SJPayParams p = new SJPayParams();
        // The millisecond clock makes the order ID differ between runs, e.g. "order_" followed by
        // the current epoch milliseconds.
        p.setOrderID("order_" + System.currentTimeMillis());
        p.setProductDesc("60 gems");
        p.setProductName("gems");
        p.setServerId("1");
        p.setServerName("S1");
        p.setRoleId("role_1");
        p.setRoleName("Hero");
        p.setRoleLevel(1);
        p.setPrice(6);
        p.setRatio(10);
        Wan37SDK.getInstance().pay(p);
    }

    // ---- lifecycle, forwarded to the SDK ----
    @Override protected void onStart() { super.onStart(); SJSDK.getInstance().onStart(); }
    @Override protected void onResume() { super.onResume(); SJSDK.getInstance().onResume(); }
    /**
     * Start-side callbacks run super first and stop-side ones forward to the SDK first, so the SDK
     * is told of a start after the activity has started and of a stop before it stops.
     */
    @Override protected void onPause() { SJSDK.getInstance().onPause(); super.onPause(); }
    @Override protected void onStop() { SJSDK.getInstance().onStop(); super.onStop(); }
    @Override protected void onRestart() { super.onRestart(); SJSDK.getInstance().onRestart(); }
    @Override protected void onDestroy() { SJSDK.getInstance().onDestroy(); super.onDestroy(); }

    @Override protected void onNewIntent(Intent i) { super.onNewIntent(i); SJSDK.getInstance().onNewIntent(i); }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SJSDK.getInstance().onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SJSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        SJSDK.getInstance().onConfigurationChanged(newConfig);
    }

    @Override public void onBackPressed() { SJSDK.getInstance().onBackPressed(); super.onBackPressed(); }
}
