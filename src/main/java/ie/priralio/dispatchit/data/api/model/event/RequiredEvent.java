/*
 * Links one work order to an event type it requires, with creation and update times kept as plain
 * strings. Gson fills it by its SerializedName keys, and it is parcelled after the BaseModel
 * fields. deleteWithId filters a list by event type id.
 */
package ie.priralio.dispatchit.data.api.model.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ie.priralio.dispatchit.data.api.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class RequiredEvent extends BaseModel implements Parcelable {

  public static final Creator<RequiredEvent> CREATOR = new Creator<RequiredEvent>() {
    @Override public RequiredEvent createFromParcel(Parcel source) {
      return new RequiredEvent(source);
    }

    @Override public RequiredEvent[] newArray(int size) {
      return new RequiredEvent[size];
    }
  };
  /**
   * The fields are package-private, so classes in this package can read and set them without the
   * accessors.
   */
  @SerializedName("workorder_id") long workOrderId;
  @SerializedName("workorder_eventtype_id") long workOrderEventTypeId;
  @SerializedName("created_at") String createdAt;
  @SerializedName("updated_at") String updatedAt;

  public RequiredEvent() {
  }

  /**
   * Reads the four fields after the base fields, in the same order writeToParcel writes them.
   */
  protected RequiredEvent(Parcel in) {
    super(in);
    this.workOrderId = in.readLong();
    this.workOrderEventTypeId = in.readLong();
    this.createdAt = in.readString();
    this.updatedAt = in.readString();
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeLong(this.workOrderId);
    dest.writeLong(this.workOrderEventTypeId);
    dest.writeString(this.createdAt);
    dest.writeString(this.updatedAt);
  }

  /**
   * Returns a new list holding every event whose event type id differs from id, in their original
   * order. All matches are dropped, the input list is not changed, and a null input gives an empty
   * list. For example, type ids [3, 5, 3] with id 3 leave only the event with 5.
   */
  public static List<RequiredEvent> deleteWithId(final List<RequiredEvent> eventList,
                                                 final long id) {
    List<RequiredEvent> result = new ArrayList<>();
    if (eventList != null) {
      for (RequiredEvent event : eventList) {
        if (event.getWorkOrderEventTypeId() != id) {
          result.add(event);
        }
      }
    }

    return result;
  }

  public long getWorkOrderId() {
    return workOrderId;
  }

  /**
   * Takes an int, which is widened into the long field.
   */
  public void setWorkOrderId(int workOrderId) {
    this.workOrderId = workOrderId;
  }

  public long getWorkOrderEventTypeId() {
    return workOrderEventTypeId;
  }

  public void setWorkOrderEventTypeId(long workOrderEventTypeId) {
    this.workOrderEventTypeId = workOrderEventTypeId;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(String createdAt) {
    this.createdAt = createdAt;
  }

  public String getUpdatedAt() {
    return updatedAt;
  }

  public void setUpdatedAt(String updatedAt) {
    this.updatedAt = updatedAt;
  }
}
