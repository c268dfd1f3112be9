package com.lanveto.util;

/**
 * Marker for classes whose names must survive obfuscation: they are created or found by name.
 */
public interface Unobfuscatable {
}
