package com.kg.v1.file;

import com.lanveto.util.SystemUitl;

/**
 * 系统属性
 */
public class DeviceProperties {

    // qemu.hw.mainkeys："1"没有导航栏，"0"有导航栏，null为未设置
    public static final String navBarOverride = SystemUitl.getSystemProperty("qemu.hw.mainkeys", null);
}
