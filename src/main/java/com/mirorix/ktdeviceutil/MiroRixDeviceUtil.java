/*
 * Produces a device identifier string and caches it in a static field after the first successful
 * call. getDeviceID returns the cached value if there is one. Otherwise it reads a stored value
 * from a file under external storage when that file exists, or else derives a UUID from Build
 * field lengths and the serial number. getSerialNumber picks a serial source by API level and
 * falls back to getIMEI when the result is "unknown". getIMEI in turn falls back to ANDROID_ID
 * when phone-state permission is missing or the telephony id is null.
 */
package com.mirorix.ktdeviceutil;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.lang.reflect.Method;
import java.util.UUID;

/**
 * @describe 获取device id
 */
public class MiroRixDeviceUtil {
    private static Context lastContext;
    /**
     * Resolved once, when the class loads; together with deviceidKey it names the file that
     * getDeviceID reads.
     */
    public static String DeviceDir = Environment.getExternalStorageDirectory() + "/kt/device/";
    public static String deviceidKey = "deviceid";
    private static String TAG = "KTDeviceUtil";

    private static String webNetIP = "";

    /**
     * Process-wide cache shared by all callers; once it holds a non-empty value, no later call
     * touches storage or Build again.
     */
    private static String deviceid;

    public static  String getDeviceID(Context context){
        Log.i(TAG, "getDevice=====================================================1");
        lastContext = context;
        // Null and empty both count as not cached, so an empty result is recomputed on the next
        // call.
        if (deviceid != null && !deviceid.isEmpty()){
            return deviceid;
        }
        if (!new File(DeviceDir,deviceidKey).exists()){
            deviceid = getUniquePsuedoID(context);
            Log.i(TAG, "getDevice=====================================================2-"+deviceid);
        }else{
            deviceid = MiroRixFileUtil.readFile(DeviceDir,deviceidKey);
            Log.i(TAG, "getDevice=====================================================3-"+deviceid);

            // A file that exists but reads as null or empty falls back to the derived ID, the same
            // as when there is no file.
            if (deviceid == null || TextUtils.isEmpty(deviceid)){
                deviceid = getUniquePsuedoID(context);
            }

        }
        return deviceid;
    }

    public static String getIMEI(Context context) {
        try {

            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            String deviceId = "";
            // Without READ_PHONE_STATE, TelephonyManager.getDeviceId would throw a
            // SecurityException, so ANDROID_ID is returned directly instead.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                String id = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                Log.e("getDeviceInfo","----ANDROID_ID--"+id);
                return id;
            }
            if (null != tm) {
                deviceId = tm.getDeviceId();
                Log.e("getDeviceInfo","----DeviceId--"+deviceId);
            }
            //返回值为null就用ANDROID_ID代替
            if (null == deviceId) {
                return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } else {
                return deviceId;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception above.
        return "";
    }


    /**
     * 获取手机序列号(Serial Number, SN)
     * <p>
     * 注意：
     * 1. Build.getSerial() 需要添加读取手机状态的权限 android.permission.READ_PHONE_STATE"
     * 2. Build.getSerial()API Level 28
     */
    @SuppressLint({"NewApi", "MissingPermission"})
    public static String getSerialNumber(Context context) {
        String serial = "";
        try {
            // API 28 and up use getSerial, API 25 to 27 (above N, which is 24) use Build.SERIAL,
            // and API 24 and below read ro.serialno through the hidden
            // SystemProperties.get(String). For example, SDK 26 takes the Build.SERIAL branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                serial = Build.getSerial();
                Log.e("getDeviceInfo","P---- Build.getSerial()--serial--"+serial);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                serial = Build.SERIAL;
                Log.e("getDeviceInfo","N---- Build.SERIAL--serial--"+serial);
            } else {
                Log.e("getDeviceInfo","<N----ro.serialno");
                Class<?> c = Class.forName("android.os.SystemProperties");
                Method get = c.getMethod("get", String.class);
                // get is static, so the receiver passed to invoke is ignored.
                serial = (String) get.invoke(c, "ro.serialno");
                Log.e("getDeviceInfo","<N----ro.serialno-serial-"+serial);

            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("getDeviceInfo","读取设备序列号异常：" + e.toString());
            // Any failure, such as a SecurityException from getSerial or a reflection error, falls
            // back to Build.SERIAL.
            serial = Build.SERIAL;
            Log.e("getDeviceInfo","N---- Build.SERIAL-serial--"+serial);

        }
        // Build reports "unknown" when the serial is unavailable; the replacement from getIMEI may
        // itself be ANDROID_ID or "".
        if ("unknown".equals(serial)) {
            serial=getIMEI(context);

        }
        return serial;
    }

    /**
     * Each Build field adds one digit, its length mod 10, after "35": for example, a BOARD of
     * length 7 adds "7". The UUID halves are the int hashCodes of that digit string and of the
     * serial, widened to long, so the same fields and serial always give the same UUID.
     */
    private static String getUniquePsuedoID(Context context) {
        // Pseudo ID built from the lengths of the Build fields, combined with the serial number
        String m_szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10);

        String serial = null;


        try {
            serial = getSerialNumber(context);

            // A null serial makes hashCode throw a NullPointerException, which the catch below
            // handles.
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            // The fixed fallback keeps the result deterministic for a given set of Build fields.
            serial = "serial"; // some value
        }

        return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();

    }
}
