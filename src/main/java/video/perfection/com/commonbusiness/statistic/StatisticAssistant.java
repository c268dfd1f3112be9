/*
 * Moves statistics events from the app to the server. Events marked for caching, or that fail to
 * send, are written as JSON rows to a local table. A HandlerThread wakes every ten seconds, reads
 * up to thirty rows and posts them in one {"event":[...]} payload. It deletes them when the server
 * accepts them or rejects their arguments. Each path of a round shown here, including an empty
 * table or a query error, schedules the next round while a handler exists. Single events go out on
 * a three-thread executor and fall back to the table on failure. A second table, keyed by type,
 * holds events for the resend path.
 */
package video.perfection.com.commonbusiness.statistic;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.NonNull;
import android.util.SparseArray;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.kg.v1.file.Logger2;
import video.perfection.com.commonbusiness.api.ApiArgumentException;
import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.api.ResultResponse;
import video.perfection.com.commonbusiness.db.DbConstants;
import video.perfection.com.commonbusiness.db.DeliverCacheAdapter;
import video.perfection.com.commonbusiness.db.DeliverCacheModel;
import video.perfection.com.commonbusiness.db.StatisticsDeliverAdapter;
import video.perfection.com.commonbusiness.db.StatisticsDeliverModel;

/**
 * 统计辅助类<p/><br>
 * 方案: <br><br>
 * 1. 周期性的取数据库的记录发送, 发送成功后删除<br>
 * 2. 如果没有取到记录，则延时后再次尝试<br>
 */
public class StatisticAssistant {

    private static final String TAG = "StatisticAssistant";

    private Handler handler;
    private HandlerThread deliverThread;
    private ThreadPoolExecutor executor = null;
    private ReentrantLock lock = new ReentrantLock();

    private static final int MSG_DELIVER = 1;

    /**
     * Ten seconds between delivery rounds.
     */
    private static final int DELIVER_DELAY_MS = 10 * 1000;

    private static class DeliverHandler extends Handler {

        /**
         * Weak so that queued messages do not keep the assistant alive; once it is collected,
         * messages are ignored.
         */
        WeakReference<StatisticAssistant> owner;

        DeliverHandler(Looper looper, StatisticAssistant owner) {
            super(looper);
            this.owner = new WeakReference<StatisticAssistant>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            StatisticAssistant assistant = owner.get();
            if (assistant != null) {
                assistant.dispatchMessage(msg);
            }
        }
    }

