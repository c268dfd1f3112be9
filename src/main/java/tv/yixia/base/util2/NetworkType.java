/*
 * Connection categories that the NetworkUtils status methods return; OFF means no usable network.
 */
package tv.yixia.base.util2;

public enum NetworkType {

	OFF, MOBILE_3G, MOBILE_2G, WIFI, OTHER, MOBILE_4G, NetworkStatus
}
