/*
 * Builds the Dagger graph for the message list fragment. The Builder must receive a
 * PresenterModule before build(), or build() throws. Each inject call creates a new
 * CommentPresenter from the view the module supplies, gives it a new CommentManager, and stores it
 * in the fragment's presenter field. The module is the only state the component keeps.
 */
package com.smart.video.news;

import dagger.internal.Preconditions;

public final class DaggerMessageFragmentComponent implements MessageFragmentComponent {
  private PresenterModule module;

  private DaggerMessageFragmentComponent(Builder builder) {
    this.initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter on every call, with no scoping or caching, so each inject gets its own
   * instance wired to the module's view.
   */
  private CommentPresenter providePresenter() {
    return injectPresenter(CommentPresenter_Factory.newCommentPresenter(PresenterModule_ProvideViewFactory.proxyProvideView(module)));
  }

  private void initialize(final Builder builder) {
    this.module = builder.module;
  }

  @Override
  public void inject(MessageForAllFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Fills the presenter's comment manager with a new instance before the presenter is handed to
   * the fragment.
   */
  private CommentPresenter injectPresenter(CommentPresenter instance) {
    CommentPresenter_MembersInjector.injectCommentManager(instance, new CommentManager());
    return instance;
  }

  private MessageForAllFragment injectFragment(MessageForAllFragment instance) {
    MessageForAllFragmentMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  public static final class Builder {
    private PresenterModule module;

    private Builder() {
    }

    /**
     * The module has no default, so a build without module() fails here instead of producing a
     * component with a null module.
     */
    public MessageFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(PresenterModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageFragmentComponent(this);
    }

    /**
     * Rejects null at once, so build() can rely on a non-null field meaning the module was
     * supplied.
     */
    public Builder module(PresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
