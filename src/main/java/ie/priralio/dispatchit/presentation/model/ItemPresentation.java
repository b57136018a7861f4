/*
 * Adds a failingToSync flag to Item and extends Item's Parcelable support to carry it.
 * writeToParcel writes the parent fields and then one byte for the flag, and the Parcel
 * constructor reads them back in that same order. CREATOR uses that constructor to rebuild
 * instances.
 */
package ie.priralio.dispatchit.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import ie.priralio.dispatchit.data.api.model.workorder.Item;

public class ItemPresentation extends Item {

    public ItemPresentation() {}

    private boolean failingToSync;

    public boolean isFailingToSync() {
        return failingToSync;
    }

    public void setFailingToSync(boolean failingToSync) {
        this.failingToSync = failingToSync;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag travels as a single byte, 1 for true and 0 for false; on reading, any non-zero
        // byte counts as true.
        dest.writeByte(failingToSync ? (byte) 1 : (byte) 0);
    }

    protected ItemPresentation(Parcel in) {
        super(in);
        this.failingToSync = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ItemPresentation> CREATOR = new Parcelable.Creator<ItemPresentation>() {
        @Override
        public ItemPresentation createFromParcel(Parcel source) {
            return new ItemPresentation(source);
        }

        @Override
        public ItemPresentation[] newArray(int size) {
            return new ItemPresentation[size];
        }
    };
}
