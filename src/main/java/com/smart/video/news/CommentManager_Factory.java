package com.smart.video.news;

/**
 * Holds no state, so one shared instance serves every request, and each get() builds a fresh
 * manager.
 */
public final class CommentManager_Factory implements a.a.e_2 {
  private static final CommentManager_Factory INSTANCE = new CommentManager_Factory();

  @Override
  public Object c() {
    return get();
  }

  public CommentManager get() {
    return new CommentManager();
  }

  public static CommentManager_Factory create() {
    return INSTANCE;
  }
}
