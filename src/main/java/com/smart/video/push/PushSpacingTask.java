/*
 * Limits how often push notifications appear. tryShowNow compares the time since the last shown
 * push, kept in AppPrefs under "lastShowPushTime", with spacingMillis. If the gap is too short,
 * storeMessage serializes the message into a PushMsgModel row on a pool thread and schedules
 * MSG_SHOW_NEXT. On the private "kg-push" handler thread, showNextStoredMessage then takes the
 * oldest row, deletes it, shows it and schedules the next one. This repeats one message per
 * spacing interval until the table is empty.
 */
package com.smart.video.push;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.lanveto.push.IMessage;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.kg.v1.file.Logger2;
import com.kg.v1.util.AppPrefs;
import com.kg.v1.util.AppState;
import com.kg.v1.util.HelpThreadPool;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.List;

import video.perfection.com.commonbusiness.db.PushMsgAdapter;
import video.perfection.com.commonbusiness.db.PushMsgModel;

public class PushSpacingTask {
    private static final String TAG = "PushSpacingTask";
    /**
     * 60 seconds by default. It is both the minimum gap for immediate display and the delay
     * between queued messages.
     */
    private long spacingMillis = 60 * 1000;
    /**
     * The only message code the handler acts on.
     */
    private static final int MSG_SHOW_NEXT = 9;
    private SpacingHandler handler;

    /**
     * HandlerThread.getLooper waits until the started thread has prepared its looper, so start
     * must come before the handler is created.
     */
    private PushSpacingTask() {
        SpacingThread thread = new SpacingThread();
        thread.start();
        handler = new SpacingHandler(thread.getLooper());
    }

    /**
     * The holder's static initializer creates the instance on first access, so the null checks
     * find it already set.
     */
    public static PushSpacingTask getInstance() {
        if (SingletonHolder.instance == null) {
            synchronized (PushSpacingTask.class) {
                if (SingletonHolder.instance == null) {
                    SingletonHolder.instance = new PushSpacingTask();
                }
            }
        }
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        static PushSpacingTask instance = new PushSpacingTask();
    }

    private class SpacingThread extends HandlerThread {
        public SpacingThread() {
            super("kg-push");
        }
    }

    private class SpacingHandler extends Handler {
        public SpacingHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SHOW_NEXT:
                    showNextStoredMessage();
                    break;
            }
        }
    }

    /**
     * Runs on the handler thread.
     */
    private void showNextStoredMessage() {
        List<PushMsgModel> storedMsgs = null;
        try {
            // The ascending order by id with limit 1 picks the oldest stored row.
            storedMsgs = SQLite.select(new IProperty[0])
                    .from(PushMsgModel.class)
                    .limit(1)
                    .orderBy(PushMsgAdapter.idProperty, true)
                    .queryList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed or empty query ends the chain until the next storeMessage schedules again.
        if (storedMsgs != null && !storedMsgs.isEmpty()) {
            PushMsgModel msg = storedMsgs.get(0);
            // The row is deleted before the message is shown, so it is not picked again.
            SQLite.delete().from(PushMsgModel.class).where(PushMsgAdapter.idProperty.eq(msg.get_id())).async().execute();

            // Restores the message as a BaseMessage from the JSON written by storeMessage.
            IMessage message = new GsonBuilder().create().fromJson(msg.json, new
                    TypeToken<BaseMessage>() {
                    }.getType());
            PushClientProxy.showMsgNotification(AppState.getContext(), message);

            //最后再调度
            PushSpacingTask.getInstance().scheduleNext();
        }
    }

    /**
     * @return 如果立即显示, 则返回 true, 否则返回false, 消息会被放到队列中, 过一定时间之后再显示
     */
    public boolean tryShowNow(IMessage msg) {
        boolean         showNow;
        // A missing value reads as 0, so the very first push always shows at once.
        long lastShowTime = AppPrefs.getEditor().getLong("lastShowPushTime", 0);
        long gap = System.currentTimeMillis() - lastShowTime;
        // For example, with a 60000 ms spacing and the last push shown 30000 ms ago, the gap is
        // not larger, so the message is queued and false is returned.
        if (gap > spacingMillis) {
            AppPrefs.getEditor().putLongApply("lastShowPushTime", System.currentTimeMillis());
            showNow = true;
        } else {
            // Queued messages shown later by the handler do not update lastShowPushTime.
            PushSpacingTask.getInstance().storeMessage(msg);
            showNow = false;
        }
        return showNow;
    }

    /**
     * Affects both the next tryShowNow check and the next scheduled delay.
     */
    public void setSpacing(long spacingMillis) {
        this.spacingMillis = spacingMillis;
    }

    public void scheduleNext() {
        // Dropping any pending show keeps at most one scheduled. So stores at 0 s and 40 s with a
        // 60 s spacing show the first queued message at 100 s.
        handler.removeMessages(MSG_SHOW_NEXT);
        handler.sendEmptyMessageDelayed(MSG_SHOW_NEXT, spacingMillis);
    }

    public void storeMessage(IMessage msg) {
        // Serialization and the database write happen off the caller's thread.
        HelpThreadPool.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    Gson gson = new GsonBuilder()
                            .setExclusionStrategies(new ExclusionStrategy[]{ //去除message 中的mMessage 字段
                                    new ExclusionStrategy() {
                                        @Override
                                        public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                                            return "mMessage".equals(fieldAttributes.getName());
                                        }

                                        @Override
                                        public boolean shouldSkipClass(Class<?> aClass) {
                                            return false;
                                        }
                                    }
                            })
                            .create();
                    // Uses the same field names that showNextStoredMessage reads back into
                    // BaseMessage.
                    String json = gson.toJson(msg);
                    Logger2.info("Push", "showMsgSpacingTime : " + json);
                    PushMsgModel msgModel = new PushMsgModel();
                    msgModel.json = json;
                    // Only the timestamp is stored here. Display order comes from the row id, not
                    // from this value.
                    msgModel.timestamp = System.currentTimeMillis();
                    // Scheduling runs only after the save returns, so the handler can find the
                    // row.
                    msgModel.save();

                    //调度一下
                    PushSpacingTask.getInstance().scheduleNext();
                } catch (Throwable t) {
                    //fallback
                    PushClientProxy.showMsgNotification(AppState.getContext(), msg);
                }
            }
        });
    }

}
