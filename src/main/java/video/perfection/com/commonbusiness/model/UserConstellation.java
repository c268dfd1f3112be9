/*
 * Holds the constellation label text and its two colour strings as Gson reads them, and passes
 * them through a Parcel, which lets User write it as a nested Parcelable. writeToParcel writes
 * text, textColor and bgColor in that order, and the Parcel constructor reads them back in the
 * same order. Swapping the order on either side alone would put a colour string into the label
 * text.
 */
package video.perfection.com.commonbusiness.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The constellation label shown on a profile, with its colours.
 */
public class UserConstellation implements Parcelable {
    @Expose
    @SerializedName("text")
    private String text;

    @Expose
    @SerializedName("textColor")
    private String textColor;

    @Expose
    @SerializedName("bgColor")
    private String bgColor;

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    /**
     * Gson and local code use this empty constructor, and all three strings start null.
     */
    public UserConstellation() {
    }

    protected UserConstellation(Parcel in) {
        text = in.readString();
        textColor = in.readString();
        bgColor = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(textColor);
        dest.writeString(bgColor);
    }

    /**
     * Rebuilds an instance through the Parcel constructor when a User reads its constellation from
     * a parcel.
     */
    public static final Creator<UserConstellation> CREATOR = new Creator<UserConstellation>() {
        @Override
        public UserConstellation createFromParcel(Parcel source) {
            return new UserConstellation(source);
        }

        @Override
        public UserConstellation[] newArray(int size) {
            return new UserConstellation[size];
        }
    };

}
