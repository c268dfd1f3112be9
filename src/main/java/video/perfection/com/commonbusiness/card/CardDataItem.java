/*
 * Base data for a card: an int type that selects its view, plus independent selected and checked
 * flags. It is Parcelable and writes type, selected and checked as three ints in that order.
 */
package video.perfection.com.commonbusiness.card;

import android.os.Parcel;
import android.os.Parcelable;

public class CardDataItem implements Parcelable {
    private boolean selected;
    private boolean checked;
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public CardDataItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }


    /**
     * Reads must follow the order used in writeToParcel. A subclass with extra fields has to write
     * them after these three and read them after calling this constructor.
     */
    public CardDataItem(Parcel in) {
        type = in.readInt();
        // Booleans travel as ints: 1 means true, and any other value reads back as false.
        selected = in.readInt() == 1;
        checked = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(selected ? 1 : 0);
        dest.writeInt(checked ? 1 : 0);
    }

    /**
     * The creator always builds a plain CardDataItem, so a subclass needs its own creator to be
     * restored as its own type.
     */
    public static final Parcelable.Creator<CardDataItem> CREATOR = new Parcelable.Creator<CardDataItem>() {
        public CardDataItem createFromParcel(Parcel in) {
            return new CardDataItem(in);
        }

        public CardDataItem[] newArray(int size) {
            return new CardDataItem[size];
        }
    };
}
