/*
 * Two constants, M and W; fieldName returns the constant's name.
 */
package com.zenlalin.service.job.model.em;

/**
 * @ClassName Sex
 **/
public enum Sex {

    M,

    W;

    public String fieldName() {
        return this.name();
    }
}
