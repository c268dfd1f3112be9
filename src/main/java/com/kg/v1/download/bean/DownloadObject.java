/*
 * Models one download item keyed by a video id and an episode id, holding its metadata, location
 * and progress, and serving them to the download core through DownloadItem and across processes
 * through Parcelable. The numeric status given to setStatus drives a matching DownloadState, and
 * it is read back through getStatus and canAutoNext. Progress is kept as a percentage of
 * totalSize, and the downloaded-size getters derive bytes from it. Equality and hashing follow the
 * two ids, while compareTo and the nested comparators order items by update time, name, start time
 * or size.
 */
package com.kg.v1.download.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.kg.v1.download.core.DownloadItem;
import com.kg.v1.download.core.DownloadState;
import com.kg.v1.download.util.DownloadUtils;
import com.kg.v1.download.util.FormatUtils;
import com.kg.v1.download.util.VideoMimeUtils;
import com.kg.v1.util.AppPrefs;

import java.io.File;
import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Download task model.
 *
 */
public class DownloadObject implements Parcelable, DownloadItem, Comparable {

    public static final String TYPE_M3U8 = "m3u8";
    public static final String TYPE_VIDEO = "video";

    /**
     * Suffix added by appendSuffix after an underscore; for example, appendSuffix("clip") gives
     * "clip_01".
     */
    public static final String SUFFIX_DEFAULT = "01";
    public static String appendSuffix(final String str) {
        return str + "_" + SUFFIX_DEFAULT;
    }

    public static enum VideoType {
        SINGLE_EPISODE, VARIETY_TYPE, DisplayType, TV_TYPE
    }

    public static enum UpdateTrigger {
        MANUALLY, LAST_DOWNLOADING, NETWORK_CHANGE, SDCARD_UNMOUNT, STORAGE_INSUFFICIENT
    }

    public int index;
    public String videoId = null;
    /**
     * 1 by default; 2 marks a multi-part item for isMultiPart and isSpecialVideo, and the same
     * value is returned by getMediaKind and getDownloadWay.
     */
    public int mediaKind = 1;
    public String episodeId = null;
    public String url;
    public String title;
    public String coverUrl;
    public int priority = 0;
    public String saveDir;
    public String fileName;
    public String displayName;
    public String tag;
    public String category;
    /**
     * Size in bytes that progress is measured against; zero or less keeps progress at 0 in
     * updateProgress.
     */
    public long totalSize;
    /**
     * Carried by copyFrom and the parcel, but the downloaded-size getters work from progress
     * rather than from this field.
     */
    public long loadedSize;
    public long speedBytes;
    /**
     * Sort key for compareTo, oldest first; copyFrom leaves it as it was.
     */
    public long updateTime;
    public long startTime;
    public long endTime;
    public int chunkIndex;
    public int chunkTotal;
    public int errorCode = -1;
    public int quality = 1;

    public int retryCount;
    public String extra;
    public int failureCode = -100;
    public String md5;
    public String remark;

    // 用于判断是否可以在手机上播放
    public String format = VideoMimeUtils.VideoFormat.UNKNOWN.suffix;

    public int subtype;

    public String author;
    public long fileSize;
    public String thumbnail;
    /**
     * Percentage of totalSize, written by updateProgress and read by getDownloadedSize.
     */
    public float progress = 0.0F;
    /**
     * Changed through setStatus, which keeps state in step, or copied as is by copyFrom.
     */
    private int statusCode;
    public String source;
    /**
     * Set to videoId + "_" + episodeId by the public constructor and rebuilt the same way when
     * read from a parcel; getKey, getId and getTaskId all return it.
     */
    public String key;
    public String tempName;
    /**
     * Derived from statusCode by setStatus and never written to a parcel.
     */
    public DownloadState state;
    /**
     * videoType and updateTrigger are not written to a parcel, so an object read back has these
     * defaults.
     */
    public VideoType videoType = VideoType.SINGLE_EPISODE;
    public UpdateTrigger updateTrigger = UpdateTrigger.MANUALLY;


