/*
 * Gson result of adding a comment: the integer code from ret (0 if missing) and the created
 * comment from info.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentAddDataWrapper {

    @Expose
    @SerializedName("ret")
    private int ret;

    @Expose
    @SerializedName("info")
    private CommentBean comment;

    public int getRet() {
        return ret;
    }

    public CommentBean getComment() {
        return comment;
    }

}
