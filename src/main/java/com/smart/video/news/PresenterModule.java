/*
 * Holds the message list view given at construction and returns that same view whenever the
 * dependency graph asks for a MessageListView.
 */
package com.smart.video.news;

import dagger.Module;
import dagger.Provides;

/**
 * Module for Presenter
 */
@Module
public class PresenterModule {

    private MessageContract.MessageListView view;

    public PresenterModule(MessageContract.MessageListView view) {
        this.view = view;
    }

    @Provides
    public MessageContract.MessageListView provideView() {
        return view;
    }
}
