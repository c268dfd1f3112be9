package video.perfection.com.commonbusiness.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.SparseArrayCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The shared routing contract. The FROM_TYPE and ROUTE_TYPE constants are plain ints that
 * implementations interpret.
 */
public interface PageRouter {

	/**
	 * The annotation has SOURCE retention, so it marks source parameters for tooling only and is
	 * gone at runtime.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface SourceRetention {
	}

	/* ------------------------------参数key值-------------------------------- */

	String KEY_PAGE = "page";
	/**
	 * These are the keys used to place the page, the source and the nested bundle in the arguments
	 * passed between pages.
	 */
	String KEY_SOURCE = "source";
	String KEY_BUNDLE = "bundle";

	int FROM_TYPE_1 = 1;

	int FROM_TYPE_2 = 2;

	int FROM_TYPE_3 = 3;

	int FROM_TYPE_4 = 4;

	int FROM_TYPE_5 = 5;

	/* ------------------------------页面ID-------------------------------- */

	int ROUTE_TYPE_1 = 1;

	int ROUTE_TYPE_2 = 2;

	int ROUTE_TYPE_3 = 3;

	int ROUTE_TYPE_4 = 4;

	int ROUTE_TYPE_5 = 5;

	int ROUTE_TYPE_6 = 6;

	int ROUTE_TYPE_7 = 7;

	int ROUTE_TYPE_8 = 8;

	int ROUTE_TYPE_9 = 9;

	int ROUTE_TYPE_10 = 10;

	int ROUTE_TYPE_11 = 11;

	int ROUTE_TYPE_12 = 12;

	int ROUTE_TYPE_13 = 13;

	int ROUTE_TYPE_14 = 14;

	int ROUTE_TYPE_15 = 15;

	int ROUTE_TYPE_16 = 16;

	/* ------------------------------通用方法-------------------------------- */
	void register(PageRouter router);

	void open(Context context, @SourceRetention int source, Bundle bundle);


	/**
	 * Open class.
	 *
	 * @param context the context
	 * @param source  the source
	 * @param page    the page class
	 * @param bundle  the bundle
	 */
	void openClass(Context context, @SourceRetention int source, Class page, Bundle bundle);

	/**
	 * @param context    the context
	 * @param sourceUri  the source uri
	 * @param resultUri  the dest uri
	 * @param actionCode the action code
	 */
	void openUri(Context context, Uri sourceUri, Uri resultUri, int actionCode);

	/**
	 * @param context    the context
	 * @param fg         the fragment
	 * @param sourceUri  the source uri
	 * @param resultUri  the dest uri
	 * @param actionCode the action code
	 */
	void openFromFragment(Context context,Fragment fg, Uri sourceUri, Uri resultUri, int actionCode);

	/**
	 * Open a page with name
	 *
	 * @param context the context
	 * @param source  the source
	 * @param name    the name
	 * @param needTop the need top
	 */
	void openByName(Context context, String source, String name, boolean needTop);

	/* ------------------------------static-------------------------------- */

	SparseArrayCompat<String> routeMap = new SparseArrayCompat<String>();

	/**
	 * This instance is shared by every implementation, because interface fields are static.
	 */
	SparseArrayCompat<String> reverseRouteMap = new SparseArrayCompat<String>();

	int SHORT_REQUEST_CODE = 200;

	/**
	 * Shifting left by one doubles the value: 200 << 1 = 400.
	 */
	int LONG_REQUEST_CODE = SHORT_REQUEST_CODE << 1;


}
