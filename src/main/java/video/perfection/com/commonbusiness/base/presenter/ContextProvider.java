package video.perfection.com.commonbusiness.base.presenter;

/**
 * The view a presenter updates.
 */
public interface ContextProvider {
}
