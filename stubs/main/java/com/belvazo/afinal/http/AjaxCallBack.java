/** Stand-in for the afinal HTTP library, not the real library: request callback. */
package com.belvazo.afinal.http;

/** Receives the result of a request on the main looper; override what is needed. */
public abstract class AjaxCallBack<T> {

    /** Called with the response body on HTTP 200. */
    public void onSuccess(T t) {
    }

    /** Called on another HTTP status (errorNo is the status) or an exception (errorNo 0). */
    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
