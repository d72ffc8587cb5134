/*
 * Record named param_event that holds a list of event strings and an explanation. It is made
 * through builder because the constructor is private.
 */
package com.zenlalin.service.job.model.param;

import java.util.List;

/**
 * @ClassName ParamEvent
 **/
public class ParamEvent extends AbstractParam {

    private static final long serialVersionUID = -5945626574218356083L;

    private static final String CATEGORY = "param_event";

    private List<String> event_s;

    private String explain_s;

    /**
     * Stores the list reference as passed, without a copy, so later changes to the caller's list
     * show through getEvent_s.
     */
    private ParamEvent(List<String> event_s, String explain_s) {
        this.event_s = event_s;
        this.explain_s = explain_s;
    }

    public static ParamEventBuilder builder() {
        return new ParamEventBuilder();
    }

    @Override
    public String dataName() {
        return CATEGORY;
    }

    /**
     * Returns the stored list itself, or null if the builder never set one.
     */
    public List<String> getEvent_s() {
        return event_s;
    }

    public String getExplain_s() {
        return explain_s;
    }

    public static class ParamEventBuilder {
        private List<String> event_s;
        private String explain_s;

        ParamEventBuilder() {
        }

        /**
         * Several builds from one builder share the same list object.
         */
        public ParamEvent build() {
            return new ParamEvent(this.event_s, this.explain_s);
        }

        public ParamEventBuilder event_s(List<String> event_s) {
            this.event_s = event_s;
            return this;
        }

        public ParamEventBuilder explain_s(String explain_s) {
            this.explain_s = explain_s;
            return this;
        }

        public String toString() {
            return "ParamEvent.ParamEventBuilder(event_s=" + this.event_s + ", explain_s=" + this.explain_s + ")";
        }
    }
}
