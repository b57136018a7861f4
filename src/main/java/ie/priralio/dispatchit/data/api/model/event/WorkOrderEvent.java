/*
 * Records one event logged on a work order: its event type id, note, generic answer, signature
 * name, timestamp, position and user id, plus a signature image path and a pod image path. Objects
 * are made through the Builder, read by Gson under the SerializedName keys, or rebuilt from a
 * Parcel. writeToParcel and the Parcel constructor put this class's fields after the BaseModel
 * ones, in matching order. hasId checks whether a list already holds an event of a given type.
 */
package ie.priralio.dispatchit.data.api.model.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.annotations.SerializedName;

import ie.priralio.dispatchit.data.api.Exclude;
import ie.priralio.dispatchit.data.api.model.BaseModel;

import java.util.List;

import org.joda.time.DateTime;

public class WorkOrderEvent extends BaseModel {

  public String getSignatureImagePath() {
    return signatureImagePath;
  }

  public void setSignatureImagePath(String signatureImagePath) {
    this.signatureImagePath = signatureImagePath;
  }

  public String getPodImagePath() {
    return podImagePath;
  }

  public void setPodImagePath(String podImagePath) {
    this.podImagePath = podImagePath;
  }

  /**
   * Rebuilds instances through the protected Parcel constructor.
   */
  public static final Parcelable.Creator<WorkOrderEvent> CREATOR = new Parcelable.Creator<WorkOrderEvent>() {
    @Override public WorkOrderEvent createFromParcel(Parcel source) {
      return new WorkOrderEvent(source);
    }

    @Override public WorkOrderEvent[] newArray(int size) {
      return new WorkOrderEvent[size];
    }
  };
  @SerializedName("workorder_id") private long workOrderId;
  @SerializedName("workorder_eventtype_id") private long eventTypeId;
  @SerializedName("notes") private String note;
  @SerializedName("generic_value") private String genericValue;
  @SerializedName("signature_name") private String name;
  /**
   * A Joda DateTime stored under the JSON key datetime and parcelled through Java serialization.
   */
  @SerializedName("datetime") private DateTime timestamp;
  @SerializedName("lat") private double latitude;
  @SerializedName("lon") private double longitude;
  @SerializedName("user_id") private long userId;
  /**
   * Both image paths carry the project's Exclude annotation and no SerializedName; they are still
   * written to and read from the Parcel.
   */
  @Exclude private String signatureImagePath;
  @Exclude private String podImagePath;

  /**
   * Copies Builder values, through setters for most fields and directly for the two image paths;
   * the id goes to the inherited setId.
   */
  private WorkOrderEvent(Builder builder) {
    setWorkOrderId(builder.workOrderId);
    setEventTypeId(builder.eventTypeId);
    setNote(builder.note);
    setName(builder.name);
    setGenericValue(builder.genericValue);
    setTimestamp(builder.timestamp);
    setLatitude(builder.latitude);
    setLongitude(builder.longitude);
    setUserId(builder.userId);
    signatureImagePath = builder.signatureImagePath;
    podImagePath = builder.podImagePath;
    setId(builder.id);
  }

  public long getWorkOrderId() {
    return workOrderId;
  }

  public void setWorkOrderId(long workOrderId) {
    this.workOrderId = workOrderId;
  }

  public long getEventTypeId() {
    return eventTypeId;
  }

  public void setEventTypeId(long eventTypeId) {
    this.eventTypeId = eventTypeId;
  }

  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public String getGenericValue() {
    return genericValue;
  }

  public void setGenericValue(String genericValue) {
    this.genericValue = genericValue;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public DateTime getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(DateTime timestamp) {
    this.timestamp = timestamp;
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

  public void setUserId(long userId) {
    this.userId = userId;
  }

  public long getUserId() {
    return userId;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Returns true as soon as any event in the list has the given event type id. It returns false
   * for a null or empty list, or when none match. For example, events of types 2 and 7 give true
   * for 7 and false for 4.
   */
  public static boolean hasId(List<WorkOrderEvent> eventList, long eventTypeId) {
    if (eventList != null) {
      for (WorkOrderEvent event : eventList) {
        if (event.getEventTypeId() == eventTypeId) {
          return true;
        }
      }
    }

    return false;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The write order must match the Parcel constructor exactly: base fields first, then
   * workOrderId, eventTypeId, the three strings, timestamp, latitude, longitude, userId and the
   * two image paths.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeLong(this.workOrderId);
    dest.writeLong(this.eventTypeId);
    dest.writeString(this.note);
    dest.writeString(this.genericValue);
    dest.writeString(this.name);
    // A null timestamp is written as null by writeSerializable and read back as null.
    dest.writeSerializable(this.timestamp);
    dest.writeDouble(this.latitude);
    dest.writeDouble(this.longitude);
    dest.writeLong(this.userId);
    dest.writeString(this.signatureImagePath);
    dest.writeString(this.podImagePath);
  }

  /**
   * Reads in the same sequence writeToParcel writes, casting the result of readSerializable back
   * to DateTime.
   */
  protected WorkOrderEvent(Parcel in) {
    super(in);
    this.workOrderId = in.readLong();
    this.eventTypeId = in.readLong();
    this.note = in.readString();
    this.genericValue = in.readString();
    this.name = in.readString();
    this.timestamp = (DateTime) in.readSerializable();
    this.latitude = in.readDouble();
    this.longitude = in.readDouble();
    this.userId = in.readLong();
    this.signatureImagePath = in.readString();
    this.podImagePath = in.readString();
  }

  /**
   * Fluent builder; values never set stay at zero or null, and build passes them all to the
   * private constructor.
   */
  public static final class Builder {

    private long id;
    private long workOrderId;
    private long eventTypeId;
    private String note;
    private String genericValue;
    private String signatureImagePath;
    private String podImagePath;
    private String name;
    private DateTime timestamp;
    private double latitude;
    private double longitude;
    private long userId;

    private Builder() {
    }

    public Builder id(long val) {
      id = val;
      return this;
    }

    /**
     * Besides storing the value, logs it at debug level under the class's simple name; eventTypeId
     * does the same.
     */
    public Builder workOrderId(long val) {
      workOrderId = val;
      Log.d(WorkOrderEvent.class.getSimpleName(), "workOrderId = " + workOrderId);
      return this;
    }

    public Builder eventTypeId(long val) {
      eventTypeId = val;
      Log.d(WorkOrderEvent.class.getSimpleName(), "eventTypeId = " + eventTypeId);
      return this;
    }

    public Builder note(String val) {
      note = val;
      return this;
    }

    public Builder genericValue(String val) {
      genericValue = val;
      return this;
    }

    public Builder name(String val) {
      name = val;
      return this;
    }

    public Builder timestamp(DateTime val) {
      timestamp = val;
      return this;
    }

    public Builder longitude(double val) {
      longitude = val;
      return this;
    }

    public Builder latitude(double val) {
      latitude = val;
      return this;
    }

    public Builder userId(long val) {
      userId = val;
      return this;
    }

    public Builder signatureImagePath(String val) {
      signatureImagePath = val;
      return this;
    }

    public Builder podImagePath(String val) {
      podImagePath = val;
      return this;
    }

    /**
     * Each call creates a new WorkOrderEvent from the current values.
     */
    public WorkOrderEvent build() {
      return new WorkOrderEvent(this);
    }
  }
}
