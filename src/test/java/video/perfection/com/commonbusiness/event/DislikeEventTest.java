package video.perfection.com.commonbusiness.event;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;

/**
 * A dislike posted by a card or a profile reaches the feed's DislikeEvent handler.
 */
public class DislikeEventTest {
    private final List<DislikeEvent> received = new ArrayList<>();

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDislikeEvent(DislikeEvent event) {
        received.add(event);
    }

    @Test
    public void videoDislikeReachesDislikeHandlers() {
        EventBus bus = EventBus.builder().build();
        bus.register(this);

        bus.post(new VideoDislikeEvent("v1", "c1", 3));

        assertEquals(1, received.size());
        assertEquals("v1", received.get(0).getVideoId());
        assertEquals("c1", received.get(0).getContentId());
        assertEquals(3, received.get(0).getPage());
    }
}
