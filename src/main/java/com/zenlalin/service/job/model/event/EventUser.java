/*
 * Event record named event_user that adds a user group to the shared data, environment and event
 * groups, and serves as the base of the role event. The nested builder gathers the four groups
 * through chained setters, and build hands them to the public constructor in data, environment,
 * event, user order.
 */
package com.zenlalin.service.job.model.event;

import com.zenlalin.service.job.model.DataClean;

/**
 * @ClassName EventUser
 **/
public class EventUser extends AbstractEvent {

    private static final long serialVersionUID = 8041716587210341666L;

    public static final String CATEGORY = "event_user";

    /**
     * This field is kept here rather than in the base class, so only this class and its subclasses
     * have getParam_user.
     */
    private DataClean.Param param_user;

    public EventUser(DataClean.Param param_data, DataClean.Param param_environment, DataClean.Param param_event, DataClean.Param param_user) {
        super(param_data, param_environment, param_event);
        this.param_user = param_user;
    }

    public static EventUserBuilder builderEventUser() {
        return new EventUserBuilder();
    }

    /**
     * Subclasses override this method, so a role event reports its own name instead of event_user.
     */
    @Override
    public String dataName() {
        return CATEGORY;
    }

    public DataClean.Param getParam_user() {
        return param_user;
    }

    /**
     * Groups left unset are passed as null, and each build call makes a fresh event.
     */
    public static class EventUserBuilder {
        private DataClean.Param param_data;
        private DataClean.Param param_environment;
        private DataClean.Param param_event;
        private DataClean.Param param_user;

        EventUserBuilder() {
        }

        public EventUser build() {
            return new EventUser(this.param_data, this.param_environment, this.param_event, this.param_user);
        }

        public EventUserBuilder param_data(DataClean.Param param_data) {
            this.param_data = param_data;
            return this;
        }

        public EventUserBuilder param_environment(DataClean.Param param_environment) {
            this.param_environment = param_environment;
            return this;
        }

        public EventUserBuilder param_event(DataClean.Param param_event) {
            this.param_event = param_event;
            return this;
        }

        public EventUserBuilder param_user(DataClean.Param param_user) {
            this.param_user = param_user;
            return this;
        }

        public String toString() {
            return "EventUser.EventUserBuilder(param_data=" + this.param_data + ", param_environment=" + this.param_environment + ", param_event=" + this.param_event + ", param_user=" + this.param_user + ")";
        }
    }
}
