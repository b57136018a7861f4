/*
 * Represents one work order with its status, text fields, scheduling values, vehicle details, five
 * requirement levels, timestamps and five child lists. Gson fills it from JSON through the
 * no-argument constructor, the Builder sets the scalar fields in code, and setters let callers
 * attach the status and lists afterwards. writeToParcel and the Parcel constructor flatten the
 * whole tree, nesting Status as a Parcelable and each list as a typed list using its element's
 * CREATOR. The static getIds turns a list of required events into their event type ids.
 */
package ie.priralio.dispatchit.data.api.model.workorder;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ie.priralio.dispatchit.data.api.model.BaseModel;
import ie.priralio.dispatchit.data.api.model.event.EventType;
import ie.priralio.dispatchit.data.api.model.event.RequiredEvent;

import java.util.List;

import org.joda.time.DateTime;

/**
 * A work order as the server sends it. The local calendar day of time decides the day the work
 * order is listed under, and updatedAt is what tells a changed work order from a stored one.
 * Each require* value overrides the same requirement of the "complete" event type unless it is
 * NOT_SET (see EventType.overrideFrom).
 */
public class WorkOrder extends BaseModel implements Parcelable {

    /**
     * Read from the JSON key user_id; it stays 0 when the key is absent.
     */
    @SerializedName("user_id")
    private long userId;

    /**
     * statusId and the nested status are stored separately; setting one leaves the other as it
     * was.
     */
    @SerializedName("status_id")
    private long statusId;

    @SerializedName("status")
    private Status status;

    @SerializedName("customer")
    private String customer;

    @SerializedName("instructions")
    private String instructions;

    @SerializedName("summary_title")
    private String summaryTitle;

    @SerializedName("summary")
    private String summary;

    @SerializedName("summary2")
    private String summary2;

    @SerializedName("order")
    private int order;

    /**
     * Parcelled as a Serializable, so the DateTime arrives as a new object equal to the one
     * written.
     */
    @SerializedName("time")
    private DateTime time;

    @SerializedName("trailer")
    private String trailer;

    @SerializedName("vehicle")
    private String vehicle;

    /**
     * Held as the enum here; in a Parcel each of the five is written as its int code and read back
     * through Necessity.fromCode.
     */
    @SerializedName("require_image")
    private Necessity requireImage;

    @SerializedName("require_name")
    private Necessity requireName;

    @SerializedName("require_note")
    private Necessity requireNote;

    @SerializedName("require_signature")
    private Necessity requireSignature;

    @SerializedName("require_generic")
    private Necessity requireGeneric;

    @SerializedName("created_at")
    private DateTime createdAt;

    @SerializedName("updated_at")
    private DateTime updatedAt;

    /**
     * The five lists stay null, not empty, until Gson, a setter or the Parcel constructor fills
     * them; the Parcel round trip keeps a null list null.
     */
    @SerializedName("addresses")
    private List<Address> addresses;

    @SerializedName("references")
    private List<Reference> references;

    @SerializedName("items")
    private List<Item> items;

    /**
     * Parcelled with EventType.CREATOR, and requiredEvents with RequiredEvent.CREATOR, so each
     * list's element type must match its creator.
     */
    @SerializedName("secondary_events")
    private List<EventType> secondaryEvents;

    @SerializedName("required_events")
    private List<RequiredEvent> requiredEvents;

    public WorkOrder() {
        //for serialization
    }

