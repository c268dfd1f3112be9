package com.danikula.videocache.precache;

/**
 * Same as com.danikula.videocache.c.e_2 (a video to cache ahead).
 */
public class e_2 extends com.danikula.videocache.c.e_2 {
}
