/*
 * Process-wide singleton that forwards each ResourceManager call to a delegate installed at
 * runtime. Until setDelegate is called, void calls do nothing, boolean queries return false and
 * getItem returns null, so callers can use the proxy before any implementation exists.
 */
package video.perfection.com.commonbusiness.c;

import android.support.annotation.NonNull;

import org.json.JSONObject;

public class ResourceManagerProxy implements ResourceManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static ResourceManagerProxy instance = new ResourceManagerProxy();
    private ResourceManager delegate;


    private ResourceManagerProxy() {
    }

    public static ResourceManagerProxy getInstance() {
        return instance;
    }

    /**
     * Installing a delegate immediately turns it off through setEnabled(false), so callers must
     * call setEnabled(true) afterwards to activate it. A second call replaces the previous
     * delegate without disabling the old one.
     */
    public void setDelegate(@NonNull ResourceManager manager) {
        delegate = manager;
        setEnabled(false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (delegate != null) {
            delegate.setEnabled(enabled);
        }
    }

    @Override
    public void loadFromJson(JSONObject jsonObject) {
        if (delegate != null) {
            delegate.loadFromJson(jsonObject);
        }
    }

    @Override
    public void clear() {
        if (delegate != null) {
            delegate.clear();
        }
    }

    @Override
    public boolean contains(String id) {
        // Returns false both when no delegate is set and when the delegate reports the id as
        // absent.
        return delegate != null && delegate.contains(id);
    }

    @Override
    public boolean isCached(@NonNull String id) {
        return delegate != null && delegate.isCached(id);
    }

    @Override
    public void add(@NonNull ResourceCallback callback) {
        if (delegate != null) {
            delegate.add(callback);
        }
    }

    @Override
    public void remove(@NonNull ResourceCallback callback) {
        if (delegate != null) {
            delegate.remove(callback);
        }
    }

    @Override
    public void updateVersion(String id, int version, int width) {
        if (delegate != null) {
            delegate.updateVersion(id, version, width);
        }
    }

    @Override
    public ResourceItem getItem(String id) {
        // Returns null both when no delegate is set and when the delegate has no item for the id.
        return delegate != null ? delegate.getItem(id) : null;
    }

    @Override
    public void update(@NonNull ResourceCallback callback) {
        if (delegate != null) {
            delegate.update(callback);
        }
    }
}
