/** Stand-in for vivo's union SDK (billing and sign-in), not the real library: account callback. */
package com.vivo.unionsdk.open;

/** Receives sign-in, sign-out and cancel events. */
public interface VivoAccountCallback {

    /** Called when an account has signed in. */
    void onVivoAccountLogin(String name, String openId, String authToken);

    /** Called when the account has signed out. */
    void onVivoAccountLogout(int code);

    /** Called when the user cancelled sign-in. */
    void onVivoAccountLoginCancel();
}
