/*
 * Keeps colleagues in registration order and relays to all of them except the sender. dispatch
 * calls onMessage on each one. requestProvider asks each in turn and returns the first non-null
 * answer, or null when none answers or the type is null.
 */
package com.kg.v1.player.mediator;

import com.kg.v1.log.Logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MediatorImpl implements Mediator {
    private final boolean dispatchEnabled = true;

    /**
     * Copy-on-write, so each loop walks a snapshot; a colleague that registers or unregisters
     * inside onMessage does not disturb the running dispatch.
     */
    private final List<MediatorColleague> colleagues = new CopyOnWriteArrayList();

    private static final String TAG = "MediatorImpl";

    @Override
    public void dispatch(MediatorColleague sender, MessageType msgType, PlayerState msgArgs) {
        Logger.debug(TAG, "msgType = " + msgType);

        if (msgType != null) {
            for (MediatorColleague colleague : colleagues) {
                if (colleague != sender) {
                    colleague.onMessage(msgType, msgArgs);
                }
            }
        }
    }

    @Override
    public Object requestProvider(MediatorColleague sender, ProviderType providerType) {
        Logger.debug(TAG, "providerType = " + providerType);
        Object data = null;
        if (providerType != null) {
            for (MediatorColleague colleague : colleagues) {
                if (colleague != sender) {
                    data = colleague.provideData(providerType);
                    if (data != null) {
                        break;
                    }
                }
            }
        }
        return data;
    }

    @Override
    public void register(MediatorColleague colleague) {
        // Duplicates are skipped, so a colleague gets at most one onMessage call per dispatch.
        if ((colleague != null) && !colleagues.contains(colleague)) {
            colleagues.add(colleague);
        }
    }

    @Override
    public void unregister(MediatorColleague colleague) {
        if ((colleague != null) && colleagues.contains(colleague)) {
            colleagues.remove(colleague);
        }
    }

    @Override
    public void clear() {
        colleagues.clear();
    }
}
