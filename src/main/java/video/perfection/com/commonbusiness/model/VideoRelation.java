/*
 * Holds, as two booleans that Gson reads, whether the current user has favourited a video and
 * whether they follow its author. Each is false when the JSON omits it, and the setters change
 * them in place on this object.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * How the current user stands to a video and its author.
 */
public class VideoRelation {
    @Expose
    @SerializedName("favorite")
    private boolean favorite;

    @Expose
    @SerializedName("follow")
    private boolean follow;

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

}
