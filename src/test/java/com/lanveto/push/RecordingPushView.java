/*
 * An IPushView for tests that records each callback's argument in public lists the tests read
 * afterwards. It enables every push type and supplies no custom notification.
 */
package com.lanveto.push;

import android.app.Notification;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Test view of the push layer: records what the push client hands it and enables every channel.
 */
public class RecordingPushView implements IPushView {

    public final List<IMessage> received = new ArrayList<>();
    public final List<Boolean> firstArrival = new ArrayList<>();
    public final List<IMessage> shown = new ArrayList<>();
    public final List<Integer> errors = new ArrayList<>();
    public final List<String> tokens = new ArrayList<>();

    @Override
    public void onRegisterSuccess(int type, String pushId) {
        // Tokens are kept as type:pushId. For example, a token tok-1 reported with type 3 reads
        // 3:tok-1.
        tokens.add(type + ":" + pushId);
    }

    @Override
    public void onReceiverMsgBefore(int type, String dataJson) {
    }

    @Override
    public void onReceiverMsg(IMessage msg, boolean first) {
        // received and firstArrival grow together, so index i of one belongs to index i of the
        // other.
        received.add(msg);
        firstArrival.add(first);
    }

    @Override
    public void onReceiverErrMsg(int type, String dataJson) {
        errors.add(type);
    }

    @Override
    public void showMsg(Context context, IMessage message) {
        shown.add(message);
    }

    @Override
    public boolean enablePush(int type) {
        // Returning true lets init start every channel. Tests that want fewer channels override
        // this method.
        return true;
    }

    @Override
    public Notification getCustomNotification(Context context, IMessage message) {
        return null;
    }
}
