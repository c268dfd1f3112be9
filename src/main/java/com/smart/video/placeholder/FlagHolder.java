/*
 * Holds one public boolean flag, enabled, that starts as false.
 */
package com.smart.video.placeholder;

public class FlagHolder {

    public boolean enabled = false;

}
