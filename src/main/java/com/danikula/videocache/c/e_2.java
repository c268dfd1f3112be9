/*
 * One pre-cache item: video id, URI, name, length, status, retry count and a priority the queue
 * classes sort by. Identity rests on the URI alone, so queue lookups treat two items with the same
 * URI as one.
 */
package com.danikula.videocache.c;

import android.text.TextUtils;

public class e_2 {

    /**
     * Status values: b equals a and is the starting status; g sets b when queuing, c when an item
     * is taken to run, and d when it finishes.
     */
    public static final int a = 1;
    public static final int b = a;
    public static final int c = 2;
    public static final int d = 3;
    public static final int e = 4;

    /**
     * Stays -1 until b(long) sets a length.
     */
    private long f = -1;
    private String h;
    private String i;
    private String g;
    private long j;
    private int k = b;
    private int l;

    public String a() {
        return h;
    }

    public void a(String videoId) {
        this.h = videoId;
    }

    public String b() {
        return i;
    }

    public void b(String videoUri) {
        this.i = videoUri;
    }

    public String c() {
        return g;
    }

    public void c(String videoName) {
        this.g = videoName;
    }

    long d() {
        return j;
    }

    /**
     * Package-private; g writes a timestamp-based value here, and the queue comparator reads it
     * through d().
     */
    void a(long priority) {
        this.j = priority;
    }

    public int e() {
        return k;
    }

    public void a(int status) {
        this.k = status;
    }

    public long f() {
        return f;
    }

    public void b(long length) {
        this.f = length;
    }

    public int g() {
        return l;
    }

    public void b(int retryCount) {
        this.l = retryCount;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = (this == o);
        if (!result) {
            if (o instanceof e_2) {
                // Only the URI is compared, so items with different ids but the same URI are
                // equal, and TextUtils.equals makes two null URIs equal too.
                result = TextUtils.equals(i, ((e_2) o).i);
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Hashes by the same URI that equals compares, returning 0 for a null or empty one.
        return TextUtils.isEmpty(i) ? 0 : i.hashCode();
    }

    @Override
    public String toString() {
        return "PreCacheModel{" +
                "length=" + f +
                ", videoName='" + g + '\'' +
                ", videoId='" + h + '\'' +
                ", videoUri='" + i + '\'' +
                ", priority=" + j +
                ", status=" + k +
                '}';
    }
}
