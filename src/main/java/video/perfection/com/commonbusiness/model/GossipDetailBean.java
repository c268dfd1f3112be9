/*
 * Gson model of one feed activity record: its id, time string, numeric type, acting user and a
 * GossipContent payload. The GOSSIP_TYPE constants give the type codes that callers can compare
 * against getBaguaType. When the key is missing, the type defaults to 0, which matches none of
 * them.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GossipDetailBean {

    public static final int GOSSIP_TYPE_like_video = 1010;//点赞视频
    public static final int GOSSIP_TYPE_publish_video = 1021;//发布视频
    public static final int GOSSIP_TYPE_subscribe_user = 2010;//订阅用户
    public static final int GOSSIP_TYPE_comment_video = 3010;//评论视频
    public static final int GOSSIP_TYPE_comment_support = 3020;//评论评论内容

    @Expose
    @SerializedName("baguaId")
    private String baguaId;

    /**
     * Read from the JSON key addTime and kept as the raw string.
     */
    @Expose
    @SerializedName("addTime")
    private String baguaTime;

    @Expose
    @SerializedName("baguaType")
    private int baguaType;

    @Expose
    @SerializedName("userInfo")
    private UserInfo userInfo;

    @Expose
    @SerializedName("content")
    private GossipContent msgContent;

    public String getBaguaId() {
        return baguaId;
    }

    public String getBaguaTime() {
        return baguaTime;
    }

    public int getBaguaType() {
        return baguaType;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public GossipContent getMsgContent() {
        return msgContent;
    }
}
