package lab.com.commonview.pulltorefresh.internal;

import android.view.View;

public interface EmptyViewMethodAccessor {

	/**
	 * Calls the view's 'setEmptyView' method.
	 */
	public void setEmptyView(View emptyView);
	
	/**
	 * Internal counterpart of setEmptyView; its difference is left to implementations.
	 */
	public void setEmptyViewInternal(View emptyView);
	
}
