/*
 * Builds a cache file name for a URL from the string y.d returns for it, adding a short extension
 * taken from the URL's end when one is found.
 */
package com.danikula.videocache.a;

import android.text.TextUtils;

import com.danikula.videocache.y;

public class f implements c_2 {

    private static final int a = 4;

    @Override
    public String a(String url) {
        String ext = b(url);
        String hashName = y.d(url);
        return TextUtils.isEmpty(ext) ? hashName : hashName + '.' + ext;
    }

    private String b(String url) {
        int dotIndex = url.lastIndexOf('.');
        int slashIndex = url.lastIndexOf('/');
        // The extension is kept only when the last dot follows the last slash and at most a (4)
        // characters come after it: "/v.mp4" gives "mp4", "/v.mpeg4" gives "", and "/a.b/v" gives
        // "".
        return dotIndex != -1 && dotIndex > slashIndex && dotIndex + 2 + a > url.length() ? url.substring(dotIndex + 1, url.length()) : "";
    }
}
