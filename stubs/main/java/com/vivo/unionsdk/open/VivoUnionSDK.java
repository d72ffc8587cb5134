/**
 * Stand-in for vivo's union SDK (billing and sign-in), not the real library: the SDK entry point,
 * kept local and observable.
 */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Static entry point of the SDK. It signs in a local account, "pays" locally and keeps what it
 * was given in public static fields so callers and tests can see the results.
 */
public class VivoUnionSDK {

    /** App id given to {@link #initSdk}. */
    public static String appId;

    /** Handler given to {@link #registerMissOrderEventHandler}. */
    public static MissOrderEventHandler missOrderHandler;

    /** Channel answered by {@link #getChannelInfo}. */
    public static String channel = "";

    /** Callback given to {@link #registerAccountCallback}. */
    public static VivoAccountCallback accountCallback;

    /** When true, {@link #login} reports a cancelled sign-in. */
    public static boolean loginCancel;

    /** Name of the local account signed in by {@link #login}. */
    public static String accountName = "vivo_player";

    /** Last pay info given to {@link #payV2}. */
    public static VivoPayInfo lastPayInfo;

    /** Code answered by {@link #payV2}: unpaid (-1, cancel) unless a test sets it to 0. */
    public static int payResult = -1;

    /** Orders paid through {@link #payV2}. */
    public static final List<OrderResultInfo> paidOrders =
            Collections.synchronizedList(new ArrayList<OrderResultInfo>());

    /** Trans numbers given to {@link #reportOrderComplete}. */
    public static final List<String> completedOrders =
            Collections.synchronizedList(new ArrayList<String>());

    /** When true, {@link #exit} reports a confirmed exit. */
    public static boolean exitConfirm;

    /** Role given to {@link #reportRoleInfo}. */
    public static VivoRoleInfo roleInfo;

    /** Last page given to {@link #jumpTo}. */
    public static VivoConstants.JumpType lastJump;

    private VivoUnionSDK() {
    }

    /** Keeps the app id. */
    public static void initSdk(Context context, String appId, boolean debug) {
        VivoUnionSDK.appId = appId;
    }

    /** Keeps the missed-order handler. */
    public static void registerMissOrderEventHandler(Context context,
            MissOrderEventHandler handler) {
        missOrderHandler = handler;
    }

    /** Answers at once, on the calling thread, with {@link #channel}. */
    public static void getChannelInfo(ChannelInfoCallback callback) {
        callback.onReadResult(channel);
    }

    /** Keeps the account callback. */
    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    /** Signs the local account in (or cancels) on the main looper. */
    public static void login(Activity activity) {
        final VivoAccountCallback callback = accountCallback;
        if (callback == null) {
            return;
        }
        final boolean cancel = loginCancel;
        final String name = accountName;
        final String authToken = UUID.randomUUID().toString();
        post(new Runnable() {
            @Override
            public void run() {
                if (cancel) {
                    callback.onVivoAccountLoginCancel();
                } else {
                    callback.onVivoAccountLogin(name, "openid_" + name, authToken);
                }
            }
        });
    }

    /**
     * Keeps the pay info and answers with {@link #payResult} on the main looper: unpaid unless a
     * test sets payResult to 0, in which case the order is paid and kept in {@link #paidOrders}.
     */
    public static void payV2(Activity activity, VivoPayInfo info, final VivoPayCallback callback) {
        lastPayInfo = info;
        final int code = payResult;
        final OrderResultInfo result;
        if (code == 0) {
            result = new OrderResultInfo(info.getCpOrderNo(), newTransNo());
            paidOrders.add(result);
        } else {
            result = new OrderResultInfo(info.getCpOrderNo(), "");
        }
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onVivoPayResult(code, result);
            }
        });
    }

    /** Hands the paid but not completed orders to the missed-order handler on the main looper. */
    public static void queryMissOrderResult(String openId) {
        final MissOrderEventHandler handler = missOrderHandler;
        if (handler == null) {
            return;
        }
        final List<OrderResultInfo> missed = new ArrayList<OrderResultInfo>();
        synchronized (paidOrders) {
            for (OrderResultInfo order : paidOrders) {
                if (!completedOrders.contains(order.getTransNo())) {
                    missed.add(order);
                }
            }
        }
        if (missed.isEmpty()) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                handler.process(missed);
            }
        });
    }

    /** Marks the given trans numbers as delivered. */
    public static void reportOrderComplete(List<String> transNos, boolean isRepeated) {
        completedOrders.addAll(transNos);
    }

    /** Answers the exit dialog on the main looper: cancel unless {@link #exitConfirm} is true. */
    public static void exit(Activity activity, final VivoExitCallback callback) {
        final boolean confirm = exitConfirm;
        post(new Runnable() {
            @Override
            public void run() {
                if (confirm) {
                    callback.onExitConfirm();
                } else {
                    callback.onExitCancel();
                }
            }
        });
    }

    /** Keeps the role info. */
    public static void reportRoleInfo(VivoRoleInfo info) {
        roleInfo = info;
    }

    /** Keeps the page to jump to. */
    public static void jumpTo(VivoConstants.JumpType type) {
        lastJump = type;
    }

    private static String newTransNo() {
        return "trans_" + UUID.randomUUID().toString().replace("-", "");
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
