/*
 * Wraps PresenterModule.provideView as a factory for MessageListView. Both get and the static
 * proxy call the module each time and pass the result through Preconditions.checkNotNull. A module
 * built with a null view therefore fails at injection with a NullPointerException carrying the
 * shown message, rather than later inside the presenter.
 */
package com.smart.video.news;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideViewFactory implements Factory<MessageContract.MessageListView> {
  private final PresenterModule module;

  public PresenterModule_ProvideViewFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public MessageContract.MessageListView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterModule_ProvideViewFactory create(PresenterModule module) {
    return new PresenterModule_ProvideViewFactory(module);
  }

  /** Proxies {@link PresenterModule#provideView()}. */
  public static MessageContract.MessageListView proxyProvideView(PresenterModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