    /**
     * Fields the builder has no method for (status, statusId and the lists) stay 0 or null.
     */
    private WorkOrder(Builder builder) {
        // Copies the builder's scalars one to one; the id goes through the base class setter.
        setId(builder.id);
        userId = builder.userId;
        customer = builder.customer;
        instructions = builder.instructions;
        summaryTitle = builder.summaryTitle;
        summary = builder.summary;
        summary2 = builder.summary2;
        order = builder.order;
        time = builder.time;
        trailer = builder.trailer;
        vehicle = builder.vehicle;
        requireImage = builder.requireImage;
        requireName = builder.requireName;
        requireNote = builder.requireNote;
        requireSignature = builder.requireSignature;
        requireGeneric = builder.requireGeneric;
        createdAt = builder.createdAt;
        updatedAt = builder.updatedAt;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Returns the event type id of each required event, in list order.
     */
    public static long[] getIds(List<RequiredEvent> requiredEvents) {
        // One slot per required event, so an empty list gives an empty array; a null list throws
        // NullPointerException from size().
        long[] ids = new long[requiredEvents.size()];
        for (int i = 0; i < ids.length; i++) {
            // For events whose type ids are 7 then 3 the result is {7, 3}; duplicates and list
            // order are kept.
            ids[i] = requiredEvents.get(i).getWorkOrderEventTypeId();
        }
        return ids;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getStatusId() {
        return statusId;
    }

    public void setStatusId(long statusId) {
        this.statusId = statusId;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getSummaryTitle() {
        return summaryTitle;
    }

    public void setSummaryTitle(String summaryTitle) {
        this.summaryTitle = summaryTitle;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary2() {
        return summary2;
    }

    public void setSummary2(String summary2) {
        this.summary2 = summary2;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public DateTime getTime() {
        return time;
    }

    public void setTime(DateTime time) {
        this.time = time;
    }

    public String getTrailer() {
        return trailer;
    }

    public void setTrailer(String trailer) {
        this.trailer = trailer;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public Necessity getRequireImage() {
        return requireImage;
    }

    public void setRequireImage(Necessity requireImage) {
        this.requireImage = requireImage;
    }

    public Necessity getRequireName() {
        return requireName;
    }

    public void setRequireName(Necessity requireName) {
        this.requireName = requireName;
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

    /**
     * Returns the stored list itself, not a copy, so changes made through it reach this work
     * order; may be null.
     */
    public List<Address> getAddresses() {
        return addresses;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getAddresses.
     */
    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }

    public List<Reference> getReferences() {
        return references;
    }

    public void setReferences(List<Reference> references) {
        this.references = references;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public List<EventType> getSecondaryEvents() {
        return secondaryEvents;
    }

    public void setSecondaryEvents(List<EventType> secondaryEvents) {
        this.secondaryEvents = secondaryEvents;
    }

    /**
     * Pass the result to getIds to get the event type ids; getIds throws if this is null.
     */
    public List<RequiredEvent> getRequiredEvents() {
        return requiredEvents;
    }

    public void setRequiredEvents(List<RequiredEvent> requiredEvents) {
        this.requiredEvents = requiredEvents;
    }

    @Override
    public int describeContents() {
        // 0, because only values are written and no file descriptors.
        return 0;
    }

    /**
     * The write order must match the Parcel constructor field for field, with the base class
     * fields first. Every Necessity must be non-null here, since getCode is called on each.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class fields first, to match super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.userId);
        dest.writeLong(this.statusId);
        // Writes the Status class name before its fields, or a null marker, so a missing status
        // round-trips as null.
        dest.writeParcelable(this.status, flags);
        dest.writeString(this.customer);
        dest.writeString(this.instructions);
        dest.writeString(this.summaryTitle);
        dest.writeString(this.summary);
        dest.writeString(this.summary2);
        dest.writeInt(this.order);
        // time, createdAt and updatedAt go as Serializable values; a null value round-trips as
        // null.
        dest.writeSerializable(this.time);
        dest.writeString(this.trailer);
        dest.writeString(this.vehicle);
        // Each requirement goes as its int code so that the reader can map it back with
        // Necessity.fromCode.
        dest.writeInt(this.requireImage.getCode());
        dest.writeInt(this.requireName.getCode());
        dest.writeInt(this.requireNote.getCode());
        dest.writeInt(this.requireSignature.getCode());
        dest.writeInt(this.requireGeneric.getCode());
        dest.writeSerializable(this.createdAt);
        dest.writeSerializable(this.updatedAt);
        // Each typed list writes its size, or -1 for null, then each element through its own
        // writeToParcel; the reader must use the matching element CREATOR at the same position.
        dest.writeTypedList(this.addresses);
        dest.writeTypedList(this.references);
        dest.writeTypedList(this.items);
        dest.writeTypedList(this.secondaryEvents);
        // requiredEvents is written last, so the reader's last createTypedArrayList must use
        // RequiredEvent's creator.
        dest.writeTypedList(this.requiredEvents);
    }

    /**
     * Mirrors writeToParcel step for step; a field read out of order takes bytes meant for another
     * field and corrupts every later value.
     */
    protected WorkOrder(Parcel in) {
        super(in);
        this.userId = in.readLong();
        this.statusId = in.readLong();
        // The Status class loader lets Android resolve the class name that writeParcelable wrote.
        this.status = in.readParcelable(Status.class.getClassLoader());
        this.customer = in.readString();
        this.instructions = in.readString();
        this.summaryTitle = in.readString();
        this.summary = in.readString();
        this.summary2 = in.readString();
        this.order = in.readInt();
        this.time = (DateTime) in.readSerializable();
        this.trailer = in.readString();
        this.vehicle = in.readString();
        // Turns the int written by getCode back into a Necessity; what an unknown code yields
        // depends on Necessity.fromCode.
        this.requireImage = Necessity.fromCode(in.readInt());
        this.requireName = Necessity.fromCode(in.readInt());
        this.requireNote = Necessity.fromCode(in.readInt());
        this.requireSignature = Necessity.fromCode(in.readInt());
        this.requireGeneric = Necessity.fromCode(in.readInt());
        this.createdAt = (DateTime) in.readSerializable();
        this.updatedAt = (DateTime) in.readSerializable();
        // createTypedArrayList returns null when the writer recorded a null list, and otherwise a
        // new ArrayList built with the given CREATOR.
        this.addresses = in.createTypedArrayList(Address.CREATOR);
        this.references = in.createTypedArrayList(Reference.CREATOR);
        this.items = in.createTypedArrayList(Item.CREATOR);
        this.secondaryEvents = in.createTypedArrayList(EventType.CREATOR);
        this.requiredEvents = in.createTypedArrayList(RequiredEvent.CREATOR);
    }

    /**
     * Android finds this field by name when it unparcels a WorkOrder.
     */
    public static final Parcelable.Creator<WorkOrder> CREATOR = new Parcelable.Creator<WorkOrder>() {
        @Override
        public WorkOrder createFromParcel(Parcel source) {
            return new WorkOrder(source);
        }

        @Override
        public WorkOrder[] newArray(int size) {
            // Every slot starts null.
            return new WorkOrder[size];
        }
    };

    /**
     * Fields left unset keep Java defaults: 0 or null.
     */
    public static final class Builder {
        private long id;
        private long userId;
        private String customer;
        private String instructions;
        private String summaryTitle;
        private String summary;
        private String summary2;
        private int order;
        private DateTime time;
        private String trailer;
        private String vehicle;
        /**
         * The five require* fields stay null unless set, and a WorkOrder built without them cannot
         * pass through writeToParcel.
         */
        private Necessity requireImage;
        private Necessity requireName;
        private Necessity requireNote;
        private Necessity requireSignature;
        private Necessity requireGeneric;
        private DateTime createdAt;
        private DateTime updatedAt;

        private Builder() {
        }

        /**
         * Passed to the base class setter in the private constructor.
         */
        public Builder id(long val) {
            id = val;
            return this;
        }

        public Builder userId(long val) {
            userId = val;
            return this;
        }

        public Builder customer(String val) {
            customer = val;
            return this;
        }

        public Builder instructions(String val) {
            instructions = val;
            return this;
        }

        public Builder summaryTitle(String val) {
            summaryTitle = val;
            return this;
        }

        public Builder summary(String val) {
            summary = val;
            return this;
        }

        public Builder summary2(String val) {
            summary2 = val;
            return this;
        }

        public Builder order(int val) {
            order = val;
            return this;
        }

        public Builder time(DateTime val) {
            time = val;
            return this;
        }

        public Builder trailer(String val) {
            trailer = val;
            return this;
        }

        public Builder vehicle(String val) {
            vehicle = val;
            return this;
        }

        public Builder requireImage(Necessity val) {
            requireImage = val;
            return this;
        }

        public Builder requireName(Necessity val) {
            requireName = val;
            return this;
        }

        public Builder requireNote(Necessity val) {
            requireNote = val;
            return this;
        }

        public Builder requireSignature(Necessity val) {
            requireSignature = val;
            return this;
        }

        public Builder requireGeneric(Necessity val) {
            requireGeneric = val;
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

        /**
         * Each call returns a new WorkOrder, so one builder can produce several; attach the status
         * and lists afterwards with the setters.
         */
        public WorkOrder build() {
            return new WorkOrder(this);
        }
    }
}
