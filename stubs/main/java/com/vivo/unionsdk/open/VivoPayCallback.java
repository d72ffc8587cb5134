/** Stand-in for vivo's union SDK (billing and sign-in), not the real library: payment callback. */
package com.vivo.unionsdk.open;

/** Receives the result of a payment. */
public interface VivoPayCallback {

    /** Called with the result code (0 paid, -1 cancelled) and the order. */
    void onVivoPayResult(int code, OrderResultInfo info);
}
