/*
 * Describes a work order status and carries it between JSON, code and Parcels. Gson maps the
 * snake_case keys onto the fields through the no-argument constructor, and the Builder fills them
 * in code. writeToParcel and the Parcel constructor flatten and restore every field in one fixed
 * order. The three flags travel as single bytes and the three timestamps as Serializable Joda
 * DateTime values, any of which may be null.
 */
package ie.priralio.dispatchit.data.api.model.workorder;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ie.priralio.dispatchit.data.api.model.BaseModel;

import org.joda.time.DateTime;

/**
 * A work order status of one company. A non-null deletedAt marks a status deleted on the server.
 */
public class Status extends BaseModel implements Parcelable {

    @SerializedName("company_id")
    private long companyId;

    @SerializedName("code")
    private String code;

    /**
     * A colour Color.parseColor accepts, e.g. "#4CAF50".
     */
    @SerializedName("color")
    private String color;

    @SerializedName("complete")
    private boolean complete;

    @SerializedName("canceled")
    private boolean canceled;

    @SerializedName("system")
    private boolean system;

    @SerializedName("created_at")
    private DateTime createdAt;

    @SerializedName("updated_at")
    private DateTime updatedAt;

    @SerializedName("deleted_at")
    private DateTime deletedAt;

    public Status() {
        //for serialization
    }

    /**
     * Copies every builder field; the id is set through the base class.
     */
    private Status(Builder builder) {
        setId(builder.id);
        companyId = builder.companyId;
        code = builder.code;
        color = builder.color;
        complete = builder.complete;
        canceled = builder.canceled;
        system = builder.system;
        createdAt = builder.createdAt;
        updatedAt = builder.updatedAt;
        deletedAt = builder.deletedAt;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public long getCompanyId() {
        return companyId;
    }

    public String getCode() {
        return code;
    }

    public String getColor() {
        return color;
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean isSystem() {
        return system;
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    public DateTime getDeletedAt() {
        return deletedAt;
    }

    @Override
    public int describeContents() {
        // Always 0, since writeToParcel writes only plain values and no file descriptors.
        return 0;
    }

    /**
     * Base class fields first; the Parcel constructor reads in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.companyId);
        dest.writeString(this.code);
        dest.writeString(this.color);
        // Each flag becomes byte 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.complete ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canceled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.system ? (byte) 1 : (byte) 0);
        // A null timestamp, such as deletedAt on a status that is not deleted, is written as null
        // and read back as null.
        dest.writeSerializable(this.createdAt);
        dest.writeSerializable(this.updatedAt);
        dest.writeSerializable(this.deletedAt);
    }

    /**
     * Reads in exactly the order writeToParcel wrote: base fields, then companyId, code, color,
     * the three flag bytes and the three timestamps. Adding or moving a field on one side without
     * the other shifts every later read.
     */
    protected Status(Parcel in) {
        super(in);
        this.companyId = in.readLong();
        this.code = in.readString();
        this.color = in.readString();
        this.complete = in.readByte() != 0;
        this.canceled = in.readByte() != 0;
        this.system = in.readByte() != 0;
        // The cast is not checked at compile time; a parcel holding a different Serializable at
        // this position fails with ClassCastException.
        this.createdAt = (DateTime) in.readSerializable();
        this.updatedAt = (DateTime) in.readSerializable();
        this.deletedAt = (DateTime) in.readSerializable();
    }

    /**
     * Android looks this field up by name when it unparcels a Status, for example through
     * WorkOrder's readParcelable.
     */
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel source) {
            return new Status(source);
        }

        @Override
        public Status[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new Status[size];
        }
    };

    /**
     * Fields left unset keep Java defaults: 0, false or null.
     */
    public static final class Builder {
        private long id;
        private long companyId;
        private String code;
        private String color;
        private boolean complete;
        private boolean canceled;
        private boolean system;
        private DateTime createdAt;
        private DateTime updatedAt;
        private DateTime deletedAt;

        private Builder() {
        }

        public Builder id(long val) {
            id = val;
            return this;
        }

        public Builder companyId(long val) {
            companyId = val;
            return this;
        }

        public Builder code(String val) {
            code = val;
            return this;
        }

        public Builder color(String val) {
            color = val;
            return this;
        }

        public Builder complete(boolean val) {
            complete = val;
            return this;
        }

        public Builder canceled(boolean val) {
            canceled = val;
            return this;
        }

        public Builder system(boolean val) {
            system = val;
            return this;
        }

        public Builder createdAt(DateTime val) {
            createdAt = val;
            return this;
        }

        public Builder updatedAt(DateTime val) {
            updatedAt = val;
            return this;
        }

        public Builder deletedAt(DateTime val) {
            deletedAt = val;
            return this;
        }

        /**
         * Each call creates a new Status from the builder's current values, so one builder can
         * produce several instances.
         */
        public Status build() {
            return new Status(this);
        }
    }
}
