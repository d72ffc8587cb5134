/*
 * Handles runtime permissions. checkPermissions gathers the permissions not yet granted and
 * requests them all in one call, returning true only if nothing was missing. Grant results arrive
 * in the activity's onRequestPermissionsResult under MY_PERMISSIONS_REQUEST_CODE. showHintDialog
 * lets the user request a given list again or finish the activity.
 */
package com.dramevia.checkpermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class CheckPermission {

    /**
     * Has the value 1; the activity's result callback must match this code.
     */
    public static final int MY_PERMISSIONS_REQUEST_CODE = 0x00000001;


    /**
     * 动态申请权限
     */
    private static void applyPermissions(Activity activity, List<String> perssions) {
        ActivityCompat.requestPermissions(activity, perssions.toArray(new String[perssions.size()]), MY_PERMISSIONS_REQUEST_CODE);
    }

    /**
     * 判断是否有权限，缺少的权限会立即申请
     *
     * @param perssions 检测的权限列表
     * @return true(已有全部权限) 和 false(缺少权限，已发起申请)
     */
    public static boolean checkPermissions(Activity mAc, String[] perssions) {
        // Example: for [CAMERA, READ_PHONE_STATE] with only CAMERA granted, apply holds
        // READ_PHONE_STATE, a request is made, and the method returns false.
        List<String> apply = new ArrayList<>();
        for (String permission : perssions) {
            if (ContextCompat.checkSelfPermission(mAc, permission) != PackageManager.PERMISSION_GRANTED) {//判断是否有此权限
                apply.add(permission);
            }
        }
        // false means a request is now pending, not that anything was refused.
        if (!apply.isEmpty()) {//没有权限需要申请的权限
            applyPermissions(mAc, apply);//申请权限
            return false;
        }
        return true;
    }

    /**
     * 权限未申请提示框
     */
    public static void showHintDialog(final Activity mAc, final List<String> perssions) {
        // The positive button requests the caller's list again; the negative button finishes the
        // activity.
        AlertDialog alertDialog = new AlertDialog.Builder(mAc).create();
        alertDialog.setMessage("app需要权限才能正常运行，请重新授权");
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                applyPermissions(mAc, perssions);//请求权限
                dialog.dismiss();
            }
        });
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mAc.finish();//退出程序
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }
}
