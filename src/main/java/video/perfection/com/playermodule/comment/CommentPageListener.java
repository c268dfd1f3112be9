/*
 * Callback a comment page uses to ask its container to flip between the list and detail pages.
 */
package video.perfection.com.playermodule.comment;

public interface CommentPageListener {
    void switchPage();
}
