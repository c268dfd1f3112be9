/*
 * Priority queue of pre-cache items where the item with the larger d() value is taken first,
 * starting with room for 16 before it grows.
 */
package com.danikula.videocache.c;

import java.util.Comparator;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * 线程安全的按优先级排序的下载队列。
 * <p>
 * 此处的优先级是一个简单的数字，时间越新值越大，即最新的优先。
 */
public class f extends PriorityBlockingQueue<e_2> {

    private static final Comparator<e_2> a = new Comparator<e_2>() {
        @Override
        public int compare(e_2 o, e_2 o2) {
            // Ties return -1 rather than 0, so equal priorities give no fixed order between them.
            if (o2.d() > o.d()) {
                return 1;
            }
            return -1;
        }
    };

    public f() {
        super(16, a);
    }
}
