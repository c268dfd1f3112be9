package com.smart.video.news;

/**
 * Module for Presenter
 */
@a.h
public class PresenterModule {

    private MessageContract.MessageListView view;

    /**
     * The view is supplied when the module is built and returned as it is by provideView.
     */
    public PresenterModule(MessageContract.MessageListView view) {
        this.view = view;
    }

    @a.i
    public MessageContract.MessageListView provideView() {
        return view;
    }
}
