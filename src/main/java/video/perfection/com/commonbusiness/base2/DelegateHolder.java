package video.perfection.com.commonbusiness.base2;

/**
 * Holds the module that carries out another module's requests; nothing is done while none is set.
 */
public class DelegateHolder<T extends ActionDispatcher> {
    protected T target;

    public void register(T target) {
        this.target = target;
    }
}
