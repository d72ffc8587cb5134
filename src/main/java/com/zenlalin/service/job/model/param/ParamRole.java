/*
 * Holds one role's attributes, including a Sex value and numeric level, fighting, currency and map
 * fields, as a record that only its nested builder can create, since the constructor is private.
 * Callers take a builder from builder(), set values through chained setters in any order, and call
 * build(), which passes all thirteen current values to the constructor. Anything never set stays
 * null, zero or 0.0. Instances expose only getters, and dataName() returns the same fixed category
 * string for each one.
 */
package com.zenlalin.service.job.model.param;

import com.zenlalin.service.job.model.em.Sex;

public class ParamRole extends AbstractParam{

    /**
     * Category name returned by dataName(), the same for every ParamRole regardless of content.
     */
    private final static String CATEGORY = "param_role";

    private String rid_s;
    private String role_id_s;
    private String role_name_s;
    private Sex sex_s;
    private int level_i;
    private String role_class_s;
    private String role_race_s;
    private long fighting_l;
    private double remain_currency_d;
    private int vip_level_i;
    private int rebirth_level_i;
    private int transfer_level_i;
    private String map_s;

    /**
     * build() must supply these positional parameters in exactly this order. rid_s, role_id_s and
     * role_name_s are adjacent Strings, and the vip, rebirth and transfer levels are adjacent
     * ints, so a mix-up in build() compiles and quietly stores values in the wrong fields.
     */
    private ParamRole(String rid_s, String role_id_s, String role_name_s, Sex sex_s, int level_i, String role_class_s, String role_race_s, long fighting_l, double remain_currency_d, int vip_level_i, int rebirth_level_i, int transfer_level_i, String map_s) {
        this.rid_s = rid_s;
        this.role_id_s = role_id_s;
        this.role_name_s = role_name_s;
        this.sex_s = sex_s;
        this.level_i = level_i;
        this.role_class_s = role_class_s;
        this.role_race_s = role_race_s;
        this.fighting_l = fighting_l;
        this.remain_currency_d = remain_currency_d;
        this.vip_level_i = vip_level_i;
        this.rebirth_level_i = rebirth_level_i;
        this.transfer_level_i = transfer_level_i;
        this.map_s = map_s;
    }

    public static ParamRoleBuilder builder() {
        return new ParamRoleBuilder();
    }

    @Override
    public String dataName() {
        return CATEGORY;
    }

    public long getFighting_l() {
        return fighting_l;
    }

    public int getLevel_i() {
        return level_i;
    }

    public String getMap_s() {
        return map_s;
    }

    public int getRebirth_level_i() {
        return rebirth_level_i;
    }

    public double getRemain_currency_d() {
        return remain_currency_d;
    }

    public String getRid_s() {
        return rid_s;
    }

    public String getRole_class_s() {
        return role_class_s;
    }

    public String getRole_id_s() {
        return role_id_s;
    }

    public String getRole_name_s() {
        return role_name_s;
    }

    public String getRole_race_s() {
        return role_race_s;
    }

    public Sex getSex_s() {
        return sex_s;
    }

    public int getTransfer_level_i() {
        return transfer_level_i;
    }

    public int getVip_level_i() {
        return vip_level_i;
    }

    /**
     * Fields here are declared alphabetically, not in constructor order, so their order says
     * nothing about the argument order build() needs. Each setter overwrites the held value and
     * returns this for chaining.
     */
    public static class ParamRoleBuilder {
        private long fighting_l;
        private int level_i;
        private String map_s;
        private int rebirth_level_i;
        private double remain_currency_d;
        private String rid_s;
        private String role_class_s;
        private String role_id_s;
        private String role_name_s;
        private String role_race_s;
        private Sex sex_s;
        private int transfer_level_i;
        private int vip_level_i;

        ParamRoleBuilder() {
        }

        /**
         * Makes a new ParamRole on every call from the values held now, with no validation. For
         * example, a builder given only level_i(10) yields a role with level 10, null strings and
         * sex, and zero for the other numbers. Calling setters after build() does not change roles
         * already built.
         */
        public ParamRole build() {
            return new ParamRole(this.rid_s, this.role_id_s, this.role_name_s, this.sex_s, this.level_i, this.role_class_s, this.role_race_s, this.fighting_l, this.remain_currency_d, this.vip_level_i, this.rebirth_level_i, this.transfer_level_i, this.map_s);
        }

        public ParamRoleBuilder fighting_l(long fighting_l) {
            this.fighting_l = fighting_l;
            return this;
        }

        public ParamRoleBuilder level_i(int level_i) {
            this.level_i = level_i;
            return this;
        }

        public ParamRoleBuilder map_s(String map_s) {
            this.map_s = map_s;
            return this;
        }

        public ParamRoleBuilder rebirth_level_i(int rebirth_level_i) {
            this.rebirth_level_i = rebirth_level_i;
            return this;
        }

        public ParamRoleBuilder remain_currency_d(double remain_currency_d) {
            this.remain_currency_d = remain_currency_d;
            return this;
        }

        public ParamRoleBuilder rid_s(String rid_s) {
            this.rid_s = rid_s;
            return this;
        }

        public ParamRoleBuilder role_class_s(String role_class_s) {
            this.role_class_s = role_class_s;
            return this;
        }

        public ParamRoleBuilder role_id_s(String role_id_s) {
            this.role_id_s = role_id_s;
            return this;
        }

        public ParamRoleBuilder role_name_s(String role_name_s) {
            this.role_name_s = role_name_s;
            return this;
        }

        public ParamRoleBuilder role_race_s(String role_race_s) {
            this.role_race_s = role_race_s;
            return this;
        }

        public ParamRoleBuilder sex_s(Sex sex_s) {
            this.sex_s = sex_s;
            return this;
        }

        /**
         * Lists all thirteen held values in constructor order and prints unset references as null.
         * It describes the builder, not a built ParamRole.
         */
        public String toString() {
            return "ParamRole.ParamRoleBuilder(rid_s=" + this.rid_s + ", role_id_s=" + this.role_id_s + ", role_name_s=" + this.role_name_s + ", sex_s=" + this.sex_s + ", level_i=" + this.level_i + ", role_class_s=" + this.role_class_s + ", role_race_s=" + this.role_race_s + ", fighting_l=" + this.fighting_l + ", remain_currency_d=" + this.remain_currency_d + ", vip_level_i=" + this.vip_level_i + ", rebirth_level_i=" + this.rebirth_level_i + ", transfer_level_i=" + this.transfer_level_i + ", map_s=" + this.map_s + ")";
        }

        public ParamRoleBuilder transfer_level_i(int transfer_level_i) {
            this.transfer_level_i = transfer_level_i;
            return this;
        }

        public ParamRoleBuilder vip_level_i(int vip_level_i) {
            this.vip_level_i = vip_level_i;
            return this;
        }
    }
}
