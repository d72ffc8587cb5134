/*
 * Read-only record named param_data that describes where a report came from: app identity and
 * version, platform, region, server, channel, a report time and an id. The constructor is private,
 * so code outside the class makes instances through builder. Its chained setters fill a matching
 * set of fields, and build copies them all into the private constructor. The record exposes only
 * getters and has no setters of its own.
 */
package com.zenlalin.service.job.model.param;

import com.zenlalin.service.job.model.em.Platform;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @ClassName ParamData
 **/
public class ParamData extends AbstractParam {

    /**
     * Name returned by dataName. It is independent of category_s, which callers set separately
     * through the builder.
     */
    private static final String CATEGORY = "param_data";

    private static final String TOKYO = "Asia/Tokyo";

    private static final String H5_11_JAPAN = "h5_11japan";

    private String category_s;

    private String app_id_s;

    /* 应用版本名称 */
    private String app_version_name_s;

    /* 应用版本号 */
    private String app_version_code_s;

    private Platform platform_s;

    private String region_s;

    private String server_s;

    private String channel_s;

    /* 上报时间 */
    private long data_unix;

    private String id_s;

    /**
     * Takes the ten values by position. Several of them are adjacent Strings, so a reordered call
     * would compile and silently swap them.
     */
    private ParamData(String category_s, String app_id_s, String app_version_name_s, String app_version_code_s, Platform platform_s, String region_s, String server_s, String channel_s, long data_unix, String id_s) {
        this.category_s = category_s;
        this.app_id_s = app_id_s;
        this.app_version_name_s = app_version_name_s;
        this.app_version_code_s = app_version_code_s;
        this.platform_s = platform_s;
        this.region_s = region_s;
        this.server_s = server_s;
        this.channel_s = channel_s;
        this.data_unix = data_unix;
        this.id_s = id_s;
    }

    public static ParamDataBuilder builder() {
        return new ParamDataBuilder();
    }

    public static void main(String[] args) {
        // Prints the current time with this pattern in the JVM's default time zone; the trailing Z
        // renders the offset as, for example, +0900.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        String time = df.format(new Date());
        System.out.println(time);
    }

    @Override
    public String dataName() {
        return CATEGORY;
    }

    public String getApp_id_s() {
        return app_id_s;
    }

    public String getApp_version_code_s() {
        return app_version_code_s;
    }

    public String getApp_version_name_s() {
        return app_version_name_s;
    }

    public String getCategory_s() {
        return category_s;
    }

    public String getChannel_s() {
        return channel_s;
    }

    /**
     * Returns 0 when the builder never set data_unix, because the builder field is a primitive
     * long.
     */
    public long getData_unix() {
        return data_unix;
    }

    public String getId_s() {
        return id_s;
    }

    /**
     * May be null when no platform was set.
     */
    public Platform getPlatform_s() {
        return platform_s;
    }

    public String getRegion_s() {
        return region_s;
    }

    public String getServer_s() {
        return server_s;
    }

    /**
     * Mirrors every record field. Anything not set stays null, or 0 for data_unix, when build
     * runs. Setter order does not matter, and a later call overwrites an earlier one.
     */
    public static class ParamDataBuilder {
        private String category_s;
        private String app_id_s;
        private String app_version_name_s;
        private String app_version_code_s;
        private Platform platform_s;
        private String region_s;
        private String server_s;
        private String channel_s;
        private long data_unix;
        private String id_s;

        ParamDataBuilder() {
        }

        public ParamDataBuilder app_id_s(String app_id_s) {
            this.app_id_s = app_id_s;
            return this;
        }

        public ParamDataBuilder app_version_code_s(String app_version_code_s) {
            this.app_version_code_s = app_version_code_s;
            return this;
        }

        public ParamDataBuilder app_version_name_s(String app_version_name_s) {
            this.app_version_name_s = app_version_name_s;
            return this;
        }

        /**
         * Creates a new record on each call from the current values, so the builder can be reused.
         */
        public ParamData build() {
            return new ParamData(this.category_s, this.app_id_s, this.app_version_name_s, this.app_version_code_s, this.platform_s, this.region_s, this.server_s, this.channel_s, this.data_unix, this.id_s);
        }

        public ParamDataBuilder category_s(String category_s) {
            this.category_s = category_s;
            return this;
        }

        public ParamDataBuilder channel_s(String channel_s) {
            this.channel_s = channel_s;
            return this;
        }

        /**
         * Takes whatever long the caller passes; no range or unit check is made here.
         */
        public ParamDataBuilder data_unix(long data_unix) {
            this.data_unix = data_unix;
            return this;
        }

        public ParamDataBuilder id_s(String id_s) {
            this.id_s = id_s;
            return this;
        }

        public ParamDataBuilder platform_s(Platform platform_s) {
            this.platform_s = platform_s;
            return this;
        }

        public ParamDataBuilder region_s(String region_s) {
            this.region_s = region_s;
            return this;
        }

        public ParamDataBuilder server_s(String server_s) {
            this.server_s = server_s;
            return this;
        }

        /**
         * Describes the pending builder values, printing the platform by its enum name and
         * data_unix as a number.
         */
        public String toString() {
            return "ParamData.ParamDataBuilder(category_s=" + this.category_s + ", app_id_s=" + this.app_id_s + ", app_version_name_s=" + this.app_version_name_s + ", app_version_code_s=" + this.app_version_code_s + ", platform_s=" + this.platform_s + ", region_s=" + this.region_s + ", server_s=" + this.server_s + ", channel_s=" + this.channel_s + ", data_unix=" + this.data_unix + ", id_s=" + this.id_s + ")";
        }
    }
}
