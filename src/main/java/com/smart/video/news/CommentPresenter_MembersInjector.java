/*
 * Assigns the CommentManager field of an already built CommentPresenter. injectMembers takes a
 * manager from the provider on each call. The static injectCommentManager does the plain field
 * write, so the presenter factory can reuse it without a provider.
 */
package com.smart.video.news;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentPresenter_MembersInjector implements MembersInjector<CommentPresenter> {
  private final Provider<CommentManager> managerProvider;

  public CommentPresenter_MembersInjector(Provider<CommentManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<CommentPresenter> create(Provider<CommentManager> managerProvider) {
    return new CommentPresenter_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(CommentPresenter instance) {
    injectCommentManager(instance, managerProvider.get());
  }

  public static void injectCommentManager(CommentPresenter instance, CommentManager commentManager) {
    instance.commentManager = commentManager;
  }
}
