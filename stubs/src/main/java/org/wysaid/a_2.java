// Stand-in for the camera/filter native library's list of built-in filter configs (org.wysaid).
// The entries are plain filter config strings of this stand-in; the first one is "no filter".
package org.wysaid;

public class a_2 {
    public static final String[] f = {
            "",
            "@adjust saturation 0",
            "@adjust brightness 0.15",
            "@adjust contrast 1.3",
            "@adjust exposure 0.4",
            "@adjust hue 30",
    };
}
