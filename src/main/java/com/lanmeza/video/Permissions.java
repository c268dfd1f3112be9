/*
 * Generated holder of permission name strings, grouped as constants in one nested class,
 * PermissionNames, for other code to reference by name instead of repeating the literals.
 */
package com.lanmeza.video;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Permissions {

    public static final class PermissionNames {
        public static final String C2D_MESSAGE_PERMISSION = "com.melmemex.video.permission.C2D_MESSAGE";
        public static final String PUSH_MESSAGE_PERMISSION = ".push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE_PERMISSION = "com.melmemex.video.permission.MIPUSH_RECEIVE";
        public static final String GETUI_SERVICE_PERMISSION = "getui.permission.GetuiService.com.perfect.video";
    }
}
