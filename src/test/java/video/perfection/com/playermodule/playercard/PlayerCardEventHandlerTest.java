/*
 * Checks how the player card event handler routes card actions to its overridable hooks and
 * throttles repeated taps. Recorder subclasses the handler and turns each hook call into a short
 * string in hooks. The tests send actions built from numeric action codes. The first test waits
 * 210 ms between actions so none is throttled. The second sends three actions back to back and
 * checks which of them get through.
 */
package video.perfection.com.playermodule.playercard;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import video.perfection.com.commonbusiness.card.ICardView;
import video.perfection.com.commonbusiness.model.CommentBean;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayerCardEventHandlerTest {

    /**
     * Hook calls in arrival order, compared whole as a string by each test.
     */
    private final List<String> hooks = new ArrayList<>();

    @Test
    public void cardActionsReachTheirHooksWithTheValuesTheyCarry() throws Exception {
        Recorder handler = new Recorder();
        // One card is reused for every action, so only the actions differ between calls.
        CardDataItemForPlayer card = new CardDataItemForPlayer(2);

        CardAction vote = new CardAction(9);
        // The value 2 is expected to come back unchanged in the onReplyClick hook ("reply 2").
        vote.setValue(2);
        handler.onCardEvent(card, vote);
        // Waiting just over 200 ms keeps the next action out of the handler's repeat-tap window.
        Thread.sleep(210);

        CommentBean comment = new CommentBean();
        CardAction likeComment = new CardAction(23);
        likeComment.setArg(1);
        likeComment.setComment(comment);
        // The arg, 1, arrives as the index and the attached comment as a non-null bean ("comment 1
        // true").
        handler.onCardEvent(card, likeComment);
        Thread.sleep(210);

        CardAction popup = new CardAction(15);
        popup.setValue(1);
        // Value 1 arrives as visible true; the next test sends the same code without a value and
        // gets false.
        handler.onCardEvent(card, popup);

        assertEquals("[reply 2, comment 1 true, visible true]", hooks.toString());
    }

    @Test
    public void secondTapWithin200msIsDroppedUnlessTheActionIgnoresTheInterval() {
        Recorder handler = new Recorder();
        CardDataItemForPlayer card = new CardDataItemForPlayer(2);

        // The first tap gets through and calls onRefresh.
        handler.onCardEvent(card, new CardAction(17));
        // Sent within 200 ms of the previous one, this action is expected to be dropped, since
        // nothing for it appears in the list.
        handler.onCardEvent(card, new CardAction(19));
        CardAction dismissed = new CardAction(15);
        dismissed.setFlag(true);
        // Also inside the 200 ms window, yet expected to reach onVisibilityChanged, with false
        // since no value was set.
        handler.onCardEvent(card, dismissed);

        assertEquals("[refresh, visible false]", hooks.toString());
    }

    private class Recorder extends PlayerCardEventHandler {
        Recorder() {
            // The handler is built with an activity, which a created Robolectric activity
            // provides.
            super(Robolectric.buildActivity(Activity.class).create().get());
        }

        @Override
        protected void onReplyClick(CardDataItemForPlayer data, ICardView cardView, CardAction cardAction) {
            hooks.add("reply " + cardAction.getValue());
        }

        @Override
        protected void onCommentBeanClick(CommentBean comment, int index) {
            // Only whether a comment arrived is recorded, which keeps the expected string
            // independent of the bean's contents.
            hooks.add("comment " + index + " " + (comment != null));
        }

        @Override
        protected void onVisibilityChanged(boolean visible) {
            hooks.add("visible " + visible);
        }

        @Override
        protected void onRefresh() {
            hooks.add("refresh");
        }

        @Override
        protected void onLoadMore() {
            hooks.add("more");
        }
    }
}
