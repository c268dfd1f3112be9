package com.smart.video.news;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The message list's hand-written Dagger component: its presenter, view and manager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageComponentTest {

    @Test
    public void injectGivesTheFragmentAPresenterWithItsOwnManager() {
        MessageForAllFragment fragment = new MessageForAllFragment();
        DaggerMessageFragmentComponent.builder().module(new PresenterModule(fragment)).build().inject(fragment);
        assertNotNull(fragment.presenter);
        assertNotNull(fragment.presenter.commentManager);

        MessageForAllFragment other = new MessageForAllFragment();
        DaggerMessageFragmentComponent.builder().module(new PresenterModule(other)).build().inject(other);
        assertNotNull(other.presenter.commentManager);
        assertNotSame(fragment.presenter.commentManager, other.presenter.commentManager);
    }
}
