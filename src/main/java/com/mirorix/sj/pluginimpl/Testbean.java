/*
 * A mutable record of which entry points and lifecycle events have occurred, with one boolean per
 * event and a plain getter and setter for each. Nothing in the class sets or clears a flag by
 * itself, so a flag turns true only when a caller sets it and stays true until a caller resets it.
 */
package com.mirorix.sj.pluginimpl;

/**
 * Flags SimpleDefaultSDK sets when each entry point or lifecycle event has been called. All start false.
 */
public class Testbean {

    /**
     * The first eleven flags match the IActivityCallback methods of the same names; that
     * interface's onWindowFocusChanged, attachBaseContext and onActivityResult have no flag here.
     */
    private boolean onCreate;
    private boolean onStart;
    private boolean onResume;
    private boolean onPause;
    private boolean onStop;
    private boolean onRestart;
    private boolean onDestroy;
    private boolean onSaveInstanceState;
    private boolean onNewIntent;
    private boolean onBackPressed;
    private boolean onConfigurationChanged;
    /**
     * Marks SDK init, which is an entry point rather than an Activity event, even though it sits
     * among the lifecycle flags.
     */
    private boolean inited;
    /**
     * Matches IActivityCallback.onRequestPermissionResult.
     */
    private boolean onRequestPermissionResult;
    /**
     * The five flags from here down are entry-point flags rather than lifecycle ones; issubed and
     * isswitchLogined keep their own is prefix, which their getters then double.
     */
    private boolean logined;
    private boolean payed;
    private boolean logouted;
    private boolean issubed;
    private boolean isswitchLogined;

    /**
     * Every getter returns the stored flag as is, and every setter overwrites it, so setting false
     * clears an event already recorded.
     */
    public boolean isOnCreate() {
        return onCreate;
    }

    public void setOnCreate(boolean onCreate) {
        this.onCreate = onCreate;
    }

    public boolean isOnStart() {
        return onStart;
    }

    public void setOnStart(boolean onStart) {
        this.onStart = onStart;
    }

    public boolean isOnResume() {
        return onResume;
    }

    public void setOnResume(boolean onResume) {
        this.onResume = onResume;
    }

    public boolean isOnPause() {
        return onPause;
    }

    public void setOnPause(boolean onPause) {
        this.onPause = onPause;
    }

    public boolean isOnStop() {
        return onStop;
    }

    public void setOnStop(boolean onStop) {
        this.onStop = onStop;
    }

    public boolean isOnRestart() {
        return onRestart;
    }

    public void setOnRestart(boolean onRestart) {
        this.onRestart = onRestart;
    }

    public boolean isOnDestroy() {
        return onDestroy;
    }

    public void setOnDestroy(boolean onDestroy) {
        this.onDestroy = onDestroy;
    }

    public boolean isOnSaveInstanceState() {
        return onSaveInstanceState;
    }

    public void setOnSaveInstanceState(boolean onSaveInstanceState) {
        this.onSaveInstanceState = onSaveInstanceState;
    }

    public boolean isOnNewIntent() {
        return onNewIntent;
    }

    public void setOnNewIntent(boolean onNewIntent) {
        this.onNewIntent = onNewIntent;
    }

    public boolean isOnBackPressed() {
        return onBackPressed;
    }

    public void setOnBackPressed(boolean onBackPressed) {
        this.onBackPressed = onBackPressed;
    }

    public boolean isOnConfigurationChanged() {
        return onConfigurationChanged;
    }

    public void setOnConfigurationChanged(boolean onConfigurationChanged) {
        this.onConfigurationChanged = onConfigurationChanged;
    }

    public boolean isInited() {
        return inited;
    }

    public void setInited(boolean inited) {
        this.inited = inited;
    }

    public boolean isOnRequestPermissionResult() {
        return onRequestPermissionResult;
    }

    public void setOnRequestPermissionResult(boolean onRequestPermissionResult) {
        this.onRequestPermissionResult = onRequestPermissionResult;
    }

    public boolean isLogined() {
        return logined;
    }

    public void setLogined(boolean logined) {
        this.logined = logined;
    }

    public boolean isPayed() {
        return payed;
    }

    public void setPayed(boolean payed) {
        this.payed = payed;
    }

    public boolean isLogouted() {
        return logouted;
    }

    public void setLogouted(boolean logouted) {
        this.logouted = logouted;
    }

    public boolean isIssubed() {
        return issubed;
    }

    public void setIssubed(boolean issubed) {
        this.issubed = issubed;
    }

    /**
     * The getter name doubles the prefix because the field itself starts with is, so bean tools
     * see the property as isswitchLogined.
     */
    public boolean isIsswitchLogined() {
        return isswitchLogined;
    }

    public void setIsswitchLogined(boolean isswitchLogined) {
        this.isswitchLogined = isswitchLogined;
    }
}
