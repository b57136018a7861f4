/*
 * Models a work order address that Gson reads from the server and that moves between Android
 * components as a Parcelable. Gson fills the fields through the no-argument constructor, code
 * builds instances through newBuilder(), and writeToParcel with the Parcel constructor flattens
 * and restores all fields. The parcel format is purely positional: BaseModel's id first, then the
 * ten strings, two doubles, the order int and the primary flag, so the write and read sequences
 * must be changed together.
 */
package ie.priralio.dispatchit.data.api.model.workorder;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ie.priralio.dispatchit.data.api.model.BaseModel;

/**
 * An address of a work order. An address without coordinates carries 0 for latitude and
 * longitude; an id of 0 means no address (see newBuilder().build()).
 */
public class Address extends BaseModel implements Parcelable {

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("contact")
    private String contact;

    @SerializedName("phone")
    private String phone;

    @SerializedName("line_one")
    private String lineOne;

    @SerializedName("line_two")
    private String lineTwo;

    @SerializedName("town")
    private String town;

    @SerializedName("region")
    private String region;

    @SerializedName("postcode")
    private String postcode;

    @SerializedName("country")
    private String country;

    /**
     * Read from "lat", while the geocoder answer uses "lng"; a missing key leaves 0, the same
     * value as Constants.NO_LOCATION.
     */
    @SerializedName("lat")
    private double latitude;

    @SerializedName("lon")
    private double longitude;

    /**
     * Left at 0 when the server sends no "order" key.
     */
    @SerializedName("order")
    private int order;

    @SerializedName("primary_address")
    private boolean primaryAddress;

    public Address() {
        //for serialization
    }

    /**
     * Copies all fifteen builder fields, the id through setId because that field is private in
     * BaseModel.
     */
    private Address(Builder builder) {
        setId(builder.id);
        name = builder.name;
        description = builder.description;
        contact = builder.contact;
        phone = builder.phone;
        lineOne = builder.lineOne;
        lineTwo = builder.lineTwo;
        town = builder.town;
        region = builder.region;
        postcode = builder.postcode;
        country = builder.country;
        latitude = builder.latitude;
        longitude = builder.longitude;
        order = builder.order;
        primaryAddress = builder.primaryAddress;
    }

    /**
     * The only way to get a Builder, since its constructor is private.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getContact() {
        return contact;
    }

    public String getPhone() {
        return phone;
    }

    public String getLineOne() {
        return lineOne;
    }

    public String getLineTwo() {
        return lineTwo;
    }

    public String getTown() {
        return town;
    }

    public String getRegion() {
        return region;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getCountry() {
        return country;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getOrder() {
        return order;
    }

    public boolean isPrimaryAddress() {
        return primaryAddress;
    }

    /**
     * Returns 0 because the parcel holds only strings and numbers, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must come first: the Parcel constructor calls super(in), which reads the id before
        // anything else.
        super.writeToParcel(dest, flags);
        // writeString accepts null, and the matching readString returns null, so unset text fields
        // come back as null.
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.contact);
        dest.writeString(this.phone);
        dest.writeString(this.lineOne);
        dest.writeString(this.lineTwo);
        dest.writeString(this.town);
        dest.writeString(this.region);
        dest.writeString(this.postcode);
        dest.writeString(this.country);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeInt(this.order);
        // The flag goes out as a byte, 1 for true and 0 for false.
        dest.writeByte(this.primaryAddress ? (byte) 1 : (byte) 0);
    }

    protected Address(Parcel in) {
        // The reads mirror writeToParcel exactly, because the parcel has no field names: swapping
        // two readString calls would silently swap, say, town and region, and a read added without
        // its write shifts every later value.
        super(in);
        this.name = in.readString();
        this.description = in.readString();
        this.contact = in.readString();
        this.phone = in.readString();
        this.lineOne = in.readString();
        this.lineTwo = in.readString();
        this.town = in.readString();
        this.region = in.readString();
        this.postcode = in.readString();
        this.country = in.readString();
        // Read back as full doubles, so the coordinates come back exactly, e.g. 53.3498 stays
        // 53.3498.
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.order = in.readInt();
        // Any non-zero byte reads as true, which matches the 1 written for true.
        this.primaryAddress = in.readByte() != 0;
    }

    /**
     * Declared here so that reading the object back from a parcel yields an Address; the inherited
     * BaseModel CREATOR would rebuild only the id.
     */
    public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel source) {
            return new Address(source);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    /**
     * Fields left unset keep Java defaults: 0, false or null.
     */
    public static final class Builder {
        private long id;
        private String name;
        private String description;
        private String contact;
        private String phone;
        private String lineOne;
        private String lineTwo;
        private String town;
        private String region;
        private String postcode;
        private String country;
        private double latitude;
        private double longitude;
        private int order;
        private boolean primaryAddress;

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

        public Builder description(String val) {
            description = val;
            return this;
        }

        public Builder contact(String val) {
            contact = val;
            return this;
        }

        public Builder phone(String val) {
            phone = val;
            return this;
        }

        public Builder lineOne(String val) {
            lineOne = val;
            return this;
        }

        public Builder lineTwo(String val) {
            lineTwo = val;
            return this;
        }

        public Builder town(String val) {
            town = val;
            return this;
        }

        public Builder region(String val) {
            region = val;
            return this;
        }

        public Builder postcode(String val) {
            postcode = val;
            return this;
        }

        public Builder country(String val) {
            country = val;
            return this;
        }

        public Builder latitude(double val) {
            latitude = val;
            return this;
        }

        public Builder longitude(double val) {
            longitude = val;
            return this;
        }

        public Builder order(int val) {
            order = val;
            return this;
        }

        public Builder primaryAddress(boolean val) {
            primaryAddress = val;
            return this;
        }

        /**
         * Each call returns a new Address from the current values; with nothing set it gives id 0,
         * null text, 0 coordinates and a false primary flag.
         */
        public Address build() {
            return new Address(this);
        }
    }
}
