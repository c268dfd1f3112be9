/*
 * Injects a CommentPresenter into the fragment's presenter field. injectMembers gets a presenter
 * from the provider on each call, while the static injectPresenter lets the generated component
 * assign one it has already built.
 */
package com.smart.video.news;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageForAllFragmentMembersInjector implements MembersInjector<MessageForAllFragment> {
  private final Provider<CommentPresenter> presenterProvider;

  public MessageForAllFragmentMembersInjector(Provider<CommentPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageForAllFragment> create(Provider<CommentPresenter> presenterProvider) {  
      return new MessageForAllFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageForAllFragment instance) {  
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, so the fragment's presenter field must not be
   * private.
   */
  public static void injectPresenter(MessageForAllFragment instance, CommentPresenter presenter) {  
    instance.presenter = presenter;
  }
}
