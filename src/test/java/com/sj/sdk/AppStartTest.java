package com.sj.sdk;

import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class AppStartTest extends SdkTestBase {

    @Test
    public void applicationPassesDecodedAppIdAndRegistersMissedOrders() {
        assertEquals("105566781", VivoUnionSDK.appId);
        assertNotNull(VivoUnionSDK.missOrderHandler);
    }

    @Test
    public void initReportsSuccessAndBuildsSearchUrl() throws Exception {
        startSdk();
        assertEquals("init 1 init success", results.get(0));
        assertEquals("https://mpay-api.sdk.example/game/verifyOrder/11/1001234", com.belvazo.msdk.api.sdk.VivoOrder.SEARCH_URL);
    }
}
