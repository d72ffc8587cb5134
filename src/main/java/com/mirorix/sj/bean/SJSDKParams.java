package com.mirorix.sj.bean;

import java.util.Properties;

/**
 * SDK settings read from the sjsdk.properties asset.
 */
public class SJSDKParams {

    private final Properties properties;

    public SJSDKParams(Properties properties) {
        this.properties = properties;
    }

    /**
     * Returns the value for key, or null when it is absent.
     */
    public String getString(String key) {
        return properties.getProperty(key);
    }
}