    private static class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, which is the first getInstance call.
         */
        static StatisticAssistant INSTANCE = new StatisticAssistant();
    }

    public static StatisticAssistant getInstance() {
        // The holder has already set the field, so this branch only runs if INSTANCE was later set
        // to null.
        if (InstanceHolder.INSTANCE == null) {
            synchronized (StatisticAssistant.class) {
                if (InstanceHolder.INSTANCE == null) {
                    InstanceHolder.INSTANCE = new StatisticAssistant();
                }
            }
        }
        return InstanceHolder.INSTANCE;
    }

    private StatisticAssistant() {
    }

    public void ensureStarted() {
        // Unlocked check for the common already-started case; startThread re-checks each field
        // under the lock so concurrent callers create one thread and one handler.
        if (deliverThread == null || this.handler == null) {
            lock.lock();
            startThread();
            lock.unlock();
        }
    }

    //启动工作线程
    private void startThread() {
        if (this.deliverThread == null) {
            deliverThread = new HandlerThread("deliver-thread");
            deliverThread.start();
        }

        if (handler == null) {
            // HandlerThread.getLooper blocks until the thread has prepared its looper, so the
            // handler is bound to a running loop. The first round runs ten seconds after start.
            handler = new DeliverHandler(deliverThread.getLooper(), this);
            scheduleDelayedDelivery(); //启动延时发送
        }
    }

    //停止工作线程
    public void stop() {
        //销毁handler
        if(handler != null) {
            // Null removes every pending message and callback. This ends the self-rescheduling
            // loop, since scheduleDelayedDelivery does nothing on a null handler.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        //退出工作线程
        if(deliverThread != null) {
            deliverThread.quit();
            // Both fields are nulled so that a later ensureStarted builds a fresh thread and
            // handler.
            deliverThread = null;
        }
    }

    //主动控制是否发送统计
    public void setDeliveryEnabled(boolean enabled){

        ensureStarted();

        if(enabled) {
            // An already pending round is kept instead of being pushed back another ten seconds.
            if (handler.hasMessages(MSG_DELIVER)) {
                return;
            }
            //启动延迟发送
            handler.sendEmptyMessageDelayed(MSG_DELIVER, DELIVER_DELAY_MS);
        }
        else {
            // Only the pending message is removed; a round already in progress still schedules the
            // next one when it finishes.
            handler.removeMessages(MSG_DELIVER);
        }
    }

    //处理消息
    private void dispatchMessage(Message message) {
        switch (message.what) {
            case MSG_DELIVER:
                //准备发送缓存
                loadCacheAndDeliver();
                break;
        }
    }

    //取消所有旧的消息，并延时触发发送
    private void scheduleDelayedDelivery() {
        // Removing first keeps at most one pending round, so callbacks that each reschedule do not
        // pile up.
        if (handler != null) {
            //取消所有旧的消息
            handler.removeMessages(MSG_DELIVER);
            //延时触发发送
            handler.sendEmptyMessageDelayed(MSG_DELIVER, DELIVER_DELAY_MS);
        }
    }

    //取消所有旧的消息，并立即触发发送
    private void triggerDeliveryNow() {
        // Same single-pending-round rule as scheduleDelayedDelivery, but the round runs as soon as
        // the deliver thread is free.
        if (handler != null) {
            //取消所有旧的消息，并立即触发发送
            handler.removeMessages(MSG_DELIVER);
            //立即触发发送
            handler.sendEmptyMessage(MSG_DELIVER);
        }
    }

    //Step 0 : 准备发送缓存
    private void loadCacheAndDeliver() {

        if(Logger2.isDebug()){
            Logger2.info(TAG, "prepare deliver cache to deliver");
        }

        // Selects all columns of at most 30 rows ordered by id descending (ascending is false), so
        // the newest cached events go first. The query runs as an asynchronous transaction.
        FlowManager.getDatabase(DbConstants.class)
                .beginTransactionAsync(new QueryTransaction.Builder<>(SQLite.select(new IProperty[0])
                        .from(StatisticsDeliverModel.class)
                        .limit(30)
                        .orderBy(StatisticsDeliverAdapter.idProperty, false))
                        .queryListResult(new QueryTransaction.QueryResultListCallback<StatisticsDeliverModel>() {
                            @Override
                            public void onListQueryResult(QueryTransaction transaction, @Nullable List<StatisticsDeliverModel> records) {
                                deliverRecords(records); //Step 1 : 发送备份缓存
                            }
                        })
                        .build())
                .error(new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable error) {
                        if(Logger2.isDebug()){
                            Logger2.error(TAG, "transaction has error");
                        }
                        scheduleDelayedDelivery(); //取消旧的，进入延时发送状态
                    }
                })
                .build()
                .execute();
    }

    //Step 1 : 发送备份缓存
    private void deliverRecords(final List<StatisticsDeliverModel> records) {

        // A null or empty result means nothing is cached, so the loop waits another ten seconds.
        if (records == null || records.isEmpty()) {
            if(Logger2.isDebug()){
                Logger2.info(TAG, "no cache to deliver!!! statistic is in sleep state");
            }
            scheduleDelayedDelivery(); //取消旧的，进入延时发送状态
            return;
        }

        if(Logger2.isDebug()){
            Logger2.info(TAG, "to deliver size = " + records.size());
        }

        JSONObject jsonObject = buildDeliveryPayload(records);

        if(Logger2.isDebug()){
            Logger2.info(TAG, "deliver from cache jsonObject = " + jsonObject);
        }

        ApiProvider.getInstance()
                .getDataService()
                .deliverStatistics(jsonObject)
                .subscribeOn(Schedulers.io())
                .compose(ResponseTransformers.<ResultResponse>resultObservableTransformer())
                .doOnNext(new Consumer<ResultResponse>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull ResultResponse result) throws Exception {
                        // Runs before the subscriber's onNext, so the sent rows are deleted before
                        // the next round is scheduled.
                        deleteCachedRecords(records); //发送成功，则删除数据
                    }
                })
                .subscribe(new Consumer<ResultResponse>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull ResultResponse result) throws Exception {

                        if(Logger2.isDebug()){
                            Logger2.info(TAG, "deliver from cache result = " + result.getResult());
                        }
                        scheduleDelayedDelivery(); //取消旧的，进行延时发送
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {

                        if(Logger2.isDebug()){
                            Logger2.info(TAG, "deliver from cache fail = " + throwable);
                        }

                        //如果是参数错误，也需要清空原有内容
                        if (throwable instanceof ApiArgumentException) {
                            // An argument error will not succeed on retry, so these rows are
                            // dropped; any other failure leaves them in the table for the next
                            // round.
                            deleteCachedRecords(records); //删除数据
                        }
                        scheduleDelayedDelivery(); //取消旧的，进入延时发送状态
                    }
                });
    }

    //Step 2 : 删除本地缓存
    private void deleteCachedRecords(List<StatisticsDeliverModel> records) {

        if (records == null || records.isEmpty()) {
            return;
        }
        //删除本地备份
        ProcessModelTransaction transaction = new ProcessModelTransaction.Builder<>(new ProcessModelTransaction.ProcessModel<StatisticsDeliverModel>() {
            @Override
            public void processModel(StatisticsDeliverModel model, DatabaseWrapper databaseWrapper) {
                model.delete();
            }
        }).addAll(records).build();

        // executeTransaction deletes every record in one transaction on the calling thread.
        FlowManager.getDatabase(DbConstants.class).executeTransaction(transaction);

        if(Logger2.isDebug()){
            Logger2.info(TAG, "delete cache data from db");
        }

    }

    //将记录写入存储
    private void saveStatistic(EventParams params, boolean sync) {
        try {
            // JSONObject(Map) copies each entry of the event, so the stored text is fixed before
            // the caller recycles the params.
            JSONObject json = new JSONObject(params);

            StatisticsDeliverModel model = new StatisticsDeliverModel();
            model.setData(json.toString());

            // With sync the insert blocks the caller; otherwise DBFlow saves the already built
            // string in the background.
            if(sync) {
                model.save();
            } else {
                model.async().save();
            }
        } catch (Exception e) {
            // Errors are only printed, so an event that cannot be serialized or saved is lost.
            e.printStackTrace();
        }
    }

    //根据数据库拿到的数据，生成发送格式
    private JSONObject buildDeliveryPayload(@NonNull List<StatisticsDeliverModel> records) {

        JSONObject jsonObject = new JSONObject();

        Map<String, JSONArray> sortResult = new HashMap<>();

        for (StatisticsDeliverModel model : records) {

            // Every record is grouped under the same key, so the result is {"event":[...]}; for
            // example, three rows give one array of three objects.
            String typeName = "event";

            JSONArray array = sortResult.get(typeName);
            if (array == null) {
                array = new JSONArray();
                sortResult.put(typeName, array);
            }
            try {
                // A row whose data is not valid JSON is skipped here, yet it stays in records and
                // is deleted with the batch on success.
                array.put(new JSONObject(model.getData()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        for (Map.Entry<String, JSONArray> entry : sortResult.entrySet()) {
            try {
                jsonObject.put(entry.getKey(), entry.getValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return jsonObject;
    }

    //异步接口
    private void postStatistics(JSONObject statistics, Consumer<ResultResponse> onNext, Consumer<Throwable> onError) {

        if (executor == null) {
            // Three fixed threads with an unbounded queue, so extra requests wait rather than
            // being rejected.
            executor = new ThreadPoolExecutor(3, 3, 0,
                    TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
        }

        ApiProvider.getInstance().getDataService().deliverStatistics(statistics)
                .subscribeOn(Schedulers.from(executor)).compose(ResponseTransformers.<ResultResponse>resultObservableTransformer())
                .subscribe(onNext, onError);
    }

    private JSONObject buildSparsePayload(@NonNull SparseArray<EventParams> sparseArray) {

        JSONObject jsonObject = new JSONObject();

        Map<String, JSONArray> sortResult = new HashMap<>();

        // Values are read in SparseArray index order, which is ascending key order.
        for (int i = 0; i < sparseArray.size(); i++) {

            String typeName = "event";

            JSONArray array = sortResult.get(typeName);
            if (array == null) {
                array = new JSONArray();
                sortResult.put(typeName, array);
            }
            try {
                array.put(new JSONObject(sparseArray.valueAt(i)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        for (Map.Entry<String, JSONArray> entry : sortResult.entrySet()) {
            try {
                jsonObject.put(entry.getKey(), entry.getValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return jsonObject;
    }

    private JSONObject buildSingleEventPayload(@NonNull EventParams event) {

        JSONObject jsonObject = new JSONObject();

        JSONArray array = new JSONArray();

        // Produces {"event":[{...}]}, the same shape as the batch payload but with one element.
        array.put(new JSONObject(event));

        String typeName = "event";
        try {
            jsonObject.put(typeName, array);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    EventParams parseEvent(@NonNull String eventString) {
        EventParams event = null;
        try {
            // Any parse failure yields null, which resendCachedEvent treats as the signal to clear
            // that cache type.
            event = toEventParams(new JSONObject(eventString));
        } catch (Exception e) {
        }
        return event;
    }

    private EventParams toEventParams(@NonNull JSONObject jsonObject) {
        EventParams params = EventParamsPool.obtain();

        Iterator<String> iterator = jsonObject.keys();
        try {
            while (iterator.hasNext()) {
                String key = iterator.next();
                // Values are copied as JSONObject returns them, so nested objects and arrays stay
                // org.json instances.
                params.putValue(key, jsonObject.get(key));
            }
        } catch (Exception e) {
            // The half-filled map goes back to the pool and null is returned.
            params.recycle();
            params = null;
        }
        return params;
    }

    void saveAndRelease(EventParams event) {
        // Starts the deliver loop so that a later round picks up the saved row.
        ensureStarted();

        saveStatistic(event, false);

        // The JSON string was already built synchronously, so clearing the map here does not
        // change what is stored.
        event.recycle();
    }

    void deliverEvent(@NonNull EventParams event) {
        // On success the params go back to the pool. On any failure, saveAndRelease writes the
        // event to the batch table for the periodic loop and recycles it.
        postStatistics(buildSingleEventPayload(event), new Consumer<ResultResponse>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull ResultResponse result) throws Exception {
                event.recycle();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                saveAndRelease(event);
            }
        });
    }

    void saveToDeliverCache(int type, EventParams params) {
        try {
            JSONObject json = new JSONObject(params);

            DeliverCacheModel model = new DeliverCacheModel();
            model.setData(json.toString());
            // The type groups rows for deleteCacheByType and clearCacheByType; EventReporter
            // stores failed fresh events with TYPE_DELIVER_NOW. The save below is synchronous.
            model.setType(type);

            model.save();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the cached events of the given type.
     */
    void deleteCacheByType(int type) {
        // Runs synchronously on the calling thread, unlike clearCacheByType, which queues the same
        // delete asynchronously.
        SQLite
                .delete()
                .from(DeliverCacheModel.class)
                .where(new SQLOperator[]{DeliverCacheAdapter.typeColumn.eq(type)})
                .execute();
    }

    void clearCacheByType(int type) {
        // Same delete as deleteCacheByType, but asynchronous, so the caller does not wait for it.
        SQLite
                .delete()
                .from(DeliverCacheModel.class)
                .where(new SQLOperator[]{DeliverCacheAdapter.typeColumn.eq(type)})
                .async()
                .execute();
    }

    void saveStatisticAsync(JSONObject statistics) {
        try {
            // Stores an already built payload as one row of the batch table in the background;
            // failures are only printed.
            StatisticsDeliverModel model = new StatisticsDeliverModel();
            model.setData(statistics.toString());
            model.async().save();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
