/*
 * Holds the data behind one player card: a base video, an optional selected video that overrides
 * it, comment and reply beans, related videos, display text, and UI state such as playing and
 * highlighted. getActiveVideo is how PlayerCardFinder and PlayerCardEventHandler pick the video to
 * use. PlayerCardListAdapter rewrites index whenever its list changes.
 */
package video.perfection.com.playermodule.playercard;

import java.util.List;

import com.kg.v1.file.Logger2;
import video.perfection.com.commonbusiness.card.CardDataItem;
import video.perfection.com.commonbusiness.model.CommentBean;
import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.model.ReplyBean;

public class CardDataItemForPlayer extends CardDataItem {

    /**
     * 0x1 << 11 equals 2048, a single set bit.
     */
    public static final int TYPE_PLAYER_FLAG = 0x1 << 11;

    public CardDataItemForPlayer(int type) {
        super(type);
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public PerfectVideo getSelectedVideo() {
        return selectedVideo;
    }

    public void setSelectedVideo(PerfectVideo selectedVideo) {
        // A null argument is ignored, so once a selected video is set this setter cannot clear it,
        // and getActiveVideo keeps returning it instead of the base video.
        if (selectedVideo != null) {
            this.selectedVideo = selectedVideo;
        }
    }

    public PerfectVideo getFallbackVideo() {
        return fallbackVideo;
    }

    public void setFallbackVideo(PerfectVideo fallbackVideo) {
        this.fallbackVideo = fallbackVideo;
    }

    public PerfectVideo getVideo() {
        return video;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public CommentBean getComment() {
        return comment;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    /**
     * The selected video wins over the base video. For example, with video A set and no selection
     * this returns A; after setSelectedVideo(B) it returns B.
     */
    public PerfectVideo getActiveVideo() {
        if (selectedVideo == null) {
            return video;
        }
        return selectedVideo;
    }

    public void setVideo(PerfectVideo video) {
        // Logs only when Logger2 reports debug mode; the assignment happens either way.
        if (Logger2.isDebug()) {
            Logger2.info("daldevik", "update PerfectVideo");
        }
        this.video = video;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<CommentBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentBean> comments) {
        this.comments = comments;
    }

    public ReplyBean getReply() {
        return reply;
    }

    public void setReply(ReplyBean reply) {
        this.reply = reply;
    }

    public CharSequence getSummary() {
        return summary;
    }

    public void setSummary(CharSequence summary) {
        this.summary = summary;
    }

    public List<PerfectVideo> getRelatedVideos() {
        return relatedVideos;
    }

    public void setRelatedVideos(List<PerfectVideo> relatedVideos) {
        this.relatedVideos = relatedVideos;
    }

    /**
     * Marks the card, e.g. TYPE_PLAYER_FLAG for a comment card inserted by the player page.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Public field, read and written directly with no accessors.
     */
    public boolean highlighted = false;
    /**
     * Stays -1 until an adapter assigns the item's list position; PlayerCardListAdapter sets it on
     * every add, remove or reset.
     */
    private int index = -1;
    private PerfectVideo video;
    private PerfectVideo selectedVideo;
    private int position;
    private boolean playing = false;
    private List<CommentBean> comments;
    private CommentBean comment;
    private PerfectVideo fallbackVideo;
    private ReplyBean reply;
    private CharSequence summary;
    private String tag;
    private List<PerfectVideo> relatedVideos;
    /**
     * Written by setFlag; there is no getter in this class.
     */
    private int flag;
}
