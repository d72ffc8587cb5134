/*
 * Robolectric tests for MiroRixDeviceUtil.getDeviceID. An ID stored in a deviceid file under
 * DeviceDir is used and then cached. A missing or empty file gives a pseudo ID built from Build
 * fields and the serial. DeviceDir is pointed at a temporary folder for each test and restored
 * afterwards.
 */
package com.mirorix.ktdeviceutil;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MiroRixDeviceUtilTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Captured at construction, before useTempDir changes DeviceDir, so restore can put it back.
     */
    private final String defaultDir = MiroRixDeviceUtil.DeviceDir;

    @Before
    public void useTempDir() {
        MiroRixDeviceUtil.DeviceDir = dir.getRoot().getPath();
        forget();
    }

    @After
    public void restore() {
        MiroRixDeviceUtil.DeviceDir = defaultDir;
        forget();
    }

    /**
     * Clears the private static deviceid cache by reflection so each read starts uncached.
     */
    private static void forget() {
        ReflectionHelpers.setStaticField(MiroRixDeviceUtil.class, "deviceid", null);
    }

    private void store(String text) throws IOException {
        FileWriter out = new FileWriter(new File(dir.getRoot(), "deviceid"));
        out.write(text);
        out.close();
    }

    @Test
    public void storedIdIsUsedAndCached() throws IOException {
        store("dev-1");
        assertEquals("dev-1", MiroRixDeviceUtil.getDeviceID(context));
        // The cached ID wins over a changed file.
        store("dev-2");
        assertEquals("dev-1", MiroRixDeviceUtil.getDeviceID(context));
    }

    @Test
    public void missingOrEmptyFileGivesPseudoIdFromBuildAndSerial() throws IOException {
        ShadowBuild.setSerial("SN1");
        // Expected ID: 35 followed by each of 13 Build fields' length mod 10, so a 12-character
        // field adds 2. The hashCode of that text becomes the UUID's high bits and the serial's
        // hashCode its low bits.
        StringBuilder digits = new StringBuilder("35");
        for (String f : new String[] {Build.BOARD, Build.BRAND, Build.CPU_ABI, Build.DEVICE, Build.DISPLAY,
                Build.HOST, Build.ID, Build.MANUFACTURER, Build.MODEL, Build.PRODUCT, Build.TAGS, Build.TYPE,
                Build.USER}) {
            digits.append(f.length() % 10);
        }
        String pseudo = new UUID(digits.toString().hashCode(), "SN1".hashCode()).toString();
        assertEquals(pseudo, MiroRixDeviceUtil.getDeviceID(context));
        forget();
        // An empty file is treated like a missing one.
        store("");
        assertEquals(pseudo, MiroRixDeviceUtil.getDeviceID(context));
    }
}
