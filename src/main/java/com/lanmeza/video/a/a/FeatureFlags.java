/*
 * Boolean switches kept as compile-time constants in two nested groups, one with a single flag and
 * one with three. All four are false.
 */
package com.lanmeza.video.a.a;

public class FeatureFlags {
    public static final class SingleSwitch {
        public static final boolean ENABLED = false;
    }

    public static final class TripleSwitch {
        public static final boolean ENABLE_FIRST = false;
        public static final boolean ENABLE_SECOND = false;
        public static final boolean ENABLE_THIRD = false;
    }
}
