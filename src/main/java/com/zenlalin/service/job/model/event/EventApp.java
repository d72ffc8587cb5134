/*
 * Event record named event_app that carries the three shared parameter groups and adds none of its
 * own. Instances are built through the nested builder: each setter stores one group and returns
 * the builder for chaining, and build passes the groups to the public constructor.
 */
package com.zenlalin.service.job.model.event;

import com.zenlalin.service.job.model.DataClean;

/**
 * @ClassName EventApp
 **/
public class EventApp extends AbstractEvent {

    private static final long serialVersionUID = 6073281850401219977L;

    public static final String CATEGORY = "event_app";

    public EventApp(DataClean.Param param_data, DataClean.Param param_environment, DataClean.Param param_event) {
        super(param_data, param_environment, param_event);
    }

    public static EventAppBuilder builderEventApp() {
        return new EventAppBuilder();
    }

    @Override
    public String dataName() {
        return CATEGORY;
    }

    /**
     * Setters may be called in any order or skipped, and a group left unset reaches the event as
     * null.
     */
    public static class EventAppBuilder {

        private DataClean.Param param_data;

        private DataClean.Param param_environment;

        private DataClean.Param param_event;

        EventAppBuilder() {
        }

        public EventApp build() {
            return new EventApp(this.param_data, this.param_environment, this.param_event);
        }

        public EventAppBuilder param_data(DataClean.Param param_data) {
            this.param_data = param_data;
            return this;
        }

        public EventAppBuilder param_environment(DataClean.Param param_environment) {
            this.param_environment = param_environment;
            return this;
        }

        public EventAppBuilder param_event(DataClean.Param param_event) {
            this.param_event = param_event;
            return this;
        }

        /**
         * Lists the pending groups, each rendered by its own toString.
         */
        public String toString() {
            return "EventApp.EventAppBuilder(param_data=" + this.param_data + ", param_environment=" + this.param_environment + ", param_event=" + this.param_event + ")";
        }
    }
}
