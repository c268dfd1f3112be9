package com.kg.v1.common;

/**
 * 同com.kg.v1.util.NetworkUtils
 */
public class NetworkUtils extends com.kg.v1.util.NetworkUtils {
}
