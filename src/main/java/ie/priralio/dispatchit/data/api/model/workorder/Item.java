/*
 * Holds one line item of a work order, with quantities, unit types, weight and the owning work
 * order id, and moves it between three forms. Gson fills instances through the no-argument
 * constructor and the serialized field names. Code builds them through the fluent Builder. Android
 * rebuilds them from a Parcel through CREATOR, where the inherited BaseModel state is written
 * first and then each field in a fixed order that the Parcel constructor reads back identically.
 */
package ie.priralio.dispatchit.data.api.model.workorder;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ie.priralio.dispatchit.data.api.model.BaseModel;

public class Item extends BaseModel implements Parcelable {

    @SerializedName("moveit_id")
    private long moveItId;

    @SerializedName("description")
    private String description;

    @SerializedName("unit_type")
    private String unitType;

    @SerializedName("quantity")
    private int quantity;

    @SerializedName("sub_unit_type")
    private String subUnitType;

    @SerializedName("sub_quantity")
    private int subQuantity;

    @SerializedName("weight")
    private double weight;

    @SerializedName("workorder_id")
    private long workOrderId;

    /**
     * Lets Gson create an instance whose fields stay at their Java defaults until the JSON
     * supplies them.
     */
    public Item() {
        //for serialization
    }

    /**
     * Copies each Builder value through the public setters; an Item built without calling id(...)
     * passes 0 to the inherited setId.
     */
    private Item(Builder builder) {
        setMoveItId(builder.moveItId);
        setDescription(builder.description);
        setUnitType(builder.unitType);
        setQuantity(builder.quantity);
        setSubUnitType(builder.subUnitType);
        setSubQuantity(builder.subQuantity);
        setWeight(builder.weight);
        setWorkOrderId(builder.workOrderId);
        setId(builder.id);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Fluent builder whose fields start at 0, 0.0 or null, so
     * Item.newBuilder().quantity(3).build() yields quantity 3, weight 0.0 and a null description.
     */
    public static final class Builder {
        private long id;
        private long moveItId;
        private String description;
        private String unitType;
        private int quantity;
        private String subUnitType;
        private int subQuantity;
        private double weight;
        private long workOrderId;

        private Builder() {
        }

        public Builder id(long val) {
            id = val;
            return this;
        }

        public Builder moveItId(long val) {
            moveItId = val;
            return this;
        }

        public Builder description(String val) {
            description = val;
            return this;
        }

        public Builder unitType(String val) {
            unitType = val;
            return this;
        }

        public Builder quantity(int val) {
            quantity = val;
            return this;
        }

        public Builder subUnitType(String val) {
            subUnitType = val;
            return this;
        }

        public Builder subQuantity(int val) {
            subQuantity = val;
            return this;
        }

        public Builder weight(double val) {
            weight = val;
            return this;
        }

        public Builder workOrderId(long val) {
            workOrderId = val;
            return this;
        }

        /**
         * Each call creates a new Item from the builder's current values, so one builder can
         * produce several items.
         */
        public Item build() {
            return new Item(this);
        }
    }

    public long getMoveItId() {
        return moveItId;
    }

    public void setMoveItId(long moveItId) {
        this.moveItId = moveItId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getSubUnitType() {
        return subUnitType;
    }

    public void setSubUnitType(String subUnitType) {
        this.subUnitType = subUnitType;
    }

    public int getSubQuantity() {
        return subQuantity;
    }

    public void setSubQuantity(int subQuantity) {
        this.subQuantity = subQuantity;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public long getWorkOrderId() {
        return workOrderId;
    }

    public void setWorkOrderId(long workOrderId) {
        this.workOrderId = workOrderId;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's state must go first because the Parcel constructor calls super(in) before
        // reading these fields; the writes below must match the reads there exactly, or later
        // values come from the wrong positions.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.moveItId);
        dest.writeString(this.description);
        dest.writeString(this.unitType);
        dest.writeInt(this.quantity);
        dest.writeString(this.subUnitType);
        dest.writeInt(this.subQuantity);
        dest.writeDouble(this.weight);
        dest.writeLong(this.workOrderId);
    }

    /**
     * Reads the parent's state, then the fields in the order writeToParcel wrote them; a new field
     * must be added at the same position in both.
     */
    protected Item(Parcel in) {
        super(in);
        this.moveItId = in.readLong();
        this.description = in.readString();
        this.unitType = in.readString();
        this.quantity = in.readInt();
        this.subUnitType = in.readString();
        this.subQuantity = in.readInt();
        this.weight = in.readDouble();
        this.workOrderId = in.readLong();
    }

    /**
     * Android looks up this static field to recreate Items from a Parcel and to allocate typed
     * arrays of them.
     */
    public static final Parcelable.Creator<Item> CREATOR = new Parcelable.Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel source) {
            return new Item(source);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}
