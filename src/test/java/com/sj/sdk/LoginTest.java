/*
 * Robolectric tests for login on the vivo path: token verification, the session flag and float
 * button, failure reporting, account switching and vivo logout.
 */
package com.sj.sdk;

import android.view.View;

import com.belvazo.msdk.api.MultiSDKUtils;
import com.ralrotia.core.BelvaZo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.concurrent.Callable;

import okhttp3.mockwebserver.MockResponse;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginTest extends SdkTestBase {

    @Test
    public void loginVerifiesTokenAndMarksSession() throws Exception {
        login();
        // substring(8) skips "login 3 ", leaving the JSON payload.
        JSONObject json = new JSONObject(find("login 3 ").substring(8));
        assertEquals(MultiSDKUtils.getToken(activity), json.getString("token"));
        assertEquals("1", json.getString("pid"));
        assertEquals("1001234", json.getString("gid"));
        assertTrue(BelvaZo.isSQLoginSuccess);
        assertEquals(View.VISIBLE, floatButton(activity).getVisibility());
    }

    @Test
    public void cancelAndRefusedTokenReportFailureButVerifyErrorStaysSilent() throws Exception {
        Wan37User user = startSdk();
        // A cancelled vivo login reports code 5 with vivo's cancel text and code 203.
        VivoUnionSDK.loginCancel = true;
        user.login();
        assertEquals("login 5 login failed, msg:vivo 登录取消 code=203", result("login"));

        VivoUnionSDK.loginCancel = false;
        results.clear();
        // A token refused with state 0 reports code 5 with the server's msg.
        server.answers.put("/verify/token/", new MockResponse().setBody("{\"state\":0,\"msg\":\"bad token\"}"));
        user.login();
        assertEquals("login 5 login failed, msg:bad token code=203", result("login"));

        results.clear();
        // An HTTP 500 on verify reports nothing. The test waits for checklogin to clear so the
        // attempt is over before the empty check.
        server.answers.put("/verify/token/", new MockResponse().setResponseCode(500));
        user.login();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !Wan37SDK.checklogin;
            }
        });
        assertTrue(results.isEmpty());
    }

    @Test
    public void switchAccountSignsInAgain() throws Exception {
        Wan37User user = login();
        user.switchLogin();
        // substring(9) skips "switch 8 ".
        JSONObject json = new JSONObject(result("switch 8 ").substring(9));
        assertEquals(MultiSDKUtils.getToken(activity), json.getString("token"));
        assertTrue(BelvaZo.isSQLoginSuccess);

        // A cancelled switch reports code 9, ends the session and removes the float button.
        VivoUnionSDK.loginCancel = true;
        user.switchLogin();
        assertEquals("switch 9 vivo 登录取消", result("switch 9"));
        assertFalse(BelvaZo.isSQLoginSuccess);
        assertNull(floatButton(activity));
    }

    @Test
    public void vivoLogoutReportsLogout() throws Exception {
        startSdk();
        // vivo's logout callback reaches the game as logout code 10.
        VivoUnionSDK.accountCallback.onVivoAccountLogout(0);
        assertEquals("logout 10", result("logout"));
    }
}
