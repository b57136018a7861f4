/*
 * Maps a work-order event record onto the requery persistence library as a mutable entity. Its
 * columns are a generated key, user and work-order ids, a coordinate pair, nullable text and
 * image-path columns, an event type id and a timestamp. The static block builds one attribute per
 * column, then registers all twelve in the $TYPE metadata. Each attribute pairs one accessor that
 * reads or writes the base type's field with a second accessor that stores that column's
 * PropertyState. Every public getter, setter, equals, hashCode and toString goes through the
 * per-instance EntityProxy, which uses those accessors.
 */
package ie.priralio.dispatchit.data.requery.event;

import io.requery.Persistable;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.NumericAttribute;
import io.requery.meta.StringAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.DoubleProperty;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.LongProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import java.util.Date;

/**
 * The value fields themselves live in AbstractWorkOrderEventDb; this class only adds the proxy,
 * per-column state slots and the query attributes. Anything that reads or writes an entity should
 * use the accessors here so the proxy can track changes.
 */
public class WorkOrderEventDb extends AbstractWorkOrderEventDb implements Persistable {
	/**
	 * The static attributes double as query expressions, for example
	 * WorkOrderEventDb.USER_ID.eq(5L) in a select. They are assigned only in the static block
	 * below, so they are non-null once the class is initialized.
	 */
	public static final NumericAttribute<WorkOrderEventDb, Long> ID;
	public static final StringAttribute<WorkOrderEventDb, String> NAME;
	public static final NumericAttribute<WorkOrderEventDb, Long> USER_ID;
	public static final NumericAttribute<WorkOrderEventDb, Long> WORK_ORDER_ID;
	public static final NumericAttribute<WorkOrderEventDb, Double> LATITUDE;
	public static final NumericAttribute<WorkOrderEventDb, Double> LONGITUDE;
	public static final StringAttribute<WorkOrderEventDb, String> SIGNATURE_IMAGE_PATH;
	public static final StringAttribute<WorkOrderEventDb, String> POD_IMAGE_PATH;
	public static final StringAttribute<WorkOrderEventDb, String> NOTE;
	public static final NumericAttribute<WorkOrderEventDb, Long> EVENT_TYPE_ID;
	public static final StringAttribute<WorkOrderEventDb, String> GENERIC_VALUE;
	public static final NumericAttribute<WorkOrderEventDb, Date> TIMESTAMP;
	/**
	 * $TYPE must be built after every attribute above, because its builder adds each attribute by
	 * reference. A null attribute there would leave the metadata incomplete.
	 */
	public static final Type<WorkOrderEventDb> $TYPE;
	/**
	 * Each instance gets its own proxy bound to $TYPE; the static block finishes before any
	 * instance can exist, so $TYPE is already set here. Marking it transient keeps the proxy out
	 * of Java serialization of the entity.
	 */
	private transient final EntityProxy<WorkOrderEventDb> $proxy = new EntityProxy<>(this, $TYPE);
	/**
	 * One PropertyState slot per column, read and written only through the state accessors
	 * registered in the static block. The proxy uses these slots to record whether a column is
	 * fetched or modified.
	 */
	private PropertyState $eventTypeId_state;
	private PropertyState $genericValue_state;
	private PropertyState $id_state;
	private PropertyState $latitude_state;
	private PropertyState $longitude_state;
	private PropertyState $name_state;
	private PropertyState $note_state;
	private PropertyState $podImagePath_state;
	private PropertyState $signatureImagePath_state;
	private PropertyState $timestamp_state;
	private PropertyState $userId_state;
	private PropertyState $workOrderId_state;

