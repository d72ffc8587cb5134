package com.belvazo.msdk.api;

/**
 * The multi-channel listener; the same thing as the SQ core's, so BelvaZo takes it as it is.
 */
public interface SQResultListener extends com.ralrotia.core.SQResultListener {
}
