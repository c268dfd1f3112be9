/*
 * Builds CommentPresenter for the dependency graph in two steps: the constructor receives the
 * view, then the CommentManager is assigned through the members injector. Each get call returns a
 * new presenter, pulling a view and a manager from their providers at that moment.
 */
package com.smart.video.news;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
  private final Provider<MessageContract.MessageListView> viewProvider;

  private final Provider<CommentManager> managerProvider;

  public CommentPresenter_Factory(
      Provider<MessageContract.MessageListView> viewProvider,
      Provider<CommentManager> managerProvider) {
    this.viewProvider = viewProvider;
    this.managerProvider = managerProvider;
  }


  @Override
  public CommentPresenter get() {
    CommentPresenter instance = new CommentPresenter(viewProvider.get());
    CommentPresenter_MembersInjector.injectCommentManager(instance, managerProvider.get());
    return instance;
  }

  public static CommentPresenter_Factory create(
      Provider<MessageContract.MessageListView> viewProvider,
      Provider<CommentManager> managerProvider) {
    return new CommentPresenter_Factory(viewProvider, managerProvider);
  }

  /** Proxies {@link CommentPresenter#CommentPresenter(MessageContract.MessageListView)}. */
  public static CommentPresenter newCommentPresenter(MessageContract.MessageListView view) {
    // Builds a presenter without its manager; commentManager must be injected before any action
    // method is called.
    return new CommentPresenter(view);
  }
}
