/*
 * Dagger component that fills MessageForAllFragment's injected fields from PresenterModule.
 */
package com.smart.video.news;

import dagger.Component;

@Component(modules = PresenterModule.class)
public interface MessageFragmentComponent {
    void inject(MessageForAllFragment fragment);
}
