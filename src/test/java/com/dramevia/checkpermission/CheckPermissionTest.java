/*
 * Robolectric tests for CheckPermission. checkPermissions passes granted permissions and requests
 * only the missing ones, and the hint dialog either requests again or finishes the activity.
 */
package com.dramevia.checkpermission;

import android.app.Activity;
import android.os.Looper;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CheckPermissionTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Shows the hint dialog for CAMERA, clicks the given button and runs the looper so the click's
     * work completes.
     */
    private void clickHint(int button) {
        CheckPermission.showHintDialog(activity, Collections.singletonList(CAMERA));
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void grantedPassAndOnlyMissingAreRequested() {
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        // With CAMERA granted, the check returns true and makes no request.
        assertTrue(CheckPermission.checkPermissions(activity, new String[] {CAMERA}));
        assertNull(shadowOf(activity).getLastRequestedPermission());
        // With RECORD_AUDIO missing, only it is requested, with request code 1, and the check
        // returns false.
        assertFalse(CheckPermission.checkPermissions(activity, new String[] {CAMERA, RECORD_AUDIO}));
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {RECORD_AUDIO}, request.requestedPermissions);
        assertEquals(1, request.requestCode);
    }

    @Test
    public void hintDialogRequestsAgainOrFinishes() {
        // The positive button requests CAMERA again and leaves the activity open; the negative
        // button finishes it.
        clickHint(BUTTON_POSITIVE);
        assertArrayEquals(new String[] {CAMERA}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertFalse(activity.isFinishing());
        clickHint(BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }
}
