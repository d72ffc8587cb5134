/*
 * Abstract base that ties job parameter classes to DataClean.Param and pins their
 * serialVersionUID.
 */
package com.zenlalin.service.job.model.param;

import com.zenlalin.service.job.model.DataClean;

/**
 * @ClassName AbstractParam
 **/
public abstract class AbstractParam implements DataClean.Param {

    private static final long serialVersionUID = 7413952214986201375L;
}
