/*
 * Mutable event holding one flag, which the subscriber index delivers to authorization handlers in
 * two friend-list fragments.
 */
package video.perfection.com.commonbusiness.event;

public class BooleanEvent {
    boolean enabled;

    public BooleanEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
