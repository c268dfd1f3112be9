/*
 * Contract for a hub that tracks colleagues, passes typed player messages between them and asks
 * them for data by provider type.
 */
package com.kg.v1.player.mediator;

public interface Mediator {

    void register(MediatorColleague colleague);

    void unregister(MediatorColleague colleague);

    void clear();

    void dispatch(MediatorColleague sender, MessageType msgType, PlayerState msgArgs);

    Object requestProvider(MediatorColleague sender, ProviderType providerType);
}
