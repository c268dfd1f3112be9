/*
 * Returns whatever SystemUitl.isXiaoMI reports, with no further check.
 */
package com.kg.v1.media;

import com.lanveto.util.SystemUitl;

/**
 * 是否支持小米推送（小米设备）
 */
public class MediaSupport {

    public static boolean isSupported() {
        return SystemUitl.isXiaoMI();
    }
}
