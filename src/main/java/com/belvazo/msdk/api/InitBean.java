package com.belvazo.msdk.api;

/**
 * What the platform was initialised with.
 */
public class InitBean {

    private final String appKey;

    public InitBean(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }
}
