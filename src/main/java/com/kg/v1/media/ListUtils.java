/*
 * Provides null-tolerant emptiness checks and a lookup that finds the list element whose key
 * equals the key of a given target. The KeyGetter and KeyProvider overloads of find wrap their
 * callback in a KeyExtractor and reuse findByKey, so all three interfaces match the same way.
 */
package com.kg.v1.media;

import java.util.Collection;
import java.util.List;

/**
 * 集合工具
 */
public class ListUtils {

    public interface KeyExtractor<T, K> {
        K extractKey(T element);
    }

    public interface KeyGetter<T, K> {
        K getKey(T element);
    }

    public interface KeyProvider<T, K> {
        K getKey(T element);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /**
     * 返回list中第一个与target的key相同的元素，没有则返回null
     */
    public static <T, K> T findByKey(List<T> list, T target, KeyExtractor<T, K> extractor) {
        if (isEmpty(list) || target == null) {
            return null;
        }
        // The target's key is computed once. Null items are skipped, the first match wins, and the
        // target itself is returned if it is in the list.
        K key = extractor.extractKey(target);
        for (T item : list) {
            if (item != null && equal(key, extractor.extractKey(item))) {
                return item;
            }
        }
        return null;
    }

    public static <T, K> T find(List<T> list, T target, final KeyGetter<T, K> getter) {
        return findByKey(list, target, new KeyExtractor<T, K>() {
            @Override
            public K extractKey(T element) {
                return getter.getKey(element);
            }
        });
    }

    public static <T, K> T find(List<T> list, T target, final KeyProvider<T, K> provider) {
        return findByKey(list, target, new KeyExtractor<T, K>() {
            @Override
            public K extractKey(T element) {
                return provider.getKey(element);
            }
        });
    }

    private static boolean equal(Object a, Object b) {
        // Two null keys count as equal, so elements without a key match a target without one.
        return a == null ? b == null : a.equals(b);
    }
}
