/*
 * Process-wide router that forwards each navigation call to one registered PageRouter and does
 * nothing until one is registered. Calls made before register are dropped rather than queued, and
 * registering null turns forwarding off again.
 */
package video.perfection.com.commonbusiness.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public class NavigatorProxy implements PageRouter {
	private PageRouter delegate;

	/**
	 * volatile lets the double-checked locking in getInstance publish a fully built instance to
	 * other threads.
	 */
	private static volatile NavigatorProxy instance;

	private NavigatorProxy() {
	}

	public static NavigatorProxy getInstance() {
		if (instance == null) {
			synchronized (NavigatorProxy.class) {
				if (instance == null) {
					instance = new NavigatorProxy();
				}
			}
		}
		return instance;
	}

	@Override
	public void register(PageRouter router) {
		this.delegate = router;
		if (this.delegate != null) {
			// After being stored, the router itself receives register(null).
			this.delegate.register(null);
		}
	}

	@Override
	public void openClass(Context context, int from, Class pageClass,
			Bundle bundle) {
		// With no delegate the call is dropped without any error; every open method below follows
		// this same pattern.
		if (delegate != null) {
			delegate.openClass(context, from, pageClass, bundle);
		}
	}

	@Override
	public void open(Context context, int from, Bundle bundle) {
		if (delegate != null) {
			delegate.open(context, from, bundle);
		}
	}

	@Override
	public void openByName(Context context, String name, String action,
			boolean finish) {
		if (delegate != null) {
			delegate.openByName(context, name, action, finish);
		}
	}

	@Override
	public void openUri(Context context, Uri uri, Uri rootUri, int from) {
		if (delegate != null) {
			delegate.openUri(context, uri, rootUri, from);
		}
	}

	@Override
	public void openFromFragment(Context context, Fragment fragment, Uri uri,
			Uri rootUri, int from) {
		if (delegate != null) {
			delegate.openFromFragment(context, fragment, uri, rootUri, from);
		}
	}
}
