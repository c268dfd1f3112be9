/*
 * Holds one message from the message list as Gson fills it from JSON, and sorts its numeric
 * msgType into one of five category codes that getMsgCategory returns. Only recommend can be
 * changed after parsing; every other field is read through its getter.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 每一条消息的内容，类型，时间和副标题
 */

public class MessageDetailBean {
    //1010 有新收藏
    //1020 审核失败
    //1021 审核成功
    //2010 新关注
    //3010 收到评论
    //4010 看点金币
    //4000 系统消息
    public static final int MSG_TYPE_EXAMINE_FAIL = 1020 ;
    public static final int MSG_TYPE_EXAMINE_SUCCESS = 1021 ;
    public static final int MSG_TYPE_receive_comment = 3010;
    public static final int MSG_TYPE_receive_reply_comment = 3011;
    public static final int MSG_TYPE_UPLOAD_VIDEO_IGNORE = 1060;//上传视频忽略消息
    //大神评论
    public static final int MSG_TYPE_GOD_COMMENT = 3030;
    //大神评论取消
    public static final int MSG_TYPE_GOD_CANCEL = 3031;

    public static final int MSG_TYPE_KANDIAN_GOLD = 4010;
    public static final int MSG_TYPE_SYSTEM_MSG = 4000;
    /**
     * Category codes returned by getMsgCategory are the small values 0 to 4. They are a separate
     * range from the four-digit msgType codes above, so the two kinds of code are never
     * interchangeable.
     */
    public static final int MSG_category_unknown = 0;
    public static final int MSG_category_fav = 1;
    public static final int MSG_category_follow = 2;
    public static final int MSG_category_comment = 3;
    public static final int MSG_category_sys = 4;

    @Expose
    @SerializedName("msgId")
    private String msgId;

    @Expose
    @SerializedName("msgTime")
    private String msgTime;

    @Expose
    @SerializedName("msgType")
    private int msgType;

    @Expose
    @SerializedName("subTitle")
    private String subTitle;

    /**
     * Gson leaves isRead false when the JSON has no "isRead" key.
     */
    @Expose
    @SerializedName("isRead")
    private boolean isRead;

    @Expose
    @SerializedName("content")
    private MessageContent msgContent;

    @Expose
    @SerializedName("recommend")
    private int recommend;

    /**
     * Maps msgType to a category with a switch. For example, 3011 gives MSG_category_comment (3),
     * 1060 gives MSG_category_sys (4), and a type that is not listed, such as 9999, keeps
     * MSG_category_unknown (0).
     */
    public int getMsgCategory() {
        int category = MSG_category_unknown;
        switch (msgType) {
            case MSG_TYPE_KANDIAN_GOLD:
            case MSG_TYPE_SYSTEM_MSG:
            case MSG_TYPE_EXAMINE_FAIL:
            case MSG_TYPE_EXAMINE_SUCCESS:
            case MSG_TYPE_UPLOAD_VIDEO_IGNORE:
            case MSG_TYPE_GOD_COMMENT:
            case MSG_TYPE_GOD_CANCEL:
                category = MSG_category_sys;
                break;
            // 1010 and 2010 are the new favourite and new follow codes listed at the top of the
            // class.
            case 1010:
                category = MSG_category_fav;
                break;
            case 2010:
                category = MSG_category_follow;
                break;
            case 3010:
            case 3011:
            // 3020 has no constant or listed meaning here. It is grouped with the two comment
            // types.
            case 3020:
                category = MSG_category_comment;
                break;
        }
        return category;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public boolean isRead() {
        return isRead;
    }

    public MessageContent getMsgContent() {
        return msgContent;
    }

    /**
     * Only a recommend value of exactly 1 counts as recommended. The value 0, which Gson leaves
     * when the key is absent, reads as false, as does any other number.
     */
    public boolean isRecommend() {
        return recommend == 1;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

}
