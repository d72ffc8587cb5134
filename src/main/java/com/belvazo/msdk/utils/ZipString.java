/*
 * Turns Base64 text back into the string it holds by decoding it, unzipping the GZIP stream in 1
 * KB reads and reading the bytes as UTF-8. A null input gives null, and so does a read error, e.g.
 * input that is Base64 but not GZIP data.
 */
package com.belvazo.msdk.utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

/**
 * Config values are stored as Base64 text of GZIP data.
 */
public class ZipString {

    public static String zipString2Json(String str) {
        if (str == null) {
            return null;
        }
        try {
            GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.DEFAULT)));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
