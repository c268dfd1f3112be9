/*
 * Stamps each statistics event with a corrected time and a unique id. It then either hands the
 * event to StatisticAssistant for immediate upload or stores it in the local database for the
 * periodic batch upload. A separate resend path uploads events through the base service. Depending
 * on the result, it deletes or keeps the deliver-cache rows identified by a type number.
 */
package video.perfection.com.commonbusiness.statistic;

import android.support.annotation.NonNull;

import io.reactivex.functions.Consumer;

import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.api.ResultResponse;
import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ServerTimeSync;
import video.perfection.com.commonbusiness.util.UniqueIdGenerator;
import io.reactivex.schedulers.Schedulers;

public class EventReporter {

    /** 立刻发送 */
    public static final int TYPE_DELIVER_NOW = 1;

    /** 加入缓存 */
    public static final int TYPE_CACHE = 2;

    /**
     * 上报事件
     * @param event 事件名
     * @param reportType 上报方式, {@link #TYPE_DELIVER_NOW} 或 {@link #TYPE_CACHE}
     */
    public static void reportEvent(@NonNull String event, int reportType) {

        // The pooled map is passed on and is recycled later by StatisticAssistant, not here.
        EventParams params = EventParamsPool.obtain();

        params.putValue("event", event);

        reportParams(params, reportType);
    }

    /**
     * 上报构造好的事件
     * @param params 事件
     * @param reportType 上报方式, {@link #TYPE_DELIVER_NOW} 或 {@link #TYPE_CACHE}
     */
    public static void reportParams(@NonNull EventParams params, int reportType) {
        dispatchEvent(params, reportType);
    }

    private static void dispatchEvent(@NonNull EventParams params, int reportType) {

        params.putValue("time", ServerTimeSync.getCorrectedTime());
        // The id is generated from the event name as text; if there is no "event" key, the
        // concatenation yields "null".
        params.putValue("_uniqueId", UniqueIdGenerator.generate(params.get("event") + ""));

        switch (reportType) {
            case TYPE_DELIVER_NOW: deliverNow(params); break;
            case TYPE_CACHE: cacheEvent(params); break;
            // For any other report type nothing is sent or stored, and the params are not returned
            // to the pool.
            default: break;
        }
    }

    private static void deliverNow(@NonNull EventParams params) {
        StatisticAssistant.getInstance().deliverEvent(params);
    }

    private static void cacheEvent(@NonNull EventParams params) {
        StatisticAssistant.getInstance().saveAndRelease(params);
    }

    public static void resendCachedEvent(int reportType, @NonNull String cachedEvent, int cachedType) {
        EventParams event = StatisticAssistant.getInstance().parseEvent(cachedEvent);

        if (event == null) {
            // Cached text that is not valid JSON can never be sent, so every cache row of that
            // type is removed asynchronously.
            StatisticAssistant.getInstance().clearCacheByType(cachedType);
        } else {
            switch (reportType) {
                case TYPE_DELIVER_NOW:
                    sendEvent(event, cachedType);
                    break;
                default:
                    break;
            }
        }
    }

    static void resendEvent(int reportType, @NonNull EventParams params) {
        switch (reportType) {
            case TYPE_DELIVER_NOW:
                // -1 marks an event that did not come from the deliver cache: sendEvent deletes no
                // cache rows for it but caches it on failure.
                sendEvent(params, -1);
                break;
            default:
                break;
        }
    }

    private static void sendEvent(@NonNull final EventParams params, final int cachedType) {
        ApiProvider.getInstance()
                .getBaseService()
                .reportEvent(params)
                .subscribeOn(Schedulers.io())
                .compose(ResponseTransformers.<ResultResponse>resultObservableTransformer())
                .subscribe(new Consumer<ResultResponse>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull ResultResponse result) throws Exception {
                        // Only a cached event (type 0 or above) has rows to delete once the server
                        // accepts it.
                        if (cachedType >= 0) {
                            StatisticAssistant.getInstance().deleteCacheByType(cachedType);
                        }
                        params.recycle();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // An IllegalArgumentException means the request itself was rejected, so
                        // the cached copy is dropped rather than retried; params are not recycled
                        // in this branch.
                        if (throwable instanceof IllegalArgumentException) {
                            if (cachedType >= 0) {
                                StatisticAssistant.getInstance().deleteCacheByType(cachedType);
                            }
                        } else {
                            if (cachedType < 0) {
                                // This save must come before recycle, because recycle clears the
                                // map and the stored JSON would be empty. A failed cached event
                                // keeps its existing row for a later resend.
                                StatisticAssistant.getInstance().saveToDeliverCache(TYPE_DELIVER_NOW, params);
                            }
                            params.recycle();
                        }
                    }
                });
    }
}
