/*
 * Holds one guild's attributes as a read-only record that only its nested builder can create,
 * since the constructor is private. Callers get a builder from builder(), set any subset of the
 * six values through chained calls, and call build(), which copies the builder's current values
 * into a new object. Values that are never set stay at null or zero. dataName() reports the same
 * fixed category string for every instance.
 */
package com.zenlalin.service.job.model.param;

public class ParamGuild extends AbstractParam{

    /**
     * Returned by dataName() for every ParamGuild, whatever its field values.
     */
    private final static String CATEGORY = "param_guild";

    private String guild_id_s;
    private String guild_name_s;
    private int guild_level_i;
    private long guild_fighting_l;
    private long guild_create_unix;
    private long guild_total_user_l;

    /**
     * Only ParamGuildBuilder.build() calls this, and it must pass arguments in this parameter
     * order. Three longs sit side by side here, so swapping two of them in build() would still
     * compile.
     */
    private ParamGuild(String guild_id_s, String guild_name_s, int guild_level_i, long guild_fighting_l, long guild_create_unix, long guild_total_user_l) {
        this.guild_id_s = guild_id_s;
        this.guild_name_s = guild_name_s;
        this.guild_level_i = guild_level_i;
        this.guild_fighting_l = guild_fighting_l;
        this.guild_create_unix = guild_create_unix;
        this.guild_total_user_l = guild_total_user_l;
    }

    public static ParamGuildBuilder builder() {
        return new ParamGuildBuilder();
    }

    @Override
    public String dataName() {
        return CATEGORY;
    }

    public long getGuild_create_unix() {
        return guild_create_unix;
    }

    public long getGuild_fighting_l() {
        return guild_fighting_l;
    }

    public String getGuild_id_s() {
        return guild_id_s;
    }

    public int getGuild_level_i() {
        return guild_level_i;
    }

    public String getGuild_name_s() {
        return guild_name_s;
    }

    public long getGuild_total_user_l() {
        return guild_total_user_l;
    }

    /**
     * Mutable holder for the six values; each setter returns this so calls chain, and setting a
     * value twice keeps the last one. build() does no checks and may be called again, each time
     * making a separate ParamGuild from the values held at that moment.
     */
    public static class ParamGuildBuilder {
        private long guild_create_unix;
        private long guild_fighting_l;
        private String guild_id_s;
        private int guild_level_i;
        private String guild_name_s;
        private long guild_total_user_l;

        ParamGuildBuilder() {
        }

        public ParamGuild build() {
            return new ParamGuild(guild_id_s, guild_name_s, guild_level_i, guild_fighting_l, guild_create_unix, guild_total_user_l);
        }

        public ParamGuildBuilder guild_create_unix(long guild_create_unix) {
            this.guild_create_unix = guild_create_unix;
            return this;
        }

        public ParamGuildBuilder guild_fighting_l(long guild_fighting_l) {
            this.guild_fighting_l = guild_fighting_l;
            return this;
        }

        public ParamGuildBuilder guild_id_s(String guild_id_s) {
            this.guild_id_s = guild_id_s;
            return this;
        }

        public ParamGuildBuilder guild_level_i(int guild_level_i) {
            this.guild_level_i = guild_level_i;
            return this;
        }

        public ParamGuildBuilder guild_name_s(String guild_name_s) {
            this.guild_name_s = guild_name_s;
            return this;
        }

        public ParamGuildBuilder guild_total_user_l(long guild_total_user_l) {
            this.guild_total_user_l = guild_total_user_l;
            return this;
        }

        public String toString() {
            return "ParamGuild.ParamGuildBuilder(guild_id_s=" + this.guild_id_s + ", guild_name_s=" + this.guild_name_s + ", guild_level_i=" + this.guild_level_i + ", guild_fighting_l=" + this.guild_fighting_l + ", guild_create_unix=" + this.guild_create_unix + ", guild_total_user_l=" + this.guild_total_user_l + ")";
        }
    }
}
