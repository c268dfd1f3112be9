// Stand-in for RePlugin's installed plug-in record (RePlugin plug-in host framework, not served by
// any registry).
package com.qihoo360.replugin.model;

public class PluginInfo {

    private final String name;
    private final String packageName;
    private final String path;
    private final int version;

    public PluginInfo(String name, String packageName, String path, int version) {
        this.name = name;
        this.packageName = packageName;
        this.path = path;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPath() {
        return path;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "PluginInfo{name=" + name + ", pkg=" + packageName + ", ver=" + version + ", path=" + path + "}";
    }
}
