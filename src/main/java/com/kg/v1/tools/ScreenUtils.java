package com.kg.v1.tools;

import com.kg.v1.file.DisplayUtil2;

/**
 * 同DisplayUtil2
 */
public class ScreenUtils extends DisplayUtil2 {
}
