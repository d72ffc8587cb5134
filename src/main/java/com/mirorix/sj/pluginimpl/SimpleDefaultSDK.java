/*
 * Simulates a platform SDK through a lazily created singleton. init keeps the Activity, registers
 * lifecycle callbacks with SJSDK and reports init success. login shows a username/password dialog,
 * and pay shows an order confirmation dialog; each verifies off the main thread and reports the
 * outcome to SJSDK with integer codes. A Testbean records which calls and lifecycle events have
 * happened, and its inited and logined flags gate login and pay, so calls must go init, then
 * login, then pay. The kept Activity is used to build the dialogs, so init must run before login,
 * logout or pay.
 */
package com.mirorix.sj.pluginimpl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.mirorix.sj.bean.SJPayParams;
import com.mirorix.sj.bean.SJUserExtraData;
import com.mirorix.sj.callinterface.IActivityCallback;
import com.mirorix.sj.log.Log;
import com.mirorix.sj.platform.SJSDK;
import com.mirorix.sj.utils.ResourceHelper;
import com.mirorix.sj.verify.SJVerify;

import org.json.JSONException;
import org.json.JSONObject;

public class SimpleDefaultSDK {
    /**
     * Created on first getInstance call; synchronized keeps concurrent first calls from creating
     * two instances.
     */
    private static SimpleDefaultSDK instance;

    private Activity context = null;
    /**
     * Written from the background thread in loginging; holds the raw verification reply.
     */
    private String loginresult;
    /**
     * The shown code only sets flags to true, so a flag stays set once set unless setBean replaces
     * the bean.
     */
    private Testbean bean = new Testbean();
    private String payStr;
    private String subStr;

    private SimpleDefaultSDK() {
        loginresult = "";
    }

    public static synchronized SimpleDefaultSDK getInstance() {
        if (instance == null) {
            instance = new SimpleDefaultSDK();
        }

        return instance;
    }

    public Testbean getBean() {
        return bean;
    }

    public String getPayStr() {
        return payStr;
    }


    public String getSubStr() {
        return subStr;
    }

