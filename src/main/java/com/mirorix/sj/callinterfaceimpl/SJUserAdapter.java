package com.mirorix.sj.callinterfaceimpl;

import com.mirorix.sj.bean.SJUserExtraData;

/**
 * Base class for channel user plugins. Every method does nothing by default, and no method is
 * reported as supported until a subclass says so.
 */
public abstract class SJUserAdapter {

    public void login() {
    }

    public void switchLogin() {
    }

    public void submitExtraData(SJUserExtraData data) {
    }

    public void exit() {
    }

    public boolean isSupportMethod(String methodName) {
        return false;
    }
}
