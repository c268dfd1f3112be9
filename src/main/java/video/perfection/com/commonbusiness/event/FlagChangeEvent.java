/*
 * Mutable event carrying one enabled flag, with the flag exposed through a getter and setter.
 */
package video.perfection.com.commonbusiness.event;

public class FlagChangeEvent {
    /**
     * Never set by the constructor and has no accessor, so it stays null.
     */
    String label;
    boolean enabled;

    public FlagChangeEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
