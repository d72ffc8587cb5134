package com.belvazo.data;

/**
 * The answer of one SDK request: the body on HTTP 200, else a message.
 */
public interface SqRequestCallBack {

    void onRequestSuccess(String result);

    void onRequestError(String message);
}
