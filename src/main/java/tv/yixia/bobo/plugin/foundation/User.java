package tv.yixia.bobo.plugin.foundation;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The logged-in user as the host hands it to a plug-in over IPC.
 */
public class User implements Parcelable {

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User();
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
