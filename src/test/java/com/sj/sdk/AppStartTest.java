/*
 * Robolectric tests for SDK start-up: application setup with VivoUnionSDK, the init callback, the
 * order search URL, the stored refer for a channel install, and a refused init.
 */
package com.sj.sdk;

import com.belvazo.msdk.api.MultiSDKUtils;
import com.belvazo.msdk.api.sdk.VivoOrder;
import com.vivo.unionsdk.open.VivoUnionSDK;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class AppStartTest extends SdkTestBase {

    @Test
    public void applicationPassesDecodedAppIdAndRegistersMissedOrders() {
        // Both are set at application start, before startSdk runs.
        assertEquals("105566781", VivoUnionSDK.appId);
        assertNotNull(VivoUnionSDK.missOrderHandler);
    }

    @Test
    public void initReportsSuccessAndBuildsSearchUrl() throws Exception {
        startSdk();
        assertEquals("init 1 init success", results.get(0));
        assertEquals("https://mpay-api.sdk.example/game/verifyOrder/11/1001234", VivoOrder.SEARCH_URL);
    }

    @Test
    public void channelInitStoresTheFetchedRefer() throws Exception {
        // Set before startSdk so that init sees a channel and stores the refer it fetches.
        VivoUnionSDK.channel = "vivo_store";
        startSdk();
        assertEquals("init 1 init success", results.get(0));
        assertEquals("vivo_vivo_ad_111234", MultiSDKUtils.getRefer(activity));
    }

    @Test
    public void refusedSqInitReportsFailure() throws Exception {
        // A state 0 answer from /sdk/init/ reports init code 2 with the server's msg.
        server.answers.put("/sdk/init/", new MockResponse().setBody("{\"state\":0,\"msg\":\"closed\"}"));
        startSdk();
        assertEquals("init 2 init fail, msg:closed", results.get(0));
    }
}
