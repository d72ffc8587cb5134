/**
 * Stand-in for vivo's union SDK (billing and sign-in), not the real library: exit-dialog callback.
 */
package com.vivo.unionsdk.open;

/** Receives the answer of the exit dialog. */
public interface VivoExitCallback {

    /** Called when the user chose to stay. */
    void onExitCancel();

    /** Called when the user confirmed leaving. */
    void onExitConfirm();
}