    @Override
    public int compareTo(Object another) {
        // Throws ClassCastException for an argument that is not a DownloadObject; the order
        // depends on updateTime alone.
        DownloadObject target = (DownloadObject) another;
        return compareByUpdateTime(target);
    }

    public static class NameComparator implements Comparator<DownloadObject> {

        @Override
        public int compare(DownloadObject lhs, DownloadObject rhs) {
            return compareByName(lhs, rhs);
        }

        /**
         * Ranks names by the group of their first character: CJK ideograph, then Latin letter in
         * either case, then a digit from 1 to 9, then anything else. Both names must be nonempty
         * after normalizing, since their first character is read.
         */
        public final int compareByName(DownloadObject a1, DownloadObject a2) {
            String s1 = FormatUtils.normalizeName(a1.getBaseName());
            String s2 = FormatUtils.normalizeName(a2.getBaseName());
            char[] c = new char[] { s1.toLowerCase().charAt(0), s2.toLowerCase().charAt(0) };
            String[] t = new String[] { s1.substring(0, 1), s2.substring(0, 1) };
            int[] type = new int[] { 1, 1 };
            for (int i=0; i<2; i++) {
                if (t[i].matches("[\\u4e00-\\u9fbb]+")) {
                    type[i] = 1;
                } else if (c[i] >= 'a' && c[i] <= 'z') {
                    type[i] = 2;
                } else if (c[i] >= '1' && c[i] <= '9') {
                    type[i] = 3;
                } else {
                    type[i] = 4;
                }
            }
            // Two names that both start with an ideograph go through the Chinese collator; other
            // names in one group compare by char values, so case matters there.
            if (1 == type[0] && 1 == type[1]) {
                return Collator.getInstance(Locale.CHINESE).compare(s1, s2);
            } else if (type[0] == type[1]) {
                return s1.compareTo(s2);
            } else {
                // Different groups order by group number: "Apple" against "7up" gives groups 2 and
                // 3 and a result of -1, so "Apple" comes first.
                return type[0] - type[1];
            }
        }

    }

    /**
     * Older update times come first; equal times give 0.
     */
    public int compareByUpdateTime(final DownloadObject another) {
        return (this.updateTime < another.updateTime) ? -1 : ((this.updateTime == another.updateTime) ? 0 : 1);
    }

    public static class StartTimeComparator implements Comparator<DownloadObject> {

        @Override
        public int compare(DownloadObject lhs, DownloadObject rhs) {
            return compareByStartTime(lhs, rhs);
        }

        public final int compareByStartTime(DownloadObject a1, DownloadObject a2) {
            // Newer start times come first; equal times give 0.
            return (a2.startTime < a1.startTime) ? -1 : ((a2.startTime == a1.startTime) ? 0 : 1);
        }

    }

    public static class StartTimeDescComparator implements Comparator<DownloadObject> {

        @Override
        public int compare(DownloadObject lhs, DownloadObject rhs) {
            return compareByStartTimeDesc(lhs, rhs);
        }

        public final int compareByStartTimeDesc(DownloadObject a1, DownloadObject a2) {
            // Older start times come first; equal times give 0.
            return (a2.startTime < a1.startTime) ? 1 : ((a2.startTime == a1.startTime) ? 0 : -1);
        }

    }

    public static class SizeDescComparator implements Comparator<DownloadObject> {

        @Override
        public int compare(DownloadObject lhs, DownloadObject rhs) {
            return compareBySizeDesc(lhs, rhs);
        }

        public final int compareBySizeDesc(DownloadObject a1, DownloadObject a2) {
            // Larger sizes come first; equal sizes give 0.
            return (a2.totalSize > a1.totalSize) ? 1 : ((a2.totalSize == a1.totalSize) ? 0 : -1);
        }

    }

