/*
 * Event record named event_guild that adds a guild parameter group to the three shared groups. The
 * base class keeps data, environment and event, while this class stores only param_guild and
 * exposes it through getParam_guild. Instances come from builderEventGuild: its chained setters
 * collect the four groups, and build hands them to the public constructor in data, environment,
 * event, guild order.
 */
package com.zenlalin.service.job.model.event;

import com.zenlalin.service.job.model.DataClean;

/**
 * @ClassName EventGuild
 **/
public class EventGuild extends AbstractEvent {

    private static final long serialVersionUID = 4855907407599846109L;

    public static final String CATEGORY = "event_guild";

    private DataClean.Param param_guild;

    public EventGuild(DataClean.Param param_data, DataClean.Param param_environment, DataClean.Param param_event, DataClean.Param param_guild) {
        super(param_data, param_environment, param_event);
        this.param_guild = param_guild;
    }

    public static EventGuildBuilder builderEventGuild() {
        return new EventGuildBuilder();
    }

    @Override
    public String dataName() {
        return CATEGORY;
    }

    public DataClean.Param getParam_guild() {
        return param_guild;
    }

    /**
     * Holds the four groups until build runs. Any group left unset is passed as null, and setting
     * one twice keeps only the last value.
     */
    public static class EventGuildBuilder {

        private DataClean.Param param_data;

        private DataClean.Param param_environment;

        private DataClean.Param param_event;

        private DataClean.Param param_guild;

        EventGuildBuilder() {
        }

        public EventGuild build() {
            return new EventGuild(this.param_data, this.param_environment, this.param_event, this.param_guild);
        }

        public EventGuildBuilder param_data(DataClean.Param param_data) {
            this.param_data = param_data;
            return this;
        }

        public EventGuildBuilder param_environment(DataClean.Param param_environment) {
            this.param_environment = param_environment;
            return this;
        }

        public EventGuildBuilder param_event(DataClean.Param param_event) {
            this.param_event = param_event;
            return this;
        }

        public EventGuildBuilder param_guild(DataClean.Param param_guild) {
            this.param_guild = param_guild;
            return this;
        }

        /**
         * Shows the four pending groups in constructor order, each through its own toString.
         */
        public String toString() {
            return "EventGuild.EventGuildBuilder(param_data=" + this.param_data + ", param_environment=" + this.param_environment + ", param_event=" + this.param_event + ", param_guild=" + this.param_guild + ")";
        }
    }
}
