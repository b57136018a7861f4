/*
 * Holds one name and value pair of a work order and moves it three ways. Gson fills the fields
 * from the JSON keys "name" and "value" through the no-argument constructor. The Builder assembles
 * one in code, and the Parcel constructor with CREATOR rebuilds one that writeToParcel wrote. The
 * base class part is always written and read first, so both directions stay aligned.
 */
package ie.priralio.dispatchit.data.api.model.workorder;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ie.priralio.dispatchit.data.api.model.BaseModel;

/**
 * A named reference of a work order, e.g. an order number.
 */
public class Reference extends BaseModel implements Parcelable {

    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private String value;

    public Reference() {
        //for serialization
    }

    /**
     * Copies the builder's values; the id goes through the base class setter because no id field
     * is declared here.
     */
    private Reference(Builder builder) {
        setId(builder.id);
        name = builder.name;
        value = builder.value;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first because the Parcel constructor calls super(in) before it reads name
        // and value; a null string is written as null and read back as null.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.value);
    }

    protected Reference(Parcel in) {
        super(in);
        this.name = in.readString();
        this.value = in.readString();
    }

    public static final Parcelable.Creator<Reference> CREATOR = new Parcelable.Creator<Reference>() {
        @Override
        public Reference createFromParcel(Parcel source) {
            return new Reference(source);
        }

        @Override
        public Reference[] newArray(int size) {
            return new Reference[size];
        }
    };

    public static final class Builder {
        private long id;
        private String name;
        private String value;

        private Builder() {
        }

        public Builder id(long val) {
            id = val;
            return this;
        }

        public Builder name(String val) {
            name = val;
            return this;
        }

        public Builder value(String val) {
            value = val;
            return this;
        }

        public Reference build() {
            return new Reference(this);
        }
    }
}
