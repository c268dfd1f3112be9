/*
 * Abstract base for a loadable entry identified by a string key. Subclasses supply the validity,
 * activity, load and release checks, and the loaded flag records the state that isLoaded reports.
 */
package video.perfection.com.commonbusiness.c;

import android.text.TextUtils;

import java.io.File;

public abstract class ResourceItem {
    public int index;
    public String label;
    public String key;
    public String directory;
    protected boolean loaded = false;

    /**
     * Returns null unless directory is set and index is positive. For example, directory "/a/"
     * with index 3 gives "/a/3/" where the separator is "/".
     */
    public String getDirectory() {
        return directory != null && index > 0 ? directory + index + File.separator : null;
    }

    @Override
    public boolean equals(Object obj) {
        // Two items are equal when their keys match, and two null keys count as a match. For any
        // other object, equality falls back to identity.
        if (obj != null && obj instanceof ResourceItem) {
            return TextUtils.equals(key, ((ResourceItem) obj).key);
        }
        return super.equals(obj);
    }

    public abstract boolean isValid();

    public abstract boolean isActive();

    protected abstract boolean doLoad();

    protected abstract boolean doRelease();

    public boolean isLoaded() {
        return this.loaded;
    }
}
