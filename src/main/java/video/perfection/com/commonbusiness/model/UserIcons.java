/*
 * Holds a user's avatar URLs at three pixel sizes, which Gson parses from keys named by their
 * dimensions. The same three strings travel between Android components as a Parcelable. Write and
 * read order must match exactly.
 */
package video.perfection.com.commonbusiness.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserIcons implements Parcelable {

	@SerializedName("50x50")
	@Expose
	private String _50x50;

	@SerializedName("120x120")
	@Expose
	private String _120x120;

	@SerializedName("200x200")
	@Expose
	private String _200x200;

	public String get50x50() {
		return _50x50;
	}

	public void set50x50(String value) {
		this._50x50 = value;
	}

	public String get120x120() {
		return _120x120;
	}

	public void set120x120(String value) {
		this._120x120 = value;
	}

	public String get200x200() {
		return _200x200;
	}

	public void set200x200(String value) {
		this._200x200 = value;
	}

	/**
	 * Required by Parcelable; it rebuilds instances through the private Parcel constructor.
	 */
	public static final Parcelable.Creator<UserIcons> CREATOR = new Parcelable.Creator<UserIcons>() {
		@Override
		public UserIcons createFromParcel(Parcel in) {
			return new UserIcons(in);
		}

		@Override
		public UserIcons[] newArray(int size) {
			return new UserIcons[size];
		}
	};

	public UserIcons() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes in the order 50, 120 and then 200, which the private constructor reads back in
		// the same order; reordering only one side swaps the sizes silently.
		dest.writeString(_50x50);
		dest.writeString(_120x120);
		dest.writeString(_200x200);
	}

	private UserIcons(Parcel in) {
		_50x50 = in.readString();
		_120x120 = in.readString();
		_200x200 = in.readString();
	}

}
