package lab.com.commonview.pulltorefresh.internal;

import android.util.Log;

/**
 * Logs a warning under the "PullToRefresh" tag when an old attribute name is used. The old
 * attribute still takes effect.
 */
public class DeprecationLogger {

	static final String logTag = "PullToRefresh";

	/**
	 * Log deprecation warning for attr
	 * 
	 * @param deprecatedAttr - The deprecated attr that has been used
	 * @param replacement - The replacement attribute that should be used
	 */
	public static void warnDeprecatedAttr(String deprecatedAttr, String replacement) {
		Log.w(logTag, "You're using the deprecated " + deprecatedAttr + " attr, please switch over to " + replacement);
	}

}
