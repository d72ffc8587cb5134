/**
 * Stand-in for vivo's union SDK (billing and sign-in), not the real library: channel-info callback.
 */
package com.vivo.unionsdk.open;

/** Receives the channel the game was installed from. */
public interface ChannelInfoCallback {

    /** Called with the channel string (may be empty). */
    void onReadResult(String channel);
}
