package video.perfection.com.commonbusiness.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

import video.perfection.com.commonbusiness.model.MessageDataWrapper;

/**
 * The red dots of the message pages: which counts each type reads, and what seeing a page clears.
 */
public class MessageRedDotManagerTest {

    private MessageDataWrapper counts() {
        return new Gson().fromJson("{\"num\":6,\"comment\":2,\"followNum\":1,\"sys\":3,\"baguaNum\":0}",
                MessageDataWrapper.class);
    }

    @Test
    public void eachTypeReadsItsOwnCounts() {
        MessageRedDotManager manager = MessageRedDotManager.getInstance();
        manager.setMessageData(counts());
        assertTrue(manager.hasUnreadOfType(1));
        assertTrue(manager.hasUnreadOfType(4));
        assertTrue(manager.hasUnreadOfType(8));
        assertFalse(manager.hasUnreadOfType(16));
        assertTrue(manager.hasUnreadOfType(32));
    }

    @Test
    public void clearingATypeTakesItsCountsOffTheTotal() {
        MessageRedDotManager manager = MessageRedDotManager.getInstance();
        manager.setMessageData(counts());

        manager.clearByType(1);

        assertFalse(manager.hasUnreadOfType(1));
        assertTrue(manager.hasUnreadOfType(8));
        assertEquals(4, manager.getMessageData().getNum());

        manager.clearByType(32);
        assertFalse(manager.hasUnreadOfType(8));
        assertFalse(manager.hasUnreadOfType(32));
    }

    @Test
    public void withoutCountsNothingIsUnread() {
        MessageRedDotManager manager = MessageRedDotManager.getInstance();
        manager.setMessageData(null);
        manager.clearByType(4);
        assertFalse(manager.hasUnreadOfType(4));
    }
}
