package video.perfection.com.playermodule.util;

import video.perfection.com.commonbusiness.model.CommentBean;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

/**
 * Every caller shares one Branch.
 */
public class GodCommentGate {

    private static Branch sharedGate = new Branch();

    public static Branch gateFor(CardDataItemForPlayer data) {
        if (data != null) {
            CommentBean comment = data.getComment();
            if (comment != null && comment.getGodCommentTag() > 0) {
                // The flag is only ever set to true here and is never reset. After one card with a
                // god-comment tag, every later card, including null ones, gets an enabled gate.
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
         * Both conditional methods return this, so ifEnabled and ifDisabled can be chained and
         * exactly one of them runs.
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
