/*
 * Robolectric tests for SimpleDefaultSDK, which shows alert dialogs for login and pay and a
 * floating view labelled SJ. Tests fill the sj_username and sj_password fields, click dialog
 * buttons, then read the callbacks that SdkTestBase collects as strings of kind, code and message,
 * and the requests the mock server saw. A fresh Testbean per test records lifecycle and submit
 * calls. cleanUp removes the float view and the activity callback so neither carries into the next
 * test.
 */
package com.mirorix.sj.pluginimpl;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mirorix.sj.bean.SJPayParams;
import com.mirorix.sj.bean.SJUserExtraData;
import com.mirorix.sj.platform.SJSDK;
import com.sj.sdk.SdkTestBase;

import java.util.concurrent.Callable;

import okhttp3.mockwebserver.MockResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class SimpleDefaultSDKTest extends SdkTestBase {

    private final SimpleDefaultSDK sdk = SimpleDefaultSDK.getInstance();

    @Before
    public void freshBean() {
        sdk.setBean(new Testbean());
    }

    @After
    public void cleanUp() {
        MyWindowManager.getInstance().removeNormalView(activity);
        SJSDK.getInstance().setActivityCallback(null);
    }

    private AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private View field(String name) {
        return dialog().findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    /**
     * Fills the login fields only when user is non-null, since the pay and cancel cases leave them
     * alone. It clears earlier results so only this click's callback is matched, then returns the
     * result of the given kind.
     */
    private String click(String user, String pass, int button, String kind) throws Exception {
        if (user != null) {
            ((EditText) field("sj_username")).setText(user);
            ((EditText) field("sj_password")).setText(pass);
        }
        results.clear();
        dialog().getButton(button).performClick();
        return result(kind);
    }

    /**
     * Detects the float view by scanning the window manager's views for a TextView reading SJ.
     */
    private boolean floatShown() {
        Object wm = activity.getApplication().getSystemService(Context.WINDOW_SERVICE);
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (v instanceof TextView && "SJ".equals(((TextView) v).getText().toString())) {
                return true;
            }
        }
        return false;
    }

    private SJPayParams order(float price) {
        SJPayParams p = new SJPayParams();
        p.setOrderID("o1");
        p.setPrice(price);
        return p;
    }

    @Test
    public void loginAndPayDoNothingBeforeInitAndLogin() {
        // Before init, login only toasts, and pay toasts that login is needed; neither opens a
        // dialog.
        sdk.login();
        assertEquals("初始化未成功，请检查是否初始化接口是否接入", ShadowToast.getTextOfLatestToast());
        sdk.pay(order(6));
        assertEquals("支付前请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(dialog());
        sdk.init(activity);
        assertEquals("[init 1 init success]", results.toString());
        // After init but before login, pay still opens no dialog.
        sdk.pay(order(6));
        assertNull(dialog());
    }

    @Test
    public void loginVerifiesAddsFloatViewAndLogoutRemovesIt() throws Exception {
        sdk.init(activity);
        sdk.login();
        // Success reports code 3 with JSON for user u1, after the password is posted to
        // /user/verify/.
        String login = click("u1", "p1", BUTTON_POSITIVE, "login");
        assertTrue(login, login.startsWith("login 3 {\"userID\":\"u1\""));
        assertEquals("p1", server.last("/user/verify/").params.get("password"));
        // The float view appears asynchronously, so the test polls for it.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return floatShown();
            }
        });
        sdk.logout();
        assertEquals("logout 10", find("logout"));
        assertFalse(floatShown());
    }

    @Test
    public void loginReportsRejectionNoAnswerAndCancel() throws Exception {
        sdk.init(activity);
        sdk.login();
        // Empty credentials come back as code 4 naming state 2.
        assertEquals("login 4 login fail ,state =2", click("", "", BUTTON_POSITIVE, "login"));
        sdk.login();
        // An HTTP 500 from verify gives code 4 with nothing after the text.
        server.answers.put("/user/verify/", new MockResponse().setResponseCode(500));
        assertEquals("login 4 login fail ", click("u1", "p1", BUTTON_POSITIVE, "login"));
        sdk.login();
        // Cancelling gives code 5 and adds no float view.
        assertEquals("login 5 取消登陆回调", click(null, null, BUTTON_NEGATIVE, "login"));
        assertFalse(floatShown());
    }

    @Test
    public void payShowsOrderAndReportsSuccessTwice() throws Exception {
        sdk.init(activity);
        sdk.login();
        sdk.pay(order(6));
        // Confirming reports code 12 both as a pay callback and as a separate result callback, and
        // the float price 6 is sent as money 6.0.
        assertTrue(shadowOf(dialog()).getMessage().toString().contains("orderID=o1"));
        assertEquals("pay 12 Pay Success! msg_content=ok", click(null, null, BUTTON_POSITIVE, "pay"));
        assertEquals("result 12 模拟支付成功", find("result"));
        assertEquals("6.0", server.last("/pay/verify/").params.get("money"));
    }

    @Test
    public void payReportsFailureNoAnswerAndCancel() throws Exception {
        sdk.init(activity);
        sdk.login();
        // A price of 0 fails with code 13 and sends no result callback.
        sdk.pay(order(0));
        assertEquals("pay 13 Pay Fail! money invalid", click(null, null, BUTTON_POSITIVE, "pay"));
        assertNull(find("result"));
        sdk.pay(order(6));
        server.answers.put("/pay/verify/", new MockResponse().setResponseCode(500));
        // A server error gives code 15, and the negative button gives code 14.
        assertEquals("pay 15 Pay Unknow Error! ", click(null, null, BUTTON_POSITIVE, "pay"));
        sdk.pay(order(6));
        assertEquals("pay 14 Pay cancal!", click(null, null, BUTTON_NEGATIVE, "pay"));
    }

    @Test
    public void switchRoleDataAndLifecycleReachTheBean() {
        sdk.init(activity);
        sdk.switchLogin();
        // switchLogin logs out first, which is reported at index 1 after the init result, and then
        // reopens the login dialog.
        assertEquals("logout 10", results.get(1));
        assertNotNull(field("sj_username"));
        SJUserExtraData role = new SJUserExtraData();
        role.setRoleName("hero");
        sdk.submitExtraData(role);
        // Submitted role data is kept on the bean as its toString and shown in a toast.
        assertEquals(role.toString(), sdk.getSubStr());
        assertEquals("提交数据内容：" + role.toString(), ShadowToast.getTextOfLatestToast());
        // Each lifecycle call forwarded through SJSDK must set its own flag on the bean, along
        // with the submit flag.
        SJSDK s = SJSDK.getInstance();
        s.onStart();
        s.onResume();
        s.onPause();
        s.onStop();
        s.onRestart();
        s.onDestroy();
        s.onSaveInstanceState(new Bundle());
        s.onNewIntent(new Intent());
        s.onBackPressed();
        s.onConfigurationChanged(new Configuration());
        s.onRequestPermissionResult(1, new String[0], new int[0]);
        Testbean b = sdk.getBean();
        boolean[] flags = {b.isOnStart(), b.isOnResume(), b.isOnPause(), b.isOnStop(), b.isOnRestart(),
                b.isOnDestroy(), b.isOnSaveInstanceState(), b.isOnNewIntent(), b.isOnBackPressed(),
                b.isOnConfigurationChanged(), b.isOnRequestPermissionResult(), b.isIssubed()};
        assertEquals("[true, true, true, true, true, true, true, true, true, true, true, true]",
                java.util.Arrays.toString(flags));
    }
}
