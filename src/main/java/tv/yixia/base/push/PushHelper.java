/*
 * Declares an empty public class with no fields or methods.
 */
package tv.yixia.base.push;

public class PushHelper {
}
