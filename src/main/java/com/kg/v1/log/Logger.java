package com.kg.v1.log;

import com.kg.v1.file.Logger2;

/**
 * 同Logger2
 */
public class Logger extends Logger2 {
}
