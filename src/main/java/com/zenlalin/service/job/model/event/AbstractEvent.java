/*
 * Common base for event records. It holds the data, environment and event parameter groups that
 * subclasses pass up, and readers get them back through the getters.
 */
package com.zenlalin.service.job.model.event;

import com.zenlalin.service.job.model.DataClean;

/**
 * @ClassName AbstractEvent
 **/
public abstract class AbstractEvent implements DataClean.Event {

    private static final long serialVersionUID = 3156738370663170973L;

    private DataClean.Param param_data;

    private DataClean.Param param_environment;

    private DataClean.Param param_event;

    /**
     * This package-private two-argument form leaves param_environment null, so
     * getParam_environment returns null for events built this way.
     */
    AbstractEvent(DataClean.Param param_data, DataClean.Param param_event) {
        this.param_data = param_data;
        this.param_event = param_event;
    }

    /**
     * Protected form, used by subclasses that carry all three groups.
     */
    protected AbstractEvent(DataClean.Param param_data, DataClean.Param param_environment, DataClean.Param param_event) {
        this.param_data = param_data;
        this.param_environment = param_environment;
        this.param_event = param_event;
    }

    public DataClean.Param getParam_data() {
        return param_data;
    }

    public DataClean.Param getParam_environment() {
        return param_environment;
    }

    public DataClean.Param getParam_event() {
        return param_event;
    }
}
