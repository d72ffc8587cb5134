/*
 * Robolectric tests for BelvaZo's exit dialogs and for how InitResponseCallBack applies init
 * answers. The shared listener appends each callback to answers, so a test reads the whole
 * sequence as one string. answerInit nests the config as a JSON string in data.c, puts data as a
 * string in the reply, and feeds the reply straight to the callback.
 */
package com.ralrotia.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ralrotia.utils.Util;
import com.ralrotia.widget.ExitDialog;
import com.sj.sdk.SdkTestBase;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The SQ core's exit dialogs and its init answer rules. */
public class SQCoreTest extends SdkTestBase {

    private final StringBuilder answers = new StringBuilder();

    private final SQResultListener listener = new SQResultListener() {
        public void onSuccess(Bundle bundle) {
            answers.append("success;");
        }

        public void onFailture(int code, String message) {
            answers.append(code).append(' ').append(message).append(';');
        }
    };

    /**
     * Searches the view tree depth-first for the first Button whose text equals text and returns
     * its performClick result, or false if none matches.
     */
    private static boolean click(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private Dialog showExitDialog() {
        BelvaZo.getInstance().showExitDialog(activity, listener);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * A complete init config; tt carries the exit image, URL and dpgn that are read into IConfig.
     */
    private JSONObject config() throws Exception {
        return new JSONObject("{gg:{n:'',u:''},dl:{n:'',u:'',dpgn:''},wtip:'',stip:'',bptip:'',gn:'g',smst:'',aid:'',brand:'',"
                + "tt:{img:'/x.png',u:'http://r.sdk.example',dpgn:'com.r'}}");
    }

    private void answerInit(int state, JSONObject config) throws Exception {
        JSONObject data = new JSONObject().put("u", "http://u.sdk.example").put("c", config.toString());
        new InitResponseCallBack(BelvaZo.getInstance(), listener).onRequestSuccess(
                new JSONObject().put("state", state).put("msg", "closed").put("data", data.toString()).toString());
    }

    private boolean lessFunction() {
        return activity.getSharedPreferences(Util.PREFS, Context.MODE_PRIVATE).getBoolean("less_function_sdk", false);
    }

    @Test
    public void exitDialogFromInitSettingsEndsTheSession() throws Exception {
        login();
        Dialog dialog = showExitDialog();
        assertTrue(dialog instanceof ExitDialog);
        // After login the exit dialog is an ExitDialog; its quit button reports success, ends the
        // login and removes the float button.
        assertTrue(click(dialog.getWindow().getDecorView(), "退出游戏"));
        assertEquals("success;", answers.toString());
        assertFalse(BelvaZo.isSQLoginSuccess);
        assertNull(floatButton(activity));
    }

    @Test
    public void confirmDialogWithoutExitSettings() throws Exception {
        login();
        JSONObject partial = config();
        // Without tt.dpgn, none of the three exit settings is kept, even though img and u are
        // present.
        partial.getJSONObject("tt").remove("dpgn");
        answerInit(1, partial);
        assertEquals("", IConfig.exitImgPath + IConfig.exitUrl + IConfig.exitDpgn);

        answers.setLength(0);
        // The confirm dialog's cancel button reports nothing and keeps the session; its confirm
        // button reports success and ends it.
        assertTrue(click(showExitDialog().getWindow().getDecorView(), "取消"));
        assertEquals("", answers.toString());
        assertTrue(BelvaZo.isSQLoginSuccess);
        assertTrue(click(showExitDialog().getWindow().getDecorView(), "确定"));
        assertEquals("success;", answers.toString());
        assertFalse(BelvaZo.isSQLoginSuccess);
    }

    @Test
    public void initAnswerRules() throws Exception {
        startSdk();
        BelvaZo sdk = BelvaZo.getInstance();
        // scode 1 turns less_function_sdk on, and an answer without scode turns it off again.
        answerInit(1, config().put("scode", "1"));
        assertTrue(sdk.isInit);
        assertTrue(lessFunction());
        assertEquals("/x.png", IConfig.exitImgPath);
        answerInit(1, config());
        assertFalse(lessFunction());

        answers.setLength(0);
        // State 0 fails with code 203 and the server's msg, and leaves isInit false.
        answerInit(0, config());
        assertEquals("203 closed;", answers.toString());
        assertFalse(sdk.isInit);

        answers.setLength(0);
        JSONObject noTip = config();
        // A config missing wtip fails with a fixed data error, yet isInitResponse is still set.
        noTip.remove("wtip");
        answerInit(1, noTip);
        assertEquals("203 数据异常，初始化失败;", answers.toString());
        assertFalse(sdk.isInit);
        assertTrue(sdk.isInitResponse);
    }
}
