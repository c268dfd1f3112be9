package com.smart.video.news;

import javax.inject.Provider;

/**
 * Sets the package-visible commentManager field directly, which is why that field cannot be
 * private.
 */
public final class CommentPresenter_MembersInjector implements a.g<CommentPresenter> {
  private final Provider<CommentManager> managerProvider;

  public CommentPresenter_MembersInjector(Provider<CommentManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static a.g<CommentPresenter> create(Provider<CommentManager> managerProvider) {
    return new CommentPresenter_MembersInjector(managerProvider);
  }

  @Override
  public void a(CommentPresenter instance) {
    injectCommentManager(instance, managerProvider.get());
  }

  public static void injectCommentManager(CommentPresenter instance, CommentManager commentManager) {
    // Overwrites any manager already set.
    instance.commentManager = commentManager;
  }
}
