/*
 * Unread and pending counters for the message centre, parsed by Gson and also passed between
 * Android components as a Parcelable. Several JSON keys differ from the field names, for example
 * comment maps to commentNum and sys to sysNum. Only five of the seven counters are written to a
 * Parcel, so num and followfavoriteNum come back as 0 on a copy rebuilt from one.
 */
package video.perfection.com.commonbusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageDataWrapper implements Parcelable{

    @Expose
    @SerializedName("num")
    private int num;

    @Expose
    @SerializedName("favoriteNum")
    private int favoriteNum;//我收藏的视频

    /**
     * Read from the JSON key followfavorite; it is not parcelled.
     */
    @Expose
    @SerializedName("followfavorite")
    private int followfavoriteNum;

    @Expose
    @SerializedName("followNum")
    private int followNum;//订阅

    @Expose
    @SerializedName("comment")
    private int commentNum;//待处理的评论

    @Expose
    @SerializedName("sys")
    private int sysNum;//通知与营销

    @Expose
    @SerializedName("baguaNum")
    private int baguaNum;


    public int getFollowfavoriteNum() {
        return followfavoriteNum;
    }

    public void setFollowfavoriteNum(int followfavoriteNum) {
        this.followfavoriteNum = followfavoriteNum;
    }

    /**
     * Reads the same five ints in the same order writeToParcel writes them; num and
     * followfavoriteNum keep their default of 0.
     */
    protected MessageDataWrapper(Parcel in) {
        favoriteNum = in.readInt();
        followNum = in.readInt();
        commentNum = in.readInt();
        sysNum = in.readInt();
        baguaNum = in.readInt();
    }


    /**
     * The order is favoriteNum, followNum, commentNum, sysNum, baguaNum; changing it here without
     * changing the constructor shifts every later count into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.favoriteNum);
        dest.writeInt(this.followNum);
        dest.writeInt(this.commentNum);
        dest.writeInt(this.sysNum);
        dest.writeInt(this.baguaNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<MessageDataWrapper> CREATOR = new Creator<MessageDataWrapper>() {
        @Override
        public MessageDataWrapper createFromParcel(Parcel in) {
            return new MessageDataWrapper(in);
        }

        @Override
        public MessageDataWrapper[] newArray(int size) {
            return new MessageDataWrapper[size];
        }
    };

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getSysNum() {
        return sysNum;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setSysNum(int sysNum) {
        this.sysNum = sysNum;
    }

    /**
     * Read from the JSON key num; like followfavoriteNum, it is not carried through a Parcel.
     */
    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getBaguaNum() {
        return baguaNum;
    }

    public void setBaguaNum(int baguaNum) {
        this.baguaNum = baguaNum;
    }
}
