/** Stand-in for vivo's union SDK (billing and sign-in), not the real library: constants. */
package com.vivo.unionsdk.open;

/** Constants of the SDK. */
public class VivoConstants {

    /** Pages that {@link VivoUnionSDK#jumpTo} can open. */
    public enum JumpType {
        FORUM
    }
}
