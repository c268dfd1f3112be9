/*
 * Builds and carries the data for one share action: a video, a user's own page or a user invite
 * link. Static factories fill a fresh instance from a Video, PerfectVideo or UserInfo. They
 * resolve titles and contents through string resources on AppState's context, and they mark
 * whether a video belongs to the current user through UserManager. Instances move between Android
 * components as Parcelables, and the Parcel constructor must read fields in exactly the order that
 * writeToParcel writes them.
 */
package video.perfection.com.commonbusiness.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;

import com.kg.v1.util.AppState;
import com.kg.v1.util.SystemUtil;

import video.perfection.com.commonbusiness.R;
import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.user.UserManager;

public class ShareBean implements Parcelable {
    /**
     * Marker annotation for ints that hold ShareType constants; it declares no members and no
     * retention policy.
     */
    public @interface ShareTypeDef {
    }

    /**
     * Int codes stored in shareType; the video factories take one from the caller,
     * translateFromUser uses SELF_PAGE, and translateFromUserInvite uses H5_SHARE.
     */
    public interface ShareType {
        int VIDEO_SHARE = 0;
        int SELF_PAGE = 1;
        int H5_SHARE = 2;
        int MSG_SHARE = 3;
        int IMG_SHARE = 4;
    }

    /**
     * Left at 0 by the no-arg constructor and by translateFromUser; the video factories default it
     * to Gravity.BOTTOM unless the caller passes one.
     */
    @LayoutGravity
    public int gravity;
    public String extra;
    public boolean needShowWallet;
    public boolean isWalletShare;
    public String shareId;//视频/用户id
    public String shareTitle;
    public String shareContent;
    public String shareThumbUrl;
    public String shareWebUrl;
    public String downloadUrl;
    public String downloadUrl2;
    public String coverUrl;//视频封面
    @ShareTypeDef
    public int shareType;// 1是分享个人主页/2是分享个人邀请页/0是分享视频
    public String contentId;
    public int shareWay;
    /**
     * Both start at -1 on a bean built with the no-arg constructor; every factory here overwrites
     * them, and translateFromUser puts the same page value in both.
     */
    public int from = -1;
    public int page = -1;
    public boolean isMineVideo = false;

    public ShareBean() {
    }

    /**
     * Returns null when perfectVideo is null, and also when its video is null, because
     * translateFromVideo returns null then; the owner's name is null when the video has no user.
     */
    public static ShareBean translateFromPerfectVideo(PerfectVideo perfectVideo, int page) {
        return perfectVideo != null ? translateFromVideo(ShareType.VIDEO_SHARE, perfectVideo.getVideo(),
                perfectVideo.getUser() != null ? perfectVideo.getUser().getUserName() : null, page, Gravity.BOTTOM) : null;
    }

    /**
     * Same mapping with a gravity chosen by the caller, but perfectVideo is dereferenced directly,
     * so it must not be null.
     */
    public static ShareBean translateFromPerfectVideo(PerfectVideo perfectVideo, int page, @LayoutGravity int gravity) {
        return translateFromVideo(ShareType.VIDEO_SHARE, perfectVideo.getVideo(), perfectVideo.getUser() == null
                ? null : perfectVideo.getUser().getUserName(), page, gravity);
    }

    public static ShareBean translateFromVideo(@ShareTypeDef int type, Video video, String userName, int page) {
        return translateFromVideo(type, video, userName, page, Gravity.BOTTOM);
    }