    @Override
    public int hashCode() {
        // Sums the hashes of the two ids, an empty or null id counting as 0, so objects that
        // equals matches by their ids hash alike.
        return ((TextUtils.isEmpty(this.videoId)) ? 0 : this.videoId.hashCode())
                + ((TextUtils.isEmpty(this.episodeId)) ? 0 : this.episodeId.hashCode());
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Returns a shallow copy from Object.clone, or this very object when cloning is refused,
        // in which case changes made to the result reach the original.
        DownloadObject object = this;
        try {
            object = (DownloadObject) super.clone();
        } catch (CloneNotSupportedException e) {
            // falls back to this instance
        }
        return object;
    }

    public void copyFrom(final DownloadObject other) {
        // other.equals(this) holds when both ids of this object are nonempty and match other's, or
        // when other is this object; in every other case nothing is copied.
        if (!other.equals(this)) {
            return;
        }
        // key and updateTime are not copied.
        this.index = other.index;
        this.videoId = other.videoId;
        this.mediaKind = other.mediaKind;
        this.episodeId = other.episodeId;
        this.title = other.title;
        this.coverUrl = other.coverUrl;
        this.saveDir = other.saveDir;
        this.fileName = other.fileName;
        this.displayName = other.displayName;
        this.totalSize = other.totalSize;
        this.loadedSize = other.loadedSize;
        this.speedBytes = other.speedBytes;
        this.updateTrigger = other.updateTrigger;
        this.videoType = other.videoType;
        this.url = other.url;
        this.state = other.state;
        this.progress = other.progress;
        this.thumbnail = other.thumbnail;
        this.tempName = other.tempName;
        this.errorCode = other.errorCode;
        this.mediaKind = other.mediaKind;
        this.startTime = other.startTime;
        this.endTime = other.endTime;
        this.priority = other.priority;
        this.author = other.author;
        this.category = other.category;
        this.tag = other.tag;
        this.source = other.source;
        this.subtype = other.subtype;
        this.format = other.format;
        this.fileSize = other.fileSize;
        this.chunkIndex = other.chunkIndex;
        this.chunkTotal = other.chunkTotal;
        // statusCode is copied directly, so state comes from other.state rather than being derived
        // again.
        this.statusCode = other.statusCode;
        this.quality = other.quality;
        this.retryCount = other.retryCount;
        this.extra = other.extra;
        this.failureCode = other.failureCode;
        this.md5 = other.md5;
        this.remark = other.remark;
    }

    public boolean isPlayableFormat() {
        // Only MP4, WEBM and GP3 count as playable; any other or unknown suffix gives false.
        VideoMimeUtils.VideoFormat videoFormat = VideoMimeUtils.VideoFormat.fromSuffix(this.format);
        return videoFormat == VideoMimeUtils.VideoFormat.MP4 || videoFormat == VideoMimeUtils.VideoFormat.WEBM
                || videoFormat == VideoMimeUtils.VideoFormat.GP3;
    }

    public boolean isMultiPart() {
        return this.mediaKind == 2;
    }

    public boolean isDownloading() {
        return this.state == DownloadState.DOWNLOADING;
    }

