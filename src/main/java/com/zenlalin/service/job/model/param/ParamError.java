/*
 * Record named param_error with no fields. Its constructor is private, and its builder takes no
 * values; build returns a new empty instance on each call.
 */
package com.zenlalin.service.job.model.param;

/**
 * @ClassName ParamError
 **/
public class ParamError extends AbstractParam {

    private static final String CATEGORY = "param_error";

    private ParamError() {
    }

    public static ParamErrorBuilder builder() {
        return new ParamErrorBuilder();
    }

    @Override
    public String dataName() {
        return CATEGORY;
    }

    public static class ParamErrorBuilder {
        ParamErrorBuilder() {
        }

        public ParamError build() {
            return new ParamError();
        }

        /**
         * There is no state to show, so this prints a fixed text.
         */
        public String toString() {
            return "ParamError.ParamErrorBuilder()";
        }
    }
}
