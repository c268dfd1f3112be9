/*
 * Holds one page's url, title, index, category id, type and last update time, and moves it between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor read and write
 * fields in the same order, which must stay matched.
 */
package com.smart.video.index;

import android.os.Parcel;
import android.os.Parcelable;

public class PageDataModel implements Parcelable {
    /**
     * Lets Parcel rebuild instances and typed arrays of this model.
     */
    public static final Parcelable.Creator<PageDataModel> CREATOR = new Creator<PageDataModel>() {
        @Override
        public PageDataModel createFromParcel(Parcel source) {
            return new PageDataModel(source);
        }

        @Override
        public PageDataModel[] newArray(int size) {
            return new PageDataModel[size];
        }
    };
    public String pageTitle;
    public int pageIndex;
    public String cateId;
    public String type;
    /**
     * Starts empty, but after unparcelling it can be null if null was written.
     */
    public String lastUpdateTime = "";
    private String pageUrl;

    public PageDataModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, beginning with pageUrl.
     */
    public PageDataModel(Parcel parcel) {
        this.pageUrl = parcel.readString();
        this.pageTitle = parcel.readString();
        this.pageIndex = parcel.readInt();
        this.cateId = parcel.readString();
        this.type = parcel.readString();
        this.lastUpdateTime = parcel.readString();
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0, since none of the fields are special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pageUrl);
        dest.writeString(this.pageTitle);
        dest.writeInt(this.pageIndex);
        dest.writeString(this.cateId);
        dest.writeString(this.type);
        dest.writeString(this.lastUpdateTime);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Lists every parcelled field, including the private url, for logging.
        sb.append("pageUrl : ").append(this.pageUrl).append(" pageTitle : ").append(this.pageTitle)
                .append(" pageIndex : ").append(this.pageIndex).append(" cateId : ").append(this.cateId)
                .append(" type : ").append(this.type).append(" lastUpdateTime : ").append(this.lastUpdateTime);
        return sb.toString();
    }
}