    /**
     * The Activity stored here is what login and pay later use as the dialog context.
     */
    public void init(Activity context) {
        this.context = context;
        bean.setOnCreate(true);
        // 设置生命周期回调接口
        SJSDK.getInstance().setActivityCallback(new IActivityCallback() {
            @Override
            public void onCreate(Bundle savedInstanceState) {
            }

            @Override
            public void onStart() {
                bean.setOnStart(true);
            }

            @Override
            public void onResume() {
                bean.setOnResume(true);
            }

            @Override
            public void onPause() {
                bean.setOnPause(true);
            }

            @Override
            public void onStop() {
                bean.setOnStop(true);
            }

            @Override
            public void onRestart() {
                bean.setOnRestart(true);
            }

            @Override
            public void onDestroy() {
                bean.setOnDestroy(true);
            }

            @Override
            public void onSaveInstanceState(Bundle outState) {
                bean.setOnSaveInstanceState(true);
            }

            @Override
            public void onNewIntent(Intent intent) {
                bean.setOnNewIntent(true);
            }

            @Override
            public void onBackPressed() {
                bean.setOnBackPressed(true);
            }

            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                bean.setOnConfigurationChanged(true);
            }

            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
            }

            @Override
            public void attachBaseContext(Context base) {
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // Sets the same inited flag that init sets.
                bean.setInited(true);
            }

            @Override
            public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
                bean.setOnRequestPermissionResult(true);
            }
        });

        // tip uses SJSDK's context rather than the Activity passed in.
        tip("初始化成功！");
        SJSDK.getInstance().onInitResult(1, "init success");
        bean.setInited(true);
    }

    public void login() {
        // logined is set when the dialog opens, not when verification succeeds, so pay's check
        // passes as soon as login has been called after init.
        if (bean.isInited()) {
            bean.setLogined(true);
            // Layout, view ids and strings are looked up by name through ResourceHelper, not
            // through generated R constants.
            View view = View.inflate(context, ResourceHelper.getLayoutId(context, "sj_dialog_login"), null);

            final EditText username = view.findViewById(ResourceHelper.getId(context, "sj_username"));
            final EditText password = view.findViewById(ResourceHelper.getId(context, "sj_password"));
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setView(view);
            builder.setTitle(ResourceHelper.getStringId(context, "sj_loginAlert_title"));
            builder.setPositiveButton(ResourceHelper.getStringId(context, "sj_loginAlert_num1"),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            Log.i("SJSDK","username="+username.getText().toString());
                            // The fields are read at click time, so the values sent are whatever
                            // was typed when the button was pressed.
                            loginging(username.getText().toString(), password.getText().toString());
                        }
                    });
            builder.setNegativeButton(ResourceHelper.getStringId(context, "sj_loginAlert_num2")
                    ,new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancelling reports code 5 and does not start verification.
                    SJSDK.getInstance().onLoginResult(5, "取消登陆回调");
                }
            });

            builder.show();
        } else {
            tip("初始化未成功，请检查是否初始化接口是否接入");
        }
    }

    public void logout() {
        // Reports code 10 and removes the floating view without checking login state.
        SJSDK.getInstance().onLogout(10);

        MyWindowManager.getInstance().removeNormalView(context);
        bean.setLogouted(true);
    }

    public void pay(final SJPayParams param) {
        if (bean.isLogined()) {
            bean.setPayed(true);
            // payStr is both the dialog message and the value getPayStr exposes.
            setPayStr(param.toString());

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(payStr);
            builder.setTitle(ResourceHelper.getStringId(context, "sj_payAlert_title"));
            builder.setPositiveButton(ResourceHelper.getStringId(context,"sj_payAlert_success"),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The price is turned into text by string concatenation before it is
                            // sent for verification.
                            paying(param.getOrderID(), param.getPrice()+"");
                        }
                    });
            builder.setNegativeButton(ResourceHelper.getStringId(context, "sj_payAlert_cancal")
                    ,new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 支付结果回调
                    SJSDK.getInstance().onPayResult(14, "Pay cancal!");
                }
            });
            // Cancelling reports code 14; only confirming calls paying.
            builder.show();
        } else {
            tip("支付前请先登录");
        }
    }

    public void setBean(Testbean bean) {
        this.bean = bean;
    }

    public void setPayStr(String payStr) {
        this.payStr = payStr;
    }

    public void setSubStr(String subStr) {
        this.subStr = subStr;
    }

    public void submitExtraData(SJUserExtraData rolebean) {
        // The role data's toString is kept for getSubStr and shown in a toast.
        setSubStr(rolebean.toString());
        tip("提交数据内容：" + getSubStr());
        bean.setIssubed(true);
    }

    /**
     * logout runs first, so the floating view is removed before login shows the dialog again;
     * login still requires inited.
     */
    public void switchLogin() {
        bean.setIsswitchLogined(true);
        logout();
        login();
    }

    private String encodeLoginResult(String username, String extension) {
        JSONObject json = new JSONObject();
        try {
            json.put("userID", username);
            json.put("sdkUserID", "sj_" + username);
            json.put("token", username);
            json.put("extension", extension);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    private void loginging(final String username, final String password) {

        // AsyncTask.execute runs the Runnable on a background executor, so verification does not
        // block the UI, and the SJSDK callbacks below fire from that background thread.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                loginresult = SJVerify.authSimpleLogin(username, password);
                if (loginresult != null) {
                    try {
                        // A reply that isn't valid JSON or lacks state or data fails like no reply.
                        JSONObject data = new JSONObject(loginresult);
                        int state = data.getInt("state");
                        // Any state other than 1 reports code 4 with the state appended; for
                        // example, a state of 0 gives "login fail ,state =0".
                        if (state != 1) {
                            Log.d("SJSDK", "auth failed. the state is " + state);
                            SJSDK.getInstance().onLoginResult(4 ,"login fail ,state ="+state);

                        } else {
                            Log.i("SJSDK", "JSONObject==========================================2");

                            JSONObject jsonData = data.getJSONObject("data");

                            Log.i("SJSDK", "jsonData====1=========="+jsonData);


                            String loginResult = jsonData.toString();

                            // Success reports code 3 with the reply's data object as JSON text.
                            SJSDK.getInstance().onLoginResult(3 , loginResult);

                            // View creation is posted to the UI thread through SJSDK's Activity;
                            // the view is built with the Application context.
                            SJSDK.getInstance().getContext().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    MyWindowManager.getInstance().createNormalView(SJSDK.getInstance()
                                            .getApplication());
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        SJSDK.getInstance().onLoginResult(4 ,"login fail ");
                    }
                } else {
                            // A null reply reports code 4.
                            SJSDK.getInstance().onLoginResult(4 ,"login fail ");
                }
            }
        });
    }

    private void paying(final String orderid,final String money) {

        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                String payResult = SJVerify.authSimplePay(orderid,money);
                if (payResult != null) {
                    try {
                        JSONObject data = new JSONObject(payResult);
                        int msgCode = data.getInt("msg_code");
                        // optString yields an empty string when msg_content is missing, so only
                        // msg_code is required.
                        String msgContent = data.optString("msg_content");
                        // Only 200 counts as success and fires onResult and onPayResult, both with
                        // 12; any other code, such as 500, reports 13 with the content appended.
                        if (msgCode == 200) {
                            // 支付成功
                            SJSDK.getInstance().onResult(12, "模拟支付成功");
                            SJSDK.getInstance().onPayResult(12,"Pay Success! msg_content=" + msgContent);
                        } else {
                            // 支付失败
                            SJSDK.getInstance().onPayResult(13 , "Pay Fail! " + msgContent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A reply that isn't valid JSON or lacks msg_code fails like no reply.
                        SJSDK.getInstance().onPayResult(15, "Pay Unknow Error! ");
                    }
                } else {
                    // 支付失败
                    SJSDK.getInstance().onPayResult(15, "Pay Unknow Error! ");
                }
            }
        });
    }

    /**
     * The toast uses SJSDK's context, so it works even when init has not stored an Activity here.
     */
    private void tip(String msg) {
        Toast.makeText(SJSDK.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
