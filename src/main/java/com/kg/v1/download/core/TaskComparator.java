package com.kg.v1.download.core;

/**
 * Orders two waiting entries; the third argument is the running entry, if any.
 */
public interface TaskComparator<T> {

    int compare(T lhs, T rhs, T running);
}
