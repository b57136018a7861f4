/*
 * Holds one event type as the event-types endpoint returns it. It carries a code, a system flag,
 * five Necessity settings for image, name, note, signature and a generic answer, and the generic
 * question with its regex and error message. It also holds status and company links. Instances
 * come from Gson, from the Builder, or from a Parcel through CREATOR. overrideFrom lets a
 * WorkOrder replace any of the five Necessity settings it sets, and the isXRequired helpers then
 * report true only for REQUIRED. workOrderId is set separately and travels in neither the Builder
 * nor the Parcel.
 */
package ie.priralio.dispatchit.data.api.model.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ie.priralio.dispatchit.data.api.model.BaseModel;
import ie.priralio.dispatchit.data.api.model.workorder.Necessity;
import ie.priralio.dispatchit.data.api.model.workorder.Status;
import ie.priralio.dispatchit.data.api.model.workorder.WorkOrder;

import org.joda.time.DateTime;

/**
 * Parcelable support comes from BaseModel, whose writeToParcel and Parcel constructor run first
 * inside this class's own versions.
 */
public class EventType extends BaseModel {

  public boolean isSystem() {
    return system;
  }

  public void setSystem(boolean system) {
    this.system = system;
  }

  /**
   * Android calls createFromParcel to rebuild an instance, which goes through the protected Parcel
   * constructor below.
   */
  public static final Parcelable.Creator<EventType> CREATOR = new Parcelable.Creator<EventType>() {
    @Override public EventType createFromParcel(Parcel source) {
      return new EventType(source);
    }

    @Override public EventType[] newArray(int size) {
      return new EventType[size];
    }
  };
  /**
   * Read by Gson and set by the Builder, but neither writeToParcel nor the Parcel constructor
   * handles it, so a copy rebuilt from a Parcel reports false.
   */
  @SerializedName("system") private boolean system;
  @SerializedName("code") private String code;
  @SerializedName("require_image") private Necessity imageRequired;
  @SerializedName("require_name") private Necessity nameRequired;
  @SerializedName("require_note") private Necessity noteRequired;
  @SerializedName("require_signature") private Necessity signatureRequired;
  @SerializedName("require_generic") private Necessity genericRequired;
  @SerializedName("generic_errormessage") private String genericErrorMessage;
  @SerializedName("generic_regex") private String genericRegex;
  @SerializedName("generic_question") private String genericQuestion;
  @SerializedName("status_id") private long statusId;
  @SerializedName("company_id") private long companyId;
  @SerializedName("created_at") private DateTime createdAt;
  @SerializedName("updated_at") private DateTime updatedAt;
  @SerializedName("status") private Status status;
  /**
   * Has no SerializedName and is filled only through setWorkOrderId; the Builder and the Parcel
   * code leave it null.
   */
  private String workOrderId;

