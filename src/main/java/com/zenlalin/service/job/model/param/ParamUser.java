/*
 * Holds one user's identifiers, Sex, age and country as a record that only its nested builder
 * creates, because the constructor is private. A caller chains setters on builder() and then calls
 * build(). Values never set arrive as null or zero, with no checks. dataName() returns the same
 * category string for every instance.
 */
package com.zenlalin.service.job.model.param;

import com.zenlalin.service.job.model.em.Sex;

public class ParamUser extends AbstractParam {


    private final static String CATEGORY = "param_user";

    private String uid_s;
    private String user_id_s;
    private Sex sex_s;
    private int age_i;
    private String country_s;

    /**
     * build() must pass uid_s and user_id_s in this order; both are Strings, so swapping them
     * would still compile.
     */
    private ParamUser(String uid_s, String user_id_s, Sex sex_s, int age_i, String country_s) {
        this.uid_s = uid_s;
        this.user_id_s = user_id_s;
        this.sex_s = sex_s;
        this.age_i = age_i;
        this.country_s = country_s;
    }

    @Override
    public String dataName() {
        return CATEGORY;
    }

    public static ParamUserBuilder builder() {
        return new ParamUserBuilder();
    }

    public static class ParamUserBuilder {
        private int age_i;
        private String country_s;
        private Sex sex_s;
        private String uid_s;
        private String user_id_s;

        ParamUserBuilder() {
        }

        /**
         * Stores the age without any range check, so zero or negative values pass straight through
         * to build().
         */
        public ParamUserBuilder age_i(int age_i) {
            this.age_i = age_i;
            return this;
        }

        /**
         * Each call returns a new ParamUser from the values held at that moment, so one builder
         * can produce several users.
         */
        public ParamUser build() {
            return new ParamUser(uid_s, user_id_s, sex_s, age_i, country_s);
        }

        public ParamUserBuilder country_s(String country_s) {
            this.country_s = country_s;
            return this;
        }

        public ParamUserBuilder sex_s(Sex sex_s) {
            this.sex_s = sex_s;
            return this;
        }

        public String toString() {
            return "ParamUser.ParamUserBuilder(uid_s=" + this.uid_s + ", user_id_s=" + this.user_id_s + ", sex_s=" + this.sex_s + ", age_i=" + this.age_i + ", country_s=" + this.country_s + ")";
        }

        public ParamUserBuilder uid_s(String uid_s) {
            this.uid_s = uid_s;
            return this;
        }

        public ParamUserBuilder user_id_s(String user_id_s) {
            this.user_id_s = user_id_s;
            return this;
        }
    }

    public int getAge_i() {
        return age_i;
    }

    public String getCountry_s() {
        return country_s;
    }

    public Sex getSex_s() {
        return sex_s;
    }

    public String getUid_s() {
        return uid_s;
    }

    public String getUser_id_s() {
        return user_id_s;
    }
}
