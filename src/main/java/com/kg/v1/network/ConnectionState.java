/*
 * A plain mutable record of device and connectivity flags plus an int status, with two bulk resets
 * that clear different subsets. Each field has its own getter and setter with no checks. The one
 * exception is isWifiAvailable, which also reports true whenever the shared
 * StateFlags.overrideFlag is set. Nothing here is synchronized, so callers sharing one instance
 * across threads must coordinate among themselves.
 */
package com.kg.v1.network;

import com.kg.v1.util.StateFlags;

public class ConnectionState {

    private boolean connected = false;
    private boolean ready = false;
    private boolean paused = false;
    private boolean screenOff = false;
    private boolean userPresent = false;
    private boolean charging = false;
    private boolean locked = false;
    private boolean wifi = false;
    private boolean mobile = false;
    private boolean roaming = false;
    private boolean busy = false;
    private boolean active = false;
    private boolean visible = false;
    private boolean dirty = false;
    private boolean foreground = false;
    private boolean reset;
    /**
     * Has no meaning enforced here, and both reset methods set it back to 0.
     */
    private int status = 0;


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isRoaming() {
        return roaming;
    }

    public void setRoaming(boolean roaming) {
        this.roaming = roaming;
    }

    public boolean isScreenOff() {
        return screenOff;
    }

    public void setScreenOff(boolean screenOff) {
        this.screenOff = screenOff;
    }

    public boolean isUserPresent() {
        return userPresent;
    }

    public void setUserPresent(boolean userPresent) {
        this.userPresent = userPresent;
    }

    public boolean isForeground() {
        return foreground;
    }

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }

    public boolean isCharging() {
        return charging;
    }

    public void setCharging(boolean charging) {
        this.charging = charging;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isWifiAvailable() {
        // Returns true when the wifi flag or StateFlags.overrideFlag is set, so setWifi(false)
        // alone does not make this false.
        return wifi || StateFlags.overrideFlag;
    }

    public void setWifi(boolean isWifi) {
        this.wifi = isWifi;
    }

    public boolean isMobile() {
        return mobile;
    }

    public void setMobile(boolean isMobile) {
        this.mobile = isMobile;
    }

    public boolean isBusy() {
        return busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public boolean isReset() {
        return reset;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }

    /**
     * Clears the per-session flags and status but sets ready to true. It leaves connected,
     * userPresent, charging, locked and wifi as they were, so link-level and device facts survive
     * this reset.
     */
    public void resetForSession() {

        screenOff = false;
        paused = false;
        ready = true;
        mobile = false;
        roaming = false;
        busy = false;
        foreground = false;
        active = false;
        visible = false;
        dirty = false;
        reset = false;
        status = 0;
    }

    /**
     * Clears screenOff, paused, roaming, busy, foreground and status like resetForSession, but
     * sets ready to false. It also keeps mobile, active, visible, dirty and reset, on top of the
     * fields resetForSession keeps.
     */
    public void resetPartial() {

        screenOff = false;
        paused = false;
        ready = false;
        roaming = false;
        busy = false;
        foreground = false;
        status = 0;
    }

}