  /**
   * Copies each Builder value through the setters, the inherited id included; any value never set
   * on the Builder stays at zero, false or null.
   */
  private EventType(Builder builder) {
    setCode(builder.code);
    setImageRequired(builder.imageRequired);
    setNameRequired(builder.nameRequired);
    setNoteRequired(builder.noteRequired);
    setSignatureRequired(builder.signatureRequired);
    setGenericRequired(builder.genericRequired);
    setGenericErrorMessage(builder.genericErrorMessage);
    setGenericQuestion(builder.genericQuestion);
    setGenericRegex(builder.genericRegex);
    setStatusId(builder.statusId);
    setCompanyId(builder.companyId);
    setCreatedAt(builder.createdAt);
    setUpdatedAt(builder.updatedAt);
    setStatus(builder.status);
    setId(builder.id);
    setSystem(builder.system);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  /**
   * True only for Necessity.REQUIRED; NOT_SET, any other value or a null field gives false, and
   * the other isXRequired methods follow the same rule.
   */
  public boolean isImageRequired() {
    return imageRequired == Necessity.REQUIRED;
  }

  public String getGenericQuestion() {
    return genericQuestion;
  }

  public void setGenericQuestion(String genericQuestion) {
    this.genericQuestion = genericQuestion;
  }

  public String getGenericRegex() {
    return genericRegex;
  }

  public void setGenericRegex(String genericRegex) {
    this.genericRegex = genericRegex;
  }

  public String getGenericErrorMessage() {
    return genericErrorMessage;
  }

  public void setGenericErrorMessage(String genericErrorMessage) {
    this.genericErrorMessage = genericErrorMessage;
  }

  public Necessity getImageRequired() {
    return imageRequired;
  }

  public void setImageRequired(Necessity imageRequired) {
    this.imageRequired = imageRequired;
  }

  public boolean isNameRequired() {
    return nameRequired == Necessity.REQUIRED;
  }

  public Necessity getNameRequired() {
    return nameRequired;
  }

  public void setNameRequired(Necessity nameRequired) {
    this.nameRequired = nameRequired;
  }

  public Necessity getGenericRequired() {
    return genericRequired;
  }

  public boolean isGenericRequired() {
    return genericRequired == Necessity.REQUIRED;
  }

  public void setGenericRequired(Necessity genericRequired) {
    this.genericRequired = genericRequired;
  }

  public Necessity getNoteRequired() {
    return noteRequired;
  }

  public boolean isNoteRequired() {
    return getNoteRequired() == Necessity.REQUIRED;
  }

  public void setNoteRequired(Necessity noteRequired) {
    this.noteRequired = noteRequired;
  }

  public boolean isSignatureRequired() {
    return signatureRequired == Necessity.REQUIRED;
  }

  public Necessity getSignatureRequired() {
    return signatureRequired;
  }

  public void setSignatureRequired(Necessity signatureRequired) {
    this.signatureRequired = signatureRequired;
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

  public Status getStatus() {
    return status;
  }

  public void setStatus(Status status) {
    this.status = status;
  }

  /**
   * Applies per-work-order requirements on top of this type's defaults, one field at a time. A
   * work order value equal to NOT_SET keeps the type's own setting, and any other value, null
   * included, replaces it. For example, with the type's image setting REQUIRED and the work
   * order's NOT_SET, isImageRequired stays true; if the work order gives a different value, that
   * value wins. The object is changed in place, so anyone sharing this instance sees the last
   * override applied.
   */
  public void overrideFrom(WorkOrder workOrder) {
    if (workOrder.getRequireImage() != Necessity.NOT_SET) {
      setImageRequired(workOrder.getRequireImage());
    }
    if (workOrder.getRequireNote() != Necessity.NOT_SET) {
      setNoteRequired(workOrder.getRequireNote());
    }
    if (workOrder.getRequireName() != Necessity.NOT_SET) {
      setNameRequired(workOrder.getRequireName());
    }
    if (workOrder.getRequireSignature() != Necessity.NOT_SET) {
      setSignatureRequired(workOrder.getRequireSignature());
    }
    if (workOrder.getRequireGeneric() != Necessity.NOT_SET) {
      setGenericRequired(workOrder.getRequireGeneric());
    }
  }

  public String getWorkOrderId() {
    return workOrderId;
  }

  public void setWorkOrderId(String workOrderId) {
    this.workOrderId = workOrderId;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Values must be written in exactly the order the Parcel constructor reads them; a new field has
   * to be added to both at the same position.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.code);
    // Each Necessity is stored as its code narrowed to a byte, and getCode is called on it
    // directly, so all five settings must be non-null before parcelling.
    dest.writeByte((byte) this.imageRequired.getCode());
    dest.writeByte((byte) this.nameRequired.getCode());
    dest.writeByte((byte) this.noteRequired.getCode());
    dest.writeByte((byte) this.signatureRequired.getCode());
    dest.writeByte((byte) this.genericRequired.getCode());
    dest.writeString(this.genericErrorMessage);
    dest.writeString(this.genericRegex);
    dest.writeString(this.genericQuestion);
    dest.writeLong(this.statusId);
    dest.writeLong(this.companyId);
    // DateTime goes through Java serialization; the reader casts readSerializable back to
    // DateTime, and a null value comes back as null.
    dest.writeSerializable(this.createdAt);
    dest.writeSerializable(this.updatedAt);
    // Status is nested as a Parcelable and read back with its own class loader.
    dest.writeParcelable(this.status, flags);
  }

  protected EventType(Parcel in) {
    super(in);
    this.code = in.readString();
    // fromCode turns the byte, widened back to int, into the Necessity whose code writeToParcel
    // stored.
    this.imageRequired = Necessity.fromCode((int) in.readByte());
    this.nameRequired = Necessity.fromCode((int) in.readByte());
    this.noteRequired = Necessity.fromCode((int) in.readByte());
    this.signatureRequired = Necessity.fromCode((int) in.readByte());
    this.genericRequired = Necessity.fromCode((int) in.readByte());
    this.genericErrorMessage = in.readString();
    this.genericRegex = in.readString();
    this.genericQuestion = in.readString();
    this.statusId = in.readLong();
    this.companyId = in.readLong();
    this.createdAt = (DateTime) in.readSerializable();
    this.updatedAt = (DateTime) in.readSerializable();
    // Status's class loader lets readParcelable find the Status CREATOR.
    this.status = in.readParcelable(Status.class.getClassLoader());
  }

  /**
   * Fluent builder: each setter stores one value and returns the same Builder, and build copies
   * them all; workOrderId has no setter here.
   */
  public static final class Builder {

    private long id;
    public boolean system;
    private String code;
    private String genericErrorMessage;
    private String genericRegex;
    private String genericQuestion;
    private Necessity imageRequired;
    private Necessity nameRequired;
    private Necessity noteRequired;
    private Necessity signatureRequired;
    private Necessity genericRequired;
    private long statusId;
    private long companyId;
    private DateTime createdAt;
    private DateTime updatedAt;
    private Status status;

    private Builder() {
    }

    public Builder id(long val) {
      id = val;
      return this;
    }

    public Builder system(boolean val) {
      system = val;
      return this;
    }

    public Builder code(String val) {
      code = val;
      return this;
    }

    public Builder genericErrorMessage(String val) {
      genericErrorMessage = val;
      return this;
    }

    public Builder genericRegex(String val) {
      genericRegex = val;
      return this;
    }

    public Builder genericQuestion(String val) {
      genericQuestion = val;
      return this;
    }

    public Builder imageRequired(Necessity val) {
      imageRequired = val;
      return this;
    }

    public Builder nameRequired(Necessity val) {
      nameRequired = val;
      return this;
    }

    public Builder noteRequired(Necessity val) {
      noteRequired = val;
      return this;
    }

    public Builder signatureRequired(Necessity val) {
      signatureRequired = val;
      return this;
    }

    public Builder genericRequired(Necessity val) {
      genericRequired = val;
      return this;
    }

    public Builder statusId(long val) {
      statusId = val;
      return this;
    }

    public Builder companyId(long val) {
      companyId = val;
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

    public Builder status(Status val) {
      status = val;
      return this;
    }

    /**
     * Each call makes a new EventType from the current values, so one Builder can produce several
     * instances.
     */
    public EventType build() {
      return new EventType(this);
    }
  }
}
