/*
 * Carries one event recorded against an item: quantity, sub-quantity, weight, latitude and
 * longitude, free-text notes and the item id, under the JSON keys given by SerializedName.
 * Instances are built with the Builder, read by Gson, or rebuilt from a Parcel through CREATOR.
 * Unlike the other event models here, its Parcel code handles the inherited id itself instead of
 * calling the BaseModel versions.
 */
package ie.priralio.dispatchit.data.api.model.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ie.priralio.dispatchit.data.api.model.BaseModel;

public class ItemEvent extends BaseModel implements Parcelable {

  /**
   * Used by Android to rebuild an ItemEvent through the protected Parcel constructor.
   */
  public static final Creator<ItemEvent> CREATOR = new Creator<ItemEvent>() {
    @Override public ItemEvent createFromParcel(Parcel source) {
      return new ItemEvent(source);
    }

    @Override public ItemEvent[] newArray(int size) {
      return new ItemEvent[size];
    }
  };
  @SerializedName("quantity") private int quantity;
  @SerializedName("sub_quantity") private int subQuantity;
  /**
   * Stored as a double, but setWeight below takes an int, so a fractional weight can only arrive
   * through the Builder, Gson or a Parcel.
   */
  @SerializedName("weight") private double weight;
  @SerializedName("lat") private double latitude;
  @SerializedName("lon") private double longitude;
  @SerializedName("notes") private String notes;
  @SerializedName("item_id") private long itemId;

  public int getQuantity() {
    return quantity;
  }

  public void setQuantity(int quantity) {
    this.quantity = quantity;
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

  /**
   * The int argument is widened to double; for example, setWeight(3) stores 3.0.
   */
  public void setWeight(int weight) {
    this.weight = weight;
  }

  public double getLatitude() {
    return latitude;
  }

  public void setLatitude(double latitude) {
    this.latitude = latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public void setLongitude(double longitude) {
    this.longitude = longitude;
  }

  public String getNotes() {
    return notes;
  }

  public void setNotes(String notes) {
    this.notes = notes;
  }

  public long getItemId() {
    return itemId;
  }

  public void setItemId(long itemId) {
    this.itemId = itemId;
  }

  /**
   * Assigns the fields directly and routes only the id through the inherited setId.
   */
  private ItemEvent(Builder builder) {
    quantity = builder.quantity;
    subQuantity = builder.subQuantity;
    weight = builder.weight;
    latitude = builder.latitude;
    longitude = builder.longitude;
    notes = builder.notes;
    itemId = builder.itemId;
    setId(builder.id);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The inherited id and this class's own seven fields are written, and the Parcel constructor
   * reads them back in the same order. A new field has to go into both methods at the same
   * position, or every later value shifts.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    // Only the id is taken from the base class, written with getId instead of a
    // super.writeToParcel call; the Parcel constructor reads it first with setId.
    dest.writeLong(getId());
    dest.writeInt(this.quantity);
    dest.writeInt(this.subQuantity);
    dest.writeDouble(this.weight);
    dest.writeDouble(this.latitude);
    dest.writeDouble(this.longitude);
    dest.writeString(this.notes);
    dest.writeLong(this.itemId);
  }

  /**
   * Reads id, quantity, sub-quantity, weight, latitude, longitude, notes and item id in the order
   * writeToParcel writes them.
   */
  protected ItemEvent(Parcel in) {
    setId(in.readLong());
    this.quantity = in.readInt();
    this.subQuantity = in.readInt();
    this.weight = in.readDouble();
    this.latitude = in.readDouble();
    this.longitude = in.readDouble();
    this.notes = in.readString();
    this.itemId = in.readLong();
  }

  /**
   * Fluent builder whose unset values stay at zero or null; build hands them all to the private
   * constructor.
   */
  public static final class Builder {

    private long id;
    private int quantity;
    private int subQuantity;
    private double weight;
    private double latitude;
    private double longitude;
    private String notes;
    private long itemId;

    private Builder() {
    }

    public Builder id(long val) {
      id = val;
      return this;
    }

    public Builder quantity(int val) {
      quantity = val;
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

    public Builder latitude(double val) {
      latitude = val;
      return this;
    }

    public Builder longitude(double val) {
      longitude = val;
      return this;
    }

    public Builder notes(String val) {
      notes = val;
      return this;
    }

    public Builder itemId(long val) {
      itemId = val;
      return this;
    }

    /**
     * Each call returns a new ItemEvent and leaves the Builder reusable.
     */
    public ItemEvent build() {
      return new ItemEvent(this);
    }
  }
}
