/*
 * Robolectric tests for paying on the vivo path. They cover the order reported to /sdk/order/, the
 * amount handed to vivo, the order check run five seconds after payment, vivo result codes mapped
 * to failures, and missed orders completed only on code 200. An order counts as completed once its
 * trans number appears in VivoUnionSDK.completedOrders.
 */
package com.sj.sdk;

import android.os.Bundle;
import android.os.Looper;

import com.belvazo.msdk.BelvaZoCore;
import com.belvazo.msdk.api.SQResultListener;
import com.mirorix.sj.bean.SJPayParams;
import com.sy37.vivo.server.GameServer;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.MockResponse;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PayTest extends SdkTestBase {

    private SJPayParams params(float price) {
        SJPayParams p = new SJPayParams();
        p.setOrderID("game_order_1");
        p.setProductDesc("60 元宝");
        p.setProductName("元宝");
        p.setServerId("7");
        p.setServerName("S7");
        p.setRoleId("r1");
        p.setRoleName("hero");
        p.setRoleLevel(10);
        p.setPrice(price);
        p.setRatio(10);
        return p;
    }

    /**
     * Polls until vivo has been told the order is complete.
     */
    private void waitCompleted(final String transNo) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return VivoUnionSDK.completedOrders.contains(transNo);
            }
        });
    }

    /** Waits for the order's check request, then for its answer to be handled. */
    private void settle(final String cpOrderNumber) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return cpOrderNumber.equals(server.last("verifyOrder").params.get("cpOrderNumber"));
            }
        });
        // Where no completion is expected, this fixed half-second wait gives the check's answer
        // time to arrive before the looper runs its handling.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void paidOrderIsReportedAndCheckedFiveSecondsLater() throws Exception {
        login();
        // payResult 0 makes the vivo payment succeed.
        VivoUnionSDK.payResult = 0;
        Wan37SDK.getInstance().pay(params(6.99f));
        assertEquals("pay 12 pay success", result("pay"));
        GameServer.Request order = server.last("/sdk/order/");
        // A price of 6.99 is sent as money 6.0, so only the whole part counts.
        assertEquals("6.0", order.params.get("money"));
        JSONObject pdata = new JSONObject(order.params.get("pdata"));
        assertEquals("4.6.0.1", pdata.getString("pver"));
        assertEquals("openid_vivo_player", pdata.getString("openid"));
        // vivo gets the amount times 100: the truncated 6 becomes 600.
        assertEquals("600", VivoUnionSDK.lastPayInfo.getOrderAmount());

        String transNo = VivoUnionSDK.paidOrders.get(VivoUnionSDK.paidOrders.size() - 1).getTransNo();
        // The order stays uncompleted until 5 s of main-looper time lets the delayed check run.
        assertFalse(VivoUnionSDK.completedOrders.contains(transNo));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitCompleted(transNo);
        assertEquals("https://mpay-api.sdk.example/game/verifyOrder/11/1001234", server.last("verifyOrder").url);
    }

    @Test
    public void unpaidOrRefusedOrderFails() throws Exception {
        startSdk();
        // Without login, pay fails with code 13; a price of 0 gives the same code.
        Wan37SDK.getInstance().pay(params(6));
        assertEquals("pay 13 pay failed!", result("pay"));

        results.clear();
        Wan37SDK.getInstance().pay(params(0));
        assertEquals("pay 13 pay failed!", result("pay"));
    }

    @Test
    public void vivoResultCodesNameTheirFailure() throws Exception {
        startSdk();
        final String[] message = new String[1];
        SQResultListener listener = new SQResultListener() {
            public void onSuccess(Bundle bundle) {
                message[0] = "success";
            }

            public void onFailture(int code, String msg) {
                message[0] = code + " " + msg;
            }
        };
        Callable<Boolean> answered = new Callable<Boolean>() {
            public Boolean call() {
                return message[0] != null;
            }
        };
        // payResult -5 maps to its own message; an unlisted code such as 42 falls back to a
        // general one.
        VivoUnionSDK.payResult = -5;
        BelvaZoCore.getInstance().pay(activity, "o", "d", "n", "7", "S7", "o", "r1", "hero", 1, 6, 1, listener);
        waitFor(answered);
        assertEquals("203 vivo非足额充值（充值成功，未完成支付）", message[0]);
        message[0] = null;
        VivoUnionSDK.payResult = 42;
        BelvaZoCore.getInstance().pay(activity, "o", "d", "n", "7", "S7", "o", "r1", "hero", 1, 6, 1, listener);
        waitFor(answered);
        assertEquals("203 vivo充值结束", message[0]);
    }

    @Test
    public void missedOrdersAreReportedOnlyOnCode200() throws Exception {
        startSdk();
        // A missed order is checked under its cp order number and completed on the default check
        // answer.
        VivoUnionSDK.missOrderHandler.process(Collections.singletonList(new OrderResultInfo("SQ1", "trans_missed")));
        waitCompleted("trans_missed");
        assertEquals("SQ1", server.last("verifyOrder").params.get("cpOrderNumber"));

        // A check answer with code 500, or with no code, leaves the order uncompleted.
        server.answers.put("verifyOrder", new MockResponse().setBody("{\"code\":\"500\"}"));
        VivoUnionSDK.missOrderHandler.process(Collections.singletonList(new OrderResultInfo("SQ2", "trans_500")));
        settle("SQ2");
        server.answers.put("verifyOrder", new MockResponse().setBody("{\"msg\":\"no code\"}"));
        VivoUnionSDK.missOrderHandler.process(Collections.singletonList(new OrderResultInfo("SQ3", "trans_none")));
        settle("SQ3");
        assertFalse(VivoUnionSDK.completedOrders.contains("trans_500"));
        assertFalse(VivoUnionSDK.completedOrders.contains("trans_none"));
    }
}
