/*
 * Event record named event_role that extends the user event with a role group, so it carries data,
 * environment, event, user and role. Its dataName override replaces event_user with event_role.
 * The nested builder collects all five groups, and build passes them to the public constructor,
 * which forwards the first four to EventUser and keeps the role here.
 */
package com.zenlalin.service.job.model.event;

import com.zenlalin.service.job.model.DataClean;

/**
 * @ClassName EventRole
 **/
public class EventRole extends EventUser {

    private static final long serialVersionUID = -2043936467573789602L;

    public static final String CATEGORY = "event_role";

    private DataClean.Param param_role;

    /**
     * Argument order matters here: user comes before role. Swapping any two Param arguments would
     * still compile but would store each group in the wrong place.
     */
    public EventRole(DataClean.Param param_data, DataClean.Param param_environment, DataClean.Param param_event, DataClean.Param param_user, DataClean.Param param_role) {
        super(param_data, param_environment, param_event, param_user);
        this.param_role = param_role;
    }

    public static EventRoleBuilder builderEventRole() {
        return new EventRoleBuilder();
    }

    @Override
    public String dataName() {
        return CATEGORY;
    }

    public DataClean.Param getParam_role() {
        return param_role;
    }

    /**
     * Groups left unset reach the event as null, and a repeated setter call keeps the last value;
     * build still passes user fourth and role fifth.
     */
    public static class EventRoleBuilder {
        private DataClean.Param param_data;
        private DataClean.Param param_environment;
        private DataClean.Param param_event;
        private DataClean.Param param_role;
        private DataClean.Param param_user;

        EventRoleBuilder() {
        }

        public EventRole build() {
            return new EventRole(this.param_data, this.param_environment, this.param_event, this.param_user, this.param_role);
        }

        public EventRoleBuilder param_data(DataClean.Param param_data) {
            this.param_data = param_data;
            return this;
        }

        public EventRoleBuilder param_environment(DataClean.Param param_environment) {
            this.param_environment = param_environment;
            return this;
        }

        public EventRoleBuilder param_event(DataClean.Param param_event) {
            this.param_event = param_event;
            return this;
        }

        public EventRoleBuilder param_role(DataClean.Param param_role) {
            this.param_role = param_role;
            return this;
        }

        public EventRoleBuilder param_user(DataClean.Param param_user) {
            this.param_user = param_user;
            return this;
        }

        public String toString() {
            return "EventRole.EventRoleBuilder(param_data=" + this.param_data + ", param_environment=" + this.param_environment + ", param_event=" + this.param_event + ", param_user=" + this.param_user + ", param_role=" + this.param_role + ")";
        }
    }
}
