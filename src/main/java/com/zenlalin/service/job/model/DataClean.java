/*
 * Groups named records into two kinds: parameter groups and events.
 */
package com.zenlalin.service.job.model;

public interface DataClean extends IDataName {

    interface Param extends DataClean {

    }

    interface Event extends DataClean {

    }

}
