package video.perfection.com.commonbusiness.api;

import io.reactivex.FlowableTransformer;

public class RxHelper {

    /**
     * Works on the background scheduler and delivers on the main thread.
     */
    public static <T> FlowableTransformer<T, T> applySchedulers() {
        return ResponseTransformers.schedulersObservableTransformer();
    }
}
