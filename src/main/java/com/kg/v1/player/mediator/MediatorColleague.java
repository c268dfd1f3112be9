/*
 * Base for the participants of a mediator. Each one registers itself in the constructor, sends
 * messages and data requests through the mediator, gets the others' messages in onMessage and
 * answers requests in provideData.
 */
package com.kg.v1.player.mediator;

public abstract class MediatorColleague
{
    private final Mediator mediator;

    public MediatorColleague(Mediator mediator)
    {
        this.mediator = mediator;
        this.mediator.register(this);
    }

    public Mediator getMediator()
    {
        return mediator;
    }

    public void sendMessage(MessageType msgType, PlayerState msgArgs)
    {
        mediator.dispatch(this, msgType, msgArgs);
    }

    public Object requestProvider(ProviderType providerType)
    {
        return mediator.requestProvider(this, providerType);
    }

    /**
     * Returning null means no answer, so the mediator asks the next colleague.
     */
    protected Object provideData(ProviderType providerType)
    {
        return null;
    }

    public void unregister()
    {
        mediator.unregister(this);
    }

    protected abstract void onMessage(MessageType msgType, PlayerState msgArgs);
}
