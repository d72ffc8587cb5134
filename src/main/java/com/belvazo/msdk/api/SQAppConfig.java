/*
 * Loads assets/multiconfig as a Properties file once, when constructed, and answers pid, gid and
 * refer from it.
 */
package com.belvazo.msdk.api;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The game's ids from assets/multiconfig.
 */
public class SQAppConfig {

    private final Properties properties = new Properties();

    public SQAppConfig(Context context) {
        try {
            InputStream in = context.getAssets().open("multiconfig");
            properties.load(in);
            in.close();
        } catch (IOException e) {
            // A missing asset leaves properties empty, so every getter returns the empty string.
            e.printStackTrace();
        }
    }

    public String getPartner() {
        // Absent keys read as the empty string, never null.
        return properties.getProperty("pid", "");
    }

    public String getGameid() {
        return properties.getProperty("gid", "");
    }

    public String getRefer() {
        return properties.getProperty("refer", "");
    }
}
