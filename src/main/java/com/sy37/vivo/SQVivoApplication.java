/*
 * Sets up the vivo union SDK when the process starts. It reads "appid" from the "multiconfig"
 * asset, converts it with ZipString.zipString2Json, and passes the result to initSdk. It then
 * registers a missed-order handler that sends those orders to VivoOrder.checkOrder.
 * attachBaseContext also hands the base context to IdsHelper.
 */
package com.sy37.vivo;

import android.content.Context;

import com.oaid.IdsHelper;
import com.belvazo.msdk.BaseBelvaZoCore;
import com.belvazo.msdk.SQApplication;
import com.belvazo.msdk.api.sdk.VivoOrder;
import com.belvazo.msdk.utils.ZipString;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

public class SQVivoApplication extends SQApplication {
    /**
     * Orders that vivo reports as missed are checked again through VivoOrder, with isRepeated set
     * to true.
     */
    private MissOrderEventHandler mMissOrderEventHandler = new MissOrderEventHandler() {
        @Override
        public void process(List<OrderResultInfo> orderResultInfos) {
            BaseBelvaZoCore.sendLog("registerOrderResultEventHandler: orderResultInfos = " + orderResultInfos);
            VivoOrder.checkOrder(orderResultInfos,true,getApplicationContext());
        }
    };
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // The only IOException that can reach here comes from closing the stream; it stops
            // init before the SDK is initialized and is only printed.
            init();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void init() throws IOException {
        InputStream in = null;
        Properties properties = null;
        try {
            in = getApplicationContext().getResources().getAssets().open("multiconfig");
            properties = new Properties();
            properties.load(in);
        }catch (IOException e){
            // If the asset is missing or unreadable, properties is null, so appId stays null and
            // is still converted and passed to initSdk.
            properties = null;
        }finally {
            if (in !=null){
                in.close();
            }
        }
        String appId = null;
        if (properties != null){
            appId = properties.getProperty("appid");
        }
        BaseBelvaZoCore.sendLog("appid="+ ZipString.zipString2Json(appId));
        // The id is converted a second time here instead of reusing the value that was logged.
        VivoUnionSDK.initSdk(this,ZipString.zipString2Json(appId),false);

        VivoUnionSDK.registerMissOrderEventHandler(this,mMissOrderEventHandler);
        BaseBelvaZoCore.sendLog("registerMissOrderEventHandler --> 商品补发回调，一定要写--");

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // IdsHelper receives the base context after super.attachBaseContext, before onCreate runs.
        IdsHelper.attachBaseContext(base);
    }
}
