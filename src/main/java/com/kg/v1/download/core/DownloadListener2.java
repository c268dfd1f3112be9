package com.kg.v1.download.core;

import java.util.List;

/**
 * Decides whether an entry has to wait although a slot may be free.
 */
public interface DownloadListener2<T> {

    boolean shouldWait(T entry, List<T> running);
}
