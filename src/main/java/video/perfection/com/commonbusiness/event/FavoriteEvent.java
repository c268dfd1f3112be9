/*
 * Mutable event describing a favorite change for one video: its id, list position, favorite flag,
 * status and an optional tag.
 */
package video.perfection.com.commonbusiness.event;

public class FavoriteEvent {
    /**
     * Not read or written anywhere in this class.
     */
    public static final int TYPE_DEFAULT = 1;

    public String videoId;
    public int position;
    public boolean favorite;
    /**
     * The constructor never sets it, so it stays null unless assigned after construction.
     */
    public String tag;
    public int status;

    public FavoriteEvent(String videoId, int position, boolean favorite, int status) {
        this.videoId = videoId;
        this.position = position;
        this.favorite = favorite;
        this.status = status;
    }
}
