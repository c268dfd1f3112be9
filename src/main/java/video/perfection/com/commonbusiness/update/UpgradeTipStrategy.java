package video.perfection.com.commonbusiness.update;

/**
 * Decides when the upgrade tip may be shown and records how the user answered it.
 */
public interface UpgradeTipStrategy<T> {

    T parseInfo(String value);

    /**
     * Records that the tip for info was shown or closed.
     */
    void saveInfo(T info, boolean persist);

    boolean isIgnored(T info);

    /**
     * Whether a tip may be shown now.
     */
    boolean isEnabled();

    String getKey();
}
