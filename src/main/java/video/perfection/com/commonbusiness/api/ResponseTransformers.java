package video.perfection.com.commonbusiness.api;

import android.text.TextUtils;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.UserManager;

public class ResponseTransformers {

    /**
     * Subscribes on the shared Schedulers.io() scheduler and delivers on the main thread. It is
     * untyped so one instance can be cast for any T.
     */
    private static final FlowableTransformer observableTransformer = new FlowableTransformer() {
        @Override
        public Publisher apply(Flowable upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    };

    private static final ObservableTransformer singleTransformer = new ObservableTransformer() {
        @Override
        public ObservableSource apply(Observable upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    };

    /**
     * Pre-processes API response: syncs the server time and returns the response data.
     * Codes "-3101" and "-3102" reset the login; any code other than "0" throws {@link ApiException}.
     *
     * @return Transformer to create flowable from response data.
     */
    public static <T> FlowableTransformer<ApiResponse<T>, T> resultObservableTransformer() {
        return new FlowableTransformer<ApiResponse<T>, T>() {
            @Override
            public Publisher<T> apply(Flowable<ApiResponse<T>> upstream) {
                return upstream.map(new Function<ApiResponse<T>, T>() {
                    @Override
                    public T apply(@NonNull ApiResponse<T> tApiResponse) throws Exception {
                        ServerTimeSync.updateServerTime(tApiResponse.getServerTime());
                        if (TextUtils.equals(tApiResponse.getCode(), "0")) {
                            return tApiResponse.getData();
                        }
                        if (TextUtils.equals(tApiResponse.getCode(), "-3101") || TextUtils.equals(tApiResponse.getCode(), "-3102")) {
                            // This variant resets LoginDelegate, while the Observable variant only
                            // clears UserManager's logged-in flag.
                            LoginDelegate.getInstance().reset();
                        }
                        throw new ApiException(tApiResponse.getCode(), tApiResponse.getMsg());
                    }
                });
            }
        };
    }


    /**
     * Applies schedulers to flowable; the result is observed on the main thread.
     *
     * @return Transformer that applies all necessary schedulers.
     */
    @SuppressWarnings("unchecked")
    public static <T> FlowableTransformer<T, T> schedulersObservableTransformer() {
        // Unchecked cast is sound because the transformer never changes element types.
        return (FlowableTransformer<T, T>) observableTransformer;
    }

    /**
     * Pre-processes API response: syncs the server time and returns the response data.
     * Codes "-3101" and "-3102" mark the user as logged out; any code other than "0" throws {@link ApiException}.
     *
     * @return Transformer to create observable from response data.
     */
    public static <T> ObservableTransformer<ApiResponse<T>, T> resultSingleTransformer() {
        return new ObservableTransformer<ApiResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<ApiResponse<T>> tAbstractObservable) {
                return tAbstractObservable.map(new Function<ApiResponse<T>, T>() {
                    @Override
                    public T apply(@NonNull ApiResponse<T> tApiResponse) throws Exception {
                        ServerTimeSync.updateServerTime(tApiResponse.getServerTime());
                        if (TextUtils.equals(tApiResponse.getCode(), "0")) {
                            return tApiResponse.getData();
                        }
                        if (TextUtils.equals(tApiResponse.getCode(), "-3101") || TextUtils.equals(tApiResponse.getCode(), "-3102")) {
                            UserManager.getInstance().setLoggedIn(false);
                        }
                        throw new ApiException(tApiResponse.getCode(), tApiResponse.getMsg());
                    }
                });
            }
        };
    }


    /**
     * Applies schedulers to observable; the result is observed on the main thread.
     *
     * @return Transformer that applies all necessary schedulers.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> schedulersSingleTransformer() {
        // Unchecked cast is sound for the same reason as the Flowable transformer.
        return (ObservableTransformer<T, T>) singleTransformer;
    }
}
