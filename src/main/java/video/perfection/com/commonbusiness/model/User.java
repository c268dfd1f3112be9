/*
 * Holds one user's profile fields as Gson fills them from the server JSON, plus values that only
 * the app sets, and carries them between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor go through the same thirteen values in the same order, and CREATOR calls that
 * constructor to rebuild a User. The highlighted-name builder is transient and is never written to
 * the parcel. A User rebuilt from a parcel therefore has it null, and the list that shows the user
 * must build it again.
 */
package video.perfection.com.commonbusiness.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user as the server sends it inside videos, lists and profiles; searchKanDianId and the
 * highlighted name are set locally by the lists that show the user.
 */
public class User implements Parcelable {
    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("userName")
    private String userName;

    @Expose
    @SerializedName("userIcon")
    private String userIcon;

    @Expose
    @SerializedName("userIcons")
    private UserIcons userIcons;

    @Expose
    @SerializedName("summary")
    private String summary;

    @Expose
    @SerializedName("sex")
    private String sex;

    @Expose
    @SerializedName("birthday")
    private String birthday;

    @Expose
    @SerializedName("kandianId")
    private String kandianId;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("identity")
    private String identity;

    @Expose
    @SerializedName("constellation")
    private UserConstellation userConstellation;

    @Expose
    @SerializedName("follow")
    private boolean follow;

    private boolean searchKanDianId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public UserIcons getUserIcons() {
        return userIcons;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getKandianId() {
        return kandianId;
    }

    public void setKandianId(String kandianId) {
        this.kandianId = kandianId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdentity() {
        return identity;
    }

    public UserConstellation getUserConstellation() {
        return userConstellation;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public boolean isSearchKanDianId() {
        return searchKanDianId;
    }

    public void setSearchKanDianId(boolean searchKanDianId) {
        this.searchKanDianId = searchKanDianId;
    }

    /**
     * The name with the search keyword marked, built once by the search card.
     */
    private transient SpannableStringBuilder spannableStringBuilder;

    public SpannableStringBuilder getSpannableStringBuilder() {
        return spannableStringBuilder;
    }

    public void setSpannableStringBuilder(SpannableStringBuilder spannableStringBuilder) {
        this.spannableStringBuilder = spannableStringBuilder;
    }

    /**
     * Gson and local code build a User through this empty constructor, and every field starts null
     * or false until it is filled.
     */
    public User() {
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. Moving or adding a
     * field on one side only shifts every later read onto the wrong value.
     */
    protected User(Parcel in) {
        userId = in.readString();
        userName = in.readString();
        userIcon = in.readString();
        // Each nested Parcelable is read with its own class loader. A null that writeParcelable
        // wrote comes back here as null.
        userIcons = in.readParcelable(UserIcons.class.getClassLoader());
        summary = in.readString();
        sex = in.readString();
        birthday = in.readString();
        kandianId = in.readString();
        phone = in.readString();
        identity = in.readString();
        userConstellation = in.readParcelable(UserConstellation.class.getClassLoader());
        // A boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // as true.
        follow = in.readByte() != 0;
        searchKanDianId = in.readByte() != 0;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(userIcon);
        // userIcons and userConstellation are written as nested Parcelables, so both types must
        // implement Parcelable.
        dest.writeParcelable(userIcons, flags);
        dest.writeString(summary);
        dest.writeString(sex);
        dest.writeString(birthday);
        dest.writeString(kandianId);
        dest.writeString(phone);
        dest.writeString(identity);
        dest.writeParcelable(userConstellation, flags);
        dest.writeByte((byte) (follow ? 1 : 0));
        dest.writeByte((byte) (searchKanDianId ? 1 : 0));
    }

    /**
     * Android calls createFromParcel to rebuild a User from a parcel. newArray only allocates an
     * array of nulls for typed array reads.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

}
