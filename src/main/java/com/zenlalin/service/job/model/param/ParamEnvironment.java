/*
 * Read-only record named param_environment that describes the reporting device: identifiers,
 * brand, OS version, screen, operator, network, IP, and CPU and memory figures. Its constructor is
 * private, so code outside the class goes through builder. The builder's chained setters fill a
 * matching set of fields, and build passes all thirteen values across in declaration order. Every
 * field, cpu_cores_l and memory_l included, is held as a String, and the getters return the values
 * as stored.
 */
package com.zenlalin.service.job.model.param;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName ParamEnvironment
 **/
public class ParamEnvironment extends AbstractParam {

    private static final String CATEGORY = "param_environment";

    /**
     * Static list of two field names, brand_type_s and brand_s. It is filled once by the static
     * block below when the class loads and is shared by all instances as a plain mutable
     * ArrayList.
     */
    private static final List<String> TO_LOWERCASE_KEYS = new ArrayList<>();

    static {
        TO_LOWERCASE_KEYS.add("brand_type_s");
        TO_LOWERCASE_KEYS.add("brand_s");
    }

    private String device_id_s;

    private String imei_s;

    private String brand_type_s;

    private String brand_s;

    private String os_version_s;

    private String dpi_s;

    private String device_screen_size_s;

    private String operator_s;

    private String network_s;

    /* ip_s Address */
    private String ip_s;

    /**
     * Held as a String, with no numeric parsing or validation in this class; the same holds for
     * memory_l.
     */
    private String cpu_cores_l;

    private String cpu_hz_s;

    private String memory_l;

    /**
     * Takes thirteen positional String parameters. Any two swapped at a call site would still
     * compile, so build must keep this exact order.
     */
    private ParamEnvironment(String device_id_s, String imei_s, String brand_type_s, String brand_s, String os_version_s, String dpi_s, String device_screen_size_s, String operator_s, String network_s, String ip_s, String cpu_cores_l, String cpu_hz_s, String memory_l) {
        this.device_id_s = device_id_s;
        this.imei_s = imei_s;
        this.brand_type_s = brand_type_s;
        this.brand_s = brand_s;
        this.os_version_s = os_version_s;
        this.dpi_s = dpi_s;
        this.device_screen_size_s = device_screen_size_s;
        this.operator_s = operator_s;
        this.network_s = network_s;
        this.ip_s = ip_s;
        this.cpu_cores_l = cpu_cores_l;
        this.cpu_hz_s = cpu_hz_s;
        this.memory_l = memory_l;
    }

    public static ParamEnvironmentBuilder builder() {
        return new ParamEnvironmentBuilder();
    }

    @Override
    public String dataName() {
        return CATEGORY;
    }

    /**
     * Returned exactly as set, with no case change applied here.
     */
    public String getBrand_s() {
        return brand_s;
    }

    public String getBrand_type_s() {
        return brand_type_s;
    }

    public String getCpu_cores_l() {
        return cpu_cores_l;
    }

    public String getCpu_hz_s() {
        return cpu_hz_s;
    }

    /**
     * May be null when the builder never set device_id_s.
     */
    public String getDevice_id_s() {
        return device_id_s;
    }

    public String getDevice_screen_size_s() {
        return device_screen_size_s;
    }

    public String getDpi_s() {
        return dpi_s;
    }

    public String getImei_s() {
        return imei_s;
    }

    /**
     * Returned as the text the builder was given; no address parsing happens here.
     */
    public String getIp_s() {
        return ip_s;
    }

    public String getMemory_l() {
        return memory_l;
    }

    public String getNetwork_s() {
        return network_s;
    }

    public String getOperator_s() {
        return operator_s;
    }

    public String getOs_version_s() {
        return os_version_s;
    }

    /**
     * Every field starts null and stays null unless its setter runs. Setters may be called in any
     * order, and the last call for a field wins.
     */
    public static class ParamEnvironmentBuilder {
        private String device_id_s;
        private String imei_s;
        private String brand_type_s;
        private String brand_s;
        private String os_version_s;
        private String dpi_s;
        private String device_screen_size_s;
        private String operator_s;
        private String network_s;
        private String ip_s;
        private String cpu_cores_l;
        private String cpu_hz_s;
        private String memory_l;

        ParamEnvironmentBuilder() {
        }

        public ParamEnvironmentBuilder brand_s(String brand_s) {
            this.brand_s = brand_s;
            return this;
        }

        public ParamEnvironmentBuilder brand_type_s(String brand_type_s) {
            this.brand_type_s = brand_type_s;
            return this;
        }

        /**
         * Passes brand_type_s before brand_s and the rest in the constructor's order, making a new
         * record on each call.
         */
        public ParamEnvironment build() {
            return new ParamEnvironment(this.device_id_s, this.imei_s, this.brand_type_s, this.brand_s, this.os_version_s, this.dpi_s, this.device_screen_size_s, this.operator_s, this.network_s, this.ip_s, this.cpu_cores_l, this.cpu_hz_s, this.memory_l);
        }

        /**
         * Takes a String, so callers must convert any count to text themselves.
         */
        public ParamEnvironmentBuilder cpu_cores_l(String cpu_cores_l) {
            this.cpu_cores_l = cpu_cores_l;
            return this;
        }

        public ParamEnvironmentBuilder cpu_hz_s(String cpu_hz_s) {
            this.cpu_hz_s = cpu_hz_s;
            return this;
        }

        public ParamEnvironmentBuilder device_id_s(String device_id_s) {
            this.device_id_s = device_id_s;
            return this;
        }

        public ParamEnvironmentBuilder device_screen_size_s(String device_screen_size_s) {
            this.device_screen_size_s = device_screen_size_s;
            return this;
        }

        public ParamEnvironmentBuilder dpi_s(String dpi_s) {
            this.dpi_s = dpi_s;
            return this;
        }

        public ParamEnvironmentBuilder imei_s(String imei_s) {
            this.imei_s = imei_s;
            return this;
        }

        public ParamEnvironmentBuilder ip_s(String ip_s) {
            this.ip_s = ip_s;
            return this;
        }

        /**
         * Accepts any String, including null or non-numeric text.
         */
        public ParamEnvironmentBuilder memory_l(String memory_l) {
            this.memory_l = memory_l;
            return this;
        }

        public ParamEnvironmentBuilder network_s(String network_s) {
            this.network_s = network_s;
            return this;
        }

        public ParamEnvironmentBuilder operator_s(String operator_s) {
            this.operator_s = operator_s;
            return this;
        }

        public ParamEnvironmentBuilder os_version_s(String os_version_s) {
            this.os_version_s = os_version_s;
            return this;
        }

        /**
         * Prints all thirteen pending values in constructor order, showing null for unset ones.
         */
        public String toString() {
            return "ParamEnvironment.ParamEnvironmentBuilder(device_id_s=" + this.device_id_s + ", imei_s=" + this.imei_s + ", brand_type_s=" + this.brand_type_s + ", brand_s=" + this.brand_s + ", os_version_s=" + this.os_version_s + ", dpi_s=" + this.dpi_s + ", device_screen_size_s=" + this.device_screen_size_s + ", operator_s=" + this.operator_s + ", network_s=" + this.network_s + ", ip_s=" + this.ip_s + ", cpu_cores_l=" + this.cpu_cores_l + ", cpu_hz_s=" + this.cpu_hz_s + ", memory_l=" + this.memory_l + ")";
        }
    }
}
