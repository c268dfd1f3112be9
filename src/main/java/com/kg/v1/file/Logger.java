package com.kg.v1.file;

/**
 * 同Logger2
 */
public class Logger extends Logger2 {
}
