/**
 * Stand-in for vivo's union SDK (billing and sign-in), not the real library: missed-order handler.
 */
package com.vivo.unionsdk.open;

import java.util.List;

/** Receives orders that were paid but not yet reported complete. */
public interface MissOrderEventHandler {

    /** Called with the missed orders. */
    void process(List<OrderResultInfo> orderResultInfos);
}
