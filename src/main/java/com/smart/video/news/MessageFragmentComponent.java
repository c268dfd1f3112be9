package com.smart.video.news;

/**
 * A single inject target; subclasses such as MessageSysFragment are injected through it.
 */
@a.d_2(a = PresenterModule.class)
public interface MessageFragmentComponent {
    void inject(MessageForAllFragment fragment);
}
