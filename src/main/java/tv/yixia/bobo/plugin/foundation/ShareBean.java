/*
 * Parcelable carrier for share content that writes no fields and reads none back, so each instance
 * arrives as a fresh, empty ShareBean.
 */
package tv.yixia.bobo.plugin.foundation;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Content a plug-in asks the host to share, sent over IPC.
 */
public class ShareBean implements Parcelable {

    public static final Creator<ShareBean> CREATOR = new Creator<ShareBean>() {
        @Override
        public ShareBean createFromParcel(Parcel in) {
            // Reads nothing, matching writeToParcel. The two must stay in step, or anything after
            // it in the same parcel would be misread.
            return new ShareBean();
        }

        @Override
        public ShareBean[] newArray(int size) {
            return new ShareBean[size];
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
