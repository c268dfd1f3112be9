package com.kg.v1.util;

import com.kg.v1.media.ListUtils;

/**
 * 同ListUtils
 */
public class CollectionUtils extends ListUtils {
}
