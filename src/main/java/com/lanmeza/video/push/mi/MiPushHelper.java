/*
 * Declares an empty final class that holds no state and no behaviour.
 */
package com.lanmeza.video.push.mi;

public final class MiPushHelper {
}
