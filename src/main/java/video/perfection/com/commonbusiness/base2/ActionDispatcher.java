package video.perfection.com.commonbusiness.base2;

/**
 * Takes actions from another module by key, with the arguments each key needs.
 */
public interface ActionDispatcher {

    Object handleAction(int action, Object... args);
}