	/**
	 * Unboxing is safe because the ID accessor always boxes a primitive long, so get never yields
	 * null here. There is no setter: the attribute is marked generated and read-only, so the key
	 * comes from the store on insert.
	 */
	public long getId() {
		return this.$proxy.get(ID).longValue();
	}
	public String getName() {
		return this.$proxy.get(NAME);
	}
	/**
	 * Setting through the proxy rather than the field lets requery record the change, so an update
	 * writes this column. Name is nullable, so null is accepted and stored as is.
	 */
	public void setName(String name) {
		this.$proxy.set(NAME, name);
	}
	public long getUserId() {
		return this.$proxy.get(USER_ID).longValue();
	}
	/**
	 * The long is boxed for the proxy, and the USER_ID accessor unboxes it straight into the
	 * primitive field. The column is declared non-nullable, which matches a primitive that can
	 * never hold null.
	 */
	public void setUserId(long userId) {
		this.$proxy.set(USER_ID, Long.valueOf(userId));
	}
	public long getWorkOrderId() {
		return this.$proxy.get(WORK_ORDER_ID).longValue();
	}
	public void setWorkOrderId(long workOrderId) {
		this.$proxy.set(WORK_ORDER_ID, Long.valueOf(workOrderId));
	}
	public double getLatitude() {
		return this.$proxy.get(LATITUDE).doubleValue();
	}
	/**
	 * Latitude and longitude are primitive doubles and non-nullable, so an unset coordinate reads
	 * back as 0.0 rather than null.
	 */
	public void setLatitude(double latitude) {
		this.$proxy.set(LATITUDE, Double.valueOf(latitude));
	}
	public double getLongitude() {
		return this.$proxy.get(LONGITUDE).doubleValue();
	}
	public void setLongitude(double longitude) {
		this.$proxy.set(LONGITUDE, Double.valueOf(longitude));
	}
	public String getSignatureImagePath() {
		return this.$proxy.get(SIGNATURE_IMAGE_PATH);
	}
	public void setSignatureImagePath(String signatureImagePath) {
		this.$proxy.set(SIGNATURE_IMAGE_PATH, signatureImagePath);
	}
	public String getPodImagePath() {
		return this.$proxy.get(POD_IMAGE_PATH);
	}
	public void setPodImagePath(String podImagePath) {
		this.$proxy.set(POD_IMAGE_PATH, podImagePath);
	}
	public String getNote() {
		return this.$proxy.get(NOTE);
	}
	public void setNote(String note) {
		this.$proxy.set(NOTE, note);
	}
	public long getEventTypeId() {
		return this.$proxy.get(EVENT_TYPE_ID).longValue();
	}
	public void setEventTypeId(long eventTypeId) {
		this.$proxy.set(EVENT_TYPE_ID, Long.valueOf(eventTypeId));
	}
	public String getGenericValue() {
		return this.$proxy.get(GENERIC_VALUE);
	}
	public void setGenericValue(String genericValue) {
		this.$proxy.set(GENERIC_VALUE, genericValue);
	}
	/**
	 * Unlike the numeric getters, the timestamp is an object column declared nullable. This getter
	 * can therefore return null, and callers must check before calling methods on the Date.
	 */
	public Date getTimestamp() {
		return this.$proxy.get(TIMESTAMP);
	}
	public void setTimestamp(Date timestamp) {
		this.$proxy.set(TIMESTAMP, timestamp);
	}
	  
	/**
	 * Equality and hashing both delegate to the proxy, so two entities compare equal exactly when
	 * their proxies do. The two methods stay consistent only while both keep delegating to the
	 * same object.
	 */
	public boolean equals(Object obj) {
		return ((obj instanceof WorkOrderEventDb)) && (((WorkOrderEventDb)obj).$proxy.equals(this.$proxy));
	}
	 
	/**
	 * Any change to equals must be mirrored here, or hash-based collections of entities would
	 * misbehave.
	 */
	public int hashCode() {
		return this.$proxy.hashCode();
	}
	 
	/**
	 * The text form is whatever the proxy renders for this entity, not a hand-built field list.
	 */
	public String toString() {
		return this.$proxy.toString();
	}
	
