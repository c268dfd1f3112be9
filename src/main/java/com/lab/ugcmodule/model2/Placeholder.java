/*
 * Empty class used as a placeholder element, carrying no data.
 */
package com.lab.ugcmodule.model2;

public class Placeholder {
    //占位元素
}
