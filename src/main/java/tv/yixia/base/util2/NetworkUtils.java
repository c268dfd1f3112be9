/*
 * Classifies the device's current connection by querying ConnectivityManager and TelephonyManager.
 * getActiveNetworkInfo2 is the shared gate: getNetworkTypeCode, getNetworkStatus and
 * getDetailedNetworkStatus each treat its null result as "no network", and isNetworkConnected
 * builds on getNetworkStatus. getNetworkName reads the active network directly, and is3gWapNetwork
 * compares against its lowercase result. No state is kept between calls.
 */
package tv.yixia.base.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {

	public static final int MAX_RETRY_COUNT = 15;

	/**
	 * Checks only the cellular radio type, not whether any network is connected, so it can return
	 * true while on Wi-Fi or offline.
	 */
	public static boolean is3GOrAbove(Context ctx) {
		TelephonyManager manager = (TelephonyManager) ctx.getSystemService(
				Context.TELEPHONY_SERVICE);
		return !(manager.getNetworkType() == TelephonyManager.NETWORK_TYPE_EDGE
				|| manager.getNetworkType() == TelephonyManager.NETWORK_TYPE_GPRS ||
				manager.getNetworkType() == TelephonyManager.NETWORK_TYPE_CDMA);
	}

	/**
	 * 仅在网络可用时返回当前网络信息，否则返回null
	 */
	public static NetworkInfo getActiveNetworkInfo2(Context ctx) {
		// A null ctx or a failing system service ends in the catch block, so callers get null
		// rather than an exception.
		NetworkInfo activeNetwork = null;
		try {
			ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
			activeNetwork = cm.getActiveNetworkInfo();

			// 只要有一种接入点可以有效上网就状态别认为是连接了网络
			if (activeNetwork != null && activeNetwork.isAvailable()) {
				return activeNetwork;
			}

			return null;
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * 获取网络的类型
	 */
	public static String getNetworkTypeCode(Context ctx) {

		// Stays empty for a null ctx, no available network, or an active type that is neither
		// Wi-Fi nor mobile.
		String result = "";

		if (ctx == null) {
			return result;
		}

		NetworkInfo info = getActiveNetworkInfo2(ctx);

		if (info != null) {

			if (info.getType() == ConnectivityManager.TYPE_WIFI) {
				result = "1";
			} else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
				TelephonyManager manager = (TelephonyManager) ctx.getSystemService(
						Context.TELEPHONY_SERVICE);
				switch (manager.getNetworkType()) {
					case TelephonyManager.NETWORK_TYPE_GPRS:
						result = "2";
						break;
					case TelephonyManager.NETWORK_TYPE_EDGE:
						result = "3";
						break;
					case TelephonyManager.NETWORK_TYPE_UMTS:
						result = "4";
						break;
					case TelephonyManager.NETWORK_TYPE_CDMA:
						result = "8";
						break;
					case TelephonyManager.NETWORK_TYPE_EVDO_0:
						result = "9";
						break;
					case TelephonyManager.NETWORK_TYPE_EVDO_A:
						result = "10";
						break;
					case TelephonyManager.NETWORK_TYPE_1xRTT:
						result = "11";
						break;
					case TelephonyManager.NETWORK_TYPE_HSDPA:
						result = "5";
						break;
					case TelephonyManager.NETWORK_TYPE_HSUPA:
						result = "6";
						break;
					case TelephonyManager.NETWORK_TYPE_HSPA:
						result = "7";
						break;
					// The raw value 13 is the same value as TelephonyManager.NETWORK_TYPE_LTE,
					// which getDetailedNetworkStatus matches by name.
					case 13:
						result = "14";
						break;
					case 15:
						result = "12";
						break;
					// Any mobile radio type not listed above yields "-1".
					default:
						result = "-1";
						break;
				}
			}
		}
		return result;
	}

	/**
	 * A null ctx is safe here because getActiveNetworkInfo2 returns null and the method answers
	 * OFF. Any non-Wi-Fi network, including non-mobile ones, is classed by the radio type: EDGE,
	 * GPRS and CDMA give MOBILE_2G, and every other radio type gives MOBILE_3G.
	 */
	public static NetworkType getNetworkStatus(Context ctx) {

		NetworkInfo info = getActiveNetworkInfo2(ctx);

		NetworkType status;
		if (info == null) {
			status = NetworkType.OFF;
			return status;
		}
		if (ConnectivityManager.TYPE_WIFI == info.getType()) {
			status = NetworkType.WIFI;
			return status;
		}
		TelephonyManager manager = (TelephonyManager) ctx.getSystemService(
				Context.TELEPHONY_SERVICE);
		switch (manager.getNetworkType()) {
			case TelephonyManager.NETWORK_TYPE_EDGE:
			case TelephonyManager.NETWORK_TYPE_GPRS:
			case TelephonyManager.NETWORK_TYPE_CDMA:
				status = NetworkType.MOBILE_2G;
				return status;
		}

		status = NetworkType.MOBILE_3G;
		return status;
	}

	/**
	 * 包含5种详细类型
	 */
	public static NetworkType getDetailedNetworkStatus(Context ctx) {

		// Follows the same steps as getNetworkStatus, but also maps LTE to MOBILE_4G; OTHER and
		// NetworkStatus are never returned.
		NetworkInfo info = getActiveNetworkInfo2(ctx);

		NetworkType status;
		if (info == null) {
			status = NetworkType.OFF;
			return status;
		}
		if (ConnectivityManager.TYPE_WIFI == info.getType()) {
			status = NetworkType.WIFI;
			return status;
		}
		TelephonyManager manager = (TelephonyManager) ctx.getSystemService(
				Context.TELEPHONY_SERVICE);
		switch (manager.getNetworkType()) {
			case TelephonyManager.NETWORK_TYPE_EDGE:
			case TelephonyManager.NETWORK_TYPE_GPRS:
			case TelephonyManager.NETWORK_TYPE_CDMA:
				status = NetworkType.MOBILE_2G;
				return status;
			case TelephonyManager.NETWORK_TYPE_LTE:
				status = NetworkType.MOBILE_4G;
				return status;
		}

		status = NetworkType.MOBILE_3G;
		return status;
	}

	/**
	 * Unlike getActiveNetworkInfo2, this does not check availability. A null info or extra info
	 * throws inside the try. Example: a "MOBILE" network with null extra info leaves netType as
	 * "mobile", because the type name was assigned before the failure.
	 */
	public static String getNetworkName(Context ctx) {

		if (ctx == null)
			return null;

		String netType = null;
		try {
			ConnectivityManager cm = (ConnectivityManager)
					ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = cm.getActiveNetworkInfo();
			netType = info.getTypeName().toLowerCase();
			if ("wifi".equalsIgnoreCase(netType))
				netType = "wifi";
			else
				netType = info.getExtraInfo().toLowerCase();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return netType;
	}

	/**
	 * 判断当前接入点是否为3gwap
	 */
	public static boolean is3gWapNetwork(Context ctx) {
		// Matches only an exact lowercase "3gwap" extra info; a null name from getNetworkName
		// gives false.
		return "3gwap".equals(getNetworkName(ctx));
	}

	public static boolean isNetworkConnected(Context ctx) {
		// True for Wi-Fi or any other available network, since getNetworkStatus returns OFF only
		// when no network is available.
		return NetworkUtils.getNetworkStatus(ctx) != NetworkType.OFF;
	}

}
