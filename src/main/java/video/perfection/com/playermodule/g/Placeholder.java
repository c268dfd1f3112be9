/*
 * Declares an empty public class with no fields or methods.
 */
package video.perfection.com.playermodule.g;

public class Placeholder {
}