	/**
	 * Runs once when the class is initialized, before any instance or query can use the
	 * attributes. Each statement builds one column's metadata: type, field accessor, state
	 * accessor, then flags for key, generated, read-only, lazy, nullable and unique.
	 */
	static
	{
		// The id attribute is the only one flagged as key, generated and read-only. The Long.TYPE
		// class marks it as a primitive long column.
		ID = new AttributeBuilder<WorkOrderEventDb, Long>("id", Long.TYPE).setProperty(new LongProperty<WorkOrderEventDb>()
	    {
	      public Long get(WorkOrderEventDb entity) {
	        return Long.valueOf(entity.id);
	      }
	      
	      public void set(WorkOrderEventDb entity, Long value) {
	        entity.id = value.longValue();
	      }
	      
	      // The primitive getLong and setLong variants let requery move the value without boxing;
	      // they must touch the same field as get and set.
	      public long getLong(WorkOrderEventDb entity) { return entity.id;
	      }
	      
	      public void setLong(WorkOrderEventDb entity, long value) {
	        entity.id = value;
	      }
	    }).setPropertyName("id").setPropertyState(new Property<WorkOrderEventDb, PropertyState>()
	    {
	      // This state accessor reads and writes the per-instance slot declared above. Wiring it
	      // to another column's slot would mix up the change tracking of the two columns.
	      public PropertyState get(WorkOrderEventDb entity) {
	        return entity.$id_state;
	      }
	      
	      public void set(WorkOrderEventDb entity, PropertyState value) {
	        entity.$id_state = value;
	      }
	      
	    }).setKey(true).setGenerated(true).setReadOnly(true).setLazy(false).setNullable(false).setUnique(false).buildNumeric();
	    
	    // String columns use a plain Property and are built with buildString. Name is nullable,
	    // unlike the numeric columns.
	    NAME = new AttributeBuilder<WorkOrderEventDb, String>("name", String.class).setProperty(new Property<WorkOrderEventDb, String>()
	    {
	      public String get(WorkOrderEventDb entity) {
	        return entity.name;
	      }
	      
	      public void set(WorkOrderEventDb entity, String value) {
	        entity.name = value;
	      }
	      
	    }).setPropertyName("name").setPropertyState(new Property<WorkOrderEventDb, PropertyState>()
	    {
	      public PropertyState get(WorkOrderEventDb entity) {
	        return entity.$name_state;
	      }
	      
	      public void set(WorkOrderEventDb entity, PropertyState value) {
	        entity.$name_state = value;
	      }
	      
	    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();
	    
	    // Both id references, user and work order, follow the same pattern as the key. The
	    // difference is that they are writable, not generated, and non-nullable.
	    USER_ID = new AttributeBuilder<WorkOrderEventDb, Long>("userId", Long.TYPE).setProperty(new LongProperty<WorkOrderEventDb>()
	    {
	      public Long get(WorkOrderEventDb entity) {
	        return Long.valueOf(entity.userId);
	      }
	      
	      public void set(WorkOrderEventDb entity, Long value) {
	        entity.userId = value.longValue();
	      }
	      
	      public long getLong(WorkOrderEventDb entity) { return entity.userId;
	      }
	      
	      public void setLong(WorkOrderEventDb entity, long value) {
	        entity.userId = value;
	      }
	    }).setPropertyName("userId").setPropertyState(new Property<WorkOrderEventDb, PropertyState>()
	    {
	      public PropertyState get(WorkOrderEventDb entity) {
	        return entity.$userId_state;
	      }
	      
	      public void set(WorkOrderEventDb entity, PropertyState value) {
	        entity.$userId_state = value;
	      }
	      
	    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildNumeric();
	    
	    WORK_ORDER_ID = new AttributeBuilder<WorkOrderEventDb, Long>("workOrderId", Long.TYPE).setProperty(new LongProperty<WorkOrderEventDb>()
	    {
	      public Long get(WorkOrderEventDb entity) {
	        return Long.valueOf(entity.workOrderId);
	      }
	      
	      public void set(WorkOrderEventDb entity, Long value) {
	        entity.workOrderId = value.longValue();
	      }
	      
	      public long getLong(WorkOrderEventDb entity) { return entity.workOrderId;
	      }
	      
	      public void setLong(WorkOrderEventDb entity, long value) {
	        entity.workOrderId = value;
	      }
	    }).setPropertyName("workOrderId").setPropertyState(new Property<WorkOrderEventDb, PropertyState>()
	    {
	      public PropertyState get(WorkOrderEventDb entity) {
	        return entity.$workOrderId_state;
	      }
	      
	      public void set(WorkOrderEventDb entity, PropertyState value) {
	        entity.$workOrderId_state = value;
	      }
	      
	    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildNumeric();
	    
	    // The coordinate attributes use DoubleProperty so getDouble and setDouble can bypass
	    // boxing. They are built with buildNumeric like the long columns.
	    LATITUDE = new AttributeBuilder<WorkOrderEventDb, Double>("latitude", Double.TYPE).setProperty(new DoubleProperty<WorkOrderEventDb>()
	    {
	      public Double get(WorkOrderEventDb entity) {
	        return Double.valueOf(entity.latitude);
	      }
	      
	      public void set(WorkOrderEventDb entity, Double value) {
	        entity.latitude = value.doubleValue();
	      }
	      
	      public double getDouble(WorkOrderEventDb entity) { return entity.latitude;
	      }
	      
	      public void setDouble(WorkOrderEventDb entity, double value) {
	        entity.latitude = value;
	      }
	    }).setPropertyName("latitude").setPropertyState(new Property<WorkOrderEventDb, PropertyState>()
	    {
	      public PropertyState get(WorkOrderEventDb entity) {
	        return entity.$latitude_state;
	      }
	      
	      public void set(WorkOrderEventDb entity, PropertyState value) {
	        entity.$latitude_state = value;
	      }
	      
	    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildNumeric();
	    
	    LONGITUDE = new AttributeBuilder<WorkOrderEventDb, Double>("longitude", Double.TYPE).setProperty(new DoubleProperty<WorkOrderEventDb>()
	    {
	      public Double get(WorkOrderEventDb entity) {
	        return Double.valueOf(entity.longitude);
	      }
	      
	      public void set(WorkOrderEventDb entity, Double value) {
	        entity.longitude = value.doubleValue();
	      }
	      
	      public double getDouble(WorkOrderEventDb entity) { return entity.longitude;
	      }
	      
	      public void setDouble(WorkOrderEventDb entity, double value) {
	        entity.longitude = value;
	      }
	    }).setPropertyName("longitude").setPropertyState(new Property<WorkOrderEventDb, PropertyState>()
	    {
	      public PropertyState get(WorkOrderEventDb entity) {
	        return entity.$longitude_state;
	      }
	      
	      public void set(WorkOrderEventDb entity, PropertyState value) {
	        entity.$longitude_state = value;
	      }
	      
	    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildNumeric();
	    
	    // The two image-path columns, the note and the generic value are nullable strings with
	    // identical flags; only the field each accessor touches differs.
	    SIGNATURE_IMAGE_PATH = new AttributeBuilder<WorkOrderEventDb, String>("signatureImagePath", String.class).setProperty(new Property<WorkOrderEventDb, String>()
	    {
	      public String get(WorkOrderEventDb entity) {
	        return entity.signatureImagePath;
	      }
	      
	      public void set(WorkOrderEventDb entity, String value) {
	        entity.signatureImagePath = value;
	      }
	      
	    }).setPropertyName("signatureImagePath").setPropertyState(new Property<WorkOrderEventDb, PropertyState>()
	    {
	      public PropertyState get(WorkOrderEventDb entity) {
	        return entity.$signatureImagePath_state;
	      }
	      
	      public void set(WorkOrderEventDb entity, PropertyState value) {
	        entity.$signatureImagePath_state = value;
	      }
	      
	    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();
	    
	    POD_IMAGE_PATH = new AttributeBuilder<WorkOrderEventDb, String>("podImagePath", String.class).setProperty(new Property<WorkOrderEventDb, String>()
	    {
	      public String get(WorkOrderEventDb entity) {
	        return entity.podImagePath;
	      }
	      
	      public void set(WorkOrderEventDb entity, String value) {
	        entity.podImagePath = value;
	      }
	      
	    }).setPropertyName("podImagePath").setPropertyState(new Property<WorkOrderEventDb, PropertyState>()
	    {
	      public PropertyState get(WorkOrderEventDb entity) {
	        return entity.$podImagePath_state;
	      }
	      
	      public void set(WorkOrderEventDb entity, PropertyState value) {
	        entity.$podImagePath_state = value;
	      }
	      
	    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();
	    
	    NOTE = new AttributeBuilder<WorkOrderEventDb, String>("note", String.class).setProperty(new Property<WorkOrderEventDb, String>()
	    {
	      public String get(WorkOrderEventDb entity) {
	        return entity.note;
	      }
	      
	      public void set(WorkOrderEventDb entity, String value) {
	        entity.note = value;
	      }
	      
	    }).setPropertyName("note").setPropertyState(new Property<WorkOrderEventDb, PropertyState>()
	    {
	      public PropertyState get(WorkOrderEventDb entity) {
	        return entity.$note_state;
	      }
	      
	      public void set(WorkOrderEventDb entity, PropertyState value) {
	        entity.$note_state = value;
	      }
	      
	    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();
	    
	    // The event type is stored as a plain non-nullable long, with no relation to another
	    // entity declared in this metadata.
	    EVENT_TYPE_ID = new AttributeBuilder<WorkOrderEventDb, Long>("eventTypeId", Long.TYPE).setProperty(new LongProperty<WorkOrderEventDb>()
	    {
	      public Long get(WorkOrderEventDb entity) {
	        return Long.valueOf(entity.eventTypeId);
	      }
	      
	      public void set(WorkOrderEventDb entity, Long value) {
	        entity.eventTypeId = value.longValue();
	      }
	      
	      public long getLong(WorkOrderEventDb entity) { return entity.eventTypeId;
	      }
	      
	      public void setLong(WorkOrderEventDb entity, long value) {
	        entity.eventTypeId = value;
	      }
	    }).setPropertyName("eventTypeId").setPropertyState(new Property<WorkOrderEventDb, PropertyState>()
	    {
	      public PropertyState get(WorkOrderEventDb entity) {
	        return entity.$eventTypeId_state;
	      }
	      
	      public void set(WorkOrderEventDb entity, PropertyState value) {
	        entity.$eventTypeId_state = value;
	      }
	      
	    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildNumeric();
	    
	    GENERIC_VALUE = new AttributeBuilder<WorkOrderEventDb, String>("genericValue", String.class).setProperty(new Property<WorkOrderEventDb, String>()
	    {
	      public String get(WorkOrderEventDb entity) {
	        return entity.genericValue;
	      }
	      
	      public void set(WorkOrderEventDb entity, String value) {
	        entity.genericValue = value;
	      }
	      
	    }).setPropertyName("genericValue").setPropertyState(new Property<WorkOrderEventDb, PropertyState>()
	    {
	      public PropertyState get(WorkOrderEventDb entity) {
	        return entity.$genericValue_state;
	      }
	      
	      public void set(WorkOrderEventDb entity, PropertyState value) {
	        entity.$genericValue_state = value;
	      }
	      
	    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();
	    
	    // Timestamp is built with buildNumeric even though it holds a Date, and it is the only
	    // nullable column among the numeric builds.
	    TIMESTAMP = new AttributeBuilder<WorkOrderEventDb, Date>("timestamp", Date.class).setProperty(new Property<WorkOrderEventDb, Date>()
	    {
	      public Date get(WorkOrderEventDb entity) {
	        return entity.timestamp;
	      }
	      
	      public void set(WorkOrderEventDb entity, Date value) {
	        entity.timestamp = value;
	      }
	      
	    }).setPropertyName("timestamp").setPropertyState(new Property<WorkOrderEventDb, PropertyState>()
	    {
	      public PropertyState get(WorkOrderEventDb entity) {
	        return entity.$timestamp_state;
	      }
	      
	      public void set(WorkOrderEventDb entity, PropertyState value) {
	        entity.$timestamp_state = value;
	      }
	      
	    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildNumeric();
	    
	    // The type is cacheable and mutable, neither read-only, stateless nor a view. Every
	    // attribute is added explicitly, so a new column needs its field, state slot, attribute
	    // constant, builder block and an addAttribute call here.
	    $TYPE = new TypeBuilder<WorkOrderEventDb>(WorkOrderEventDb.class, "WorkOrderEventDb").setBaseType(AbstractWorkOrderEventDb.class).setCacheable(true).setImmutable(false).setReadOnly(false).setStateless(false).setView(false).setFactory(new Supplier<WorkOrderEventDb>()
	    {
	      // The factory lets requery create blank entities when materializing query results. It
	      // relies on the public no-argument constructor.
	      public WorkOrderEventDb get() {
	        return new WorkOrderEventDb();
	      }
	      
	    }).setProxyProvider(new Function<WorkOrderEventDb, EntityProxy<WorkOrderEventDb>>()
	    {
	      // The proxy provider hands requery the entity's own proxy instead of creating one. This
	      // keeps a single proxy per instance shared by the accessors and the library.
	      public EntityProxy<WorkOrderEventDb> apply(WorkOrderEventDb entity) {
	        return entity.$proxy;
	      }
	      
	    }).addAttribute(EVENT_TYPE_ID).addAttribute(SIGNATURE_IMAGE_PATH).addAttribute(GENERIC_VALUE).addAttribute(WORK_ORDER_ID).addAttribute(NOTE).addAttribute(LONGITUDE).addAttribute(TIMESTAMP).addAttribute(USER_ID).addAttribute(ID).addAttribute(POD_IMAGE_PATH).addAttribute(LATITUDE).addAttribute(NAME).build();
	}
}
