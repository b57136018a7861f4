/*
 * Holds a secondary event definition: its code, status and company ids, five requirement levels
 * for image, note, signature, name and a generic input, and creation and update timestamps. Gson
 * fills it through the serialized names and the no-argument constructor. Android moves it between
 * components through writeToParcel, the Parcel constructor and CREATOR, which share one fixed
 * field order after the inherited BaseModel state.
 */
package ie.priralio.dispatchit.data.api.model.workorder;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ie.priralio.dispatchit.data.api.model.BaseModel;

import org.joda.time.DateTime;

public class SecondaryEvent extends BaseModel {

    @SerializedName("code")
    private String code;

    @SerializedName("system")
    private int system;

    @SerializedName("status_id")
    private long statusId;

    @SerializedName("company_id")
    private long companyId;

    @SerializedName("require_image")
    private Necessity requireImage;

    @SerializedName("require_note")
    private Necessity requireNote;

    @SerializedName("require_signature")
    private Necessity requireSignature;

    @SerializedName("require_name")
    private Necessity requireName;

    @SerializedName("require_generic")
    private Necessity requireGeneric;

    @SerializedName("created_at")
    private DateTime createdAt;

    @SerializedName("updated_at")
    private DateTime updatedAt;

    /**
     * No-argument constructor that Gson uses when it builds instances from JSON.
     */
    public SecondaryEvent() {

    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getSystem() {
        return system;
    }

    public void setSystem(int system) {
        this.system = system;
    }

    public long getStatusId() {
        return statusId;
    }

    public void setStatusId(long statusId) {
        this.statusId = statusId;
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public Necessity getRequireImage() {
        return requireImage;
    }

    public void setRequireImage(Necessity requireImage) {
        this.requireImage = requireImage;
    }

    public Necessity getRequireNote() {
        return requireNote;
    }

    public void setRequireNote(Necessity requireNote) {
        this.requireNote = requireNote;
    }

    public Necessity getRequireSignature() {
        return requireSignature;
    }

    public void setRequireSignature(Necessity requireSignature) {
        this.requireSignature = requireSignature;
    }

    public Necessity getRequireGeneric() {
        return requireGeneric;
    }

    public void setRequireGeneric(Necessity requireGeneric) {
        this.requireGeneric = requireGeneric;
    }

    public Necessity getRequireName() {
        return requireName;
    }

    public void setRequireName(Necessity requireName) {
        this.requireName = requireName;
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(DateTime createdAt) {
        this.createdAt = createdAt;
    }

    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(DateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent state goes first to match super(in) in the Parcel constructor, and every later
        // write must keep the same order as the reads there.
        super.writeToParcel(dest, flags);
        dest.writeString(this.code);
        dest.writeInt(this.system);
        dest.writeLong(this.statusId);
        dest.writeLong(this.companyId);
        // Each requirement level is sent as one signed byte of its code; the codes -1 to 2 fit, so
        // NOT_SET travels as byte -1 and REQUIRED as 1.
        dest.writeByte((byte) this.requireImage.getCode());
        dest.writeByte((byte) this.requireNote.getCode());
        dest.writeByte((byte) this.requireSignature.getCode());
        dest.writeByte((byte) this.requireName.getCode());
        dest.writeByte((byte) this.requireGeneric.getCode());
        // Joda DateTime is Serializable, so both timestamps go through Java serialization and come
        // back as new DateTime objects.
        dest.writeSerializable(this.createdAt);
        dest.writeSerializable(this.updatedAt);
    }

    protected SecondaryEvent(Parcel in) {
        super(in);
        this.code = in.readString();
        this.system = in.readInt();
        this.statusId = in.readLong();
        this.companyId = in.readLong();
        // readByte sign-extends, so a byte written as -1 becomes int -1 and fromCode returns
        // NOT_SET, while 1 returns REQUIRED; any unknown code also yields NOT_SET.
        this.requireImage = Necessity.fromCode((int) in.readByte());
        this.requireNote = Necessity.fromCode((int) in.readByte());
        this.requireSignature = Necessity.fromCode((int) in.readByte());
        this.requireName = Necessity.fromCode((int) in.readByte());
        this.requireGeneric = Necessity.fromCode((int) in.readByte());
        // These casts rely on writeToParcel having written the same two timestamps in this order.
        this.createdAt = (DateTime) in.readSerializable();
        this.updatedAt = (DateTime) in.readSerializable();
    }

    /**
     * Static creator Android uses to rebuild SecondaryEvents from a Parcel and to allocate arrays
     * of them.
     */
    public static final Parcelable.Creator<SecondaryEvent> CREATOR = new Parcelable.Creator<SecondaryEvent>() {
        @Override
        public SecondaryEvent createFromParcel(Parcel source) {
            return new SecondaryEvent(source);
        }

        @Override
        public SecondaryEvent[] newArray(int size) {
            return new SecondaryEvent[size];
        }
    };
}
