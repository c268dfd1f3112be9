/*
 * Plain holder for one module's stored version, download url and checksum string.
 */
package com.melmemex.video.module;

public class ModuleInfo {

    public boolean enabled;

    public int version;

    public String url;

    public String crc;

}
