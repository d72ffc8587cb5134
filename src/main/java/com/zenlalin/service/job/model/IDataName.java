package com.zenlalin.service.job.model;

import java.io.Serializable;

/**
 * @ClassName IDataName
 **/
public interface IDataName extends Serializable {

    /**
     * 表名
     */
    String dataName();
}
