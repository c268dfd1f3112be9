package com.danikula.videocache.precache;

/**
 * Same as com.danikula.videocache.c.d_2 (cache-ahead settings).
 */
public class d_2 extends com.danikula.videocache.c.d_2 {
}
