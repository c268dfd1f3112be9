package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user found by search, with the current user's relation to it.
 */
public class SearchUser {
    @Expose
    @SerializedName("user")
    private User user;

    @Expose
    @SerializedName("relation")
    private Relation relation;

    public User getUser() {
        return user;
    }

    public Relation getRelation() {
        return relation;
    }

    public static class Relation {
        /**
         * "1" when the current user follows this user.
         */
        @Expose
        @SerializedName("follow")
        private String follow;

        public String getFollow() {
            return follow;
        }
    }

}