    public boolean isSpecialVideo() {
        // True only when format is exactly the string "video" and mediaKind is 2.
        return TextUtils.equals(this.format, TYPE_VIDEO) && isMultiPart();
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public int getMediaKind() {
        return this.mediaKind;
    }

    @Override
    public int getStatus() {
        return this.statusCode;
    }

    @Override
    public void setStatus(int statusCode) {
        // statusCode is stored even when no case matches; a code without a case, such as 6, leaves
        // state as it was.
        this.statusCode = statusCode;
        switch (statusCode) {
            case 0:
                this.state = DownloadState.DEFAULT;
                break;

            case 2:
                this.state = DownloadState.FINISHED;
                break;

            case 3:
                this.state = DownloadState.FAILED;
                break;

            case 4:
                this.state = DownloadState.STARTING;
                break;

            case 5:
                this.state = DownloadState.PAUSING;
                break;

            case -1:
                this.state = DownloadState.WAITING;
                break;

            case 7:
                this.state = DownloadState.PAUSING_NO_NETWORK;
                break;

            case 8:
                this.state = DownloadState.PAUSING_NO_WIFI;
                break;

            case 10:
                this.state = DownloadState.PAUSING_SDREMOVE;
                break;

            case 9:
                this.state = DownloadState.PAUSING_SDFULL;
                break;

            case 1:
                this.state = DownloadState.DOWNLOADING;
                break;
        }
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean isDownloadEnabled() {
        // Download, retry and resume are allowed for every object, whatever its fields hold.
        return true;
    }

    @Override
    public boolean isWithinCacheLimit() {
        // Depends only on the global cache check, not on this object's sizes.
        return DownloadUtils.isWithinCacheLimit();
    }

    @Override
    public int getPriority() {
        return this.priority;
    }

    @Override
    public String getSaveDir() {
        return this.saveDir;
    }

    @Override
    public boolean isRetryEnabled() {
        return true;
    }

    @Override
    public boolean isResumeEnabled() {
        return true;
    }

    @Override
    public long getDownloadedSize() {
        // Computed in float from the percentage and truncated: totalSize 2000 with progress 25.0
        // gives 500.
        return (long) (this.totalSize * this.progress / 100.0f);
    }

    private String stripFormatSuffix(final String str) {
        // Strips the extension only when it equals format: "clip.mp4" with format "mp4" becomes
        // "clip", while "clip.mp4" with format "webm", or "clip" with no dot, comes back
        // unchanged.
        int dotIndex = str.lastIndexOf(".");
        if (dotIndex >= 0 && dotIndex < str.length()) {
            String extension = str.substring(dotIndex + 1, str.length());
            if (TextUtils.equals(extension, this.format)) {
                return str.substring(0, dotIndex);
            }
        }
        return str;
    }

    public String getId() {
        return this.key;
    }

    @Override
    public String getTaskId() {
        return this.key;
    }

    @Override
    public int getDownloadWay() {
        return this.mediaKind;
    }

    public String getTag() {
        return this.tag;
    }

    public long getCompleteSize() {
        // Same value as getDownloadedSize, so it follows progress, not loadedSize.
        return getDownloadedSize();
    }

    /**
     * The queue goes on to the next task after a pause by the user, a finish or a failure, not
     * after a pause for a missing network or storage.
     */
    @Override
    public boolean canAutoNext() {
        return this.statusCode == 5 || this.statusCode == 2 || this.statusCode == 3;
    }

    /**
     * url holds the error code of the last attempt; -1008 is storage full.
     */
    @Override
    public boolean isStorageFull() {
        return TextUtils.equals(this.url, "-1008");
    }

    @Override
    public boolean isWifiMode() {
        // Reads the global Wi-Fi-only setting, false when unset, so the answer is the same for
        // every object.
        return AppPrefs.getEditor().getBoolean("setting_only_download_in_wifi", false);
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * The argument is a byte count, not a percentage: 250 against a totalSize of 1000 gives 25.0.
     * The result is not capped, so a count above totalSize gives more than 100, and loadedSize is
     * left alone.
     */
    public void updateProgress(long progress) {
        if (this.totalSize <= 0) {
            this.progress = 0;
        } else {
            // The ratio is taken in double, then narrowed to float before scaling to a percentage.
            this.progress = (float)(progress / (double) this.totalSize) * 100.0f;
        }
    }

    public String getSavedFileName() {
        return fileName;
    }

    public String getFullPath() {
        // A nonempty displayName wins over fileName here, as it does in getBaseName.
        return (!TextUtils.isEmpty(displayName)) ? new File(saveDir, displayName).getAbsolutePath()
                : new File(saveDir, fileName).getAbsolutePath();
    }

    public String getBaseName() {
        return (!TextUtils.isEmpty(displayName)) ? stripFormatSuffix(displayName)
                : stripFormatSuffix(fileName);
    }

    public String getVideoId() {
        return videoId;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public DownloadObject(String videoId, String episodeId) {
        this.videoId = videoId;
        this.episodeId = episodeId;
        // Null ids still give a key, for example "null_e2"; ids "v1" and "e2" give "v1_e2".
        this.key = videoId + "_" + episodeId;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DownloadObject) {
            DownloadObject temp = (DownloadObject) o;
            // The ids decide equality only when the argument has both ids nonempty; otherwise only
            // the same instance counts as equal.
            return (!TextUtils.isEmpty(temp.videoId) && !TextUtils.isEmpty(temp.episodeId))
                    ? (temp.videoId.equals(this.videoId) && temp.episodeId.equals(this.episodeId))
                    : super.equals(o);
        }
        return super.equals(o);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor field for field, so
        // a new field goes at the same position in both.
        dest.writeInt(this.index);
        dest.writeString(this.videoId);
        dest.writeString(this.episodeId);
        dest.writeString(this.title);
        dest.writeString(this.coverUrl);
        dest.writeString(this.saveDir);
        dest.writeString(this.fileName);
        dest.writeLong(this.totalSize);
        dest.writeLong(this.loadedSize);
        dest.writeLong(this.speedBytes);
        dest.writeString(this.url);
        dest.writeFloat(this.progress);
        dest.writeString(this.thumbnail);
        dest.writeInt(this.errorCode);
        dest.writeInt(this.mediaKind);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.priority);
        dest.writeString(this.author);
        dest.writeString(this.category);
        dest.writeString(this.tag);
        dest.writeString(this.source);
        dest.writeInt(this.subtype);
        dest.writeString(this.format);
        dest.writeString(this.key);
        dest.writeLong(this.updateTime);
        dest.writeInt(this.statusCode);
        dest.writeLong(this.fileSize);
        dest.writeInt(this.chunkIndex);
        dest.writeInt(this.chunkTotal);
        dest.writeString(this.displayName);
        dest.writeString(this.tempName);
        dest.writeInt(this.quality);
        dest.writeInt(this.retryCount);
        dest.writeString(this.extra);
        dest.writeInt(this.failureCode);
        dest.writeString(this.md5);
        dest.writeString(this.remark);
    }

    /**
     * Field initializers run before these reads, so any field that is not read keeps its default.
     */
    protected DownloadObject(Parcel in) {
        this.index = in.readInt();
        this.videoId = in.readString();
        this.episodeId = in.readString();
        this.title = in.readString();
        this.coverUrl = in.readString();
        this.saveDir = in.readString();
        this.fileName = in.readString();
        this.totalSize = in.readLong();
        this.loadedSize = in.readLong();
        this.speedBytes = in.readLong();
        this.url = in.readString();
        this.progress = in.readFloat();
        this.thumbnail = in.readString();
        this.errorCode = in.readInt();
        this.mediaKind = in.readInt();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.priority = in.readInt();
        this.author = in.readString();
        this.category = in.readString();
        this.tag = in.readString();
        this.source = in.readString();
        this.subtype = in.readInt();
        this.format = in.readString();
        this.key = in.readString();
        this.updateTime = in.readLong();
        // Going through setStatus rebuilds state, which is not in the parcel.
        setStatus(in.readInt());
        this.fileSize = in.readLong();
        this.chunkIndex = in.readInt();
        this.chunkTotal = in.readInt();
        this.displayName = in.readString();
        this.tempName = in.readString();
        // the key is always rebuilt from the ids
        this.key = this.videoId + "_" + this.episodeId;
        this.quality = in.readInt();
        this.retryCount = in.readInt();
        this.extra = in.readString();
        this.failureCode = in.readInt();
        this.md5 = in.readString();
        this.remark = in.readString();
    }

    /**
     * Always builds a base DownloadObject through the Parcel constructor; newArray sizes the
     * arrays Parcel fills when it reads them.
     */
    public static final Creator<DownloadObject> CREATOR = new Creator<DownloadObject>(){

        @Override
        public DownloadObject createFromParcel(Parcel source) {
            return new DownloadObject(source);
        }

        @Override
        public DownloadObject[] newArray(int size) {
            return new DownloadObject[size];
        }

    };

}
