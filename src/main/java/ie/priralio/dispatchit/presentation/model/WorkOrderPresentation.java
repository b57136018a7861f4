/*
 * Holds a WorkOrder plus presentation-only state: a sync failure flag, a selection flag and the
 * list of item presentations. Parceling writes the WorkOrder fields first, then the flag byte,
 * then the typed item list, and the Parcel constructor reads them back in the same order. Any
 * change to one side must be mirrored on the other.
 */
package ie.priralio.dispatchit.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;

import java.util.List;

/**
 * This object extends the WorkOrder object allowing extra attributes to be added for the presentation layer,
 * eg. the failingToSync attribute and the item presentations
 */
public class WorkOrderPresentation extends WorkOrder {

    private boolean failingToSync;
    /**
     * The selected flag is not written to the parcel, so an instance rebuilt from a parcel starts
     * with it false.
     */
    private boolean selected;
    private List<ItemPresentation> itemPresentations;

    public boolean isFailingToSync() {
        return failingToSync;
    }

    public List<ItemPresentation> getItemPresentations() {
        return itemPresentations;
    }

    public void setItemPresentations(List<ItemPresentation> itemPresentations) {
        this.itemPresentations = itemPresentations;
    }

    public void setFailingToSync(boolean failingToSync) {
        this.failingToSync = failingToSync;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public WorkOrderPresentation() { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(this.failingToSync ? (byte) 1 : (byte) 0);
        // writeTypedList writes each ItemPresentation through its own writeToParcel; a null list
        // is written as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(this.itemPresentations);
    }

    protected WorkOrderPresentation(Parcel in) {
        super(in);
        this.failingToSync = in.readByte() != 0;
        this.itemPresentations = in.createTypedArrayList(ItemPresentation.CREATOR);
    }

    public static final Parcelable.Creator<WorkOrderPresentation> CREATOR = new Parcelable.Creator<WorkOrderPresentation>() {
        @Override
        public WorkOrderPresentation createFromParcel(Parcel source) {
            return new WorkOrderPresentation(source);
        }

        @Override
        public WorkOrderPresentation[] newArray(int size) {
            return new WorkOrderPresentation[size];
        }
    };
}
