/*
 * Fragments return true to stop SimpleFragmentActivity's default back handling.
 */
package video.perfection.com.playermodule.base;

public interface BackPressConsumer{
    boolean consumeBackPress();
}
