package com.smart.video.news;

import javax.inject.Provider;

/**
 * Sets the presenter field from the provider; each inject call takes a fresh get().
 */
public final class MessageForAllFragmentMembersInjector implements a.g<MessageForAllFragment> {
  private final Provider<CommentPresenter> presenterProvider;

  public MessageForAllFragmentMembersInjector(Provider<CommentPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static a.g<MessageForAllFragment> create(Provider<CommentPresenter> presenterProvider) {  
      return new MessageForAllFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void a(MessageForAllFragment instance) {  
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MessageForAllFragment instance, CommentPresenter presenter) {  
    instance.presenter = presenter;
  }
}
