/*
 * Confirms vivo payment orders against the game server and reports the confirmed ones back to
 * VivoUnionSDK. initURL must run before checkOrder; otherwise SEARCH_URL is null. checkOrder sends
 * one asynchronous POST per order, and each success callback reports at most one trans number.
 */
package com.belvazo.msdk.api.sdk;

import android.content.Context;

import com.belvazo.data.SqRequestCallBack;
import com.belvazo.data.SqSdkHttpUtil;
import com.belvazo.msdk.BaseBelvaZoCore;
import com.belvazo.msdk.BelvaZoCore;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VivoOrder {
   public static String SEARCH_URL;

   /**
    * A null or empty list sends nothing. isRepeated is passed unchanged to reportOrderComplete.
    */
   public static void checkOrder(List<OrderResultInfo> list, boolean isRepeated, Context context) {
      if (list != null && !list.isEmpty()) {
         for(int i = 0; i < list.size(); ++i) {
            HashMap<String, String> param = new HashMap<>();
            param.put("cpOrderNumber", list.get(i).getCpOrderNumber());
            param.put("orderNumber", list.get(i).getTransNo());
            BaseBelvaZoCore.sendLog("cpOrderNumber : " + list.get(i).getCpOrderNumber() + " orderNumber: " + list.get(i).getTransNo());
            // The callback runs later and reads the list again through index, so the list must not
            // change until every response has arrived.
            final int index = i;
            SqSdkHttpUtil.getInstance(context).post(SEARCH_URL, param, new SqRequestCallBack() {
               public void onRequestSuccess(String result) {
                  BaseBelvaZoCore.sendLog("onRequestSuccess - checkOrderResult : " + result);

                  try {
                     JSONObject obj = new JSONObject(result);
                     // A missing "code" key throws JSONException, which is only printed. Any code
                     // other than "200" leaves the order unreported.
                     if (obj.getString("code").equals("200")) {
                        List<String> transNos = new ArrayList<String>();
                        transNos.add(list.get(index).getTransNo());
                        VivoUnionSDK.reportOrderComplete(transNos, isRepeated);
                        BaseBelvaZoCore.sendLog("发货成功--getTransNo " + list.get(index).getTransNo());
                     }
                  } catch (JSONException e) {
                     e.printStackTrace();
                  }

               }

               // Failures are only logged; this method does not retry.
               public void onRequestError(String result) {
                  BaseBelvaZoCore.sendLog("onRequestError  : " + result);
               }
            });
         }
      }

   }

   public static void initURL() {
      // Built from the game id in BelvaZoCore's app config, which must already be loaded.
      SEARCH_URL = "https://mpay-api.sdk.example/game/verifyOrder/11/" + BelvaZoCore.getInstance().getAppConfig().getGameid();
      BaseBelvaZoCore.sendLog("SEARCH_URL: " + SEARCH_URL);
   }
}
