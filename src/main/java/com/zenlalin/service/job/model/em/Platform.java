/*
 * Platform constants; fieldName returns each constant's declared name, such as IOS_YY.
 */
package com.zenlalin.service.job.model.em;

/**
 * @ClassName Platform
 **/
public enum Platform {

    ADR,

    IOS,

    IOS_YY,

    H5;

    public String fieldName() {
        return this.name();
    }
}
