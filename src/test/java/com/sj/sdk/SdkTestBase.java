/*
 * Each test gets the JVM-wide GameServer with its one-shot answers cleared, a set-up Activity, an
 * initialised SJSDK and a listener that feeds results. Tests read outcomes with result(prefix),
 * which pumps the main looper until a matching entry appears. Afterwards the VivoUnionSDK switches
 * return to their defaults, because those static fields outlive a test.
 */
package com.sj.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.mirorix.sj.callinterface.ISJSDKListener;
import com.mirorix.sj.platform.SJSDK;
import com.sy37.vivo.server.GameServer;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the server stand-in and a game Activity, and records every SDK result as "kind code msg".
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestBase {

    protected GameServer server;
    protected Activity activity;
    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh list.
     * Copy-on-write lets callbacks append while find iterates.
     */
    protected final List<String> results = new CopyOnWriteArrayList<String>();

    @Before
    public void startGame() throws Exception {
        server = GameServer.start();
        // start keeps one server per JVM, so any answers an earlier test left unused are dropped
        // here. The request log is not cleared.
        server.answers.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        SJSDK.getInstance().init(activity);
        // Every callback is recorded as its kind, code and message joined by spaces: for example,
        // onPayResult(0, "ok") becomes "pay 0 ok".
        SJSDK.getInstance().setSDKListener(new ISJSDKListener() {
            public void onInitResult(int code, String msg) { results.add("init " + code + " " + msg); }
            public void onLoginResult(int code, String msg) { results.add("login " + code + " " + msg); }
            public void onSwitchAccount(int code, String msg) { results.add("switch " + code + " " + msg); }
            public void onLogout(int code) { results.add("logout " + code); }
            public void onPayResult(int code, String msg) { results.add("pay " + code + " " + msg); }
            public void onResult(int code, String msg) { results.add("result " + code + " " + msg); }
        });
    }

    @After
    public void resetVivo() {
        // These values match the field initialisers in VivoUnionSDK: empty channel, sign-in not
        // cancelled, pay answered with -1 (unpaid), and exit cancelled.
        VivoUnionSDK.channel = "";
        VivoUnionSDK.loginCancel = false;
        VivoUnionSDK.payResult = -1;
        VivoUnionSDK.exitConfirm = false;
    }

    /** The SQ float button ("37") among the views added over the game. */
    protected static View floatButton(Context context) {
        // getViews lists every view added through the window manager. The text must equal "37"
        // exactly.
        ShadowWindowManagerImpl wm = Shadow.extract(context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE));
        for (View view : wm.getViews()) {
            if (view instanceof TextView && "37".contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        // Each round checks the condition first, fails after 10 000 ms, runs the tasks queued on
        // the main looper (where the HTTP and vivo answers are posted), then sleeps 5 ms so
        // request threads can progress.
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until a result starting with the prefix arrives and returns it. */
    protected String result(final String prefix) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return find(prefix) != null;
            }
        });
        return find(prefix);
    }

    protected String find(String prefix) {
        for (String r : results) {
            if (r.startsWith(prefix)) {
                return r;
            }
        }
        return null;
    }

    /** The game's start: SJSDK.init (done above), then Wan37User; returns it once init answered. */
    protected Wan37User startSdk() throws Exception {
        Wan37User user = new Wan37User(activity);
        // Waits for the first "init" entry whatever its code, so a failed init still returns the
        // user and the caller must check the entry itself.
        result("init");
        return user;
    }

    protected Wan37User login() throws Exception {
        Wan37User user = startSdk();
        user.login();
        result("login");
        return user;
    }
}
