/*
 * Gives a card a gate that runs one of two callbacks, depending on whether the card's comment has
 * a positive god-comment tag.
 */
package video.perfection.com.playermodule.util;

import video.perfection.com.commonbusiness.model.CommentBean;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

public class GodCommentGate {

    /**
     * One Branch is shared by all calls, so each gateFor call overwrites the state seen through
     * every reference returned earlier; use the result right away.
     */
    private static Branch sharedGate = new Branch();

    public static Branch gateFor(CardDataItemForPlayer data) {
        // A null card, a null comment or a tag of zero or less all leave the gate disabled.
        sharedGate.setEnabled(false);
        if (data != null) {
            CommentBean comment = data.getComment();
            if (comment != null && comment.getGodCommentTag() > 0) {
                // The flag is reset at the start of every call, so only a card with a
                // god-comment tag gets an enabled gate.
                sharedGate.setEnabled(true);
            }
        }
        return sharedGate;
    }

    public static class Branch {

        private boolean enabled = false;

        private Branch() {
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * Both methods return the same Branch so they can be chained; of a chained pair, exactly
         * one runnable runs.
         */
        public Branch ifEnabled(Runnable runnable) {
            if (enabled) {
                runnable.run();
            }
            return this;
        }

        public Branch ifDisabled(Runnable runnable) {
            if (!enabled) {
                runnable.run();
            }
            return this;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }

}
