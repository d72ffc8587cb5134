/*
 * Event record named event_custom that holds only the data and event parameter groups. It goes
 * through the package-private two-argument base constructor, so its environment group is always
 * null.
 */
package com.zenlalin.service.job.model.event;

import com.zenlalin.service.job.model.DataClean;

/**
 * @ClassName EventCustom
 **/
public class EventCustom extends AbstractEvent {

    private static final long serialVersionUID = 6325776815897041545L;

    public static final String CATEGORY = "event_custom";

    public EventCustom(DataClean.Param param_data, DataClean.Param param_event) {
        super(param_data, param_event);
    }

    public static EventCustomBuilder builderEventCustom() {
        return new EventCustomBuilder();
    }

    @Override
    public String dataName() {
        return CATEGORY;
    }

    /**
     * This builder has no environment setter, and any field left unset is passed into the event as
     * null when build runs.
     */
    public static class EventCustomBuilder {
        private DataClean.Param param_data;
        private DataClean.Param param_event;

        EventCustomBuilder() {
        }

        /**
         * Each call creates a new event from the builder's current values, so one builder can
         * produce several events.
         */
        public EventCustom build() {
            return new EventCustom(this.param_data, this.param_event);
        }

        public EventCustomBuilder param_data(DataClean.Param param_data) {
            this.param_data = param_data;
            return this;
        }

        public EventCustomBuilder param_event(DataClean.Param param_event) {
            this.param_event = param_event;
            return this;
        }

        public String toString() {
            return "EventCustom.EventCustomBuilder(param_data=" + this.param_data + ", param_event=" + this.param_event + ")";
        }
    }
}
