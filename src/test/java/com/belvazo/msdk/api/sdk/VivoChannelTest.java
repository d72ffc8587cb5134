/*
 * Robolectric tests for the vivo platform path. They cover role data forwarded to VivoUnionSDK
 * with times cut to seconds, the exit flow, reopening the web dialog when a new intent comes from
 * the vivo game center, and the forum jump. Role times are read back from the platform's userMap
 * by reflection, and vivo calls are checked through static fields on VivoUnionSDK.
 */
package com.belvazo.msdk.api.sdk;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.belvazo.msdk.BelvaZoCore;
import com.belvazo.msdk.api.SQResultListener;
import com.mirorix.sj.bean.SJUserExtraData;
import com.sj.sdk.SdkTestBase;
import com.sj.sdk.Wan37User;
import com.vivo.unionsdk.open.VivoConstants;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Role data, exit, the game-center return and the forum, through the vivo platform. */
public class VivoChannelTest extends SdkTestBase {

    /**
     * Reads the private platform field of the BelvaZoCore singleton by reflection and returns its
     * userMap, where role times are kept as strings.
     */
    private HashMap<String, String> roleMap() throws Exception {
        Field field = BelvaZoCore.class.getDeclaredField("platform");
        field.setAccessible(true);
        return ((Platform) field.get(BelvaZoCore.getInstance())).userMap;
    }

    /**
     * Role IDs are r plus the data type, so roleInfo shows which submission reached vivo last;
     * times are in milliseconds.
     */
    private SJUserExtraData role(int type, long levelUpTime) {
        SJUserExtraData data = new SJUserExtraData();
        data.setDataType(type);
        data.setServerID(7);
        data.setServerName("S7");
        data.setRoleID("r" + type);
        data.setRoleName("hero");
        data.setRoleLevel("10");
        data.setRoleCreateTime(1700000000123L);
        data.setRoleLevelUpTime(levelUpTime);
        return data;
    }

    @Test
    public void roleDataReachesVivoWithTimesInSeconds() throws Exception {
        Wan37User user = login();
        user.submitExtraData(role(2, 1700000500999L));
        VivoRoleInfo info = VivoUnionSDK.roleInfo;
        assertEquals("r2 10 hero 7 S7", info.getRoleId() + " " + info.getRoleLevel() + " " + info.getRoleName()
                + " " + info.getServiceAreaId() + " " + info.getServiceAreaName());
        // 1700000000123 ms is stored as 1700000000 s, and a type 2 submission stores -1 as
        // level-up time even though one was given.
        assertEquals("1700000000", roleMap().get("roleCTime"));
        assertEquals("-1", roleMap().get("roleLevelMTime"));

        user.submitExtraData(role(3, 1700000500999L));
        assertEquals("r3", VivoUnionSDK.roleInfo.getRoleId());
        // Type 3 keeps its level-up time: 1700000500999 ms becomes 1700000500.
        assertEquals("1700000500", roleMap().get("roleLevelMTime"));

        user.submitExtraData(role(4, -1L));
        assertEquals("r4", VivoUnionSDK.roleInfo.getRoleId());
        // A level-up time of -1 on type 4 stays -1.
        assertEquals("-1", roleMap().get("roleLevelMTime"));

        user.submitExtraData(role(5, 1L));
        // Type 5 does not reach vivo, so roleInfo still holds r4.
        assertEquals("r4", VivoUnionSDK.roleInfo.getRoleId());
    }

    @Test
    public void exitCancelKeepsTheGameRunning() throws Exception {
        Wan37User user = startSdk();
        // Exiting through the user object leaves the activity running once the looper has run.
        user.exit();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        // A one-slot array lets the anonymous listener hand its answer back.
        final String[] answer = new String[1];
        BelvaZoCore.getInstance().showExitDailog(activity, new SQResultListener() {
            public void onSuccess(Bundle bundle) {
                answer[0] = "success";
            }

            public void onFailture(int code, String message) {
                answer[0] = code + " " + message;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling the exit reaches the listener as failure code 203, not as success.
        assertEquals("203 取消退出", answer[0]);
    }

    @Test
    public void returnFromGameCenterReopensThePage() throws Exception {
        startSdk();
        BelvaZoCore.getInstance().showSQWebDialog("http://other.sdk.example/page");
        Dialog first = ShadowDialog.getLatestDialog();

        // An intent from any other package neither reopens the dialog nor sets isFromGameCenter.
        BelvaZoCore.getInstance().onNewIntent(new Intent().putExtra("fromPackage", "com.other.app"));
        assertSame(first, ShadowDialog.getLatestDialog());
        assertFalse(Vivo.isFromGameCenter);

        BelvaZoCore.getInstance().onNewIntent(new Intent().putExtra("fromPackage", "com.vivo.game"));
        // An intent from com.vivo.game replaces the dialog with a new one that is showing.
        assertTrue(ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void forumOpensThroughVivo() throws Exception {
        startSdk();
        // Clearing lastJump makes the assertion prove that performFeatureBBS sent the forum jump.
        VivoUnionSDK.lastJump = null;
        BelvaZoCore.getInstance().performFeatureBBS();
        assertEquals(VivoConstants.JumpType.FORUM, VivoUnionSDK.lastJump);
    }
}
