/*
 * Declares an empty class that has no fields or methods.
 */
package com.smart.video.placeholder;

public class EmptyPlaceholder {

}
