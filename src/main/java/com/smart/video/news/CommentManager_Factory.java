/*
 * Supplies CommentManager instances for injection: create always hands out one shared factory,
 * while each get call builds a new manager.
 */
package com.smart.video.news;

import dagger.internal.Factory;

public final class CommentManager_Factory implements Factory<CommentManager> {
  private static final CommentManager_Factory INSTANCE = new CommentManager_Factory();

  @Override
  public CommentManager get() {
    return new CommentManager();
  }

  public static CommentManager_Factory create() {
    return INSTANCE;
  }
}