    /**
     * Central video builder; the other video factories delegate here, and a null video yields null
     * rather than an empty bean.
     */
    public static ShareBean translateFromVideo(@ShareTypeDef int type, Video video, String userName, int page, @LayoutGravity int gravity) {
        if (video == null) {
            return null;
        }
        ShareBean item = new ShareBean();
        item.shareId = video.getVideoId();
        item.contentId = video.getContentId();
        item.gravity = gravity;
        // Copies the video's wallet flag; isWalletShare is never set by any factory and stays
        // false.
        item.needShowWallet = video.isWallet;
        if (video.getCover() != null) {
            item.shareThumbUrl = video.getCover().getUrl();
        }
        // The play URL serves as both the web link and the download link; when there is no play
        // URL, all three fields stay null.
        if (video.getPlayurl() != null) {
            item.shareWebUrl = video.getPlayurl().getUrl();
            item.downloadUrl = video.getPlayurl().getUrl();
            item.downloadUrl2 = video.getPlayurl().getUrl2();
        }
        item.from = video.getStatisticFromSource();
        item.page = page;
        item.shareType = type;
        // True only when the video has a user id equal to the signed-in user's id; a null video
        // user id always gives false.
        item.isMineVideo = video.getUserId() != null && video.getUserId().equals(UserManager.getInstance().getUserId2());
        // Title priority: the video's non-empty basic title wins, then the default title when
        // userName is empty, then the formatted title. For example, with no title and userName
        // "Ann", the formatted kg_share_video_title receives "Ann".
        if (video.getBasic() != null && !TextUtils.isEmpty(video.getBasic().getTitle())) {
            item.shareTitle = video.getBasic().getTitle();
        } else if (TextUtils.isEmpty(userName)) {
            item.shareTitle = AppState.getContext().getString(R.string.kg_share_video_default_title);
        } else {
            item.shareTitle = AppState.getContext().getString(R.string.kg_share_video_title, userName);
        }
        // Content is chosen from userName alone, independent of which title branch ran above.
        if (TextUtils.isEmpty(userName)) {
            item.shareContent = AppState.getContext().getString(R.string.kg_share_video_default_content);
        } else {
            item.shareContent = AppState.getContext().getString(R.string.kg_share_video_content, userName);
        }
        if (video.getCover() != null) {
            item.coverUrl = video.getCover().getUrl();
        }
        return item;
    }


    /**
     * Returns null when userInfo or its user is missing; it sets no URLs and no gravity, so those
     * stay null and 0.
     */
    public static ShareBean translateFromUser(UserInfo userInfo, int page) {
        if (userInfo == null || userInfo.getUser() == null) {
            return null;
        }
        User user = userInfo.getUser();
        ShareBean item = new ShareBean();
        item.shareId = user.getUserId();
        item.shareTitle = AppState.getContext().getString(R.string.kg_share_user_page_title, user.getUserName());
        item.shareThumbUrl = user.getUserIcon();
        item.shareContent = AppState.getContext().getString(R.string.kg_share_user_page_content, user.getUserName());
        item.from = page;
        item.page = page;
        item.shareType = ShareType.SELF_PAGE;//个人主页分享
        return item;
    }

    /**
     * Reuses translateFromUser and then changes the type and the link. Its result is dereferenced
     * without a check, so userInfo must carry a user. The {userId} placeholder receives the
     * signed-in user's id, not the shared user's id, which stays in shareId.
     */
    public static ShareBean translateFromUserInvite(UserInfo userInfo, int page, Context context) {
        ShareBean item = translateFromUser(userInfo, page);
        item.shareWebUrl = ApiClientCreator.inviteUrl.replace("{userId}", UserManager.getInstance().getUserId2())
                .replace("{udid}", SystemUtil.getUuid(context));
        item.shareType = ShareType.H5_SHARE;//个人邀请分享
        return item;
    }

    /**
     * Required by Parcelable; it rebuilds beans through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<ShareBean> CREATOR = new Parcelable.Creator<ShareBean>() {
        @Override
        public ShareBean createFromParcel(Parcel in) {
            return new ShareBean(in);
        }

        @Override
        public ShareBean[] newArray(int size) {
            return new ShareBean[size];
        }
    };

    /**
     * Reads fields in the same order writeToParcel writes them, with booleans as bytes where any
     * nonzero value means true; adding a field means adding it at the same position in both
     * methods.
     */
    protected ShareBean(Parcel in) {
        gravity = in.readInt();
        extra = in.readString();
        needShowWallet = in.readByte() != 0;
        isWalletShare = in.readByte() != 0;
        shareId = in.readString();
        contentId = in.readString();
        shareTitle = in.readString();
        shareContent = in.readString();
        shareThumbUrl = in.readString();
        shareWebUrl = in.readString();
        downloadUrl = in.readString();
        downloadUrl2 = in.readString();
        coverUrl = in.readString();
        shareType = in.readInt();
        shareWay = in.readInt();
        from = in.readInt();
        page = in.readInt();
        isMineVideo = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(gravity);
        dest.writeString(extra);
        dest.writeByte((byte) (needShowWallet ? 1 : 0));
        dest.writeByte((byte) (isWalletShare ? 1 : 0));
        dest.writeString(shareId);
        dest.writeString(contentId);
        dest.writeString(shareTitle);
        dest.writeString(shareContent);
        dest.writeString(shareThumbUrl);
        dest.writeString(shareWebUrl);
        dest.writeString(downloadUrl);
        dest.writeString(downloadUrl2);
        dest.writeString(coverUrl);
        dest.writeInt(shareType);
        dest.writeInt(shareWay);
        dest.writeInt(from);
        dest.writeInt(page);
        dest.writeByte((byte) (isMineVideo ? 1 : 0));
    }
}
