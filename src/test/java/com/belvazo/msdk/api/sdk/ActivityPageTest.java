/*
 * Robolectric tests for the web dialog that BelvaZoCore.showSQWebDialog opens. They cover how the
 * vivo activity page is rewritten with player parameters, how other URLs pass unchanged, the
 * offline error page, three ways of closing, and the download and game-center hooks. Each case
 * opens a dialog through open. It then reads the WebView's last loaded URL through loaded, or
 * drives the page's JavaScript object through fee.
 */
package com.belvazo.msdk.api.sdk;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.belvazo.msdk.BelvaZoCore;
import com.belvazo.msdk.api.MultiSDKUtils;
import com.ralrotia.core.BelvaZo;
import com.sj.sdk.SdkTestBase;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ActivityPageTest extends SdkTestBase {

    private static final String VIVO_PAGE = "http://www.sdk-vendor.example/sdk/sdk-activity/vivo/a.html";

    /**
     * Looks up a view id by resource name in the activity's package, giving 0 when no such id
     * exists.
     */
    private int id(String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /** Opens the page, lets its load run, and returns the dialog with the float button hidden. */
    private Dialog open(String url) {
        // Hiding the float button first lets assertClosed prove that closing the dialog shows it
        // again.
        BelvaZo.getInstance().setSQFolatStatus(false);
        BelvaZoCore.getInstance().showSQWebDialog(url);
        // Running 200 ms of main-looper time lets work posted while the dialog opens finish before
        // the dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return ShadowDialog.getLatestDialog();
    }

    private String loaded(Dialog dialog) {
        return shadowOf((WebView) dialog.findViewById(id("sy37_m_web_container_wv"))).getLastLoadedUrl();
    }

    /**
     * Fetches the object registered on the WebView under the script name fee, so tests can call it
     * as page script would.
     */
    private VivoActivityWebDialog.JsObj fee(Dialog dialog) {
        return (VivoActivityWebDialog.JsObj) shadowOf((WebView) dialog.findViewById(id("sy37_m_web_container_wv")))
                .getJavascriptInterface("fee");
    }

    /**
     * Closing may post work, so the looper runs first; a closed dialog must stop showing and set
     * the float button back to VISIBLE.
     */
    private void assertClosed(Dialog dialog) {
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, floatButton(activity).getVisibility());
    }

    @Test
    public void vivoPageGetsPlayerParamsAndClosesEveryWay() throws Exception {
        login();
        // An empty URL opens no dialog at all.
        BelvaZoCore.getInstance().showSQWebDialog("");
        assertNull(ShadowDialog.getLatestDialog());

        Dialog dialog = open(VIVO_PAGE);
        // The vivo page switches to https and gains pid, uid, gid, token, three role fields and
        // vivo_privilege; with no role data submitted, dsid, drid and drname are expected as the
        // literal text null.
        assertEquals(VIVO_PAGE.replace("http:", "https:") + "?pid=1&uid=" + MultiSDKUtils.getUserid(activity) + "&gid=1001234&token="
                + MultiSDKUtils.getToken(activity) + "&dsid=null&drid=null&drname=null&vivo_privilege=0", loaded(dialog));
        dialog.findViewById(id("sy37_m_web_container_close_imgbtn")).performClick();
        assertClosed(dialog);

        dialog = open(VIVO_PAGE);
        fee(dialog).enClose();
        assertClosed(dialog);

        dialog = open(VIVO_PAGE);
        // A full back press, down then up.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertClosed(dialog);
    }

    @Test
    public void otherPagesPassAsTheyAreAndOfflineShowsTheErrorPage() throws Exception {
        startSdk();
        assertEquals("http://other.sdk.example/page", loaded(open("http://other.sdk.example/page")));
        // A URL that only mentions the vivo page in its query loads as it is, so mere containment
        // does not trigger the rewrite.
        String foreign = "http://other.sdk.example/?from=" + VIVO_PAGE;
        assertEquals(foreign, loaded(open(foreign)));

        // With no active network the dialog loads ERROR_URL in place of the page.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(VivoActivityWebDialog.ERROR_URL, loaded(open(VIVO_PAGE)));
    }

    @Test
    public void gameCenterJumpAndDownloadsStartOnlyWhatResolves() throws Exception {
        startSdk();
        // Clearing the flag first makes the later assertTrue prove that the jump set it.
        Vivo.isGameOpenGameCenter = false;
        Dialog dialog = open(VIVO_PAGE);
        // With activity checking on, an unresolvable intent would throw, so the market link must
        // be dropped without starting anything.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf((WebView) dialog.findViewById(id("sy37_m_web_container_wv"))).getDownloadListener()
                .onDownloadStart("market://details?id=com.sy37.vivo", "", "", "", 0);
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
        // With no game center to resolve, the jump still sets the flag and closes the dialog, but
        // it starts nothing.
        fee(dialog).enJumpVivoGameCenter();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Vivo.isGameOpenGameCenter);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());

        // Registering a resolver for this exact vivogame link makes the next jump's intent
        // resolve, so it starts with that link as data.
        Intent deepLink = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("vivogame://game.vivo.com/openjump?j_type=1&pkgName="
                + activity.getPackageName() + "&t_from=Privilege_" + activity.getPackageName()));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.vivo.game";
        info.activityInfo.name = "com.vivo.game.Jump";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(deepLink, info);
        fee(open(VIVO_PAGE)).enJumpVivoGameCenter();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(deepLink.getData(), shadowOf(activity.getApplication()).getNextStartedActivity().getData());
    }
}
