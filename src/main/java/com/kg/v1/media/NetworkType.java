/*
 * Kinds of network connection, including none, Wi-Fi and mobile generations.
 */
package com.kg.v1.media;

public enum  NetworkType {
    OFF,
    MOBILE_3G,
    MOBILE_2G,
    WIFI,
    OTHER,
    MOBILE_4G
}
